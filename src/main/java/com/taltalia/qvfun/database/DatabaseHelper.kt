/*
 * Deletes an app database file at the path data directory/databases/<name>.db and logs the delete
 * result; the one-argument overload uses the name QvFun.
 */
package com.taltalia.qvfun.database

import android.content.Context
import android.os.Build

import com.taltalia.qvlib.util.LogUtil
import com.taltalia.qvlib.util.QvFileUtils

import java.io.File

object DatabaseHelper {
    fun clearDatabase(context: Context) {
        clearDatabase(context, "QvFun")
    }

    fun clearDatabase(context: Context, dbName: String) {
        // From Android N, dataDir is used; older versions use the parent of filesDir.
        val dataPath: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.dataDir.absolutePath
        } else {
            context.filesDir.parent!!
        }
        LogUtil.e("clearDatabase ret = " + QvFileUtils.deleteFile(
            dataPath + File.separator + "databases" + File.separator + dbName + ".db"))
    }
}

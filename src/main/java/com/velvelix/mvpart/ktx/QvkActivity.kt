/*
 * Builds the intent with createIntent and lets the caller adjust it in block. It starts for a
 * result when requestCode is set, otherwise starts normally, and prints and swallows any
 * exception.
 */
package com.velvelix.mvpart.ktx

import android.content.Intent

import com.velvelix.mvpart.base.QvActivity
import com.velvelix.mvpart.mvp.IPresenter
import com.velvelix.mvpart.mvp.IView

abstract class QvkActivity<P : IPresenter> : QvActivity<P>(), IView {

    /*启动活动扩展*/
    fun startActivity(clazz: Class<*>, requestCode: Int? = null, block: Intent.() -> Unit = {}) {
        val intent = createIntent(clazz)
        block(intent)
        try {
            if (requestCode != null){
                this.startActivityForResult(intent,requestCode)
                return
            }
            this.startActivity(intent)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }


}

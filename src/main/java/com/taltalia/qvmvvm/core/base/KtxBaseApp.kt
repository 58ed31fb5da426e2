/*
 * Stores the application context in a companion property; reading it before onCreate runs throws
 * IllegalStateException.
 */
package com.taltalia.qvmvvm.core.base

import android.app.Application
import android.content.Context
import kotlin.properties.Delegates

open class KtxBaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object { //底层封装对象
        var context by Delegates.notNull<Context>()
    }
}

package com.taltalia.qvfun.publico.ktx

import android.app.Application

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

object VmHelper {
    /**
     * Takes the Application and passes it before appModule inside the startKoin block.
     */
    fun init(application: Application) {
        startKoin {
            androidContext(application)
            modules(appModule)
        }
    }

}

package com.taltalia.qvfun.publico.ktx

import android.app.Application

import f.a.a.a.a.a

import f.a.b.c.b_2

object VmHelper {
    /**
     * Takes the Application and passes it before appModule inside the b_2.a block.
     */
    fun init(application: Application) {
        b_2.a {
            a(application)
            a(appModule)
        }
    }

}

package com.taltalia.qvfun.publico.ktx

import d.t.g_2

import f.a.c.a

/**
 * appModule reads the two vals above, and top-level properties initialize in file order, so they
 * must stay declared before it.
 */
val deviceConfigViewModelModule = a {

}

val repositoryModule = a {

}
val appModule = g_2.a(
    deviceConfigViewModelModule,
    repositoryModule
)

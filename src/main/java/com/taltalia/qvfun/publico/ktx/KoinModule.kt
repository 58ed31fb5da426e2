/*
 * Collects the two Koin modules, both empty, into the appModule list that VmHelper passes to
 * startKoin.
 */
package com.taltalia.qvfun.publico.ktx

import org.koin.dsl.module

val deviceConfigViewModelModule = module {

}

val repositoryModule = module {

}
val appModule = listOf(
    deviceConfigViewModelModule,
    repositoryModule
)

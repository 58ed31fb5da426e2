/*
 * Passes startObserve's view model to initViewModel, with the fragment as owner, in initData after
 * every view creation.
 */
package com.taltalia.qvmvvm.core.base.fragment

import androidx.viewbinding.ViewBinding

import com.taltalia.qvmvvm.core.base.KtxBaseViewModel

abstract class KtxBaseVMFragment<T : ViewBinding> : KtxBaseFragment<T>() {
    override fun initData() {
        initViewModel(startObserve(), this)
    }

    abstract fun startObserve(): KtxBaseViewModel
}

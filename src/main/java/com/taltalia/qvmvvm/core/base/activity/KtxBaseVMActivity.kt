/*
 * Activity base that, after the binding, initView and initData are done, passes startObserve's
 * view model to initViewModel with this activity as owner.
 */
package com.taltalia.qvmvvm.core.base.activity

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.taltalia.qvmvvm.core.base.KtxBaseViewModel

/**
 * 监听ViewModle
 */
abstract class KtxBaseVMActivity<T : ViewBinding> : KtxBaseActivity<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(startObserve(), this)
    }

    abstract fun startObserve(): KtxBaseViewModel
}

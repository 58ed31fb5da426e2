/*
 * Activity base for subclasses with no view model of their own: startObserve just returns a new
 * KtxBaseViewModel.
 */
package com.taltalia.qvfun.publico.ktx.mvvm

import androidx.viewbinding.ViewBinding

import com.taltalia.qvmvvm.core.base.KtxBaseViewModel

abstract class BaseActivity<T : ViewBinding> : BaseVMActivity<T>() {
    override fun startObserve() = KtxBaseViewModel()
}

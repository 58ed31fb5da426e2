/*
 * Activity base that gets its layout from a ViewBinding made by the subclass rather than from a
 * layout resource, and turns ButterKnife off.
 */
package com.taltalia.qvfun.publico.ktx.base

import androidx.viewbinding.ViewBinding
import com.velvelix.mvpart.mvp.IPresenter
import com.velvelix.mvpart.mvp.IView
import com.taltalia.qvfun.publico.base.BaseActivity

abstract class BaseKtxActivity<T : ViewBinding, P : IPresenter> : BaseActivity<P>(), IView {
    lateinit var binding: T

    /**
     * binding is assigned here, so it can't be read before getLayoutId runs; 0 is returned because
     * the content view is already set from binding.root.
     */
    override fun getLayoutId(): Int {
        binding = getViewBinding()
        setContentView(binding.root)
        onLayoutComplete(binding.root)
        return 0
    }

    abstract fun getViewBinding(): T

    override fun useButterKnife(): Boolean {
        return false
    }

}

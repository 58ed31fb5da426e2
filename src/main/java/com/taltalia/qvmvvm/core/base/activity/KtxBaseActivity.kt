/*
 * Base activity that, after the common setup, lets onPreStart veto creation by finishing, then
 * inflates the subclass's view binding, sets it as content and runs initView followed by initData.
 */
package com.taltalia.qvmvvm.core.base.activity

import android.os.Bundle

import androidx.viewbinding.ViewBinding

abstract class KtxBaseActivity<T : ViewBinding> : KtxBaseCommonActivity() {

    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!onPreStart()) {
            finish()
            return
        }
        binding = getViewBinding()
        setContentView(binding.root)
        initView(savedInstanceState)
        initData()
    }

    abstract fun getViewBinding(): T
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()
}

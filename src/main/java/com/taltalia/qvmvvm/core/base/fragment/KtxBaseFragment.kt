/*
 * Fragment base that inflates its view binding in onCreateView, runs initView then initData once
 * the view exists, and clears the binding in onDestroyView.
 */
package com.taltalia.qvmvvm.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class KtxBaseFragment<T : ViewBinding> : KtxBaseCommonFragment() {
    /**
     * Nullable because it only holds a value between onCreateView and onDestroyView; reading it
     * outside that span gives null.
     */
    var binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getViewBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()
}

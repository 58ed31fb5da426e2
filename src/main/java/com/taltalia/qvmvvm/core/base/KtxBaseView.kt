package com.taltalia.qvmvvm.core.base

import androidx.lifecycle.LifecycleOwner

import com.taltalia.qvlib.util.QvToastUtil

/**
 * A screen of the MVVM part: it shows what its view model asks for while the owner lives.
 */
interface KtxBaseView {

    fun showOrHideLoading(isShow: Boolean)

    fun onShowRefresh(isShow: Boolean)

    fun showMessage(message: String) = QvToastUtil.showS(message)

    /**
     * An SDK result code; screens turn it into its text.
     */
    fun showResult(code: Int) = showMessage(code.toString())

    fun initViewModel(viewModel: KtxBaseViewModel, owner: LifecycleOwner) {
        viewModel.loading.observe(owner) { showOrHideLoading(it) }
        viewModel.message.observe(owner) { showMessage(it) }
        viewModel.result.observe(owner) { showResult(it) }
        viewModel.refresh.observe(owner) { onShowRefresh(it) }
    }
}

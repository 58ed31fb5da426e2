/*
 * Presenter base that builds load listeners which hide the view's loading indicator and then route
 * the result. The success listeners call the view-scoped callback on success, and otherwise call
 * showError with failHint or showResult with the bare code. Every view call is guarded by
 * isViewAttached, so a result that arrives after the view detaches is dropped.
 */
package com.taltalia.qvfun.publico.ktx.base

import com.velvelix.mvpart.ktx.QvkBasePresenter
import com.velvelix.mvpart.mvp.IModel
import com.velvelix.mvpart.mvp.IView
import com.taltalia.publico.common.LoadListener
import com.taltalia.publico.common.SimpleLoadListener
import com.taltalia.publico.entity.QvResult
import com.taltalia.qvfun.R

abstract class BaseKtxPresenter<M : IModel, V : IView>(m: M, v: V) : QvkBasePresenter<M, V>(m, v) {
    /**
     * Unlike the other listeners, block always runs with the code, even when the view is detached,
     * and success is never checked here.
     */
    protected fun getSimpleLoadListener(block: (Int) -> Unit) = object : SimpleLoadListener {
        override fun onResult(code: Int) {
            if (isViewAttached) v.hideLoading()
            block.invoke(code)
        }
    }

    protected fun <T> getSuccessLoadListener(showLoading: Boolean = false, failHint: Int? = null,
                                             callback: V.(data: T) -> Unit) = object : LoadListener<T> {
        // Loading is shown when the listener object is created, before any result arrives.
        init {
            if (showLoading && isViewAttached) v.showLoading()
        }

        override fun onResult(result: QvResult<T>) {
            if (isViewAttached) {
                v.hideLoading()
                if (result.retSuccess()) {
                    v.callback(result.result)
                } else {
                    // For example, a failed code with failHint set goes to showError(code,
                    // failHint); with failHint null, showResult gets only the code.
                    if (failHint != null) v.showError(result.code, failHint)
                    else v.showResult(result.code)
                }
            }
        }
    }

    protected fun getSuccessSimpleLoadListener(showLoading: Boolean = false, failHint: Int? = null,
                                             callback: V.() -> Unit) = object : SimpleLoadListener {
        init {
            if (showLoading && isViewAttached) v.showLoading()
        }

        override fun onResult(code: Int) {
            if (isViewAttached) {
                v.hideLoading()
                if (retSuccess(code)) {
                    v.callback()
                } else {
                    if (failHint != null) v.showError(code, failHint)
                    else v.showResult(code)
                }
            }
        }
    }

    protected fun showInputEmpty() {
        if (isViewAttached) v.showMessage(R.string.key_input_empty)
    }

}

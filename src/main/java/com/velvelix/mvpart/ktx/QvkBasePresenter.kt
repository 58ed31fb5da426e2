/*
 * Runs a block on the model only when m is non-null, and on the view only while isViewAttached is
 * true; otherwise the block is skipped.
 */
package com.velvelix.mvpart.ktx

import com.velvelix.mvpart.mvp.BasePresenter
import com.velvelix.mvpart.mvp.IModel
import com.velvelix.mvpart.mvp.IView

abstract class QvkBasePresenter<M : IModel, V : IView>(iModel: M, iView: V) :
    BasePresenter<M, V>(iModel, iView) {

    fun getModel(block: M.() -> Unit) {
        this.m?.let {
            block(it)
        }
    }

    fun getView(block: V.() -> Unit) {
        if (this.isViewAttached()) {
            block(v)
        }
    }
}

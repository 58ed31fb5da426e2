package com.taltalia.qvfun.publico.base

import com.velvelix.mvpart.mvp.IPresenter

/**
 * The presenter of a screen that has no logic of its own.
 */
object SimpleIPresenter : IPresenter {
    override fun onDestroy() {}
}

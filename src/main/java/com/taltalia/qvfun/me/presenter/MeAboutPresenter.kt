/*
 * Fills the about screen. When a view is attached, queryInfo reads the app's version name from the
 * package manager, formats a fixed timestamp as dd/MM/yyyy and pushes both to the view. Any
 * failure is only logged and leaves the view unchanged.
 */
package com.taltalia.qvfun.me.presenter

import com.taltalia.qvfun.me.contract.MeAboutContract
import com.taltalia.qvfun.publico.ktx.base.BaseKtxPresenter
import com.taltalia.qvfun.publico.ktx.base.logE
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MeAboutPresenter(model: MeAboutContract.Model, rootView: MeAboutContract.View) :BaseKtxPresenter<MeAboutContract.Model,MeAboutContract.View>(model, rootView),MeAboutContract.Presenter{
    override fun queryInfo() {
        if (isViewAttached()) {
            val view = v
            val manager = mContext.packageManager
            try {
                val info = manager.getPackageInfo(mContext.packageName, 0)
                val version = info.versionName
                // The date is a constant here, not taken from the package info, so it does not
                // change between builds.
                val updateDate = Date(1646208402650L)
                val updateTime = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(updateDate)
                view.showVersion(version)
                view.showTime(updateTime)
            } catch (e: Exception) {
                e.logE()
            }
        }
    }

}

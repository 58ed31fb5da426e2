/*
 * Drives the cloud storage management screen. It loads the account's package info, turns the
 * package's bound device entries into named list items, decides whether the device picker can
 * open, and fetches order page URLs. Every view call is guarded by isViewAttached, so nothing is
 * shown once the view is gone. Bound entries get their names by matching their cloud id against
 * the local DeviceList.
 */
package com.taltalia.qvfun.storage.presenter

import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo
import com.taltalia.publico.common.LoadListener
import com.taltalia.publico.entity.QvResult
import com.taltalia.qvfun.publico.entity.DeviceList
import com.taltalia.qvfun.publico.ktx.base.BaseKtxPresenter
import com.taltalia.qvfun.publico.ktx.base.logI
import com.taltalia.qvfun.storage.CSHelper
import com.taltalia.qvfun.storage.contract.CloudStorageManageContract
import com.taltalia.qvfun.storage.model.bean.BoundStorageDeviceBean

class CloudStorageManagePresenter(
    model: CloudStorageManageContract.Model,
    rootView: CloudStorageManageContract.View
) : BaseKtxPresenter<CloudStorageManageContract.Model, CloudStorageManageContract.View>(model, rootView),
    CloudStorageManageContract.Presenter {

    /**
     * Keeps only entries whose devCloudId matches a device in DeviceList and takes the name from
     * that device. Unmatched entries are dropped and a null input gives an empty list, so three
     * entries with one unknown id yield two items.
     */
    private fun convertToBoundStorageDeviceBeanList(list: MutableList<QvCAccountPackageInfo.UserPkgDevsBean>?): MutableList<BoundStorageDeviceBean> {
        val destList: MutableList<BoundStorageDeviceBean> = mutableListOf()
        list?.forEach { userPkgDevsBean ->
            val device = DeviceList.getDevice(userPkgDevsBean.devCloudId)
            if (device != null) {
                destList.add(BoundStorageDeviceBean(device.deviceName, userPkgDevsBean))
            }
        }
        return destList
    }

    override fun addDevice(boundDevIdList: List<String>) {
        if (isViewAttached) {
            // The picker opens only when CSHelper reports at least one device outside the already
            // bound ids. Otherwise the view is told there is nothing to add.
            if (CSHelper.getAbleBindStorageDevList(boundDevIdList).isNotEmpty()) {
                v.showSelectDeviceDialog()
            } else {
                v.showNoDeviceAdd()
            }
        }
    }

    override fun getOrderUrl(packageId: String, type: Int) {
        // The URL is logged and then passed on to open the package web page.
        m?.getOrderUrl(packageId, type, getSuccessLoadListener(true) {
            logI("getOrderUrl url = $it")
            jumpToStoragePackageWebView(it) })
    }

    override fun queryAccountPackageInfo() {
        if (isViewAttached) {
            // The loading indicator is shown only if a view is attached when the request starts.
            v.showLoading()
        }
        m?.getAccountPackageInfo(object : LoadListener<QvCAccountPackageInfo> {
            override fun onResult(result: QvResult<QvCAccountPackageInfo>) {
                if (isViewAttached) {
                    // Loading is hidden for both success and failure before the result is handled.
                    v.hideLoading()
                    if (result.retSuccess()) {
                        v.showAccountPackageInfo(result.result)
                        // The same result feeds both the package summary and the bound device
                        // list.
                        v.showBoundDevListView(convertToBoundStorageDeviceBeanList(result.result.userPkgDevs))
                    } else {
                        // 310101010: no package purchased, shown without an error message
                        if (result.code != 310101010) {
                            v.showResult(result.code)
                        }
                        // Every failure ends on the not-purchased view, whether or not an error
                        // code was shown first.
                        v.showNotPurchasedPackageView()
                    }
                }
            }
        })
    }
}

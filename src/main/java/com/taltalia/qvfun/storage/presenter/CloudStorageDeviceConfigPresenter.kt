/*
 * Handles the actions on one device entry of a cloud storage package: turning its cloud storage on
 * or off and unbinding it. Each request goes through the model with a listener built by
 * getSuccessSimpleLoadListener. The block given to that listener updates the entry and the view.
 */
package com.taltalia.qvfun.storage.presenter

import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo
import com.taltalia.qvfun.R
import com.taltalia.qvfun.publico.ktx.base.BaseKtxPresenter
import com.taltalia.qvfun.storage.contract.CloudStorageDeviceConfigContract
import com.taltalia.qvfun.storage.isEnable
import com.taltalia.qvfun.storage.setEnable

class CloudStorageDeviceConfigPresenter(
    model: CloudStorageDeviceConfigContract.Model,
    rootView: CloudStorageDeviceConfigContract.View
) : BaseKtxPresenter<CloudStorageDeviceConfigContract.Model, CloudStorageDeviceConfigContract.View>(model, rootView),
    CloudStorageDeviceConfigContract.Presenter {

    override fun switchCloudStorageEnable(devBean: QvCAccountPackageInfo.UserPkgDevsBean) {
        // The requested state is the inverse of the current one. The entry is changed only inside
        // the listener block, not before the request is sent.
        val enable = !devBean.isEnable()
        m?.modifyCloudStorageEnable(devBean.userPkgId, devBean.devCloudId, enable, getSuccessSimpleLoadListener(true) {
            devBean.setEnable(enable)
            showCloudStorageEnable(enable)
        })
    }

    /**
     * The entry's userPkgId picks the package and its devCloudId picks the device. The same
     * devCloudId is handed to the view after the unbind.
     */
    override fun unbindDevice(devBean: QvCAccountPackageInfo.UserPkgDevsBean) {
        m?.unbindDevice(
            devBean.userPkgId,
            devBean.devCloudId,
            getSuccessSimpleLoadListener(true, R.string.key_cloudstorage_unbind_failed) {
                showUnbindDeviceSucceedView(devBean.devCloudId)
            }
        )
    }
}

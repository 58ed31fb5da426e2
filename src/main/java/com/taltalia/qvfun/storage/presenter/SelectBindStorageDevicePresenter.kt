/*
 * Handles the device picker used to bind devices to a cloud storage package. It lists the devices
 * that can still be bound and submits the chosen ones. The chosen devices are reduced to their cid
 * strings before the model call, and that same list is handed to the view after the bind.
 */
package com.taltalia.qvfun.storage.presenter

import com.taltalia.qvfun.R
import com.taltalia.qvfun.publico.entity.Device
import com.taltalia.qvfun.publico.ktx.base.BaseKtxPresenter
import com.taltalia.qvfun.storage.CSHelper
import com.taltalia.qvfun.storage.contract.SelectBindStorageDeviceContract

class SelectBindStorageDevicePresenter(
    model: SelectBindStorageDeviceContract.Model,
    rootView: SelectBindStorageDeviceContract.View
) : BaseKtxPresenter<SelectBindStorageDeviceContract.Model, SelectBindStorageDeviceContract.View>(model, rootView),
    SelectBindStorageDeviceContract.Presenter {

    private fun convertToDevUidList(list: List<Device>): List<String> = list.map { it.cid }

    override fun bindDevices(packageId: String, deviceList: List<Device>) {
        // An empty selection sends no request. It only shows a prompt, and only while a view is
        // attached.
        if (deviceList.isEmpty()) {
            if (isViewAttached) {
                v.showMessage(R.string.key_cloudstorage_input_device)
            }
        } else {
            val uIdList = convertToDevUidList(deviceList)
            m?.bindDevices(packageId, uIdList, getSuccessSimpleLoadListener(true) {
                showBindDeviceSucceedView(uIdList)
            })
        }
    }

    override fun getAbleBindStorageDevList(boundDevIdList: List<String>) {
        if (isViewAttached) {
            // Any device whose id is in the already bound list is filtered out by CSHelper before
            // the list reaches the view.
            v.showAbleBindStorageDevList(CSHelper.getAbleBindStorageDevList(boundDevIdList))
        }
    }

}

/*
 * Binds a list of device uid strings to one cloud storage package in a single SDK call, and the
 * result reaches the caller only through the given listener.
 */
package com.taltalia.qvfun.storage.model

import com.taltalia.cloud.openapi.QvCloudStorageSDK
import com.taltalia.publico.common.SimpleLoadListener
import com.taltalia.qvfun.publico.ktx.base.BaseKtxModel
import com.taltalia.qvfun.storage.contract.SelectBindStorageDeviceContract

class SelectBindStorageDeviceModel : BaseKtxModel(), SelectBindStorageDeviceContract.Model {
    override fun bindDevices(
        packageId: String,
        devUidList: List<String>,
        listener: SimpleLoadListener
    ) {
        QvCloudStorageSDK.getInstance().bindDevice(packageId, devUidList, listener)
    }
}

/*
 * Forwards a device's cloud storage actions, turning its cloud storage on or off and unbinding it
 * from a package, straight to the QvCloudStorageSDK singleton. The caller's listener is passed
 * through unchanged, so the SDK reports the outcome directly to it.
 */
package com.taltalia.qvfun.storage.model

import com.taltalia.cloud.openapi.QvCloudStorageSDK
import com.taltalia.publico.common.SimpleLoadListener
import com.taltalia.qvfun.publico.ktx.base.BaseKtxModel
import com.taltalia.qvfun.storage.contract.CloudStorageDeviceConfigContract

class CloudStorageDeviceConfigModel : BaseKtxModel(), CloudStorageDeviceConfigContract.Model {

    override fun modifyCloudStorageEnable(packageId: String, uId: String, enable: Boolean, listener: SimpleLoadListener) {
        QvCloudStorageSDK.getInstance().setDeviceCloudEnable(packageId, uId, enable, listener)
    }

    override fun unbindDevice(packageId: String, uId: String, listener: SimpleLoadListener) {
        QvCloudStorageSDK.getInstance().unbindDevice(packageId, uId, listener)
    }
}

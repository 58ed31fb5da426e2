/*
 * Supplies data for the cloud storage management screen. Account package info is fetched through
 * CSHelper, while the order page URL request goes directly to the QvCloudStorageSDK singleton.
 */
package com.taltalia.qvfun.storage.model

import com.taltalia.cloud.openapi.QvCloudStorageSDK
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo
import com.taltalia.publico.common.LoadListener
import com.taltalia.qvfun.publico.ktx.base.BaseKtxModel
import com.taltalia.qvfun.storage.CSHelper
import com.taltalia.qvfun.storage.contract.CloudStorageManageContract

class CloudStorageManageModel : BaseKtxModel(), CloudStorageManageContract.Model {

    override fun getAccountPackageInfo(listener: LoadListener<QvCAccountPackageInfo>) {
        CSHelper.getAccountPackageInfo(listener)
    }

    /**
     * The package id and order type pass through unchanged, and the URL string comes back only
     * through the listener.
     */
    override fun getOrderUrl(packageId: String, orderType: Int, listener: LoadListener<String>) {
        QvCloudStorageSDK.getInstance().getOrderUrl(packageId, orderType, listener)
    }
}

/*
 * Storage helpers that read the shared device list and the current user's state from DeviceList
 * and AppVariates. getAccountPackageInfo fetches the account package from the cloud storage SDK
 * and caches it on the current user. isEnableDevice later reads that cache, so it returns false
 * until package info with a device list has been stored. getAbleBindStorageDevList filters devices
 * for binding, and getStorageUseStatusStr maps a status code to a localized string.
 */
package com.taltalia.qvfun.storage

import com.taltalia.cloud.openapi.QvCloudStorageSDK
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo
import com.taltalia.publico.common.LoadListener
import com.taltalia.publico.entity.QvResult
import com.taltalia.qvfun.R
import com.taltalia.qvfun.publico.common.AppVariates
import com.taltalia.qvfun.publico.entity.Device
import com.taltalia.qvfun.publico.entity.DeviceList
import com.taltalia.qvfun.publico.entity.eventBus.MessageAccountPackageEvent
import com.taltalia.qvfun.storage.model.bean.BindStorageDeviceBean
import com.taltalia.qvlib.base.QvBaseApp
import org.greenrobot.eventbus.EventBus

object CSHelper {

    /**
     * 获取可绑定云存储的设备
     * @param boundDevIdList 已绑定过的设备
     */
    fun getAbleBindStorageDevList(boundDevIdList: List<String>): List<BindStorageDeviceBean> {
        return mutableListOf<BindStorageDeviceBean>().apply {
            for (device in DeviceList.mList) {
                // 分享设备和不支持云存储的设备不能绑定
                if (device.isShareDevice || !device.deviceAbility.isSupportCloudStorage) continue
                // A device is kept only if its cid matches none of the bound ids; e.g. bound ids
                // ["A"] with devices A and B yields only B.
                var canAdd = true
                val cid = device.cid
                for (bindId in boundDevIdList) {
                    if (cid == bindId) {
                        canAdd = false
                        break
                    }
                }
                if (canAdd) add(BindStorageDeviceBean(device))
            }
        }
    }

    fun getAccountPackageInfo(listener: LoadListener<QvCAccountPackageInfo>) {
        // Captures the user id at request time; it is empty when no user is logged in.
        val userId = if (AppVariates.getUser() != null) AppVariates.getUser().id else ""
        QvCloudStorageSDK.getInstance().getAccountPackageInfo(object : LoadListener<QvCAccountPackageInfo> {
            override fun onResult(result: QvResult<QvCAccountPackageInfo>) {
                // The result is cached and the event posted only if the same user is still logged
                // in when the response arrives, so a reply for an earlier account cannot overwrite
                // a newer user's data; the listener is called either way.
                if (result.retSuccess() && AppVariates.getUser() != null && AppVariates.getUser().id == userId) {
                    AppVariates.getUser().accountPackageInfo = result.result
                    // 刷新账户套餐的数据
                    EventBus.getDefault().post(MessageAccountPackageEvent())
                }
                listener.onResult(result)
            }
        })
    }

    /**
     * 获取当前云存储使用状态字符串
     */
    fun getStorageUseStatusStr(status: Int): String {
        // Codes 8 and 9 both show expired; any other unlisted code, such as 0, shows not used.
        val res = when (status) {
            1 -> R.string.key_cloudstorage_account_status_normal
            2 -> R.string.key_cloudstorage_use_status_pause
            7 -> R.string.key_cancelled
            8, 9 -> R.string.key_expired
            else -> R.string.key_cloudstorage_account_status_notused
        }
        return QvBaseApp.getInstance().getString(res)
    }

    /**
     * 判断设备是否已绑定到当前账户的云存储套餐
     */
    fun isEnableDevice(device: Device?): Boolean {
        if (device == null) return false
        if (!device.deviceAbility.isSupportCloudStorage || AppVariates.getUser() == null ||
            AppVariates.getUser().accountPackageInfo == null ||
            AppVariates.getUser().accountPackageInfo.userPkgDevs == null
        ) return false
        // Matching compares the device cid with devCloudId only; the binding's own status is not
        // checked here.
        AppVariates.getUser().accountPackageInfo.userPkgDevs.forEach {
            if (device.cid == it.devCloudId) return true
        }
        return false
    }
}

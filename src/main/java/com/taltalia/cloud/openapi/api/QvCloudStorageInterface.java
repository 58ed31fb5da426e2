/*
 * Declares the backend contract that QvCloudStorageSDK forwards to; each method is asynchronous
 * and reports through its listener instead of returning a value. Device-scoped operations take a
 * resolved QvDevice, while binding, deletion, bind status, package info and order URLs take plain
 * ids or nothing.
 */
package com.taltalia.cloud.openapi.api;

import com.taltalia.cloud.storage.QvCFileFilter;
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;
import com.taltalia.cloud.storage.bean.respson.QvCFileInfo;
import com.taltalia.cloud.storage.bean.respson.QvCLineInfo;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDevice;

import java.util.List;

public interface QvCloudStorageInterface {
    void bindDevice(String packageId, List<String> uidList, SimpleLoadListener listener);

    void unbindDevice(String packageId, QvDevice device, SimpleLoadListener listener);

    void setDeviceCloudEnable(String packageId, QvDevice device, boolean enable, SimpleLoadListener listener);

    /**
     * From the SDK, time is a yyyy-MM-dd day string and filter is null.
     */
    void getLineRes(QvDevice device, String time, QvCFileFilter filter, LoadListener<List<QvCLineInfo>> listener);

    void getFileRes(QvDevice device, List<String> idList, LoadListener<List<QvCFileInfo>> listener);

    /**
     * Returns the same entry type as getFileRes; the SDK builds new QvMediaFile objects from these
     * instead of updating existing ones.
     */
    void getFileResFromId(QvDevice device, List<String> idList, LoadListener<List<QvCFileInfo>> listener);

    void deleteFileRes(List<String> idList, SimpleLoadListener listener);

    void getDeviceBindStatus(String uid, LoadListener<Boolean> listener);

    void getAccountPackageInfo(LoadListener<QvCAccountPackageInfo> listener);

    /**
     * type receives the ORDER_TYPE_* values defined in QvCloudStorageSDK.
     */
    void getOrderUrl(String packageId, int type, LoadListener<String> listener);
}

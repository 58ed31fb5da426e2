package com.taltalia.openapi.base;

import com.taltalia.openapi.api.QvDeviceInterface;
import com.taltalia.publico.entity.QvDevice;

/**
 * Runs a device call once QvDeviceSDK has found the device and a way to reach it.
 */
public interface CheckCallBack {

    void onCheck(QvDeviceInterface deviceApi, QvDevice qvDevice, OnRetryCallBack onRetryCallBack);

    /**
     * Lets a failed call try the whole check again while retries are left.
     */
    interface OnRetryCallBack {
        int getCount();

        void onRetry(int errorCode);
    }
}

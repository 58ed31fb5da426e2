package com.taltalia.openapi.impl;

import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.QvProgressCallBack;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvObservable;
import com.taltalia.publico.entity.QvSetWifiRetInfo;
import com.taltalia.publico.utils.QvTimeZone;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvweb.publico.utils.RxJavaUtils;

/**
 * Stand-in for the device API of LT devices, the same stand-in devices as QvDeviceApi, with the
 * LT way of Wi-Fi set-up, upgrade polling and time sync.
 */
public class QvDeviceLtApi extends QvDeviceApi {
    private static final QvDeviceLtApi instance = new QvDeviceLtApi();

    public static QvDeviceLtApi getInstance() {
        return instance;
    }

    public void configWifiByApEx(String id, String ssId, String password, String mobileIp, LoadListener<QvSetWifiRetInfo> listener) {
        configWifiByAp(id, ssId, password, mobileIp, listener);
    }

    /**
     * Polls the upgrade every 500 ms until it reaches 100 or fails, unless the observable is
     * stopped.
     */
    public void startLtUpgrade(QvDevice device, long startTime, QvObservable observable, QvProgressCallBack callback) {
        RxJavaUtils.WaitEx(500, () -> {
            if (observable.isStop()) {
                return;
            }
            int process = getUpgradeProcess(device);
            if (process == 100) {
                callback.onProcess(100);
                callback.onComplete(0);
            } else if (process < 0) {
                callback.onFail(process);
            } else {
                callback.onProcess(process);
                startLtUpgrade(device, startTime, observable, callback);
            }
        });
    }

    /**
     * Sets the phone's zone and clock on the device.
     */
    public void timeSync(QvDevice device, SimpleLoadListener listener) {
        setTimeZone(device, QvTimeZone.getCurrentTimeZone(), new QvDateTime(System.currentTimeMillis()).parseXml(), listener);
    }
}

package com.taltalia.qvweb.publico.utils;

import com.taltalia.publico.entity.QvDevice;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvweb.device.QvDeviceCgiApi;

import java.net.ConnectException;

import io.reactivex.Observable;

/**
 * Stand-in for the web library's HTTP clients. A device's CGI interface is the stand-in of the
 * registry device with that id; a device that is not there can't be connected.
 */
public class RetrofitUtil {

    public static Observable<QvDeviceCgiApi> getDeviceApi(QvDevice device) {
        return Observable.fromCallable(() -> {
            QvStandInRegistry.Device standIn = QvStandInRegistry.find(device.getUmid());
            if (standIn == null) {
                throw new ConnectException("no device " + device.getUmid());
            }
            return QvDeviceCgiApi.create(standIn);
        });
    }
}

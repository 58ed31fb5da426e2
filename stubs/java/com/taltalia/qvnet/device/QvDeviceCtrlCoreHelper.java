package com.taltalia.qvnet.device;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvResult;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

/**
 * Stand-in for the network library's control helper of HS devices, answering from the stand-in
 * registry.
 */
public class QvDeviceCtrlCoreHelper {
    private static final QvDeviceCtrlCoreHelper instance = new QvDeviceCtrlCoreHelper();

    public static QvDeviceCtrlCoreHelper getInstance() {
        return instance;
    }

    private static Observable<QvStandInRegistry.Device> find(QvDevice device) {
        return Observable.fromCallable(() -> {
            QvStandInRegistry.Device standIn = QvStandInRegistry.find(device.getUmid());
            if (standIn == null) {
                throw new ConnectException("no device " + device.getUmid());
            }
            return standIn;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 1 when the device takes CGI calls over HTTPS, 0 for HTTP.
     */
    public Observable<Integer> queryIsUseHttps(QvDevice device) {
        return find(device).map(standIn -> standIn.https ? 1 : 0);
    }

    /**
     * The abilities over the old stream protocol, which devices without a CGI interface
     * ("oldApi" in their state) answer.
     */
    public Observable<QvResult<String>> queryTransparentAbility(QvDevice device) {
        return find(device).map(standIn -> {
            Boolean oldApi = QvStandInRegistry.get(standIn, "oldApi", Boolean.class);
            if (oldApi == null || !oldApi) {
                return new QvResult<>(-10025, (String) null);
            }
            JsonObject data = new JsonObject();
            data.add("ability", new Gson().toJsonTree(standIn.abilities));
            return new QvResult<>(0, data.toString());
        });
    }
}

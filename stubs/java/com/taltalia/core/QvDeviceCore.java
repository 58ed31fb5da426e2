package com.taltalia.core;

import com.taltalia.publico.entity.QvDevice;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvplayer.jni.QvJniApi;

import java.util.List;

import io.reactivex.Observable;

/**
 * Stand-in for the device core of the maker's library, answering from the stand-in registry.
 */
public class QvDeviceCore {
    private static final QvDeviceCore instance = new QvDeviceCore();

    public static QvDeviceCore getInstance() {
        return instance;
    }

    /**
     * The key that the device's encrypted files are read with, once its password is checked.
     */
    public Observable<QvDevice> getDeviceSecret(QvDevice device) {
        return Observable.fromCallable(() -> {
            QvStandInRegistry.Device standIn = QvStandInRegistry.find(device.getUmid());
            if (standIn == null) {
                throw new Exception("-10006");
            }
            if (!com.taltalia.publico.utils.QvEncrypt.EncodeDevicePassword(standIn.authCode).equals(device.getPassword())) {
                throw new Exception("401");
            }
            QvDevice secret = new QvDevice();
            secret.setUmid(device.getUmid());
            secret.setDataEncodeKey(standIn.secret);
            return secret;
        });
    }

    /**
     * The devices that answer a LAN search now.
     */
    public List<QvDevice> getLanSearchDevices() {
        return QvJniApi.getLanSearchDevices();
    }
}

package com.taltalia.openapi.base;

import com.taltalia.openapi.QvVariates;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.entity.QvDevice;

/**
 * Common base of the SDK facades.
 */
public abstract class QvBaseSDK {

    /**
     * Finds the device with this id among the account's and the locally added devices; an unknown
     * id gets -10006.
     */
    public void checkDevice(String umid, LoadListener<QvDevice> listener) {
        QvVariates.getDevice(umid, listener);
    }
}

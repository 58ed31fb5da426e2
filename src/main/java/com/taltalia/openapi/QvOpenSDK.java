package com.taltalia.openapi;

import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvDeviceAbility;

/**
 * The SDK's account and cloud facade.
 */
public class QvOpenSDK {

    public static QvOpenSDK getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final QvOpenSDK instance = new QvOpenSDK();
    }

    private QvOpenSDK() {
    }

    /**
     * The abilities that the device reported, or null when it reported none.
     */
    public QvDeviceAbility getDeviceAbility(QvDevice device) {
        return device.getQvDeviceAbility();
    }
}

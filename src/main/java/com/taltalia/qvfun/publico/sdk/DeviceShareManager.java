package com.taltalia.qvfun.publico.sdk;

import android.app.Application;

/**
 * Takes device shares that reach the app as links or QR codes.
 */
public class DeviceShareManager {
    private static final DeviceShareManager instance = new DeviceShareManager();
    private Application application;

    public static DeviceShareManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }
}

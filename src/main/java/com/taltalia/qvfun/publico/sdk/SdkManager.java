package com.taltalia.qvfun.publico.sdk;

import android.content.Context;

import com.downloader.PRDownloader;
import com.taltalia.cloud.openapi.QvCloudStorageSDK;
import com.taltalia.publico.common.SDKConfig;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.utils.QvDevicePreConnectHelper;
import com.taltalia.qvfun.publico.common.AppConfig;
import com.taltalia.qvlib.base.QvBaseApp;

/**
 * Sets the SDK up for the app, once per application; every screen asks for it on creation.
 */
public class SdkManager {
    private static final SdkManager instance = new SdkManager();
    /**
     * The application that the SDK was set up for, whatever else set the SDK's context before.
     */
    private Context setUpFor;

    public static SdkManager getInstance() {
        return instance;
    }

    public synchronized void init() {
        if (setUpFor == QvBaseApp.getInstance()) {
            return;
        }
        setUpFor = QvBaseApp.getInstance();
        SDKVariates.applicationContext = setUpFor;
        SDKConfig.OEM_ID = AppConfig.OEM_ID;
        QvDevicePreConnectHelper.getInstance().init();
        QvCloudStorageSDK.getInstance().init();
        PRDownloader.initialize(SDKVariates.applicationContext);
    }
}

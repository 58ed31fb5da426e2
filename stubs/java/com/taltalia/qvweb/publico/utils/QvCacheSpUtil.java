package com.taltalia.qvweb.publico.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltalia.publico.common.SDKVariates;

/**
 * Stand-in for the web library's cache of what was learnt about IP-added devices, kept in shared
 * preferences under the device address and its encoded password.
 */
public class QvCacheSpUtil {
    private static final String NAME = "qv_device_ip_cache";
    private static final QvCacheSpUtil instance = new QvCacheSpUtil();

    public static QvCacheSpUtil getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return SDKVariates.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void removeAppDeviceIpDataCache(String ip, String password) {
        preferences().edit().remove(ip + "_" + password).apply();
    }
}

/*
 * Every getter and setter opens the same private preferences file from the application instance,
 * so values are shared across the process. Setters use apply, which updates the in-memory values
 * at once and writes to disk in the background. A key that was never written reads as its default,
 * mostly from AppConfig. Per-device keys append the uid, so each device has its own entry. The
 * last two methods read display metrics instead of preferences.
 */
package com.taltalia.qvfun.publico.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltalia.qvfun.publico.common.AppConfig;
import com.taltalia.qvlib.base.QvBaseApp;

/**
 * The app's preferences: login mode, test settings and what was learnt about devices.
 */
public class SpUtil {
    /**
     * Renaming the file would start from empty preferences and lose every stored value.
     */
    private static final String NAME = "qvfun";
    private static final SpUtil instance = new SpUtil();

    public static SpUtil getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        // Fetched on each call; within a process getSharedPreferences returns the same cached
        // instance for a given name.
        return QvBaseApp.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getAppAuthMode() {
        return preferences().getInt("auth_mode", AppConfig.DEFAULT_LOGIN_MODE);
    }

    public void setAppAuthMode(int mode) {
        preferences().edit().putInt("auth_mode", mode).apply();
    }

    public boolean getPushNotDisturbState() {
        return preferences().getBoolean("push_not_disturb", false);
    }

    public void setPushNotDisturb(boolean notDisturb) {
        preferences().edit().putBoolean("push_not_disturb", notDisturb).apply();
    }

    public boolean isAppDebugMode() {
        return preferences().getBoolean("debug_mode", AppConfig.debug);
    }

    public void setAppDebugMode(boolean debug) {
        preferences().edit().putBoolean("debug_mode", debug).apply();
    }

    public String getAppServiceIp() {
        return preferences().getString("service_ip", AppConfig.SERVER_ADDRESS);
    }

    public void setAppServiceIp(String address) {
        preferences().edit().putString("service_ip", address).apply();
    }

    public String getServiceId() {
        return preferences().getString("service_id", "");
    }

    public void setServiceId(String serviceId) {
        preferences().edit().putString("service_id", serviceId).apply();
    }

    public int getAppPushMode() {
        return preferences().getInt("push_mode", AppConfig.PUSH_MODE);
    }

    /**
     * 0 not asked yet, 1 the device supports weak bind, 2 it does not.
     */
    public int getWeakBindSupport(String uid) {
        // For uid "A1" the key is weak_bind_A1, and a uid that was never stored reads as 0.
        return preferences().getInt("weak_bind_" + uid, 0);
    }

    public void setWeakBindSupport(String uid, int support) {
        preferences().edit().putInt("weak_bind_" + uid, support).apply();
    }

    public String getResetCode(String uid) {
        // Empty string when no reset code was stored for this uid.
        return preferences().getString("reset_code_" + uid, "");
    }

    public void setResetCode(String uid, String resetCode) {
        preferences().edit().putString("reset_code_" + uid, resetCode).apply();
    }

    /**
     * The screen's height in pixels.
     */
    public int getAppIsScreenSizeHigh() {
        return QvBaseApp.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public int getAppIsScreenSizeWidth() {
        return QvBaseApp.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}

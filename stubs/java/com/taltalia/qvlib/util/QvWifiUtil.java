package com.taltalia.qvlib.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Replacement for the maker's unavailable utility library: the phone's Wi-Fi helper for adding a
 * device over its hotspot, a plain stand-in over ConnectivityManager and WifiManager. It binds
 * the app's traffic to the Wi-Fi network (so requests reach a hotspot that has no internet),
 * unbinds it again, and joins a given Wi-Fi. Results go to a BindCallBack on the main thread: 0
 * done, -1 Wi-Fi off or not connected, -2 refused by the system, -3 timed out, -4 a permission
 * missing.
 */
public class QvWifiUtil {
    private static final int RESULT_OK = 0;
    /** Wi-Fi is off, or the phone is on no Wi-Fi network. */
    private static final int RESULT_NO_WIFI = -1;
    /** The system refused the request. */
    private static final int RESULT_FAILED = -2;
    /** The phone did not join the Wi-Fi in time. */
    private static final int RESULT_TIMEOUT = -3;
    /** The app lacks a permission the request needs. */
    private static final int RESULT_NO_PERMISSION = -4;

    private static final long CONNECT_TIMEOUT_MILLIS = 30_000;
    private static final long POLL_MILLIS = 500;

    private static final QvWifiUtil instance = new QvWifiUtil();

    public interface BindCallBack {
        void onResult(int ret);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static QvWifiUtil getInstance() {
        return instance;
    }

    /**
     * Binds the app's network traffic to the Wi-Fi network the phone is on.
     */
    @SuppressWarnings("deprecation")
    public void bindWifiConnect(Activity activity, BindCallBack callBack) {
        int ret;
        try {
            ConnectivityManager connectivity = connectivity(activity);
            Network wifi = connectivity == null ? null : findWifiNetwork(connectivity);
            if (wifi == null) {
                ret = RESULT_NO_WIFI;
            } else {
                boolean bound = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? connectivity.bindProcessToNetwork(wifi)
                        : ConnectivityManager.setProcessDefaultNetwork(wifi);
                ret = bound ? RESULT_OK : RESULT_FAILED;
            }
        } catch (SecurityException e) {
            ret = RESULT_NO_PERMISSION;
        }
        deliver(callBack, ret);
    }

    /**
     * Lets the app's traffic use the system's default network again.
     */
    @SuppressWarnings("deprecation")
    public void unbindWifiConnect(Activity activity) {
        try {
            ConnectivityManager connectivity = connectivity(activity);
            if (connectivity == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivity.bindProcessToNetwork(null);
            } else {
                ConnectivityManager.setProcessDefaultNetwork(null);
            }
        } catch (SecurityException e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Joins the Wi-Fi with the SSID and password (an empty password for an open network). With
     * waitConnected the result comes once the phone is on that Wi-Fi, or RESULT_TIMEOUT after 30
     * seconds; without it, as soon as the system accepted the request. Android 10 and later no
     * longer let apps join a Wi-Fi this way, and report RESULT_FAILED.
     */
    @SuppressWarnings("deprecation")
    public void connectTargetWifi(Activity activity, String ssid, String password, boolean waitConnected,
                                  BindCallBack callBack) {
        if (ssid == null || ssid.isEmpty()) {
            deliver(callBack, RESULT_FAILED);
            return;
        }
        WifiManager wifi = wifiManager(activity);
        if (wifi == null) {
            deliver(callBack, RESULT_NO_WIFI);
            return;
        }
        try {
            if (!wifi.isWifiEnabled() && !wifi.setWifiEnabled(true)) {
                deliver(callBack, RESULT_NO_WIFI);
                return;
            }
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + ssid + "\"";
            if (password == null || password.isEmpty()) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + password + "\"";
            }
            int networkId = wifi.addNetwork(config);
            if (networkId == -1 || !wifi.enableNetwork(networkId, true)) {
                deliver(callBack, RESULT_FAILED);
                return;
            }
            wifi.reconnect();
        } catch (SecurityException e) {
            deliver(callBack, RESULT_NO_PERMISSION);
            return;
        }
        if (!waitConnected) {
            deliver(callBack, RESULT_OK);
            return;
        }
        long deadline = SystemClock.elapsedRealtime() + CONNECT_TIMEOUT_MILLIS;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ssid.equals(QvNetUtil.getCurrentWifiName())) {
                    callBack.onResult(RESULT_OK);
                } else if (SystemClock.elapsedRealtime() >= deadline) {
                    callBack.onResult(RESULT_TIMEOUT);
                } else {
                    mainHandler.postDelayed(this, POLL_MILLIS);
                }
            }
        });
    }

    private Network findWifiNetwork(ConnectivityManager connectivity) {
        for (Network network : connectivity.getAllNetworks()) {
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return network;
            }
        }
        return null;
    }

    private void deliver(BindCallBack callBack, int ret) {
        if (callBack == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callBack.onResult(ret);
        } else {
            mainHandler.post(() -> callBack.onResult(ret));
        }
    }

    private static ConnectivityManager connectivity(Context context) {
        return context == null ? null
                : (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static WifiManager wifiManager(Context context) {
        return context == null ? null
                : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}

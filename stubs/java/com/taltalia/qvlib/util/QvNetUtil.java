package com.taltalia.qvlib.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.taltalia.qvlib.base.QvBaseApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Replacement for the maker's unavailable utility library: network helpers. It reads the name of
 * the Wi-Fi the phone is on, and pings a host with the system's ping tool.
 */
public class QvNetUtil {
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    /**
     * The SSID of the Wi-Fi the phone is connected to, without quotes; "" when there is none or
     * the system does not tell it (e.g. without the location permission).
     */
    @SuppressWarnings("deprecation")
    public static String getCurrentWifiName() {
        Context context = QvBaseApp.getInstance();
        if (context == null) {
            return "";
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return "";
        }
        WifiInfo info;
        try {
            info = wifi.getConnectionInfo();
        } catch (SecurityException e) {
            return "";
        }
        return info == null ? "" : stripQuotes(info.getSSID());
    }

    /**
     * Pings the host four times on an io thread and emits the ping tool's output line by line,
     * starting with a line that names the host. It completes when ping reports the host
     * reachable, and fails when the host is empty, ping cannot run, or the host does not answer.
     * Disposing stops the ping.
     */
    public static Observable<String> PingService(String host) {
        return Observable.<String>create(emitter -> {
            String target = host == null ? "" : host.trim();
            if (target.isEmpty()) {
                emitter.tryOnError(new IllegalArgumentException("ping: host is empty"));
                return;
            }
            Process process;
            try {
                process = new ProcessBuilder("ping", "-c", "4", "-w", "10", target)
                        .redirectErrorStream(true)
                        .start();
            } catch (IOException e) {
                emitter.tryOnError(e);
                return;
            }
            emitter.setCancellable(process::destroy);
            emitter.onNext("ping " + target);
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null && !emitter.isDisposed()) {
                    if (!line.isEmpty()) {
                        emitter.onNext(line);
                    }
                }
                int exit = process.waitFor();
                if (exit == 0) {
                    emitter.onComplete();
                } else {
                    emitter.tryOnError(new IOException("ping " + target + " failed (" + exit + ")"));
                }
            } catch (IOException | InterruptedException e) {
                // disposing destroys the process, which ends the read; only a live emitter hears of it
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    static String stripQuotes(String ssid) {
        if (ssid == null || UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}

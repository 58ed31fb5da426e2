package com.taltalia.publico.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;

/**
 * Network checks of the SDK.
 */
public class QvNetUtil {
    private static final int TIMEOUT_MS = 5000;

    /**
     * Whether the address answers a GET: true for any status below 500, false for a server error,
     * a failed connection or a timeout. The check runs when subscribed to, on the subscriber's
     * thread.
     */
    public static Observable<Boolean> isNetWorkAvailableOfGet(String url) {
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                return connection.getResponseCode() < 500;
            } catch (IOException e) {
                LogUtil.i("not reachable: " + url + " " + e.getMessage());
                return false;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }
}

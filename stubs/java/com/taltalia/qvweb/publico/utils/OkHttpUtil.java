package com.taltalia.qvweb.publico.utils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the web library's HTTP client: one client whose requests carry the current access
 * token as "Authorization: Bearer ..." (none while no token is set).
 */
public class OkHttpUtil {
    private static volatile String token;
    private static OkHttpClient tokenClient;

    public static void setToken(String token) {
        OkHttpUtil.token = token;
    }

    static synchronized OkHttpClient getTokenClient() {
        if (tokenClient == null) {
            tokenClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        String current = token;
                        Request request = chain.request();
                        if (current != null) {
                            request = request.newBuilder().header("Authorization", "Bearer " + current).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return tokenClient;
    }
}

package com.taltalia.qvweb.publico.utils;

import com.taltalia.publico.entity.QvDevice;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvweb.device.QvDeviceCgiApi;

import java.net.ConnectException;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the web library's HTTP clients. A device's CGI interface is the stand-in of the
 * registry device with that id; a device that is not there can't be connected. Services with an
 * access token get a real Retrofit over OkHttpUtil's client.
 */
public class RetrofitUtil {

    public static Observable<QvDeviceCgiApi> getDeviceApi(QvDevice device) {
        return Observable.fromCallable(() -> {
            QvStandInRegistry.Device standIn = QvStandInRegistry.find(device.getUmid());
            if (standIn == null) {
                throw new ConnectException("no device " + device.getUmid());
            }
            return QvDeviceCgiApi.create(standIn);
        });
    }

    /**
     * A Retrofit for a service at baseUrl (which ends with "/"): JSON through Gson, calls as
     * RxJava streams, each request with OkHttpUtil's current token.
     */
    public static Retrofit getTokenRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpUtil.getTokenClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}

package com.taltalia.cloud.storage.api;

import com.taltalia.cloud.storage.bean.request.QvCBindInfoRequest;
import com.taltalia.cloud.storage.bean.request.QvCDeleteResRequest;
import com.taltalia.cloud.storage.bean.request.QvCDeviceEnableRequest;
import com.taltalia.cloud.storage.bean.request.QvCUnbindInfoRequest;
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;
import com.taltalia.cloud.storage.bean.respson.QvCComResp;
import com.taltalia.cloud.storage.bean.respson.QvCFileInfo;
import com.taltalia.cloud.storage.bean.respson.QvCLineInfo;
import com.taltalia.cloud.storage.bean.respson.QvCSimpleResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The storage service's HTTP API (service type 5), relative to the address that the location
 * service gives. Every call carries the account's access token.
 */
public interface QvCloudApi {
    @GET("cloudstorage/account/package")
    Observable<QvCComResp<QvCAccountPackageInfo>> getAccountPackageInfo();

    /**
     * Code 0 when the device is in the account's package, 310101009 when it is not.
     */
    @GET("cloudstorage/device/package")
    Observable<QvCSimpleResp> getDevicePackageInfo(@QueryMap Map<String, String> map);

    @POST("cloudstorage/device/bind")
    Observable<QvCSimpleResp> bindDevice(@Body QvCBindInfoRequest request);

    @POST("cloudstorage/device/unbind")
    Observable<QvCSimpleResp> unbindDevice(@Body QvCUnbindInfoRequest request);

    @POST("cloudstorage/device/enable")
    Observable<QvCSimpleResp> setDeviceCloudEnable(@Body QvCDeviceEnableRequest request);

    @GET("cloudstorage/res/line")
    Observable<QvCComResp<List<QvCLineInfo>>> getLineRes(@QueryMap Map<String, String> map);

    @GET("cloudstorage/res/file")
    Observable<QvCComResp<List<QvCFileInfo>>> getFileRes(@QueryMap Map<String, String> map);

    @GET("cloudstorage/res/file-by-res")
    Observable<QvCComResp<List<QvCFileInfo>>> getFileResFromId(@QueryMap Map<String, String> map);

    @POST("cloudstorage/res/delete")
    Observable<QvCSimpleResp> deleteRes(@Body QvCDeleteResRequest request);

    /**
     * The timeline of a device that its owner shares with the account.
     */
    @GET("cloudstorage/share/line")
    Observable<QvCComResp<List<QvCLineInfo>>> getShareLineRes(@QueryMap Map<String, String> map);

    @GET("cloudstorage/share/file")
    Observable<QvCComResp<List<QvCFileInfo>>> getShareFileRes(@QueryMap Map<String, String> map);
}

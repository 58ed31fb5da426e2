/*
 * Sends each device operation through a connection check before it reaches a protocol
 * implementation. A public method usually passes a device id, a listener and a lambda to
 * checkDevice. checkDevice resolves the QvDevice and picks an implementation through getDeviceApi.
 * For most devices, checkPort then fills in the IP and port, and
 * checkCgiSchemeAndType/checkCgiType settle the CGI scheme and type before the lambda runs.
 * Results go back through checkRet or checkCgiRet; on some error codes these call a retry callback
 * that re-enters the check with one fewer retry. Scheme, ports, CGI type, ability JSON and the
 * old-API flag are stored on the shared QvDevice object, so later calls reuse them.
 */
package com.taltalia.openapi;

import android.os.SystemClock;
import android.text.TextUtils;

import com.taltalia.core.QvDeviceCgiCtrlCore;
import com.taltalia.openapi.api.QvDeviceInterface;
import com.taltalia.openapi.base.CheckCallBack;
import com.taltalia.openapi.base.CheckSimpleCallBack;
import com.taltalia.openapi.base.QvBaseSDK;
import com.taltalia.openapi.impl.QvDeviceApi;
import com.taltalia.openapi.impl.QvDeviceIotControlApi;
import com.taltalia.openapi.impl.QvDeviceLtApi;
import com.taltalia.openapi.impl.QvDeviceOldApi;
import com.taltalia.publico.QvResetInfo;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.QvProgressCallBack;
import com.taltalia.publico.common.SDKConfig;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.db.entity.QvDeviceBean;
import com.taltalia.publico.db.entity.QvDeviceBean_Table;
import com.taltalia.publico.entity.QvAlarmConfig;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvDeviceAbility;
import com.taltalia.publico.entity.QvDeviceOnlineStatus;
import com.taltalia.publico.entity.QvNetworkConfigInfo;
import com.taltalia.publico.entity.QvObservable;
import com.taltalia.publico.entity.QvPTZPresetInfo;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.publico.entity.QvSetWifiRetInfo;
import com.taltalia.publico.utils.EmitterUtils;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.publico.utils.NetworkPortUtil;
import com.taltalia.publico.utils.QvDevicePreConnectHelper;
import com.taltalia.publico.utils.QvEncrypt;
import com.taltalia.publico.utils.QvTimeZone;
import com.taltalia.publico.utils.VoiceConfigUtil;
import com.taltalia.qvnet.device.QvDeviceCtrlCoreHelper;
import com.taltalia.qvnet.device.QvOnlineDeviceHelper;
import com.taltalia.qvnet.device.entity.QvAlarmEvent;
import com.taltalia.qvnet.device.entity.QvAlarmOut;
import com.taltalia.qvnet.device.entity.QvSystemInfo;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvweb.device.DeviceRequestHelp;
import com.taltalia.qvweb.device.bean.respond.SystemAbilityInfoResp;
import com.taltalia.qvweb.device.entity.QvAlarmMotionDetectionVInfo;
import com.taltalia.qvweb.device.entity.QvAlarmVideoLostVInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAbilityInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAlarmProgramInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAllInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.device.entity.QvDeviceCreateUnlockQrCodeInfo;
import com.taltalia.qvweb.device.entity.QvDeviceCreateUnlockQrCodeInfoResp;
import com.taltalia.qvweb.device.entity.QvDeviceFpsInfo;
import com.taltalia.qvweb.device.entity.QvDeviceGeneralSettingInfo;
import com.taltalia.qvweb.device.entity.QvDeviceHardwareInfo;
import com.taltalia.qvweb.device.entity.QvDeviceLatestVersionInfo;
import com.taltalia.qvweb.device.entity.QvDeviceLightInfo;
import com.taltalia.qvweb.device.entity.QvDeviceLockInfo;
import com.taltalia.qvweb.device.entity.QvDeviceModifyRoomLightName;
import com.taltalia.qvweb.device.entity.QvDeviceModifyRoomName;
import com.taltalia.qvweb.device.entity.QvDeviceModifySmartSwitchName;
import com.taltalia.qvweb.device.entity.QvDeviceModifyUnlockQrCodeName;
import com.taltalia.qvweb.device.entity.QvDevicePIRConfigInfo;
import com.taltalia.qvweb.device.entity.QvDeviceRecordConfigInfo;
import com.taltalia.qvweb.device.entity.QvDeviceSmartLightInfo;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchControl;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchInfo;
import com.taltalia.qvweb.device.entity.QvDeviceStorageInfo;
import com.taltalia.qvweb.device.entity.QvDeviceTimeTitleInfo;
import com.taltalia.qvweb.device.entity.QvDeviceUnlockQrCodeInfo;
import com.taltalia.qvweb.device.entity.QvDeviceUpgradeStatusInfo;
import com.taltalia.qvweb.device.entity.QvDeviceVideoProgramInfo;
import com.taltalia.qvweb.device.entity.QvDeviceVoiceInfo;
import com.taltalia.qvweb.device.entity.QvDeviceVolumeInfo;
import com.taltalia.qvweb.device.entity.QvDeviceWifiInfo;
import com.taltalia.qvweb.device.entity.QvSmartLightInfo;
import com.taltalia.qvweb.publico.utils.QvCacheSpUtil;
import com.taltalia.qvweb.publico.utils.RetrofitUtil;
import com.taltalia.qvweb.publico.utils.RxJavaUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * device sdk
 */
public class QvDeviceSDK extends QvBaseSDK {
    /**
     * Mode values for the value argument of setInfraredLight.
     */
    public static final int INFRARED_LIGHT_MODE_ON = 0;
    public static final int INFRARED_LIGHT_MODE_OFF = 1;
    public static final int INFRARED_LIGHT_MODE_AUTO = 2;
    public static final int SMART_MODE_ADD = 1;
    public static final int SMART_MODE_DELETE = 2;
    /**
     * Set by configWifiByVoiceStart and cleared by configWifiByVoiceStop, so a new voice start
     * first stops any playback still marked as running.
     */
    private boolean isPlayVoice;
    /**
     * Selectors for getDeviceApi(device, apiType): LT and IoT-control each map to one
     * implementation, and anything else falls through to the common branch.
     */
    private static final int API_TYPE_COMMON = 0;
    private static final int API_TYPE_LT = 1;
    private static final int API_TYPE_IOT_CONTROL = 2;

    /**
     * Initialization-on-demand holder: the JVM creates the instance once, when SingletonHolder is
     * first loaded, without explicit locking.
     */
    public static QvDeviceSDK getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final QvDeviceSDK instance = new QvDeviceSDK();
    }

    /**
     * Private so getInstance is the only way to obtain the object.
     */
    private QvDeviceSDK() {}

    /**
     * Waits 100 ms, then asks the retry callback to reconnect with code -10025. The polling loops
     * in getFormatProgress and startUpgrade use this when the device returns -10025, and then
     * complete their own stream.
     */
    private void callRetry(final CheckCallBack.OnRetryCallBack callBack) {
        RxJavaUtils.WaitEx2(100, () -> callBack.onRetry(-10025));
    }

    /**
     * Typical wrapper: checkDevice resolves the device and connection, then the lambda makes the
     * request with a checkRet-wrapped listener, so -10011 or -10025 triggers a reconnection while
     * the retry count is above zero.
     */
    public void addOrDeleteRoom(String umid, boolean add, String name, int roomIndex, final SimpleLoadListener listener) {
        checkDevice(umid, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.addOrDeleteRoom(qvDevice, add, name, roomIndex, checkRet(listener, onRetryCallBack)));
    }

    public void addPTZPreset(String umid, String name, final SimpleLoadListener listener) {
        // Reduces the String result of the Ex variant to its code only.
        addPTZPresetEx(umid, name, result -> listener.onResult(result.getCode()));
    }

    public void addPTZPresetEx(String umid, String name, final LoadListener<String> listener) {
        checkDevice(umid, listener, (deviceApi, qvDevice, onRetryCallBack)
                -> deviceApi.addPTZPreset(qvDevice, name, checkRet(listener, onRetryCallBack)));
    }

    public void addPreset(String umid, int channel, int index, final SimpleLoadListener listener) {
        // Uses checkCgiRet rather than checkRet, so -1 and -10007 also retry, and an HS device has
        // its CGI scheme and type cleared for a fresh probe.
        checkDevice(umid, listener, (deviceApi, qvDevice, onRetryCallBack)
                -> deviceApi.addPreset(qvDevice, channel, index, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void addSmartSwitch(String umid, int gatewayIndex, final SimpleLoadListener listener) {
        checkDevice(umid, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.addSmartSwitch(qvDevice, gatewayIndex, checkRet(listener, onRetryCallBack)));
    }

    public void addVoiceFile(String umid, String name, File file, final SimpleLoadListener listener) {
        checkDevice(umid, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.addVoiceFile(qvDevice, name, file, checkRet(listener, onRetryCallBack)));
    }

    public void callElevator(String umid, int floor, SimpleLoadListener listener) {
        checkDevice(umid, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.callElevator(qvDevice, floor, checkRet(listener, onRetryCallBack)));
    }

    /**
     * Only an HS device with an unknown scheme (-1) or unknown type (0) needs probing; any other
     * device goes straight to the operation. With a known scheme only the type is probed. A VSU
     * device added by IP in local mode is forced to scheme 1 when the config flag is set.
     * Otherwise the device itself is asked whether it uses https. The type probe's listener is
     * wrapped by checkCgiRet, so a retryable failure during probing also restarts the connection.
     */
    public <T> void checkCgiSchemeAndType(QvDevice device, LoadListener<T> listener, CheckCallBack checkCallBack, CheckCallBack.OnRetryCallBack retryCallBack) {
        if (device.isHsDevice() && (device.getCgiScheme() == -1 || device.getCgiType() == 0)) {
            if (device.getCgiScheme() != -1) {
                checkCgiType(device, checkCgiRet(device, listener, retryCallBack), checkCallBack, retryCallBack);
            } else if (SDKConfig.IP_ADD_VSU_FORCE_HTTPS && device.isLocalMode() && device.isVsuDevice()) {
                // Scheme 1 is paired with the HTTPS port so the type probe that follows reaches
                // the matching endpoint.
                device.setCgiScheme(1);
                device.setCgiPort(device.getHttpsPort());
                LogUtil.d("ip add vsu device force cgiScheme to https, cgiPort = " + device.getCgiPort());
                checkCgiType(device, checkCgiRet(device, listener, retryCallBack), checkCallBack, retryCallBack);
            } else {
                // Observed on the main thread, so checkCgiType and the listener are started from
                // there.
                QvDeviceCtrlCoreHelper.getInstance().queryIsUseHttps(device)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                            }

                            @Override
                            public void onNext(@NonNull Integer integer) {
                                // 0: http, 1: https
                                if (integer >= 0) {
                                    // The device answers 0 for http and 1 for https; a negative
                                    // answer leaves the previously stored scheme unchanged.
                                    device.setCgiScheme(integer == 0 ? 0 : 1);
                                }
                                // Only in local mode is the port derived from the scheme; for
                                // remote devices, checkPort has already set the CGI port.
                                if (device.isLocalMode()) {
                                    device.setCgiPort(device.getCgiScheme() == 0 ? device.getHttpPort() : device.getHttpsPort());
                                    LogUtil.d("checkCgiScheme  cgiScheme = " + device.getCgiScheme() + ", cgiPort = " + device.getCgiPort());
                                }
                                checkCgiType(device, checkCgiRet(device, listener, retryCallBack), checkCallBack, retryCallBack);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // The throwable is turned into a numeric code by dealWithError; no
                                // retry is attempted from this path.
                                dealWithError(e, listener);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            // Scheme and type are already known (or the device is not HS), so the operation runs
            // at once with the default implementation.
            checkCallBack.onCheck(getDeviceApi(device), device, retryCallBack);
        }
    }

    private SimpleLoadListener checkCgiRet(QvDevice device, final SimpleLoadListener listener, CheckCallBack.OnRetryCallBack callBack) {
        // The same rule as the generic variant below, applied to a bare result code.
        return ret -> {
            LogUtil.d("checkCgiRet ret = " + ret);
            if (checkCgiRetIsNeedRetry(callBack, ret)) {
                dealCheckCgiRetOnRetry(device, callBack, ret);
            } else {
                listener.onResult(ret);
            }
        };
    }

    private <T> LoadListener<T> checkCgiRet(QvDevice device, final LoadListener<T> listener, CheckCallBack.OnRetryCallBack callBack) {
        return result -> {
            int ret = result.getCode();
            LogUtil.d("checkCgiRet ret = " + ret);
            if (checkCgiRetIsNeedRetry(callBack, ret)) {
                dealCheckCgiRetOnRetry(device, callBack, ret);
            } else {
                listener.onResult(result);
            }
        };
    }

    /**
     * A retry needs a callback, a remaining count above zero and one of four codes. For example,
     * count 1 with -10007 retries, while count 0 with -10007 sends -10007 to the listener.
     */
    private boolean checkCgiRetIsNeedRetry(CheckCallBack.OnRetryCallBack callBack, int ret) {
        return callBack != null
                && callBack.getCount() > 0
                && (ret == -1
                || ret == -10007
                || ret == -10011
                || ret == -10025);
    }

    private void dealCheckCgiRetOnRetry(QvDevice device, CheckCallBack.OnRetryCallBack callBack, int ret) {
        // For HS devices, resetting scheme to -1 and type to 0 makes the next pass through
        // checkCgiSchemeAndType probe both again.
        if (device.isHsDevice()) {
            device.setCgiScheme(-1);
            device.setCgiType(0);
        } else if (!device.isLocalMode()
                && device.getCloudType() == 1
                && device.getDeviceModel() == 3
                && ret == -10011) {
            // For a remote device with cloud type 1, model 3 and code -10011, the stored CGI port
            // for this umid is dropped so the next port query asks again.
            NetworkPortUtil.deleteCgiPort(device.getUmid());
        }
        // Every path here ends in a retry; the device changes above only affect what that retry
        // will rediscover.
        callBack.onRetry(ret);
    }

    // Passes the result on, or retries once more on a read error or an internal error.
    private SimpleLoadListener checkRet(final SimpleLoadListener listener, CheckCallBack.OnRetryCallBack callBack) {
        return ret -> {
            // With no callback or a count of zero, every code, errors included, goes straight to
            // the listener. Unlike checkCgiRet, -1 and -10007 are never retried here.
            if (callBack != null && callBack.getCount() > 0) {
                if (ret != -10011 && ret != -10025) {
                    listener.onResult(ret);
                    return;
                }
                callBack.onRetry(ret);
                return;
            }
            listener.onResult(ret);
        };
    }

    private <T> LoadListener<T> checkRet(final LoadListener<T> listener, CheckCallBack.OnRetryCallBack callBack) {
        // Checks only the QvResult code; when no retry happens, the whole result, payload
        // included, is forwarded.
        return result -> {
            if (callBack != null && callBack.getCount() > 0) {
                int ret = result.getCode();
                if (ret != -10011 && ret != -10025) {
                    listener.onResult(result);
                    return;
                }
                callBack.onRetry(ret);
                return;
            }
            listener.onResult(result);
        };
    }

    private <T> void checkCgiType(QvDevice device, LoadListener<T> listener, CheckCallBack checkCallBack, CheckCallBack.OnRetryCallBack retryCallBack) {
        // Builds a separate probe QvDevice with the same credentials and asks for system
        // abilities; its last constructor argument, 1 here and 2 in the fallback below, matches
        // the CGI type recorded on success.
        RetrofitUtil.getDeviceApi(device)
                .flatMap(deviceApi -> deviceApi.getSystemAbilityInfo(DeviceRequestHelp.getSystemAbilityInfo(new QvDevice(2,
                        device.getUsername(), device.getPassword(), 1))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SystemAbilityInfoResp>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport error on the first probe goes to checkUseOldApi, which gives
                        // HS devices one more path through the older transparent-ability query.
                        checkUseOldApi(device, listener, checkCallBack, retryCallBack, e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(@NonNull SystemAbilityInfoResp systemAbilityInfoResp) {
                        try {
                            // The error is converted before branching, so it is also available
                            // when the encrypted-protocol check fails and the second probe runs.
                            int ret = QvDeviceCgiCtrlCore.convertCgiError(systemAbilityInfoResp.getBody().getError());
                            // When the first probe reports that the encrypted protocol is
                            // unsupported, the ability query is repeated with variant 2 before
                            // falling back.
                            if (QvDeviceCgiCtrlCore.isNoSupportEncryptProtocol(systemAbilityInfoResp)) {
                                RetrofitUtil.getDeviceApi(device)
                                        .flatMap(deviceApi -> deviceApi.getSystemAbilityInfo(DeviceRequestHelp.getSystemAbilityInfo(new QvDevice(2,
                                                device.getUsername(), device.getPassword(), 2))))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<SystemAbilityInfoResp>() {

                                            @Override
                                            public void onSubscribe(@NonNull Disposable d) {

                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                checkUseOldApi(device, listener, checkCallBack, retryCallBack, e);
                                            }

                                            @Override
                                            public void onComplete() {
                                            }

                                            @Override
                                            public void onNext(@NonNull SystemAbilityInfoResp systemAbilityInfoResp) {
                                                int ret = QvDeviceCgiCtrlCore.convertCgiError(systemAbilityInfoResp.getBody().getError());
                                                // Both variants rejected: the listener gets -1 and
                                                // the operation is not run.
                                                if (QvDeviceCgiCtrlCore.isNoSupportEncryptProtocol(systemAbilityInfoResp)) {
                                                    listener.onResult(new QvResult<>(-1));
                                                } else {
                                                    // The type is stored before ret is checked, so a
                                                    // nonzero ret still leaves type 2 on the device, and
                                                    // later checks skip probing unless a retry resets
                                                    // it.
                                                    device.setCgiType(2);
                                                    if (ret == 0) {
                                                        // The ability payload is converted into the
                                                        // transparent JSON form and kept on the device for
                                                        // use by the implementations.
                                                        String json = QvDeviceCgiCtrlCore.convertToTransparentAbility(systemAbilityInfoResp.getBody().getContent().getSystem().getAbility(), 2, device.getCgiScheme());
                                                        device.setTransparentBasedata(json);
                                                        checkCallBack.onCheck(getDeviceApi(device), device, retryCallBack);
                                                    } else {
                                                        listener.onResult(new QvResult<>(ret));
                                                    }
                                                }
                                            }
                                        });
                            } else {
                                // Variant 1 was accepted; from here the flow mirrors the variant-2
                                // branch with type 1.
                                device.setCgiType(1);
                                if (ret == 0) {
                                    String json = QvDeviceCgiCtrlCore.convertToTransparentAbility(systemAbilityInfoResp.getBody().getContent().getSystem().getAbility(), 1, device.getCgiScheme());
                                    device.setTransparentBasedata(json);
                                    checkCallBack.onCheck(getDeviceApi(device), device, retryCallBack);
                                } else {
                                    listener.onResult(new QvResult<>(ret));
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response, such as a missing body or
                            // content, ends the flow with -1 instead of crashing the observer.
                            LogUtil.e("checkCgiType fail");
                            listener.onResult(new QvResult<>(-1));
                        }
                    }
                });
    }

    private <T> void checkUseOldApi(QvDevice device, LoadListener<T> listener, CheckCallBack checkCallBack, CheckCallBack.OnRetryCallBack retryCallBack, Throwable e) {
        // Non-HS devices have no fallback, so the probe error becomes the result code.
        if (!device.isHsDevice()) {
            dealWithError(e, listener);
            return;
        }
        LogUtil.printStackTrace(e);
        // HS fallback: a successful transparent-ability query marks the device as old-API, so
        // getDeviceApi returns QvDeviceOldApi, and stores the ability data before running the
        // operation.
        QvDeviceCtrlCoreHelper.getInstance().queryTransparentAbility(device)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QvResult<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull QvResult<String> tQvResult) {
                        if (tQvResult.retSuccess()) {
                            device.setUseOldApi(true);
                            device.setTransparentBasedata(tQvResult.getResult());
                            checkCallBack.onCheck(getDeviceApi(device), device, retryCallBack);
                        } else {
                            // Only the code of the failed query is forwarded; no result payload
                            // goes to the listener.
                            listener.onResult(new QvResult<>(tQvResult.getCode()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e1) {
                        dealWithError(e1, listener);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shortest entry point: stream info false, which then becomes one retry through the overloads
     * below.
     */
    public void checkDevice(String umid, SimpleLoadListener listener, CheckCallBack callBack) {
        checkDevice(umid, false, listener, callBack);
    }

    /**
     * Delegates to the default implementation; no device lookup or port check takes place.
     */
    public void checkDeviceConnectable(String ip, int port, String authCode, SimpleLoadListener listener) {
        getDeviceApi().checkDeviceConnectable(ip, port, authCode, listener);
    }

    public <T> void checkDevice(String umid, LoadListener<T> listener, CheckCallBack callBack) {
        checkDevice(umid, false, listener, callBack);
    }

    public void checkDevice(String umid, Boolean streamInfo, SimpleLoadListener listener, CheckCallBack callBack) {
        // Adapts a code-only listener to the generic chain by passing through result.getCode().
        checkDevice(umid, streamInfo,
                (LoadListener<Object>) result -> listener.onResult(result.getCode()), callBack);
    }

    public <T> void checkDevice(String umid, Boolean streamInfo, LoadListener<T> listener, CheckCallBack callBack) {
        // Fixes the retry budget at 1, so an operation gets at most one reconnection.
        checkDevice(umid, streamInfo, 1, listener, callBack);
    }

    public <T> void checkDevice(String umid, Boolean streamInfo, int retryCount, LoadListener<T> listener, CheckCallBack callBack) {
        // A null streamInfo means the choice is taken from the stored protocol: protocol 1 selects
        // the stream port path, anything else the CGI path.
        boolean isStreamInfo = streamInfo == null ? QvVariates.getDeviceProtocol(umid) == 1 : streamInfo;
        checkDevice(umid, isStreamInfo, retryCount, listener, callBack);
    }

    public <T> void checkDevice(String umid, boolean streamInfo, int retryCount, LoadListener<T> listener, CheckCallBack callBack) {
       // The device is resolved first; result code 0 with a device continues the check, and any
       // other code reaches the listener with a null payload.
       checkDevice(umid, result -> {
            if (result.getCode() == 0) {
                QvDevice device = result.getResult();
                // A successful lookup that yields no device is reported as -10006.
                if (device == null) {
                    listener.onResult(new QvResult<>(-10006, null));
                    return;
                }
                // LT devices skip port and CGI discovery and run with a CheckSimpleCallBack
                // instead of the retry callback built here.
                if (device.isLtDevice()) {
                    callBack.onCheck(getDeviceApi(device, API_TYPE_LT), device, new CheckSimpleCallBack());
                    return;
                }
                if (device.isCanIotControl()) {
                    // IoT-control devices also skip port checks; their retry repeats the whole
                    // lookup with retryCount - 1. With retryCount 1, the retry reports a count of
                    // 0, so a second failure reaches the listener.
                    callBack.onCheck(getDeviceApi(device, API_TYPE_IOT_CONTROL), device, new CheckCallBack.OnRetryCallBack() {
                        @Override
                        public int getCount() {
                            return retryCount;
                        }

                        @Override
                        public void onRetry(int errorCode) {
                            checkDevice(device.getUmid(), streamInfo, retryCount - 1, listener, callBack);
                        }
                    });
                    return;
                }
                // All other devices need an IP and port before the operation can run.
                checkPort(device, streamInfo, retryCount, listener, callBack);
            } else {
                listener.onResult(new QvResult<>(result.getCode(), null));
            }
        });
    }

    public <T> void checkPort(QvDevice device, boolean streamInfo, int retryCount, LoadListener<T> listener, CheckCallBack callBack) {
        // Old-API devices always use the stream port, whatever the caller asked for; this adjusted
        // value is also passed to retries.
        final boolean correctStreamInfo = device.isUseOldApi() || streamInfo;
        // Each retry reruns checkPort on the same device object with one fewer retry. For a remote
        // device with -10011, it first drops the stored stream or CGI port so the next query
        // fetches it again.
        CheckCallBack.OnRetryCallBack retryCallBack = new CheckCallBack.OnRetryCallBack() {
            @Override
            public int getCount() {
                return retryCount;
            }

            @Override
            public void onRetry(int ret) {
                LogUtil.i("checkDevice: retry");
                if (ret == -10011 && !device.isLocalMode()) {
                    if (correctStreamInfo) {
                        NetworkPortUtil.deletePort(device.getUmid());
                    } else {
                        NetworkPortUtil.deleteCgiPort(device.getUmid());
                    }
                }
                checkPort(device, correctStreamInfo, retryCount - 1, listener, callBack);
            }
        };

        // In local mode the host is resolved on an IO thread, since queryDomainParsedIp blocks
        // with sleeps, and work resumes on the main thread.
        if (device.isLocalMode()) {
            Observable.create((ObservableEmitter<Integer> emitter) -> {
                device.setParsedIp(queryDomainParsedIp(device.getIp()));
                emitter.onNext(0);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onError(@NonNull Throwable e) {
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(@NonNull Integer integer) {
                    // Stream-port operations run directly; CGI operations first settle scheme and
                    // type.
                    if (correctStreamInfo) {
                        callBack.onCheck(getDeviceApi(device), device, retryCallBack);
                    } else {
                        checkCgiSchemeAndType(device, listener, callBack, retryCallBack);
                    }
                }
            });

        } else {
            // Remote mode runs on an IO thread: it records the connection, and when an auth code
            // exists and the online status shows direct mode with the device on the LAN, it tests
            // the LAN address before falling back to P2P.
            Observable.create((ObservableEmitter<Integer> emitter) -> {
                QvDevicePreConnectHelper.getInstance().saveConnectRecord(device.getUmid());
                if (!TextUtils.isEmpty(device.getAuthCode())) {
                    QvDeviceOnlineStatus status = QvOnlineDeviceHelper.getInstance().getOnlineStatus(device.getUmid());
                    if (status != null && status.getDirectMode() > 0 && status.isLanOnline()) {

                        // The LAN test is asynchronous. On success, the device is switched to its
                        // LAN address; on failure, the P2P setup runs on another IO thread but
                        // still emits into the outer emitter, so the observer below receives the
                        // result. The inner stream only logs.
                        getDeviceApi(device).checkDeviceConnectable(status.getLocalIp(), status.getLocalPort(), device.getAuthCode(), ret -> {
                            if (ret == 0) {
                                setDeviceLocalConnect(emitter, device, correctStreamInfo, status);

                            } else {
                                Observable.create((ObservableEmitter<Integer> emitter2) -> {
                                    setDeviceP2pConnect(emitter, device, correctStreamInfo);
                                    emitter2.onNext(1);
                                    emitter2.onComplete();
                                }).subscribeOn(Schedulers.io()).subscribe(new CommonObserver<Integer>(){

                                    @Override
                                    public void _onNext(@NonNull Integer integer) {
                                        LogUtil.i("local connect failed!");
                                    }
                                });
                            }
                        });
                        // Returns early so the P2P setup below does not run while the LAN test is
                        // pending; the outer emitter is completed later from the test's callback.
                        return;
                    }
                }
                // Default path: resolve a P2P port, which blocks this IO thread in
                // queryDevicePort.
                setDeviceP2pConnect(emitter, device, correctStreamInfo);

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    LogUtil.printStackTrace(e);
                    listener.onResult(new QvResult<>(-1));
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(@NonNull Integer integer) {
                    // Picks the port for the selected mode; any positive port lets the operation
                    // proceed.
                    int port = correctStreamInfo ? device.getPort() : device.getCgiPort();
                    if (correctStreamInfo && port > 0) {
                        callBack.onCheck(getDeviceApi(device), device, retryCallBack);
                    } else if (!correctStreamInfo && port > 0) {
                        checkCgiSchemeAndType(device, listener, callBack, retryCallBack);
                    } else {
                        // A non-positive port is interpreted by parseGetPortRet. Retryable cases
                        // either try the old API, when the CGI port is exactly 0, or report a
                        // connection code. Other cases report the code that parseGetPortRet
                        // supplies.
                        NetworkPortUtil.PortInfo info = NetworkPortUtil.parseGetPortRet(port);
                        if (info.isCanRetry()) {
                            if (port == 0 && !correctStreamInfo) {
                                // Passes a null throwable; for an HS device this leads to the
                                // transparent-ability query, and otherwise dealWithError reports
                                // -1.
                                checkUseOldApi(device, listener, callBack, retryCallBack, null);
                            } else {
                                int code = -10007;
                                // Reports -10008 instead of -10007 when the P2P manager says
                                // isConnectUst but the device is not P2P online.
                                if (SDKVariates.getP2PManager().isConnectUst() && !QvOnlineDeviceHelper.getInstance().isP2pOnline(device.getUmid())) {
                                    code = -10008;
                                }
                                listener.onResult(new QvResult<>(code));
                            }
                        } else {
                            listener.onResult(new QvResult<>(info.getCode()));
                        }
                    }
                }
            });
        }
    }

    private <T> void dealWithError(Throwable e, LoadListener<T> listener) {
        LogUtil.printStackTrace(e);
        // Stays -1 when the throwable is null or its message cannot be mapped to a code.
        int code = -1;
        if (e != null) {
            if (e instanceof TimeoutException) {
                code = -10012;
            } else if (e instanceof ConnectException) {
                code = -10007;
            } else {
                try {
                    String errorMsg = e.getMessage();
                    // A message containing "timed out" gives -10011; otherwise the message is
                    // parsed as the code itself. For example, "-10025" gives -10025, while
                    // "refused" throws NumberFormatException, which is logged and leaves -1.
                    code = !TextUtils.isEmpty(errorMsg) && errorMsg.contains("timed out") ? -10011 : Integer.parseInt(e.getMessage());
                } catch (Exception ex) {
                    LogUtil.e(ex.getMessage());
                }
            }
        }
        listener.onResult(new QvResult<>(code));
    }

    /**
     * Builds a device from an id and auth code alone, without the stored device list, using the
     * fixed account name and a password derived from the auth code. It then takes the CGI path
     * with one retry.
     */
    public <T> void checkDirectDevice(String umid, String authCode, LoadListener<T> listener, CheckCallBack callBack) {
        QvDevice device = new QvDevice();
        device.setUmid(umid);
        device.setUsername("adminapp2");
        device.setPassword(QvEncrypt.EncodeDevicePassword(authCode));
        device.setAuthCode(authCode);
        checkPort(device, false, 1, listener, callBack);
    }

    /**
     * Same as above, but the caller picks stream or CGI mode and no password is derived.
     */
    public <T> void checkDirectDevice(String umid, String authCode, boolean streamInfo, LoadListener<T> listener, CheckCallBack callBack) {
        QvDevice device = new QvDevice();
        device.setUmid(umid);
        device.setUsername("adminapp2");
        device.setAuthCode(authCode);
        checkPort(device, streamInfo, 1, listener, callBack);
    }

    /**
     * Runs the port check on a device the caller already holds, with CGI mode and one retry.
     */
    public <T> void checkPort(QvDevice device, LoadListener<T> listener, CheckCallBack callBack) {
        checkPort(device, false, 1, listener, callBack);
    }

    public void checkUnlockPassword(String id, String password, LoadListener<Boolean> listener) {
        // Maps the device's answer onto a Boolean: 0 means the password matched, -3 means it did
        // not, and any other code is passed on as an error with no payload.
        final SimpleLoadListener loadListener = ret -> {
            if (ret == 0) {
                listener.onResult(new QvResult<>(true));
            } else if (ret == -3) {
                listener.onResult(new QvResult<>(false));
            } else {
                listener.onResult(new QvResult<>(ret));
            }
        };
        // The password is encoded with the same scheme as device passwords before it is sent.
        checkDevice(id, loadListener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.checkUnlockPassword(qvDevice, QvEncrypt.EncodeDevicePassword(password), checkRet(loadListener, onRetryCallBack)));
    }

    /**
     * Delegates cleanup to the pre-connect helper, which checkPort also feeds through
     * saveConnectRecord.
     */
    public void clean() {
        QvDevicePreConnectHelper.getInstance().clean();
    }

    public void configWifiByAp(String id, final String ssId, String password, String mobileIp, final SimpleLoadListener listener) {
        // Reduces the richer Wi-Fi result to its code.
        configWifiByApEx(id, ssId, password, mobileIp, result -> listener.onResult(result.getCode()));
    }

    public void configWifiByApEx(String id, final String ssId, String password, String mobileIp, final LoadListener<QvSetWifiRetInfo> listener) {
        // Uses API type 1, so this overload always takes the common AP path, never the LT one.
        configWifiByApEx(id, ssId, password, mobileIp, 1, listener);
    }

    public void configWifiByApEx(String id, final String ssId, String password, String mobileIp,
                                 int apiType, final LoadListener<QvSetWifiRetInfo> listener) {
        // Only type 3 goes to the LT implementation; every other value uses the default one.
        if (apiType == 3) {
            QvDeviceLtApi.getInstance().configWifiByApEx(id, ssId, password, mobileIp, listener);
        } else {
            // The LAN search is reset before starting and again when the result arrives, so the
            // device can be found afresh on the new network.
            QvOnlineDeviceHelper.getInstance().lanSearchReset();
            getDeviceApi().configWifiByAp(id, ssId, password, mobileIp, result -> {
                QvOnlineDeviceHelper.getInstance().lanSearchReset();
                listener.onResult(result);
            });
        }
    }

    public int configWifiByVoiceStart(String id, final String language, String ssId) {
        // Stops any running playback before a new one starts.
        if (isPlayVoice) {
            configWifiByVoiceStop();
        }
        isPlayVoice = true;
        // Rejects an empty language or an id shorter than 5 characters with -10004, before
        // anything is played.
        if (TextUtils.isEmpty(language) || id == null || id.length() < 5) {
            return -10004;
        } else {
            NetworkPortUtil.resetPort(id);
            // Plays the last four characters of the id followed by the SSID; for example, id
            // "ABCDE12345" with SSID "home" plays "2345home". The port entry for the id is reset
            // first.
            VoiceConfigUtil.Play(language, id.substring(id.length() - 4) + ssId);
            return 0;
        }
    }

    public void configWifiByVoiceStop() {
        // Clears the flag and stops playback together, so configWifiByVoiceStart sees the stopped
        // state.
        isPlayVoice = false;
        VoiceConfigUtil.Stop();
    }

    public void createUnlockQrCodeInfo(String id, QvDeviceCreateUnlockQrCodeInfo request,
                                       final LoadListener<QvDeviceCreateUnlockQrCodeInfoResp> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.createUnlockQrCodeInfo(qvDevice, request, checkRet(listener, onRetryCallBack)));
    }

    public void deletePTZPreset(String id, List<String> list, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.deletePTZPreset(qvDevice, list, checkRet(listener, onRetryCallBack)));
    }

    /**
     * Uses checkCgiRet, so preset deletion shares the wider retry rule and CGI re-probing.
     */
    public void deletePreset(String id, int channel, int index, final SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack)
                -> deviceApi.deletePreset(qvDevice, channel, index, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void deleteSmartSwitch(String id, int gatewayIndex, int index, final SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.deleteSmartSwitch(qvDevice, gatewayIndex, index, checkRet(listener, onRetryCallBack)));
    }

    public void deleteUnlockQrCodes(String id, List<String> list, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.deleteUnlockQrCodes(qvDevice, list, checkRet(listener, onRetryCallBack)));
    }

    public void deleteVoiceInfo(String id, List<QvDeviceVoiceInfo.File> list, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.deleteVoiceInfo(qvDevice, list, checkRet(listener, onRetryCallBack)));
    }

    public void deviceSetLedState(String umid, boolean ledState, SimpleLoadListener listener) {
        checkDevice(umid, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.deviceSetLedState(qvDevice, ledState, checkRet(listener, onRetryCallBack)));
    }

    public void deviceUnlock(String id, int gatewayIndex, int index, String password, final SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.deviceUnlock(qvDevice, gatewayIndex, index, password, checkRet(listener, onRetryCallBack)));
    }
    public void formatDeviceStorage(String id, final int part, final QvProgressCallBack callback) {
        // The connection listener reports only failures; success continues through the lambda,
        // because the format command's own result decides what happens next.
        checkDevice(id,
                (LoadListener<Object>) result -> {
                    if (result.getCode() != 0) {
                        callback.onFail(result.getCode());
                    }
                },
                (deviceApi, qvDevice, onRetryCallBack) -> deviceApi.formatDeviceStorage(qvDevice, part, checkRet((SimpleLoadListener) result -> {
                    // Once the format command is accepted, progress polling starts with the
                    // current time as the reference for the completion delay.
                    if (result == 0) {
                        getFormatProgress(id, part, System.currentTimeMillis(), callback);
                    } else {
                        callback.onFail(result);
                    }
                }, onRetryCallBack)));
    }

    /**
     * Each call does a fresh connection check, then polls the device once per second on an IO
     * thread until the format finishes or fails, and reports on the main thread.
     */
    final void getFormatProgress(final String id, final int index, final long startTime, final QvProgressCallBack callback) {
        LogUtil.i("getFormatProgress: " + id + " " + index);
        checkDevice(id,
                (SimpleLoadListener) result -> {
                    if (result != 0) {
                        callback.onFail(result);
                    }
                },
                (deviceApi, qvDevice, onRetryCallBack) -> {
                    Observable.create((ObservableEmitter<Integer> emitter) -> {
                        int process;
                        while (true) {
                            try {
                                // The one-second sleep comes before each query, so the first
                                // reading is taken about a second after polling starts.
                                Thread.sleep(1000);
                                process = deviceApi.getStorageFormatProcess(qvDevice, index);
                            } catch (Exception e) {
                                LogUtil.e(e.toString());
                                EmitterUtils.onError(emitter, e);
                                break;
                            }

                            // This code requests a reconnection through callRetry and ends this
                            // stream; the polling loop itself does not continue.
                            if (process == -10025) {
                                callRetry(onRetryCallBack);
                                emitter.onComplete();
                                break;
                            }

                            /**
                             * 100: Disk formatting;
                             * 101: Disk formatted;
                             * -2 失败
                             */
                            if (process == 100) {
                                // 100 is emitted without completing, so the loop keeps polling and
                                // the subscriber calls onLoop each second.
                                emitter.onNext(process);
                            } else if (process == 101) {
                                emitter.onNext(process);
                                emitter.onComplete();
                                break;
                            } else {
                                // -2 is reported as -10017; any other unexpected value is reported
                                // as itself.
                                if (process == -2)
                                    EmitterUtils.onError(emitter, -10017);
                                else
                                    EmitterUtils.onError(emitter, process);
                                break;
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonObserver<Integer>() {
                        @Override
                        public void _onNext(@NonNull Integer integer) {
                            // 100 means still running; 101 means finished.
                            if (integer == 100) {
                                callback.onLoop();
                            } else if (integer == 101) {
                                // A format that finishes within 5 s still shows progress briefly:
                                // for example, finishing at 3 s calls onProcess(100) after 500 ms
                                // and onComplete(101) after 700 ms, while finishing at 8 s calls
                                // both at once.
                                if (System.currentTimeMillis() - startTime < 5000) {
                                    RxJavaUtils.WaitEx(500, () -> callback.onProcess(100));
                                    RxJavaUtils.WaitEx(700, () -> callback.onComplete(101));
                                } else {
                                    callback.onProcess(100);
                                    callback.onComplete(101);
                                }
                            }
                        }

                        @Override
                        protected void _onError(Throwable e) {
                            super._onError(e);
                            // A NumberFormatException from the progress query is treated as a
                            // finished format, with the same timing rule as value 101; other
                            // errors go to onFail.
                            if (e instanceof NumberFormatException) {
                                LogUtil.i("getFormatProgress success!");
                                if (System.currentTimeMillis() - startTime < 5000) {
                                    RxJavaUtils.WaitEx(500, () -> callback.onProcess(100));
                                    RxJavaUtils.WaitEx(700, () -> callback.onComplete(101));
                                } else {
                                    callback.onProcess(100);
                                    callback.onComplete(101);
                                }
                            } else {
                                callback.onFail(e);
                            }
                        }
                    });
                });
    }

    public void getAlarmDetailConfig(String umid, int alarmType, LoadListener<QvAlarmConfig> listener) {
        // Maps to the implementation's getAlarmConfig; the only retry rule is checkRet's.
        checkDevice(umid, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getAlarmConfig(qvDevice, alarmType, checkRet(listener, onRetryCallBack)));
    }

    public void getAlarmEventList(String id, int channel, LoadListener<List<QvAlarmEvent>> listener) {
        // The default asks for a forced read.
        getAlarmEventList(id, channel, true, listener);
    }

    public void getAlarmEventList(String id, int channel, boolean force, LoadListener<List<QvAlarmEvent>> listener) {
        // Uses checkCgiRet, so -1 and -10007 also retry here.
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getAlarmEventList(qvDevice, channel, force, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getAlarmMotionDetectionV(String id, int channel, LoadListener<QvAlarmMotionDetectionVInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getAlarmMotionDetectionV(qvDevice, channel, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    @Deprecated
    public void getAlarmOutConfig(String id, final LoadListener<List<QvAlarmOut>> listener) {
        // The deprecated form sends channel -1 to the channel overload.
        getAlarmOutConfig(id, -1, listener);
    }

    public void getAlarmOutConfig(String id, int channel, final LoadListener<List<QvAlarmOut>> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getAlarmOutConfig(qvDevice, channel, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getAlarmProgram(String id, LoadListener<List<QvDeviceAlarmProgramInfo>> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getAlarmProgram(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getAlarmProgramEx(String id, LoadListener<QvAlarmConfig> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) -> {
            deviceApi.getAlarmProgramEx(qvDevice, checkRet(listener, onRetryCallBack));
        });
    }

    public void getAlarmRecord(String id, QvSearchParam param, LoadListener<QvSearchMedia> listener) {
        // Passes a null streamInfo, so the stored protocol for the id chooses between stream and
        // CGI mode.
        checkDevice(id, null, listener, (deviceApi, qvDevice, onRetryCallBack) -> {
            deviceApi.getAlarmRecord(qvDevice, param, checkRet(listener, onRetryCallBack));
        });
    }

    public void getAlarmVideoLostV(String id, int channel, LoadListener<QvAlarmVideoLostVInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getAlarmVideoLostV(qvDevice, channel, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getAllChannelType(String id, LoadListener<List<QvDevice.Channel>> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack)
                -> deviceApi.getAllChannelType(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getAttachmentInfo(String id, LoadListener<QvDeviceAttachmentInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) -> {
            deviceApi.getAttachmentInfo(qvDevice, checkRet(listener, onRetryCallBack));
        });
    }

    public void getChannelNum(QvDevice device, LoadListener<Integer> listener) {
        // Takes an existing device object and goes straight to checkPort, skipping the lookup by
        // id.
        checkPort(device, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getChannelNum(qvDevice, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getChannelNum(String id, LoadListener<Integer> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getChannelNum(qvDevice, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getChannelType(String id, int channel, LoadListener<Integer> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getChannelType(qvDevice, channel, checkRet(listener, onRetryCallBack)));
    }

    public void getDeviceAbilityInfo(String id, LoadListener<QvDeviceAbilityInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) -> {
            deviceApi.getDeviceAbilityInfo(qvDevice, checkRet(listener, onRetryCallBack));
        });
    }

    public void getDeviceAlarmEventList(String id, LoadListener<List<QvAlarmEvent>> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getDeviceAlarmEventList(qvDevice, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getDeviceAllInfo(String id, LoadListener<QvDeviceAllInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) -> {
            // LT devices get the raw listener without a retry wrapper.
            if (qvDevice.isLtDevice()) {
                deviceApi.getDeviceAllInfo(qvDevice, listener);
            } else {
                // For other devices the attachment info is fetched afterwards through
                // getAttachmentInfo, which runs its own full checkDevice, and is merged into the
                // result.
                deviceApi.getDeviceAllInfo(qvDevice, checkRet(new LoadListener<QvDeviceAllInfo>() {
                    @Override
                    public void onResult(QvResult<QvDeviceAllInfo> result) {
                        QvDeviceAllInfo data = result.getResult();
                        if (data != null) {
                            getAttachmentInfo(id, new LoadListener<QvDeviceAttachmentInfo>() {
                                @Override
                                public void onResult(QvResult<QvDeviceAttachmentInfo> result) {
                                    // A failed attachment request replaces the whole result with
                                    // its code, so the device info already read is dropped.
                                    listener.onResult(result.getCode() == 0
                                            ? new QvResult<QvDeviceAllInfo>(0, data.setAttachment(result.getResult()))
                                            : new QvResult<>(result.getCode()));
                                }
                            });
                        } else {
                            // A result without data, whatever its code, is forwarded unchanged.
                            listener.onResult(result);
                        }
                    }
                }, onRetryCallBack));
            }
        });
    }


    /**
     * get deviceApi
     *
     * @return deviceApi
     */
    public QvDeviceInterface getDeviceApi() {
        // A null device always selects QvDeviceApi, because the old-API flag cannot be read.
        return getDeviceApi(null);
    }

    public QvDeviceInterface getDeviceApi(QvDevice device) {
        return getDeviceApi(device, API_TYPE_COMMON);
    }

    /**
     * LT and IoT-control types each return their own implementation. Otherwise the device's
     * old-API flag, set by checkUseOldApi, chooses between QvDeviceOldApi and QvDeviceApi.
     */
    public QvDeviceInterface getDeviceApi(QvDevice device, int apiType) {
        switch (apiType) {
            case API_TYPE_LT:
                return QvDeviceLtApi.getInstance();
            case API_TYPE_IOT_CONTROL:
                return QvDeviceIotControlApi.getInstance();
            case API_TYPE_COMMON:
            default:
                if (device != null && device.isUseOldApi()) {
                    return QvDeviceOldApi.getInstance();
                } else {
                    return QvDeviceApi.getInstance();
                }
        }
    }

    public void getDeviceGeneralSettingInfo(String id, LoadListener<QvDeviceGeneralSettingInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getDeviceGeneralSettingInfo(qvDevice, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getDeviceLightInfo(String id, LoadListener<QvDeviceLightInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getDeviceLightInfo(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getDeviceRecordConfigInfo(String id, int window, LoadListener<QvDeviceRecordConfigInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getDeviceRecordConfigInfo(qvDevice, window, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getDeviceSmartSwitchInfo(String id, LoadListener<QvDeviceSmartSwitchInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getDeviceSmartSwitchInfo(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getDeviceTimeTitle(String id, LoadListener<List<QvDeviceTimeTitleInfo>> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getDeviceTimeTitle(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getHardwareInfo(String id, LoadListener<QvDeviceHardwareInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) -> {
            deviceApi.getHardwareInfo(qvDevice, checkRet(listener, onRetryCallBack));
        });
    }

    public void getLockConfigInfo(String id, LoadListener<List<QvDeviceLockInfo>> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getLockConfigInfo(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getNetworkConfig(String id, LoadListener<QvNetworkConfigInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getNetworkConfig(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getPIRConfig(String id, LoadListener<QvDevicePIRConfigInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getPIRConfig(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getPTZPreset(String id, LoadListener<List<QvPTZPresetInfo>> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getPTZPreset(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    /**
     * Picks CGI mode unless a direct device exists with a nonzero protocol type and an ability
     * object that does not report support for status 89. The stream/CGI choice for checkDevice is
     * the opposite of useCgi.
     */
    public void getRecord(String id, QvSearchParam param, LoadListener<QvSearchMedia> loadListener) {
        boolean useCgi = true;
        QvDevice device = QvVariates.getDirectDevice(id);
        if (device == null || device.getProtocolType() == 0 || (device.getQvDeviceAbility() != null
                && device.getQvDeviceAbility().getSupportStatus(89))) {
            useCgi = true;
        } else {
            useCgi = false;
        }

        LogUtil.d("connect cgi mode: " + useCgi);

        final boolean finalUseCgi = useCgi;
        // The chosen mode is passed both to the connection check, as !useCgi, and to the
        // implementation, so port and request type agree.
        checkDevice(id, !useCgi, loadListener, (deviceApi, qvDevice, onRetryCallBack) -> deviceApi.getRecord(qvDevice, finalUseCgi, param, checkRet(new LoadListener<QvSearchMedia>() {
            @Override
            public void onResult(QvResult<QvSearchMedia> result) {
                loadListener.onResult(result);
            }
        }, onRetryCallBack)));
    }

    public void getRecordFileUrl(String id, QvMediaFile qvMediaFile, LoadListener<String> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getRecordFileUrl(qvDevice, qvMediaFile, checkRet(listener, onRetryCallBack)));
    }

    public void getRecordSearch(String id, long startTime, int channel, int type, int index, LoadListener<String> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getRecordSearch(qvDevice, startTime, channel, type, index, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getResetInfo(String uuid, LoadListener<QvResetInfo> listener) {
        checkDevice(uuid, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getResetInfo(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getResetInfo(String uuid, String authCode, LoadListener<QvResetInfo> listener) {
        // Builds a direct device from the auth code instead of looking it up, for devices not yet
        // in the stored list.
        checkDirectDevice(uuid, authCode, listener, (deviceApi, qvDevice, onRetryCallBack)
                -> deviceApi.getResetInfo(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getSmartLightInfo(String id, int deviceId, LoadListener<QvDeviceSmartLightInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getSmartLightInfo(qvDevice, deviceId, checkRet(listener, onRetryCallBack)));
    }

    public void getSmartLightInfo(String id, LoadListener<List<QvSmartLightInfo>> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getSmartLightInfo(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getStorageInfo(String id, LoadListener<QvDeviceStorageInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getStorageInfo(qvDevice, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getSystemInfo(String id, LoadListener<QvSystemInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getSystemInfo(qvDevice, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void getUnlockQrCodeInfo(String id, LoadListener<QvDeviceUnlockQrCodeInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getUnlockQrCodeInfo(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getUpgradeProcess(final String id, LoadListener<Integer> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getUpgradeProcess(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    /**
     * Starts polling right away without sending an upgrade command; the returned handle stops the
     * flow through its isStop flag.
     */
    public QvObservable getUpgradeProcess(String id, QvProgressCallBack callBack) {
        QvObservable qvObservable = new QvObservable();
        startUpgrade(id, System.currentTimeMillis(), qvObservable, callBack);
        return qvObservable;
    }

    public void getUpgradeStatus(String id, final LoadListener<QvDeviceUpgradeStatusInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getUpgradeStatus(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getUpgradeVersion(String id, LoadListener<QvDeviceLatestVersionInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getUpgradeVersion(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getVoiceFileUrl(String id, QvDeviceVoiceInfo.File bean, LoadListener<String> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getVoiceFileUrl(qvDevice, bean, checkRet(listener, onRetryCallBack)));
    }

    public void getVoiceInfo(String id, LoadListener<QvDeviceVoiceInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getVoiceInfo(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getVolumeInfo(String id, LoadListener<QvDeviceVolumeInfo> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getVolumeInfo(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void getWifiList(String id, final LoadListener<List<QvDeviceWifiInfo>> listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.getWifiList(qvDevice, checkRet(listener, onRetryCallBack)));
    }

    public void modifyAuthCode(String id, String oldAuthCode, String newAuthCode, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) -> {
            // Uses "0" as the account id when none is set.
            String accountId = TextUtils.isEmpty(SDKVariates.ACCOUNT_ID) ? "0" : SDKVariates.ACCOUNT_ID;
            // LT devices get the raw listener without retry handling or the local bookkeeping
            // below.
            if (qvDevice.isLtDevice()) {
                deviceApi.modifyAuthCode(qvDevice, accountId, oldAuthCode, newAuthCode, listener);
            } else {
                deviceApi.modifyAuthCode(qvDevice, accountId, oldAuthCode, newAuthCode, checkRet((SimpleLoadListener) result -> {
                    // -24 from the device is reported as -10010.
                    if (result == -24) {
                        result = -10010;
                    } else if (result == 0) {
                        // On success, the in-memory device takes the new auth code; local-mode
                        // devices also update their password and stored records.
                        qvDevice.setAuthCode(newAuthCode);
                        if (qvDevice.isLocalMode()) {
                            // The IP cache entry is keyed by IP and the old encoded password, so
                            // it has to be removed before the password changes.
                            QvCacheSpUtil.getInstance().removeAppDeviceIpDataCache(qvDevice.getIp(), QvEncrypt.EncodeDevicePassword(oldAuthCode));
                            qvDevice.setPassword(QvEncrypt.EncodeDevicePassword(newAuthCode));

                            // Updates the stored database row so the new credentials persist.
                            QvDeviceBean_Table.updateDeviceBeanInfo(qvDevice, (QvDeviceBean model) -> {
                                model.setAuthCode(newAuthCode);
                                model.setPassword(QvEncrypt.EncodeDevicePassword(newAuthCode));
                            });
                        }
                    }
                    listener.onResult(result);
                }, onRetryCallBack));
            }
        });
    }

    public void modifyDeviceRoomLightName(String id, List<QvDeviceModifyRoomLightName> list, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.modifyDeviceRoomLightName(qvDevice, list, checkRet(listener, onRetryCallBack)));
    }

    public void modifyDeviceRoomName(String id, List<QvDeviceModifyRoomName> list, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.modifyDeviceRoomName(qvDevice, list, checkRet(listener, onRetryCallBack)));
    }

    public void modifySmartSwitchName(String id, QvDeviceModifySmartSwitchName request, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.modifySmartSwitchName(qvDevice, request, checkRet(listener, onRetryCallBack)));
    }

    public void modifyUnlockPassword(String id, String oldPassword, String newPassword, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.modifyUnlockPassword(qvDevice, oldPassword, newPassword, checkRet((SimpleLoadListener) result -> {
                    // -3 from the device is reported as -10010, as in modifyAuthCode.
                    if (result == -3) {
                        listener.onResult(-10010);
                    } else {
                        listener.onResult(result);
                    }
                }, onRetryCallBack)));
    }

    public void modifyUnlockQrCodeName(String id, QvDeviceModifyUnlockQrCodeName request, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.modifyUnlockQrCodeName(qvDevice, request, checkRet(listener, onRetryCallBack)));
    }

    public void modifyVoiceInfoName(String id, List<QvDeviceVoiceInfo.File> request, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.modifyVoiceInfoName(qvDevice, request, checkRet(listener, onRetryCallBack)));
    }

    public void preConnect(String id) {
        QvDevicePreConnectHelper.getInstance().preConnect(id);
    }

    public int queryDeviceCgiPort(@NonNull QvDevice device) {
        // Shortcut for the CGI port; see queryDevicePort.
        return queryDevicePort(device, false);
    }

    /**
     * 获取码流端口或CGI端口
     *
     * @param device device
     * @param isP2PPort 是否获取码流端口
     * @return port
     */
    public int queryDevicePort(@NonNull QvDevice device, boolean isP2PPort) {
        // Blocks the calling thread in remote mode; checkPort calls it only from an IO-scheduler
        // thread.
        int port;
        // Local mode returns the port already stored on the device, without querying.
        if (device.isLocalMode()) {
            port = isP2PPort ? device.getPort() : device.getCgiPort();
        } else {
            boolean isP2pOnline = true;
            QvDeviceOnlineStatus onlineStatus = QvOnlineDeviceHelper.getInstance().getOnlineStatus(device.getUmid());
            if (onlineStatus != null) {
                isP2pOnline = onlineStatus.isP2pOnline();
            }
            Integer devicePort = null;
            // Tries CONNECT_DEVICE_TIMEOUT * 3 times when the device is P2P online or its status
            // is unknown, and 9 times otherwise, sleeping 300 ms between attempts. For example,
            // with a timeout of 10 there are 30 attempts and at most 29 sleeps, about 8.7 s; with
            // no answer the result is -1.
            int retry = isP2pOnline ? SDKConfig.CONNECT_DEVICE_TIMEOUT * 3 : 9;
            while (retry > 0) {
                if (isP2PPort) {
                    devicePort = NetworkPortUtil.getDevicePort(device.getUmid(), isP2pOnline);
                } else {
                    devicePort = NetworkPortUtil.getDevCgiPort(device.getUmid(), isP2pOnline);
                }
                retry--;
                if (devicePort != null) {
                    break;
                } else if (retry > 0) {
                    SystemClock.sleep(300);
                }
            }
            port = devicePort != null ? devicePort : -1;
        }
        return port;
    }

    public int queryDeviceStreamPort(@NonNull QvDevice device) {
        return queryDevicePort(device, true);
    }

    /**
     * Repeats the domain lookup up to CONNECT_DEVICE_TIMEOUT * 3 times, 300 ms apart, and returns
     * null if every attempt fails; it blocks, so checkPort runs it on an IO thread.
     */
    public String queryDomainParsedIp(String remoteAddr) {
        int retry = SDKConfig.CONNECT_DEVICE_TIMEOUT * 3;
        String ip = null;
        while (retry > 0) {
            ip = NetworkPortUtil.queryDomainParsedIp(remoteAddr, false, true);
            retry--;
            if (ip != null) {
                break;
            } else if (retry > 0) {
                SystemClock.sleep(300);//阻塞300ms，再重试
            }
        }
        return ip;
    }

    public void scanDevices(LoadListener<List<QvDevice>> listener) {
        // Uses the default implementation without any device check.
        getDeviceApi().scanDevices(listener);
    }

    public void setAlarmDetailConfig(String id, QvAlarmConfig alarmConfig, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setAlarmConfig(qvDevice, alarmConfig, checkRet(listener, onRetryCallBack)));
    }

    public void setAlarmEventList(String id, int channel, List<QvAlarmEvent> eventList, final SimpleLoadListener listener) {
        // Uses plain checkRet, unlike the getter, which uses checkCgiRet.
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setAlarmEventList(qvDevice, channel, eventList, checkRet(listener, onRetryCallBack)));
    }

    public void setAlarmMotionDetectionV(String id, QvAlarmMotionDetectionVInfo info, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setAlarmMotionDetectionV(qvDevice, info, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    @Deprecated
    public void setAlarmOutConfig(String id, QvAlarmOut out, SimpleLoadListener listener) {
        setAlarmOutConfig(id, -1, out, listener);
    }

    public void setAlarmOutConfig(String id, int channel, QvAlarmOut out, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setAlarmOutConfig(qvDevice, channel, out, checkRet(listener, onRetryCallBack)));
    }

    public void setAlarmProgram(String id, List<QvDeviceAlarmProgramInfo> list, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setAlarmProgram(qvDevice, list, checkRet(listener, onRetryCallBack)));
    }

    public void setAlarmProgramEx(String id, QvAlarmConfig alarmConfig, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setAlarmProgramEx(qvDevice, alarmConfig, checkRet(listener, onRetryCallBack)));
    }

    public void setAlarmStatus(String id, int alarmId, String messageId, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setAlarmStatus(qvDevice, alarmId, messageId, checkRet(listener, onRetryCallBack)));
    }

    public void setAlarmVideoLostV(String id, QvAlarmVideoLostVInfo info, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setAlarmVideoLostV(qvDevice, info, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void setCryDetection(String id, boolean isOpen, int sensitivity, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setCryDetection(qvDevice, isOpen, sensitivity, checkRet(listener, onRetryCallBack)));
    }

    public void setCryingDetection(String id, boolean isOpen, int sensitivity, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                        deviceApi.setCryingDetection(qvDevice, isOpen, sensitivity, checkRet(listener, onRetryCallBack)));
    }

    public void setDeviceGeneralSettingInfo(String id, QvDeviceGeneralSettingInfo request, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setDeviceGeneralSettingInfo(qvDevice, request, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void setDeviceReboot(final String id, SimpleLoadListener listener) {
        // The port entry is reset whatever the reboot result, so the next connection queries the
        // port again.
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.deviceReboot(qvDevice, checkRet((SimpleLoadListener) result -> {
                    NetworkPortUtil.resetPort(id);
                    listener.onResult(result);
                }, onRetryCallBack)));
    }

    public void setDeviceRecordConfigInfo(String id, QvDeviceRecordConfigInfo request, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setDeviceRecordConfigInfo(qvDevice, request, checkCgiRet(qvDevice, listener, onRetryCallBack)));
    }

    public void setFps(String id, int mode, final SimpleLoadListener listener) {
        int fps;
        // Mode 1 gives 10 fps, mode 2 gives 1 fps, and any other mode gives 20; for example, mode
        // 0 sends 20.
        switch (mode) {
            case 1:
                fps = 10;
                break;
            case 2:
                fps = 1;
                break;
            default:
                fps = 20;
                break;
        }
        QvDeviceFpsInfo request = new QvDeviceFpsInfo();
        // A single channel entry (-1, 1, fps) is sent; the raw mode is also passed to the
        // implementation.
        QvDeviceFpsInfo.Channel channel = new QvDeviceFpsInfo.Channel(-1, 1, fps);
        List<QvDeviceFpsInfo.Channel> channelList = new ArrayList<>(1);
        channelList.add(channel);
        request.setChannelList(channelList);
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setFps(qvDevice, request, mode, checkRet(listener, onRetryCallBack)));
    }

    public void setHumanDetection(String id, boolean isOpen, SimpleLoadListener listener) {
        // Wraps the switch in a QvAlarmConfig with the other three fields null.
        setHumanDetection(id, new QvAlarmConfig(isOpen, null, null, null), listener);
    }

    public void setHumanDetection(String id, QvAlarmConfig alarmConfig, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setHumanDetection(qvDevice, alarmConfig, checkRet(listener, onRetryCallBack)));
    }

    public void setHumanTrace(String id, boolean isOpen, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setHumanTrace(qvDevice, isOpen, checkRet(listener, onRetryCallBack)));
    }

    public void setInfraredLight(String id, int value, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setInfraredLight(qvDevice, value, checkRet(listener, onRetryCallBack)));
    }

    public void setLightStatus(String id, int status, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setLightStatus(qvDevice, status, checkRet(listener, onRetryCallBack)));
    }

    public void setLockConfigInfo(String id, List<QvDeviceLockInfo> lockConfigInfo, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setLockConfigInfo(qvDevice, lockConfigInfo, checkRet(listener, onRetryCallBack)));
    }

    public void setMotionDetection(String id, boolean isOpen, int sensitivity, final SimpleLoadListener listener) {
        // Wraps the switch and sensitivity in a QvAlarmConfig with the last two fields null.
        setMotionDetection(id, new QvAlarmConfig(isOpen, sensitivity, null, null), listener);
    }

    public void setMotionDetection(String id, QvAlarmConfig alarmConfig, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setMotionDetection(qvDevice, alarmConfig, checkRet(listener, onRetryCallBack)));
    }

    public void setMoveDetectionInfo(String id, boolean isOpen, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setMoveDetectionInfo(qvDevice, isOpen, checkRet(listener, onRetryCallBack)));
    }

    public void setNetworkConfig(final String id, QvNetworkConfigInfo request, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setNetworkConfig(qvDevice, request, checkRet((SimpleLoadListener) result -> {
                    // After a successful change with automatic LAN connect enabled, the port entry
                    // is reset and a 5-second LAN search time is set. The listener is called only
                    // after a 5-second timer.
                    if (result == 0 && SDKConfig.SUPPORT_AUTO_LAN_CONNECT) {
                        NetworkPortUtil.resetPort(id);
                        QvOnlineDeviceHelper.getInstance().setLanSearchTime(5);
                        // Observable.timer emits on RxJava's computation scheduler by default, so
                        // in this branch the listener is called off the main thread.
                        Observable.timer(5, TimeUnit.SECONDS).subscribe(new io.reactivex.Observer<Long>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                LogUtil.i("setNetworkConfig success");
                            }

                            @Override
                            public void onNext(Long aLong) {
                                listener.onResult(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    } else {
                        listener.onResult(result);
                    }
                }, onRetryCallBack)));
    }

    public void setPIRConfig(String id, QvDevicePIRConfigInfo pirConfigInfo, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setPIRConfig(qvDevice, pirConfigInfo, checkRet(listener, onRetryCallBack)));
    }

    public void setPTZPreset(String id, String name, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setPTZPreset(qvDevice, name, checkRet(listener, onRetryCallBack)));
    }

    public void setScreenFlipState(String id, int flipState, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setScreenFlipState(qvDevice, flipState, checkRet(listener, onRetryCallBack)));
    }

    public void setScreenFlipState(String id, int channel, int flipState, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setScreenFlipState(qvDevice, channel, flipState, checkRet(listener, onRetryCallBack)));
    }

    public void setSmartLightMode(String id, int mode, int startTime, int endTime, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setSmartLightMode(qvDevice, mode, startTime, endTime, checkRet(listener, onRetryCallBack)));
    }

    public void setSmartLightInfo(String id, List<QvSmartLightInfo> infoList, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setSmartLightInfo(qvDevice, infoList, checkRet(listener, onRetryCallBack)));
    }

    public void setSmartLightInfo(String id, String name, int lightId, int brightness, long deviceId, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setSmartLightInfo(qvDevice, name, lightId, brightness, deviceId, checkRet(listener, onRetryCallBack)));
    }

    public void setSubDeviceName(String id, String subId, String deviceName, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setSubDeviceName(qvDevice, subId, deviceName, checkRet(listener, onRetryCallBack)));
    }

    public void setSummerTime(String id, boolean isOpen, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setSummerTime(qvDevice, isOpen, checkRet(listener, onRetryCallBack)));
    }

    public void setTimeZone(String id, String timezoneId, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setTimeZone(qvDevice, timezoneId, checkRet(listener, onRetryCallBack)));
    }

    public void setVideoProgram(String id, int channel, List<QvDeviceVideoProgramInfo> infoList, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setVideoProgram(qvDevice, channel, infoList, checkRet(listener, onRetryCallBack)));
    }

    public void setVideoSwitchState(String id, int state, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setVideoSwitchState(qvDevice, state, checkRet(listener, onRetryCallBack)));
    }

    public void setVoiceInfo(String id, int currentFileName, int currentFileTimes, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setVoiceInfo(qvDevice, currentFileName, currentFileTimes, checkRet(listener, onRetryCallBack)));
    }

    public void setVolumeInfo(String id, QvDeviceVolumeInfo info, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setVolumeInfo(qvDevice, info, checkRet(listener, onRetryCallBack)));
    }

    public void setWifiInfo(String id, String ssid, String password, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.setWifiInfo(qvDevice, ssid, password, checkRet((SimpleLoadListener) result -> {
                    if (result == 0) {
                        // A successful Wi-Fi change resets the port entry, so the next connection
                        // finds the device again.
                        NetworkPortUtil.resetPort(id);
                    }
                    listener.onResult(result);
                }, onRetryCallBack)));
    }

    public void smartSwitchControl(String id, QvDeviceSmartSwitchControl request, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) ->
                deviceApi.smartSwitchControl(qvDevice, request, checkRet(listener, onRetryCallBack)));
    }

    /**
     * Sends the upgrade command after a connection check and then starts polling. The returned
     * handle's stop flag is checked at each step, so stopping it silences the remaining callbacks.
     */
    public QvObservable startUpgrade(final String id, final QvProgressCallBack callback) {
        final QvObservable qvObservable = new QvObservable();
        checkDevice(id,
                (LoadListener<Object>) result -> {
                    if (qvObservable.isStop()) return;
                    if (result.getCode() != 0) {
                        callback.onFail(result.getCode());
                    }
                },
                (deviceApi, qvDevice, onRetryCallBack) -> {
                    if (qvObservable.isStop()) return;
                    deviceApi.startUpgrade(qvDevice, checkRet((SimpleLoadListener) result -> {
                        if (qvObservable.isStop()) return;
                        if (result == 0) {
                            // Polling measures elapsed time from this moment, after the command
                            // was accepted.
                            startUpgrade(id, System.currentTimeMillis(), qvObservable, callback);
                        } else {
                            callback.onFail(result);
                        }
                    }, onRetryCallBack));
                });
        return qvObservable;
    }

    /**
     * Each round runs a fresh connection check and one progress query. The main-thread subscriber
     * then ends the flow or schedules the next round; LT devices use their own upgrade flow.
     */
    final void startUpgrade(final String id, final long startTime, final QvObservable qvObservable, final QvProgressCallBack callback) {
        checkDevice(id,
                (SimpleLoadListener) result -> {
                    if (qvObservable.isStop()) return;
                    if (result != 0) {
                        callback.onFail(result);
                    }
                },
                (deviceApi, qvDevice, onRetryCallBack) -> {
                    if (qvObservable.isStop()) return;
                    if (qvDevice.isLtDevice()) {
                        QvDeviceLtApi.getInstance().startLtUpgrade(qvDevice, startTime, qvObservable, callback);
                    } else {
                        Observable.create((ObservableEmitter<Integer> emitter) -> {
                            int process;
                            while (true) {
                                try {
                                    // One second passes before each query, so every round takes at
                                    // least a second plus the connection check.
                                    Thread.sleep(1000);
                                    process = deviceApi.getUpgradeProcess(qvDevice);
                                } catch (Exception e) {
                                    LogUtil.printStackTrace(e);
                                    EmitterUtils.onError(emitter, e);
                                    break;
                                }

                                // This code requests a reconnection through callRetry instead of
                                // emitting a progress value.
                                if (process == -10025) {
                                    callRetry(onRetryCallBack);
                                    emitter.onComplete();
                                    break;
                                }

                                // Unlike format polling, the loop emits one value and completes;
                                // repeating is done by rescheduling startUpgrade.
                                if (process >= 0 && process <= 100) {//正常返回
                                    emitter.onNext(process);
                                    emitter.onComplete();
                                    break;
                                } else if (process == -2) {//成功
                                    emitter.onNext(process);
                                    emitter.onComplete();
                                    break;
                                } else {
                                    EmitterUtils.onError(emitter, process);
                                    break;
                                }
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new QvDeviceSDK.CommonObserver<Integer>() {

                                    @Override
                                    public void _onNext(@NonNull Integer process) {
                                        LogUtil.i("getUpgradeProcess: process = " + process);
                                        long elapsedTime = System.currentTimeMillis() - startTime;
                                        // At 100 the last progress is shown after 5.5 s and
                                        // completion after 5.7 s.
                                        if (process == 100) {
                                            RxJavaUtils.WaitEx(5500, () -> callback.onProcess(process));
                                            RxJavaUtils.WaitEx(5700, () -> callback.onComplete(0));
                                        } else if (elapsedTime >= 120000) {
                                            RxJavaUtils.WaitEx(500, () -> callback.onProcess(process));
                                            RxJavaUtils.WaitEx(700, () -> callback.onComplete(0));
                                        } else {
                                            // Below both limits, progress is reported and another
                                            // round starts 500 ms later.
                                            RxJavaUtils.WaitEx(500, () -> {
                                                callback.onProcess(process);
                                                startUpgrade(id, startTime, qvObservable, callback);
                                            });
                                        }
                                    }

                                    @Override
                                    protected void _onError(Throwable e) {
                                        // Errors are retried every 500 ms until 30 s have passed
                                        // since startTime, then reported as -1.
                                        long elapsedTime = System.currentTimeMillis() - startTime;
                                        if (elapsedTime >= 30000) {
                                            callback.onFail(-1);
                                        } else {
                                            RxJavaUtils.WaitEx(500, () -> startUpgrade(id, startTime, qvObservable, callback));
                                        }
                                    }
                                });
                    }
                });
    }

    public void timeSync(final String id, boolean isSyncTimeZone, SimpleLoadListener listener) {
        checkDevice(id, listener, (deviceApi, qvDevice, onRetryCallBack) -> {
            // LT devices sync through their own implementation.
            if (qvDevice.isLtDevice()) {
                QvDeviceLtApi.getInstance().timeSync(qvDevice, checkRet(listener, onRetryCallBack));
            } else {
                if (isSyncTimeZone) {
                    // When time-zone sync is requested and ability 15 is supported, the extended
                    // time-zone id is sent first; the current daylight-saving state follows only
                    // if that call returns 0.
                    QvDeviceAbility deviceAbility = QvOpenSDK.getInstance().getDeviceAbility(qvDevice);
                    if (deviceAbility != null && deviceAbility.getSupportStatus(15)) {
                        // The first call's listener is not wrapped by checkRet, so its failure is
                        // passed on without a retry; only the summer-time call can retry.
                        deviceApi.setTimeZone(qvDevice, QvTimeZone.getCurrentTimeZoneEx(), ret -> {
                            if (ret == 0) {
                                deviceApi.setSummerTime(qvDevice, QvTimeZone.isCurrentDayLight(), checkRet(listener, onRetryCallBack));
                            } else {
                                listener.onResult(ret);
                            }
                        });
                    } else {
                        // Devices without ability 15, or without ability data, receive the plain
                        // time-zone id.
                        deviceApi.setTimeZone(qvDevice, QvTimeZone.getCurrentTimeZone(), checkRet(listener, onRetryCallBack));
                    }
                } else {
                    // Without time-zone sync, an empty time-zone id is sent with the current time
                    // formatted by QvDateTime.parseXml.
                    String dateTime = new QvDateTime(System.currentTimeMillis()).parseXml();
                    deviceApi.setTimeZone(qvDevice, "", dateTime, checkRet(listener, onRetryCallBack));
                }
            }
        });
    }

    /**
     * Switches the device to its LAN address; the emitted value lets checkPort's observer continue
     * with the port set here.
     */
    private void setDeviceLocalConnect(ObservableEmitter<Integer> e, QvDevice device, boolean streamInfo, QvDeviceOnlineStatus status) {
        LogUtil.i("local mode");
        device.setIp(status.getLocalIp());
        device.setLanConnect(true);
        if (streamInfo) {
            // Stream mode uses the fixed port 34567; CGI mode uses the port reported in the online
            // status.
            device.setPort(34567);
        } else {
            device.setCgiPort(status.getLocalPort());
        }
        e.onNext(0);
        e.onComplete();
    }

    /**
     * P2P access goes through the loopback address, with the port obtained from the blocking port
     * query.
     */
    private void setDeviceP2pConnect(ObservableEmitter<Integer> e, QvDevice device, boolean streamInfo) {
        device.setIp("127.0.0.1");
        device.setLanConnect(false);
        // May return -1 when no port is found; checkPort's onNext handles that through
        // parseGetPortRet.
        int port = queryDevicePort(device, streamInfo);
        if (streamInfo) {
            device.setPort(port);
        } else {
            device.setCgiPort(port);
        }
        e.onNext(0);
        e.onComplete();
    }

    /**
     * Adapter whose subclasses override only _onNext and _onError.
     */
    private static class CommonObserver<T> implements io.reactivex.Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(T t) {
            _onNext(t);
        }

        protected void _onNext(T t) {

        }

        @Override
        public void onError(Throwable e) {
            _onError(e);
        }

        /**
         * The default error handling only logs, so a subclass that does not override this reports
         * nothing to its callback.
         */
        protected void _onError(Throwable e) {
            LogUtil.printStackTrace(e);
        }

        @Override
        public void onComplete() {

        }
    }
}

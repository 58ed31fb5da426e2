/*
 * Process-wide singleton that drives the final steps of adding a device. queryDeviceOnlineStatus
 * polls on an IO thread every 2000 ms and emits STATUS_LAN_ONLINE, ADD_LAN or ADD_ONLINE. After
 * its ADD_LAN or ADD_ONLINE it completes and ends polling. The caller then binds with
 * bindDeviceWithLan or bindDeviceWithP2P. The P2P path first learns whether the device supports
 * weak binding and, if so, gets a reset code. It then retries binding until it succeeds or the
 * QvObservable is stopped. isAlwaysOnline and onlineStatus are instance state shared by every
 * caller and are reset on each query.
 */
package com.taltalia.qvfun.device.add.common;

import android.text.TextUtils;

import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDeviceOnlineStatus;
import com.taltalia.publico.entity.QvObservable;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvRxJavaUtils;
import com.taltalia.qvnet.device.QvOnlineDeviceHelper;
import com.taltalia.qvplayer.jni.QvJniApi;
import com.taltalia.qvweb.publico.utils.RxJavaUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

public class DeviceAddHelper {
    public static final int ADD_ONLINE = 0;
    public static final int ADD_LAN = 1;

    /**
     * Emitted on every poll while the device reports status 1, 2 or 4, alongside the final ADD_LAN
     * or ADD_ONLINE result.
     */
    public static final int STATUS_LAN_ONLINE = 100;
    private boolean isAlwaysOnline;
    private int onlineStatus;

    public static final int WEAK_BIND_UNKNOWN = 0; //还没获取该设备是否支持弱绑定
    public static final int WEAK_BIND_SUPPORT = 1; //支持弱绑定
    public static final int WEAK_BIND_NOT_SUPPORT = 2; //不支持弱绑定

    private DeviceAddHelper() {
    }

    private static class SingletonHolder {
        private static final DeviceAddHelper instance = new DeviceAddHelper();
    }

    public static DeviceAddHelper getInstance() {
        return SingletonHolder.instance;
    }

    public void bindDeviceWithLan(final DeviceAddInfo info) {
        DeviceHelper.getInstance().bindDeviceOnLan(info);
        DeviceHelper.getInstance().initTimeSync(info.getUid());
    }

    public void bindDeviceWithP2P(final DeviceAddInfo info, QvObservable observable, SimpleLoadListener listener) {
        LogUtil.i("bindDeviceWithP2P: " + info.toString());
        // Each retry re-enters this method, so a stopped observable ends the whole retry chain
        // here.
        if (observable.isStop()) return;
        if (info.getSupportWeakBind() == null) {
            QvOpenSDK.getInstance().getDeviceBindStatusEx(info.getUid(), false, r -> {
                if (r.retSuccess()) info.setSupportWeakBind(r.getResult().getSupportWeakBind());
                // A failed call, or a success that still leaves support unknown, schedules another
                // attempt through RxJavaUtils.Wait(3, ...). Otherwise the method re-enters with
                // support now known.
                if (info.getSupportWeakBind() == null || !r.retSuccess()) {
                    RxJavaUtils.Wait(3, () -> bindDeviceWithP2P(info, observable, listener));
                } else {
                    bindDeviceWithP2P(info, observable, listener);
                }
            });
            return;
        }

        if (info.isSupportWeakBind()) {
            // A reset code obtained on an earlier pass is reused instead of being fetched again.
            if (!TextUtils.isEmpty(info.getResetCode())) {
                bindDevice(info, observable, listener);
            } else {
                QvDeviceSDK.getInstance().getResetInfo(info.getUid(), info.getAuthCode(),  r -> {
                    if (r.retSuccess()) {
                        info.setResetCode(r.getResult().getCode());
                        bindDevice(info, observable, listener);
                    } else {
                        RxJavaUtils.Wait(3, () -> bindDeviceWithP2P(info, observable, listener));
                    }
                });
            }
        } else {
            bindDevice(info, observable, listener);
        }
    }

    /**
     * Failed binds retry through QvRxJavaUtils.Wait(5, ...) with no limit until the code is 0 or
     * the observable stops. listener therefore only ever receives 0.
     */
    private void bindDevice(final DeviceAddInfo info, QvObservable observable, SimpleLoadListener listener) {
        LogUtil.i("bindDevice");
        if (observable.isStop()) return;
        QvOnlineDeviceHelper.getInstance().setLanSearchTime(0);
        DeviceHelper.getInstance().bindDevice(info, 0, result -> {
            if (observable.isStop()) return;
            if (result.getCode() != 0) {
                QvRxJavaUtils.Wait(5, () -> bindDevice(info, observable, listener));
            } else {
                DeviceHelper.getInstance().initTimeSync(info.getUid());
                listener.onResult(result.getCode());
            }
        });
    }

    public Observable<Integer> queryDeviceOnlineStatus(final DeviceAddInfo info) {
        // A configDefault other than 1 starts the device as assumed always-online. This blocks the
        // P2P result until a poll reports status 0 or 2.
        isAlwaysOnline = info.getDeviceConfigInfo().getConfigDefault() != 1;
        onlineStatus = -1;
        QvOnlineDeviceHelper.getInstance().setLanSearchTime(150);
        DeviceHelper.getInstance().addQuery(info.getUid());
        QvJniApi.lanSearchClear();
        QvOnlineDeviceHelper.getInstance().clearLocalDevice();
        return Observable.<Integer>create(source -> {
            // The emitter is serialized because the LAN connect check calls back asynchronously
            // and may emit at the same time as the polling loop.
            final ObservableEmitter<Integer> emitter = source.serialize();
            while (!emitter.isDisposed()) {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                    // Disposing the subscription can interrupt the sleep; breaking out here ends
                    // the loop instead of polling again.
                    break;
                }
                final QvDeviceOnlineStatus deviceOnlineInfo
                        = DeviceHelper.getInstance().getDirectDeviceStatus(info.getUid());
                int state = deviceOnlineInfo.getStatus();
                LogUtil.i("state = " + state);
                onlineStatus = state;
                if (state == 0
                        || state == 2) {
                    isAlwaysOnline = false;
                }
                if (!emitter.isDisposed() && (state == 2
                            || state == 1
                            || state == 4))
                    emitter.onNext(STATUS_LAN_ONLINE);

                //局域网在线且可连接
                if (DeviceHelper.getInstance().checkLanOnline(deviceOnlineInfo)) {
                    // The callback may arrive after disposal or completion, so it re-checks
                    // isDisposed before emitting ADD_LAN.
                    DeviceHelper.getInstance().checkLanConnectAble(deviceOnlineInfo.getLocalIp(), info.getAuthCode(), code -> {
                        if (!emitter.isDisposed() && code == 0) {
                            emitter.onNext(ADD_LAN);
                            emitter.onComplete();
                        }
                    });
                }

                //P2P在线
                if (DeviceHelper.getInstance().checkP2POnline(state) && !isAlwaysOnline) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(ADD_ONLINE);
                        emitter.onComplete();
                    }
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    public boolean isAlwaysOnline() {
        return isAlwaysOnline;
    }
}

/*
 * Model of the hotspot Wi-Fi step. It holds the device being added, which the base presenter sets,
 * and wraps the SDK's callback-style Wi-Fi push in an Observable.
 */
package com.taltalia.qvfun.device.add.model;

import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.publico.utils.EmitterUtils;
import com.taltalia.qvfun.device.add.contract.DeviceAddApWifiSetContract;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.velvelix.mvpart.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class DeviceAddApWifiSetModel extends BaseModel implements DeviceAddApWifiSetContract.Model {
    /**
     * Null until setDeviceAddInfo runs. setWifi reads it only when subscribed to, so it must be
     * set before then.
     */
    private DeviceAddInfo deviceAddInfo;

    @Override
    public void setDeviceAddInfo(DeviceAddInfo deviceAddInfo) {
        this.deviceAddInfo = deviceAddInfo;
    }

    @Override
    public Observable<Integer> setWifi() {
        // The SDK call starts on an io thread because of subscribeOn, and sends the uid, target
        // SSID and target password with an empty fourth argument. Code 0 emits a single 0 and
        // completes; any other code becomes an error through EmitterUtils.
        return Observable.<Integer>create(emitter -> QvDeviceSDK.getInstance().configWifiByApEx(deviceAddInfo.getUid(),
                deviceAddInfo.getTargetName(), deviceAddInfo.getTargetPassword(), "", result -> {
                    if (result.getCode() == 0) {
                        emitter.onNext(0);
                        emitter.onComplete();
                    } else {
                        EmitterUtils.onError(emitter, result.getCode());
                    }
                })).subscribeOn(Schedulers.io());
    }
}

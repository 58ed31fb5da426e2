/*
 * Model of the status and bind step. It keeps the device being added, which the base presenter
 * sets. It hands the device to DeviceHelper for the state query and the bind, and its uid and auth
 * code to the SDK for the reset code.
 */
package com.taltalia.qvfun.device.add.model;

import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.publico.QvResetInfo;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.qvfun.device.add.contract.DeviceAddStatusQueryContract;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.publico.entity.DeviceQueryInfo;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.velvelix.mvpart.mvp.BaseModel;

import io.reactivex.Observable;

public class DeviceAddStatusQueryModel extends BaseModel implements DeviceAddStatusQueryContract.Model {
    /**
     * Null until the base presenter sets it. Every method here reads it, so none should run before
     * that.
     */
    private DeviceAddInfo deviceAddInfo;

    @Override
    public void setDeviceAddInfo(DeviceAddInfo deviceAddInfo) {
        this.deviceAddInfo = deviceAddInfo;
    }

    @Override
    public Observable<DeviceQueryInfo> queryDeviceState() {
        return DeviceHelper.getInstance().queryDeviceState(deviceAddInfo);
    }

    @Override
    public void bindDevice(LoadListener<DeviceHelper.BindRet> listener) {
        // No retry: a wrong password is asked again at once.
        DeviceHelper.getInstance().bindDevice(deviceAddInfo, false, listener);
    }

    @Override
    public void getResetCode(LoadListener<QvResetInfo> listener) {
        QvDeviceSDK.getInstance().getResetInfo(deviceAddInfo.getUid(), deviceAddInfo.getAuthCode(), listener);
    }
}

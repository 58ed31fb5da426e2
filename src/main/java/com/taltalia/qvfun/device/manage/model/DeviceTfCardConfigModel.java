package com.taltalia.qvfun.device.manage.model;

import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.publico.common.QvProgressCallBack;
import com.taltalia.qvfun.device.manage.contract.DeviceTfCardConfigContract;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvweb.device.entity.QvDeviceAllInfo;
import com.velvelix.mvpart.mvp.BaseModel;

/**
 * The TF card of one device: formats its first part and reads its cards back.
 */
public class DeviceTfCardConfigModel extends BaseModel implements DeviceTfCardConfigContract.Model {
    private final Device device;

    public DeviceTfCardConfigModel(Device device) {
        this.device = device;
    }

    @Override
    public void setTfCardFormat(QvProgressCallBack callBack) {
        QvDeviceSDK.getInstance().formatDeviceStorage(device.getCid(), 0, callBack);
    }

    /**
     * A failed read gives an info without cards, which shows as no card.
     */
    @Override
    public void getSdCardState(DeviceTfCardConfigContract.SdCardStateListener listener) {
        QvDeviceSDK.getInstance().getDeviceAllInfo(device.getCid(), result ->
                listener.onResult(result.getResult() != null ? result.getResult() : new QvDeviceAllInfo()));
    }
}

/*
 * Fetches the unlock QR code info of one device from the SDK by its cid, handing the listener on
 * unchanged.
 */
package com.taltalia.qvfun.device.manage.model;

import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.qvfun.device.manage.contract.DeviceUnlockQrCodeContract;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvweb.device.entity.QvDeviceUnlockQrCodeInfo;
import com.velvelix.mvpart.mvp.BaseModel;

/**
 * The unlock QR codes that one device holds.
 */
public class DeviceUnlockQrCodeModel extends BaseModel implements DeviceUnlockQrCodeContract.Model {
    private final Device device;

    public DeviceUnlockQrCodeModel(Device device) {
        this.device = device;
    }

    @Override
    public void getUnlockQrCode(LoadListener<QvDeviceUnlockQrCodeInfo> listener) {
        // The device must not be null, since its cid is read without a check; the result comes
        // back on the listener, not as a return value.
        QvDeviceSDK.getInstance().getUnlockQrCodeInfo(device.getCid(), listener);
    }
}

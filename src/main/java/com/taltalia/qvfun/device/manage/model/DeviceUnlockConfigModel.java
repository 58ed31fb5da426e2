package com.taltalia.qvfun.device.manage.model;

import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.qvfun.device.manage.contract.DeviceUnlockConfigContract;
import com.taltalia.qvfun.publico.entity.Device;
import com.velvelix.mvpart.mvp.BaseModel;

/**
 * The unlock settings of one device: the password check on the device, and the quick and
 * biometric unlock switches kept with the saved device.
 */
public class DeviceUnlockConfigModel extends BaseModel implements DeviceUnlockConfigContract.Model {
    private final Device device;

    public DeviceUnlockConfigModel(Device device) {
        this.device = device;
    }

    @Override
    public void checkUnlockPassword(String password, LoadListener<Boolean> listener) {
        QvDeviceSDK.getInstance().checkUnlockPassword(device.getCid(), password, listener);
    }

    @Override
    public void setQuickUnlockStatus(boolean isOn) {
        device.setDeviceSwitchStateNoPasswordUnlock(isOn);
        device.update();
    }

    @Override
    public void setBiologicalUnlockStatus(boolean isOn) {
        device.setDeviceSwitchStateBiologicalUnlock(isOn);
        device.update();
    }
}

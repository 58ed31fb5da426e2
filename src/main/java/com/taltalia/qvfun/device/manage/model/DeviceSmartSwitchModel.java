/*
 * Passes each smart switch request straight to the device SDK, keyed by the device's cid, and
 * hands the caller's listener on unchanged, so results arrive wherever the SDK calls it back.
 */
package com.taltalia.qvfun.device.manage.model;

import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.qvfun.device.manage.contract.DeviceSmartSwitchContract;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvweb.device.entity.QvDeviceModifySmartSwitchName;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchInfo;
import com.velvelix.mvpart.mvp.BaseModel;

/**
 * The smart switches of one device, by room.
 */
public class DeviceSmartSwitchModel extends BaseModel implements DeviceSmartSwitchContract.Model {
    /**
     * The device whose cid every call uses; it must not be null, as each method reads it without a
     * check.
     */
    private final Device device;

    public DeviceSmartSwitchModel(Device device) {
        this.device = device;
    }

    @Override
    public void addSmartSwitch(int roomNum, SimpleLoadListener listener) {
        QvDeviceSDK.getInstance().addSmartSwitch(device.getCid(), roomNum, listener);
    }

    @Override
    public void deleteSmartSwitch(int roomNum, int smartSwitchIndex, SimpleLoadListener listener) {
        // The index is the switch's own index within the room, as the screen passes
        // item.getIndex(), not its list position.
        QvDeviceSDK.getInstance().deleteSmartSwitch(device.getCid(), roomNum, smartSwitchIndex, listener);
    }

    @Override
    public void getRoomsInfo(LoadListener<QvDeviceSmartSwitchInfo> listener) {
        QvDeviceSDK.getInstance().getDeviceSmartSwitchInfo(device.getCid(), listener);
    }

    @Override
    public void modifyDeviceSmartSwitchName(QvDeviceModifySmartSwitchName request, SimpleLoadListener listener) {
        // The request can carry renames for several switches; the screen sends a list of one.
        QvDeviceSDK.getInstance().modifySmartSwitchName(device.getCid(), request, listener);
    }
}

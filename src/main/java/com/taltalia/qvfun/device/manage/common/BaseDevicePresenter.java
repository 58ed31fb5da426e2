package com.taltalia.qvfun.device.manage.common;

import android.app.Activity;

import com.taltalia.qvfun.publico.base.QvBasePresenter;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IView;

/**
 * Base of the device management presenters: the device is the one the screen's
 * intent_device_uid extra names, looked up in the device list when the presenter is made.
 */
public abstract class BaseDevicePresenter<M extends IModel, V extends IView> extends QvBasePresenter<M, V> {
    private final Device device;

    public BaseDevicePresenter(M m, V v) {
        super(m, v);
        device = mContext == null ? null
                : DeviceList.getDevice(((Activity) mContext).getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID));
    }

    protected Device getDevice() {
        return device;
    }
}

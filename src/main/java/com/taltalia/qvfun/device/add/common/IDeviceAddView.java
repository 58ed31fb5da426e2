package com.taltalia.qvfun.device.add.common;

import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.velvelix.mvpart.mvp.IView;

/**
 * What every step of the device add flow offers its presenter: the device being added and the
 * add type the flow was started with.
 */
public interface IDeviceAddView extends IView {
    DeviceAddInfo getDeviceAddInfo();

    int getAddType();
}

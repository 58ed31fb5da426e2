package com.taltalia.qvfun.device.add.common;

import com.velvelix.mvpart.mvp.IPresenter;

/**
 * The presenter of a step of the device add flow.
 */
public interface IDeviceAddPresenter extends IPresenter {
}

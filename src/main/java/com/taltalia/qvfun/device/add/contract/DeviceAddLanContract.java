package com.taltalia.qvfun.device.add.contract;

import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.velvelix.mvpart.mvp.IModel;
import com.taltalia.qvfun.device.add.common.IDeviceAddPresenter;
import com.velvelix.mvpart.mvp.IView;

/**
 * Adding a device found by a LAN search.
 */
public interface DeviceAddLanContract {

    interface View extends IView {
        /**
         * The device answers on the LAN with its auth code: it is added.
         */
        void addDeviceSuccess();
    }

    interface Presenter extends IDeviceAddPresenter {
        void addDevice(DeviceAddInfo deviceAddInfo);
    }

    interface Model extends IModel {
    }
}

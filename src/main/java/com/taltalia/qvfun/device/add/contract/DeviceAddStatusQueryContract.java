package com.taltalia.qvfun.device.add.contract;

import com.taltalia.publico.QvResetInfo;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddPresenter;
import com.taltalia.qvfun.device.add.common.IDeviceAddPresenter;
import com.taltalia.qvfun.device.add.common.IDeviceAddView;
import com.taltalia.qvfun.publico.entity.DeviceQueryInfo;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;

import io.reactivex.Observable;

/**
 * The status of a device about to be added (already added, bound, online, offline, never online)
 * and its bind.
 */
public interface DeviceAddStatusQueryContract {

    interface View extends IDeviceAddView {
        void showQuerying();

        void showQueryFail();

        void showDeviceAdded();

        void showDeviceAddAble();

        /**
         * @param bindBySelf true for a weak-bind device bound by its owner
         */
        void showDeviceBound(boolean bindBySelf);

        void showDeviceNeverOnline();

        void showDeviceOnline(boolean showResetHint);

        void showDeviceOffline(boolean isConfigDevice);

        void showChooseConfigWay();

        void showConnectDeviceFail(boolean passwordError);

        void showPasswordError();

        /**
         * @param isAdd true when the new device is to be set up next
         */
        void showBindSuccess(boolean isAdd);
    }

    interface Presenter extends IDeviceAddPresenter {
        void queryStatus();

        void bindDevice(String password);

        void checkDeviceAddType(boolean isConfig);

        void connectDevice(String password);

        /**
         * The user chose how to configure the device (its config default was set).
         */
        void setAddType();
    }

    interface Model extends BaseDeviceAddPresenter.DeviceAddModel {
        /**
         * The device's bind state in the cloud and its online state.
         */
        Observable<DeviceQueryInfo> queryDeviceState();

        /**
         * Binds the device to the account through the cloud.
         */
        void bindDevice(LoadListener<DeviceHelper.BindRet> listener);

        /**
         * The reset code of a weak-bind device, read from the device with its auth code.
         */
        void getResetCode(LoadListener<QvResetInfo> listener);
    }
}

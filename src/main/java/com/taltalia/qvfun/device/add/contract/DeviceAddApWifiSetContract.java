package com.taltalia.qvfun.device.add.contract;

import com.taltalia.qvfun.device.add.common.BaseDeviceAddPresenter;
import com.taltalia.qvfun.device.add.common.IDeviceAddPresenter;
import com.taltalia.qvfun.device.add.common.IDeviceAddView;

import io.reactivex.Observable;

/**
 * Setting up a device's Wi-Fi over its hotspot (AP mode), then binding it.
 */
public interface DeviceAddApWifiSetContract {

    interface View extends IDeviceAddView {
        /**
         * @param isRequestNet true when the step starts a new attempt
         * @param status 1 joining the hotspot, 2 sending the Wi-Fi, 3 waiting for the device to
         *               come online, 4 binding, -1 failed, -2 timed out
         */
        void showConfigStatus(boolean isRequestNet, int status);

        void showCountdownInfo(int time);

        void showOrHideNetError(boolean show);

        /**
         * The phone could not reach the device's hotspot.
         */
        void showNetworkError();

        void showNoPermission();

        /**
         * Opens the next screen and closes this one.
         */
        void showConfigSuccess(Class<?> next);
    }

    interface Presenter extends IDeviceAddPresenter {
        void configStart();

        void configStop();

        /**
         * Starts again after a failure or a time-out.
         */
        void retry();
    }

    interface Model extends BaseDeviceAddPresenter.DeviceAddModel {
        /**
         * Sends the target Wi-Fi to the device over its hotspot; emits the device's answer code.
         */
        Observable<Integer> setWifi();
    }
}

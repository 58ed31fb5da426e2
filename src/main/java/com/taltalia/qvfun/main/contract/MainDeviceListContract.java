package com.taltalia.qvfun.main.contract;

import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.subDevices.SubDevice;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvnet.device.QvOnlineDeviceHelper;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * The device tab: the account's devices, shares waiting to be accepted, and the shortcuts on a
 * device (unlock, elevator, alarm, light).
 */
public interface MainDeviceListContract {

    interface View extends IView {
        void showDeviceList(List<Device> list);

        /**
         * Redraws the rows of the devices already shown.
         */
        void showDeviceListChange();

        void showRefresh(boolean isRefreshing);

        /**
         * 0 for no-login mode, 1 when logged in.
         */
        void showMode(int mode);

        /**
         * The hint that the cloud storage package ends in the given days.
         */
        void showOrHideCSTimeoutHint(boolean isShow, int days);

        /**
         * Asks whether to take a share; the listener hears only an accept.
         */
        void showAskAccept(SimpleLoadListener acceptListener, boolean isLast);

        void showEnterUnlockPassword(Device device, int channel, int lockNo);

        void showSetLightSuccess(boolean isOpen);
    }

    interface Presenter extends IPresenter {
        void getDeviceList();

        void updateUserInfo();

        void onAccountInfoChange();

        void onBatterInfoChange(String cid);

        void ignoreTimeout();

        void setShareStatus(Device device, boolean accept);

        void checkBindStatus(Device device, DeviceHelper.OnAuthBindCallBack onAuthBindCallBack);

        /**
         * Unlocks by fingerprint, by the saved password, or asks for one.
         */
        void deviceUnlock(Device device, int channel, int lockNo);

        void deviceUnlock(Device device, int channel, int lockNo, String password);

        void callElevator(Device device, int channel);

        void setAlarmStatus(Device device, int status, String enrollID);

        void setLightStatus(Device device, int status);

        void openLight(Device device, SubDevice subDevice);
    }

    interface Model extends IModel {
        /**
         * The account's devices from the cloud, as the app's devices.
         */
        void getAuthServerDevList(LoadListener<List<Device>> listener);

        /**
         * Queries the online state of each device.
         */
        Observable<Integer> getDeviceState(List<Device> list);

        void setDeviceOnlineStatusListener(QvOnlineDeviceHelper.DeviceOnlineStatusListener listener);

        void setShareStatus(Device device, boolean accept, SimpleLoadListener listener);

        void getShareDevWithCallBack(String cid, SimpleLoadListener listener);

        void deviceUnlock(String cid, int channel, int lockNo, String password, SimpleLoadListener listener);

        void callElevator(String cid, int channel, SimpleLoadListener listener);

        void setAlarmStatus(String cid, int status, String enrollID, SimpleLoadListener listener);

        void setLightStatus(String cid, int status, SimpleLoadListener listener);

        void setSmartLightStatus(Device device, SubDevice subDevice, boolean isOpen, SimpleLoadListener listener);
    }
}

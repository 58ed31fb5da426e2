/*
 * Declares the roles of the unlock QR code list: the model fetches the device's QR code info
 * through a listener, and the view shows the refresh state and the list of codes.
 */
package com.taltalia.qvfun.device.manage.contract;

import com.taltalia.publico.common.LoadListener;
import com.taltalia.qvweb.device.entity.QvDeviceUnlockQrCodeInfo;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

import java.util.List;

public interface DeviceUnlockQrCodeContract {
    interface Model extends IModel {
        void getUnlockQrCode(LoadListener<QvDeviceUnlockQrCodeInfo> listener);
    }

    interface View extends IView {
        void showRefresh(boolean isRefresh);

        void showQrCodeList(List<QvDeviceUnlockQrCodeInfo.QrCode> list);
    }

    interface Presenter extends IPresenter {
        void getUnlockQrCode();
    }
}

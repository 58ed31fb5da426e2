/*
 * Loads the device's unlock QR codes for display. It shows the refresh indicator, asks the model,
 * ignores the reply if the view has detached, and then shows either the error code or the returned
 * QR code list.
 */
package com.taltalia.qvfun.device.manage.presenter;

import com.taltalia.qvfun.device.manage.common.BaseDevicePresenter;
import com.taltalia.qvfun.device.manage.contract.DeviceUnlockQrCodeContract;

public class DeviceUnlockQrCodePresenter extends BaseDevicePresenter<DeviceUnlockQrCodeContract.Model, DeviceUnlockQrCodeContract.View> implements DeviceUnlockQrCodeContract.Presenter {

    public DeviceUnlockQrCodePresenter(DeviceUnlockQrCodeContract.Model m, DeviceUnlockQrCodeContract.View v) {
        super(m, v);
    }

    @Override
    public void getUnlockQrCode() {
        getV().showRefresh(true);
        getM().getUnlockQrCode(result -> {
            if (!isViewAttached()) return;
            getV().showRefresh(false);
            // A code of 0 means success; any other code goes to showResult and no list is shown.
            if (result.getCode() != 0) {
                getV().showResult(result.getCode());
                return;
            }

            getV().showQrCodeList(result.getResult().getQrCodeList());
        });
    }
}

/*
 * Shows and refreshes the TF card state, which is kept on the device as a single string.
 * queryState splits that string into used and total parts for the view. setTfCardFormat asks the
 * model to format the card and, on success, queries the card again, rebuilds the string, stores it
 * on the device and calls queryState so the view shows the new state.
 */
package com.taltalia.qvfun.device.manage.presenter;

import com.taltalia.publico.common.QvProgressCallBack;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.manage.common.BaseDevicePresenter;
import com.taltalia.qvfun.device.manage.contract.DeviceTfCardConfigContract;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvlib.base.QvBaseApp;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvweb.device.entity.QvDeviceAllInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class DeviceTfCardConfigPresenter extends BaseDevicePresenter<DeviceTfCardConfigContract.Model, DeviceTfCardConfigContract.View> implements DeviceTfCardConfigContract.Presenter {

    public DeviceTfCardConfigPresenter(DeviceTfCardConfigContract.Model m, DeviceTfCardConfigContract.View v) {
        super(m, v);
    }

    @Override
    public void queryState() {
        // The string is either "used/total", as built after a format, or a single message. With
        // exactly two parts they go to the normal state, otherwise the first part is shown as an
        // error; for example "15GB/30GB" gives "15GB" and "30GB".
        String[] split = getDevice().getSdCardState().split("/");
        if (split.length == 2)
            getV().showTfNormalState(split[0], split[1]);
        else getV().showTfErrorState(split[0]);
    }

    @Override
    public void setTfCardFormat() {
        // The device is read once here so that the nested callbacks update this same object.
        Device device = getDevice();

        getV().showLoading();
        getM().setTfCardFormat(new QvProgressCallBack() {
            @Override
            public void onFail(int result) {
                LogUtil.i("onFail: " + result);
                if (!isViewAttached()) return;
                getV().hideLoading();
                // The code -10017 gets its own error view; any other failure code is appended in
                // brackets to the generic failure text.
                if (result == -10017) {
                    getV().showTfFormatError();
                } else {
                    getV().showMessage(getString(R.string.key_device_manager_format_sd_card_fail) + " (" + result + ")");
                }
            }

            @Override
            public void onProgress(int progress) {
                LogUtil.i("onProgress: " + progress);
            }

            @Override
            public void onSuccess() {
                getM().getSdCardState(result -> {
                    if (!isViewAttached()) return;
                    String status;
                    // Only the first entry of the card list is read, and a null or empty list
                    // counts as no card.
                    if (result.getTfCardInfoList() != null && result.getTfCardInfoList().size() != 0) {
                        QvDeviceAllInfo.Info info = result.getTfCardInfoList().get(0);
                        if (!info.isExist()) {
                            status = QvBaseApp.getInstance().getString(R.string.key_no_sd_card);
                        } else if (info.getStatus() == 1) {
                            status = QvBaseApp.getInstance().getString(R.string.key_device_manager_format_sd_not_format);
                        } else if (info.getStatus() == 4) {
                            device.setTfCardId(info.getId());
                            // Sizes are divided by 1024 and printed with at most two decimals,
                            // using a '.' separator whatever the default locale. For total 30720
                            // and free 10240 this gives "20GB/30GB"; a total of 1536 prints as
                            // "1.5".
                            DecimalFormat decimalFormat = new DecimalFormat("#.##");
                            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                            symbols.setDecimalSeparator('.');
                            decimalFormat.setDecimalFormatSymbols(symbols);
                            String totalGb = decimalFormat.format((double) info.getTotal() / 1024);
                            String usedGb = decimalFormat.format((double) (info.getTotal() - info.getFree()) / 1024);
                            status = usedGb + "GB" + "/" + totalGb + "GB";
                        } else
                            status = QvBaseApp.getInstance().getString(R.string.key_device_manager_format_sd_card_error);
                    } else {
                        LogUtil.i("no storage");
                        status = QvBaseApp.getInstance().getString(R.string.key_no_sd_card);
                    }
                    // The new string is stored before queryState runs, so the view reads the fresh
                    // state rather than the one from before the format.
                    device.setSdCardState(status);
                    getV().hideLoading();
                    getV().showMessage(R.string.key_device_manager_format_sd_card_success);
                    queryState();
                });
            }
        });
    }
}

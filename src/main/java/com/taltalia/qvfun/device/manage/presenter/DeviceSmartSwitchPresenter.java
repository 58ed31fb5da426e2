/*
 * Drives the smart switch screen. Each action tells the view to show progress, asks the model
 * asynchronously, and then reports the outcome, where a code of 0 means success and any other code
 * is passed to showResult. Every callback first checks isViewAttached and returns early, so a
 * reply that arrives after the view is gone changes neither the view nor the cached device. The
 * device's smart switch info, replaced after each room query, is the shared state the view redraws
 * from.
 */
package com.taltalia.qvfun.device.manage.presenter;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.manage.common.BaseDevicePresenter;
import com.taltalia.qvfun.device.manage.contract.DeviceSmartSwitchContract;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvweb.device.entity.QvDeviceModifySmartSwitchName;

import java.util.HashMap;
import java.util.Map;

public class DeviceSmartSwitchPresenter extends BaseDevicePresenter<DeviceSmartSwitchContract.Model, DeviceSmartSwitchContract.View> implements DeviceSmartSwitchContract.Presenter {

    public DeviceSmartSwitchPresenter(DeviceSmartSwitchContract.Model m, DeviceSmartSwitchContract.View v) {
        super(m, v);
    }

    @Override
    public void addSmartSwitch(int roomNum) {
        getV().showLoading();
        // After a successful add, the room list is fetched again, so the loading indicator stays
        // up across both calls. It is hidden only once the second call answers or the add fails.
        getM().addSmartSwitch(roomNum, result -> {
            if (!isViewAttached()) return;
            if (result != 0) {
                getV().hideLoading();
                getV().showResult(result);
                return;
            }

            getM().getRoomsInfo(roomsInfoResult -> {
                if (!isViewAttached()) return;
                getV().hideLoading();
                if (roomsInfoResult.getCode() != 0) {
                    getV().showResult(roomsInfoResult.getCode());
                    return;
                }
                // Replacing the cached info before showQuery lets the view read the new switch
                // from the device.
                getDevice().setSmartSwitchInfo(roomsInfoResult.getResult());
                getV().showQuery();
            });
        });
    }

    @Override
    public void deleteSmartSwitch(int roomNum, int smartSwitchIndex) {
        getV().showLoading();
        getM().deleteSmartSwitch(roomNum, smartSwitchIndex, result -> {
            if (!isViewAttached()) return;

            getV().hideLoading();
            if (result != 0) {
                getV().showResult(result);
                return;
            }

            // Only the removed index is passed on; the cached smart switch info is not changed
            // here.
            getV().showDeleteSuccess(smartSwitchIndex);
        });
    }

    @Override
    public void getRoomsInfo() {
        // Uses the refresh indicator instead of the loading dialog, and calls refreshData rather
        // than showQuery once the cache is replaced.
        getV().showRefresh(true);
        getM().getRoomsInfo(result -> {
            if (!isViewAttached()) return;
            getV().showRefresh(false);
            if (result.getCode() != 0) {
                getV().showResult(result.getCode());
                return;
            }
            getDevice().setSmartSwitchInfo(result.getResult());
            getV().refreshData();
        });
    }

    @Override
    public void modifyDeviceSmartSwitchName(QvDeviceModifySmartSwitchName taltalia, HashMap<Integer, String> hashMap) {
        LogUtil.i(taltalia.toString());
        getV().showLoading();
        getM().modifyDeviceSmartSwitchName(taltalia, result -> {
            if (!isViewAttached()) return;
            getV().hideLoading();
            // On a nonzero result, each hashMap key is looked up with getSwitch in the room of the
            // first rename entry and given the entry's value as its name. The list is then redrawn
            // before the code is shown, and a success only shows a message. The rename list must
            // hold at least one entry.
            if (result != 0) {
                int roomNum = taltalia.getRenameList().get(0).getRoomNumber();
                for (Map.Entry<Integer, String> entry : hashMap.entrySet()) {
                    LogUtil.i("key:" + entry.getKey() + " value:" + entry.getValue());
                    getDevice().getSmartSwitchInfo().getSwitch(roomNum, entry.getKey()).setName(entry.getValue());
                }
                getV().notifyDataSetChange();
                getV().showResult(result);
                return;
            }
            getV().showMessage(R.string.key_modify_name_success);
        });
    }
}

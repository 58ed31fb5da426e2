/*
 * Declares the three roles of the smart switch screen for one device's rooms. The model sends add,
 * delete, list and rename requests to the device and reports through a listener. The view shows
 * the list, the refresh state and the empty state. The presenter stands between the two, and its
 * methods take no listener.
 */
package com.taltalia.qvfun.device.manage.contract;

import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.qvweb.device.entity.QvDeviceModifySmartSwitchName;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchInfo;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

import java.util.HashMap;

public interface DeviceSmartSwitchContract {
    interface Model extends IModel {
        void addSmartSwitch(int roomNum, SimpleLoadListener listener);

        void deleteSmartSwitch(int roomNum, int smartSwitchIndex, SimpleLoadListener listener);

        void getRoomsInfo(LoadListener<QvDeviceSmartSwitchInfo> listener);

        void modifyDeviceSmartSwitchName(QvDeviceModifySmartSwitchName request, SimpleLoadListener listener);
    }

    interface View extends IView {
        void showQuery();

        /**
         * Receives only the switch index. The activity keeps the room of the pending delete
         * itself.
         */
        void showDeleteSuccess(int smartSwitchIndex);

        /**
         * True shows the pull-to-refresh spinner and false hides it.
         */
        void showRefresh(boolean isRefresh);

        void refreshData();

        void notifyDataSetChange();
    }

    interface Presenter extends IPresenter {
        void addSmartSwitch(int roomNum);

        void deleteSmartSwitch(int roomNum, int smartSwitchIndex);

        void getRoomsInfo();

        /**
         * hashMap holds the names to put back, by switch index, when the device refuses.
         */
        void modifyDeviceSmartSwitchName(QvDeviceModifySmartSwitchName request, HashMap<Integer, String> hashMap);
    }
}

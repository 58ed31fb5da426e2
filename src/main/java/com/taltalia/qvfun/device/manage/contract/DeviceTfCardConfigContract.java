/*
 * Declares the roles of the TF card screen: the model starts a format with a progress callback and
 * reads the device's info back, and the view shows either space used or an error state.
 */
package com.taltalia.qvfun.device.manage.contract;

import com.taltalia.publico.common.QvProgressCallBack;
import com.taltalia.qvweb.device.entity.QvDeviceAllInfo;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

public interface DeviceTfCardConfigContract {
    interface Model extends IModel {
        void setTfCardFormat(QvProgressCallBack callBack);

        void getSdCardState(SdCardStateListener listener);
    }

    interface View extends IView {
        /**
         * The activity removes GB from both strings and parses the rest as a float, so each must
         * be a number with or without that suffix.
         */
        void showTfNormalState(String used, String total);

        void showTfErrorState(String state);

        void showTfFormatError();
    }

    interface Presenter extends IPresenter {
        void queryState();

        void setTfCardFormat();
    }

    /**
     * Receives the device's info as read after a format.
     */
    interface SdCardStateListener {
        void onResult(QvDeviceAllInfo info);
    }
}

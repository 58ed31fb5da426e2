/*
 * Splits one package device's screen into three roles. The Presenter takes the device's bean from
 * QvCAccountPackageInfo. The Model takes only the package id and the uid, and reports through a
 * SimpleLoadListener. The View shows the new recording switch, asks before unbinding, or reports
 * which uid was unbound.
 */
package com.taltalia.qvfun.storage.contract;

import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;
import com.taltalia.publico.common.SimpleLoadListener;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

/**
 * One device of the cloud storage package: its recording switch and its unbinding.
 */
public interface CloudStorageDeviceConfigContract {

    interface View extends IView {
        void showCloudStorageEnable(boolean enable);

        void showUnbindDeviceDialog();

        /**
         * Carries the uid so the caller knows which device left the package.
         */
        void showUnbindDeviceSucceedView(String devUid);
    }

    interface Presenter extends IPresenter {
        void switchCloudStorageEnable(QvCAccountPackageInfo.UserPkgDevsBean devBean);

        void unbindDevice(QvCAccountPackageInfo.UserPkgDevsBean devBean);
    }

    interface Model extends IModel {
        void modifyCloudStorageEnable(String packageId, String uId, boolean enable, SimpleLoadListener listener);

        void unbindDevice(String packageId, String uId, SimpleLoadListener listener);
    }
}

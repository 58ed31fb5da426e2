package com.taltalia.qvfun.storage.contract;

import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.qvfun.storage.model.bean.BoundStorageDeviceBean;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

import java.util.List;

/**
 * The cloud storage screen: the account's package, its bound devices, and the order pages to buy,
 * renew or cancel it.
 */
public interface CloudStorageManageContract {

    interface View extends IView {
        void showAccountPackageInfo(QvCAccountPackageInfo info);

        void showBoundDevListView(List<BoundStorageDeviceBean> deviceList);

        void showNotPurchasedPackageView();

        void showNoDeviceAdd();

        void showSelectDeviceDialog();

        void jumpToDeviceConfigView(BoundStorageDeviceBean bean);

        void jumpToStoragePackageWebView(String url);
    }

    interface Presenter extends IPresenter {
        void queryAccountPackageInfo();

        /**
         * Opens the device selection unless no device can be bound besides these.
         */
        void addDevice(List<String> boundDevIdList);

        /**
         * type 0 buys, 1 renews and 2 cancels the package.
         */
        void getOrderUrl(String packageId, int type);
    }

    interface Model extends IModel {
        void getAccountPackageInfo(LoadListener<QvCAccountPackageInfo> listener);

        void getOrderUrl(String packageId, int orderType, LoadListener<String> listener);
    }
}

package com.taltalia.qvfun.storage.contract;

import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.storage.model.bean.BindStorageDeviceBean;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

import java.util.List;

/**
 * Choosing the devices to bind to the cloud storage package. A Java interface, so that the
 * screen's MutableList overrides and the presenter's List arguments both fit.
 */
public interface SelectBindStorageDeviceContract {

    interface View extends IView {
        void showAbleBindStorageDevList(List<BindStorageDeviceBean> list);

        void showBindDeviceSucceedView(List<String> devUidList);

        void showExceedLimitTip(int limit);
    }

    interface Presenter extends IPresenter {
        /**
         * The own devices that support cloud storage and are not among these.
         */
        void getAbleBindStorageDevList(List<String> boundDevIdList);

        void bindDevices(String packageId, List<Device> deviceList);
    }

    interface Model extends IModel {
        void bindDevices(String packageId, List<String> devUidList, SimpleLoadListener listener);
    }
}

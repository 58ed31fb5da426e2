package com.taltalia.qvfun.device.add.common;

import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.velvelix.mvpart.mvp.BasePresenter;
import com.velvelix.mvpart.mvp.IModel;

/**
 * Base of the add-flow presenters: the device being added and the add type come from the step's
 * screen, and a model that works on the device is given it at construction.
 */
public abstract class BaseDeviceAddPresenter<M extends IModel, V extends IDeviceAddView> extends BasePresenter<M, V>
        implements IDeviceAddPresenter {

    public BaseDeviceAddPresenter(M model, V rootView) {
        super(model, rootView);
        if (model instanceof DeviceAddModel && rootView != null) {
            ((DeviceAddModel) model).setDeviceAddInfo(rootView.getDeviceAddInfo());
        }
    }

    protected DeviceAddInfo getDeviceAddInfo() {
        return getV().getDeviceAddInfo();
    }

    /**
     * 0 when the view has gone.
     */
    protected int getAddType() {
        return isViewAttached() ? getV().getAddType() : 0;
    }

    /**
     * A model that works on the device being added.
     */
    public interface DeviceAddModel extends IModel {
        void setDeviceAddInfo(DeviceAddInfo deviceAddInfo);
    }
}

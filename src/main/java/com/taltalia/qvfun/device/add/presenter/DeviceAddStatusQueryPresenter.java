/*
 * Decides what a device being added should do next from its bound and online state. queryStatus
 * first checks the local device list, then has the model query the state. The result sets the
 * weak-bind flag on the shared DeviceAddInfo and picks a view: already bound, connect or bind,
 * never online, or offline with the setup choice. bindDevice uses deviceQueryInfo and isLanAddMode
 * saved by that query, so it must follow it.
 */
package com.taltalia.qvfun.device.add.presenter;

import android.text.TextUtils;

import com.taltalia.publico.utils.EmitterUtils;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddPresenter;
import com.taltalia.qvfun.device.add.contract.DeviceAddStatusQueryContract;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.DeviceQueryInfo;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvfun.publico.util.MyObserver;
import com.taltalia.qvlib.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeviceAddStatusQueryPresenter extends BaseDeviceAddPresenter<DeviceAddStatusQueryContract.Model, DeviceAddStatusQueryContract.View> implements DeviceAddStatusQueryContract.Presenter {
    /**
     * True only when the query found the device on the LAN and it does not use weak binding;
     * bindDevice then binds over the LAN instead of through the model.
     */
    private boolean isLanAddMode = false;
    /**
     * Result of the last accepted query; bindDevice reads its LAN IP in LAN mode.
     */
    private DeviceQueryInfo deviceQueryInfo;
    private final boolean isConfigNewDevice; //是否可以进入配置设备页面标志位

    public DeviceAddStatusQueryPresenter(DeviceAddStatusQueryContract.Model model, DeviceAddStatusQueryContract.View rootView) {
        super(model, rootView);
        // Fixed at construction from the add type; it decides whether the success and online views
        // may lead on to device configuration.
        isConfigNewDevice = getAddType() == AppConst.DEVICE_ADD_TYPE_NEW;
    }

    @Override
    public void queryStatus() {
        getV().showQuerying();

        //优先排查是否已经添加到设备列表中
        Device device = DeviceList.getDevice(getDeviceAddInfo().getUid());

        if (device != null) {
            getV().showDeviceAdded();
            return;
        }

        queryOnlineAndBindStatus();
    }

    /**
     * Starts the state query and, without waiting for it, unbinds the first wait-to-accept share
     * entry whose cid matches the UID, removing it from the list only on result 0.
     */
    private void queryOnlineAndBindStatus() {
        getM().queryDeviceState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<DeviceQueryInfo>(mDisposable, this, true, false, getString(R.string.key_query_fail)) {
                    @Override
                    public void onMyError(Throwable e) {
                        super.onMyError(e);
                        getV().showQueryFail();
                    }

                    @Override
                    public void onNetworkUnavailable() {
                        super.onNetworkUnavailable();
                        getV().showQueryFail();
                    }

                    @Override
                    public void onMyNext(DeviceQueryInfo queryInfo) {
                        super.onMyNext(queryInfo);
                        LogUtil.i("state = " + queryInfo.toString());

                        // A reply with neither LAN online nor any P2P value counts as a failed
                        // query and is not saved.
                        if (!queryInfo.isLanOnline() && queryInfo.getP2pOnline() == null) {
                            getV().showQueryFail();
                            return;
                        }

                        deviceQueryInfo = queryInfo;
                        getDeviceAddInfo().setSupportWeakBind(queryInfo.getSupportWeakBind());

                        // Weak-bind devices count as online only over P2P, others either way; with
                        // LAN online and P2P offline, weak bind false gives online in LAN mode,
                        // while weak bind true gives offline.
                        boolean isOnline = isSupportWeakBind() ? queryInfo.isP2pOnline() : queryInfo.isLanOnline() || queryInfo.isP2pOnline();

                        if (isOnline) {
                            // Equivalent to LAN online and not weak bind.
                            isLanAddMode = !queryInfo.isLanOnline() || isSupportWeakBind() ? false : true;
                            if (queryInfo.isBind()) {
                                getV().showDeviceBound(isSupportWeakBind());
                            } else {
                                // An unbound weak-bind device goes straight to fetching a reset
                                // code; otherwise a null weak-bind flag is shown as never online
                                // and a false one as online.
                                if (isSupportWeakBind()) {
                                    connectDevice(getDeviceAddInfo().getAuthCode());
                                } else {
                                    if (queryInfo.getSupportWeakBind() == null) {
                                        getV().showDeviceNeverOnline();
                                    } else {
                                        //在线设备直接进入配置页面
                                        getV().showDeviceOnline(isConfigNewDevice);
                                    }
                                }
                            }
                        } else {
                            // Offline weak-bind devices go to the setup check even when bound,
                            // unlike the others.
                            if (isSupportWeakBind()) { //弱绑定设备
                                checkDeviceAddType(isConfigNewDevice); //检查是否能配置
                            } else {
                                if (queryInfo.isBind()) {
                                    getV().showDeviceBound(false); //设备已经被绑定
                                } else {
                                    checkDeviceAddType(isConfigNewDevice); //检查是否能配置
                                }
                            }
                        }
                    }

                    @Override
                    public void onMyError(EmitterUtils.ExtError extError) {
                        super.onMyError(extError);
                        getV().showQueryFail();
                    }
                });
        for (Device device : DeviceList.mWaitAcceptShareList) {
            //防止设备在等待授权列表中出现，所以手动删除
            if (getDeviceAddInfo().getUid().equals(device.getCid())) {
                LogUtil.i("delete share device: " + getDeviceAddInfo().getUid());
                DeviceHelper.getInstance().unbindDevice(device, result -> {
                    if (result == 0) {
                        DeviceList.mWaitAcceptShareList.remove(device);
                    }
                });
                break;
            }
        }
    }

    /**
     * A missing query or a null flag count as false.
     */
    private boolean isSupportWeakBind() {
        return deviceQueryInfo != null && deviceQueryInfo.getSupportWeakBind() != null && deviceQueryInfo.getSupportWeakBind();
    }

    /**
     * A non-empty password replaces the stored auth code, an empty one keeps it. In LAN mode the
     * device is tested at the saved LAN IP; 0 binds on the LAN and 401 is a wrong password.
     * Otherwise the model binds and its result codes map to success, password error, never online
     * or a generic result.
     */
    @Override
    public void bindDevice(String password) {
        DeviceAddInfo deviceAddInfo = getDeviceAddInfo();
        if (!TextUtils.isEmpty(password)) {
            deviceAddInfo.setAuthCode(password);
        }

        getV().showLoading();

        if (isLanAddMode) {
            DeviceHelper.getInstance().checkLanConnectAble(deviceQueryInfo.getLanIp(), deviceAddInfo.getAuthCode(), status -> {
                if (!isViewAttached()) {
                    return;
                }
                getV().hideLoading();
                switch (status) {
                    case 0:
                        DeviceHelper.getInstance().bindDeviceOnLan(deviceAddInfo);
                        getV().showBindSuccess(isConfigNewDevice);
                        break;
                    case 401:
                        getV().showPasswordError();
                        break;
                    default:
                        getV().showResult(status);
                        break;
                }
            });
        } else {
            getM().bindDevice(bindResult -> {
                if (!isViewAttached()) {
                    return;
                }
                getV().hideLoading();
                switch (bindResult.getCode()) {
                    case 0:
                        // Configuration is offered only when the add type allows it and the bind
                        // reply also asks for it.
                        getV().showBindSuccess(isConfigNewDevice && bindResult.getResult().isNeedConfig());
                        break;
                    case 100152003:
                        getV().showPasswordError();
                        break;
                    case 100152005:
                        getV().showDeviceNeverOnline();
                        break;
                    default:
                        getV().showResult(bindResult.getCode());
                        break;
                }
            });
        }
    }

    /**
     * Picks the view from the default config value: 1 or 2 show offline with configuration as the
     * caller asks, -1 shows offline without it, and any other value lets the user choose the setup
     * method.
     */
    @Override
    public void checkDeviceAddType(boolean isConfig) {
        LogUtil.i("checkDeviceAddType: " + getDeviceAddInfo().getDeviceConfigInfo().getConfigDefault());
        switch (getDeviceAddInfo().getDeviceConfigInfo().getConfigDefault()) {
            case 1:
            case 2:
                getV().showDeviceOffline(isConfig);
                break;
            case -1:
                getV().showDeviceOffline(false);
                break;
            default:
                getV().showChooseConfigWay();
                break;
        }
    }

    /**
     * Fetches a reset code with the given or stored auth code; on 0 it is saved on DeviceAddInfo
     * and the device is shown online, 401 shows a connect failure flagged true, and other codes
     * show a failure plus the code.
     */
    @Override
    public void connectDevice(String password) {
        getV().showLoading();

        DeviceAddInfo deviceAddInfo = getDeviceAddInfo();

        if (!TextUtils.isEmpty(password)) {
            deviceAddInfo.setAuthCode(password);
        }

        getM().getResetCode(response -> {
            if (!isViewAttached()) {
                return;
            }
            getV().hideLoading();
            switch (response.getCode()) {
                case 0:
                    deviceAddInfo.setResetCode(response.getResult().getCode());
                    getV().showDeviceOnline(isConfigNewDevice);
                    break;
                case 401:
                    getV().showConnectDeviceFail(true);
                    break;
                default:
                    getV().showConnectDeviceFail(false);
                    getV().showResult(response.getCode());
                    break;
            }
        });
    }

    /**
     * Reruns the setup check using the add type fixed at construction.
     */
    @Override
    public void setAddType() {
        checkDeviceAddType(isConfigNewDevice);
    }
}

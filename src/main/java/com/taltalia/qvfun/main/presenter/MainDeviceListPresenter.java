/*
 * Drives the home device list. It renders the static DeviceList.mList, refreshes it from the auth
 * server and device online states, and runs quick actions (unlock, elevator, light, alarm, share)
 * through the model, reporting each result to the view. Device add, remove and change events and
 * online-status changes, registered in the constructor, all re-render the list. Most async
 * callbacks check isViewAttached before touching the view, so results that arrive after detach are
 * dropped. Unlocking chooses between biometric verification, a saved password and a password
 * prompt before calling the model.
 */
package com.taltalia.qvfun.main.presenter;

import androidx.fragment.app.FragmentActivity;

import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.main.contract.MainDeviceListContract;
import com.taltalia.qvfun.publico.base.BaseActivity;
import com.taltalia.qvfun.publico.base.QvBasePresenter;
import com.taltalia.qvfun.publico.base.SimpleObserver;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.User;
import com.taltalia.qvfun.publico.entity.subDevices.SubDevice;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvfun.publico.util.SystemUtil;
import com.taltalia.qvfun.test.utils.QvBiometricUtil;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvPermissionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainDeviceListPresenter extends QvBasePresenter<MainDeviceListContract.Model, MainDeviceListContract.View>
        implements MainDeviceListContract.Presenter {
    private final QvBiometricUtil biometricUtil;

    public MainDeviceListPresenter(MainDeviceListContract.Model model, MainDeviceListContract.View view) {
        super(model, view);
        setDeviceChangedListener();
        // The view's activity must be a FragmentActivity, or this cast throws.
        biometricUtil = new QvBiometricUtil((FragmentActivity) getV().getActivity());
    }

    private void setDeviceChangedListener() {
        // deviceChangedListener is a static field, so the most recently constructed presenter
        // replaces any earlier listener.
        DeviceList.deviceChangedListener = new DeviceList.OnDeviceChangedListener() {
            @Override
            public void onAdd() {
                showDeviceList();
            }

            @Override
            public void onRemove() {
                showDeviceList();
            }

            @Override
            public void onChanged() {
                showDeviceList();
            }
        };

        getM().setDeviceOnlineStatusListener((deviceId, status) -> showDeviceList());
    }

    private void showAccountInfo() {
        //用户或套餐信息为空时不提示
        User u = AppVariates.getUser();
        // Hides the cloud-storage timeout hint when there is no user or package info, when the
        // user dismissed it, or when the package use status is not 1.
        if ((u == null) || (AppVariates.getUser().getAccountPackageInfo() == null) ||
                AppVariates.getUser().isHideCloudTimeoutHint() ||
                AppVariates.getUser().getAccountPackageInfo().getUseStatus() != 1) {
            getV().showOrHideCSTimeoutHint(false, 0);
            return;
        }

        int overDays = AppVariates.getUser().getAccountPackageInfo().getOverDays();
        // The hint shows only for 0 to 3 days, and the number passed is at least 1. For example,
        // overDays 0 shows 1 and 2 shows 2, while 5 hides the hint.
        boolean isInTimeoutTime = overDays <= 3 && overDays >= 0;
        getV().showOrHideCSTimeoutHint(isInTimeoutTime, Math.max(1, overDays));
    }

    final void showDeviceList() {
        LogUtil.i("showDeviceList");
        // Listeners can fire at any time, so rendering is skipped while no view is attached.
        if (!isViewAttached()) {
            return;
        }

        getV().showDeviceList(DeviceList.mList);
    }

    private void startDirectUnlock(Device device, int channel, int lockNo) {
        getV().showLoading();
        // Sends the password saved on the device by an earlier successful manual unlock.
        getM().deviceUnlock(device.getCid(), channel, lockNo, device.getUnlockPassword(), ret -> {
            LogUtil.i("unlock ret: " + ret);
            if (!isViewAttached()) {
                return;
            }
            getV().hideLoading();
            switch (ret) {
                // -10028 means the saved password was rejected, so the user is asked to type one.
                // Other failures are shown as results.
                case -10028: {
                    // 保存的密码不可用, 需要重新输入密码
                    getV().showEnterUnlockPassword(device, channel, lockNo);
                    break;
                }
                case -10029: {
                    getV().showResult(ret);
                    break;
                }
                case 0: {
                    getV().showMessage(R.string.key_unlock_success);
                    break;
                }
                default: {
                    getV().showResult(ret);
                    break;
                }
            }
        });
    }

    @Override
    public void callElevator(Device device, int channel) {
        getV().showLoading();
        getM().callElevator(device.getCid(), channel, ret -> {
            if (!isViewAttached()) {
                return;
            }
            getV().hideLoading();
            if (ret == 0) {
                getV().showMessage(R.string.key_shortcut_call_elevator_success);
            } else {
                getV().showResult(ret);
            }
        });
    }

    @Override
    public void checkBindStatus(Device device, DeviceHelper.OnAuthBindCallBack onAuthBindCallBack) {
        // Devices with an attached telephone device need audio recording permission granted before
        // the bind check runs.
        if (device.getUseDeviceAttachmentInfo() != null && device.getUseDeviceAttachmentInfo().isHaveTelephoneDevice()) {
            QvPermissionUtils.recordAudio(getV().getActivity(), () ->
                    DeviceHelper.getInstance().checkBindState((BaseActivity) getV().getActivity(), device, () -> {
                if (isViewAttached()) {
                    onAuthBindCallBack.onDeviceBind();
                }
            }));
        } else {
            DeviceHelper.getInstance().checkBindState((BaseActivity) getV().getActivity(), device, () -> {
                if (isViewAttached()) {
                    onAuthBindCallBack.onDeviceBind();
                }
            });
        }
    }

    @Override
    public void deviceUnlock(Device device, int channel, int lockNo, String password) {
        getV().showLoading();
        getM().deviceUnlock(device.getCid(), channel, lockNo, password, ret -> {
            if (!isViewAttached()) {
                return;
            }
            getV().hideLoading();
            switch (ret) {
                case -10029: {
                    getV().showResult(ret);
                    break;
                }
                case 0: {
                    // Only a manual password that worked is stored and persisted, so later direct
                    // unlocks reuse it.
                    device.setUnlockPassword(password);
                    device.update();
                    getV().showMessage(R.string.key_unlock_success);
                    break;
                }
                default: {
                    getV().showResult(ret);
                }
            }
        });
    }

    @Override
    public void getDeviceList() {
        // The cached list is drawn at once while online state and the server list load.
        getV().showRefresh(true);
        showDeviceList();

        // Online-state emissions are only logged here.
        getM().getDeviceState(DeviceList.mList)
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        LogUtil.i("update online state " + integer);
                    }
                });

        getM().getAuthServerDevList(devResult -> {
            LogUtil.i("getAuthServerDevList ret = " + devResult.getCode());
            List<Device> netDevList;
            // Codes -10014 and -10005 are treated as an empty server list and processing
            // continues, which replaces a non-empty cached list. -1 only ends the refresh. Any
            // other code also shows the error, but only while logged in.
            switch (devResult.getCode()) {
                case 0: {
                    netDevList = devResult.getResult();
                    break;
                }
                case -10014: {
                    netDevList = new ArrayList<>();
                    break;
                }
                case -10005: {
                    netDevList = new ArrayList<>();
                    break;
                }
                case -1: {
                    if (isViewAttached()) {
                        getV().showRefresh(false);
                    }
                    return;
                }
                default: {
                    if (isViewAttached()) {
                        getV().showRefresh(false);
                        if (QvOpenSDK.getInstance().isLoginSuccess()) {
                            getV().showResult(devResult.getCode());
                        }
                    }

                    return;
                }
            }

            Device acceptTask = null;
            // In login auth mode, shared devices not yet accepted move out of netDevList into
            // mWaitAcceptShareList. The first shared device with share status 0 becomes the one
            // the user is asked to accept.
            if (AppVariates.getAuthMode() == AppConst.APP_AUTH_MODE_LOGIN) {
                DeviceList.mWaitAcceptShareList.clear();
                Iterator<Device> its = netDevList.iterator();
                while (its.hasNext()) {
                    Device device = its.next();
                    // 判断是否是分享设备
                    if (!device.isShareDevice()) {
                        continue;
                    }

                    if (acceptTask == null && device.getShareStatus() == 0) {
                        acceptTask = device;
                        LogUtil.i("wait accept device: " + acceptTask.getDeviceName());
                    }

                    // 判断是否已接受分享
                    if (!device.isAcceptShare()) {
                        its.remove();
                        DeviceList.mWaitAcceptShareList.add(device);
                    }
                }
            }

            User user = AppVariates.getUser();
            if (user != null) {
                // The count is taken after pending shares were removed, so it covers only the
                // devices that will be listed.
                user.setDeviceCount(netDevList.size());
            }

            Device finalAcceptTask = acceptTask;
            DeviceList.setDeviceList(netDevList, new DeviceList.LoadListListener() {
                @Override
                public void onResult(int ret, String errInfo) {
                    if (!isViewAttached()) {
                        return;
                    }

                    getV().showRefresh(false);

                    if (ret != 0) {
                        LogUtil.i("Failed to parse device list");
                        getV().showResult(ret);
                        return;
                    }

                    // Pending shares are drawn even when the main list turns out unchanged.
                    if (DeviceList.mWaitAcceptShareList.size() > 0) {
                        showDeviceList();
                    }

                    // The lists count as equal only with the same size and the same cid at each
                    // index. Order matters: cids [a, b] and [b, a] differ.
                    boolean equalsCurrent = true;
                    if (DeviceList.mList.size() != netDevList.size()) {
                        equalsCurrent = false;
                    } else {
                        for (int i = 0; i < DeviceList.mList.size(); i++) {
                            if (!DeviceList.mList.get(i).getCid().equals(netDevList.get(i).getCid())) {
                                equalsCurrent = false;
                                break;
                            }
                        }
                    }

                    if (!equalsCurrent) {
                        LogUtil.i("changed devices: " + netDevList.size());
                        DeviceList.mList.clear();
                        DeviceList.mList.addAll(netDevList);

                        showDeviceList();
                    } else {
                        // With an unchanged list the existing Device objects are kept. Only an
                        // empty or null online channel count is filled in from the server copy.
                        for (int i = 0; i < DeviceList.mList.size(); i++) {
                            Device device = DeviceList.mList.get(i);
                            Device netDev = netDevList.get(i);
                            String tempOnlineChannelNum = device.getOnlineChannelNum();
                            if (tempOnlineChannelNum == null || tempOnlineChannelNum.equals("")) {
                                device.setOnlineChannelNum(netDev.getOnlineChannelNum());
                            }
                        }

                        Runnable r = () -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getV().showDeviceListChange();
                        };
                        // The accept prompt appears only when the list is unchanged. Its callback
                        // accepts the share through the model, reports the outcome, then redraws.
                        // The last argument is always false on this branch.
                        if (finalAcceptTask != null) {
                            getV().showAskAccept(result -> getM().getShareDevWithCallBack(finalAcceptTask.getCid(), code -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                if (code == 0) {
                                    getV().showMessage(R.string.shared_device_accept);
                                } else {
                                    getV().showResult(code);
                                }
                                r.run();
                            }), finalAcceptTask == null);
                        } else {
                            r.run();
                        }
                    }

                    User user = AppVariates.getUser();
                    // When the user has no devices, the view is given the current auth mode to
                    // show.
                    if (user != null && user.getDeviceCount() == 0) {
                        getV().showMode(AppVariates.getAuthMode());
                    }
                }
            });
        });
    }

    @Override
    public void ignoreTimeout() {
        if (AppVariates.getUser() != null) {
            // The dismissal is stored on the user object, so the showAccountInfo call below hides
            // the hint.
            AppVariates.getUser().setHideCloudTimeoutHint(true);
        }
        showAccountInfo();
    }

    @Override
    public void onAccountInfoChange() {
        showAccountInfo();
    }

    @Override
    public void onBatterInfoChange(String cid) {
        // cid is not used; the whole list is redrawn.
        getV().showDeviceListChange();
    }

    @Override
    public void openLight(Device device, SubDevice subDevice) {
        getV().showLoading();
        // On success the view is told the light is now on.
        getM().setSmartLightStatus(device, subDevice, true, getSuccessSimpleLoadListener(res -> getV().showSetLightSuccess(true)));
    }

    @Override
    public void setAlarmStatus(Device device, int status, String enrollID) {
        getV().showLoading();
        getM().setAlarmStatus(device.getCid(), status, enrollID, ret -> {
            if (!isViewAttached()) {
                return;
            }
            getV().hideLoading();
            if (ret == 0) {
                getV().showMessage(status == 1 ? R.string.key_shortcut_alarm_on : R.string.key_shortcut_alarm_off);
            } else {
                getV().showResult(ret);
            }
        });
    }

    @Override
    public void setLightStatus(Device device, int status) {
        getV().showLoading();
        getM().setLightStatus(device.getCid(), status, ret -> {
            if (!isViewAttached()) {
                return;
            }
            getV().hideLoading();
            if (ret == 0) {
                getV().showMessage(status == 1 ? R.string.key_shortcut_light_on : R.string.key_shortcut_light_off);
            } else {
                getV().showResult(ret);
            }
        });
    }

    @Override
    public void setShareStatus(Device device, boolean accept) {
        getV().showLoading();
        getM().setShareStatus(device, accept, ret -> {
            if (!isViewAttached()) {
                return;
            }
            getV().hideLoading();
            if (ret != 0) {
                getV().showResult(ret);
                return;
            }

            // A successful accept or reject reloads the whole list from the server.
            getDeviceList();
        });
    }

    @Override
    public void updateUserInfo() {
        // Mode is 1 when logged in and 0 otherwise.
        getV().showMode(AppVariates.isLoginSuccess ? 1 : 0);
        showAccountInfo();
    }

    @Override
    public void deviceUnlock(Device device, int channel, int lockNo) {
        // Requires both device ability and user permission. Biometric unlock is tried first, then
        // no-password direct unlock. Failing both, the user is prompted for a password.
        if (device.getDeviceAbility().isSupportUnlock() && device.getDevicePermissionInfo().allowUnlock()) {
            if (device.isDeviceSwitchStateBiologicalUnlock()) {
                SystemUtil.requestBiologicalVerify(biometricUtil, true,
                        new SystemUtil.BiometricVerifyCallBack() {
                            @Override
                            public void onSuccess() {
                                startDirectUnlock(device, channel, lockNo);
                            }

                            @Override
                            public void onFail(String strResult) {
                                getV().showMessage(strResult);
                            }

                            // Choosing text input, like a biometric lockout, falls back to the
                            // password prompt.
                            @Override
                            public void onTextClick() {
                                getV().showEnterUnlockPassword(device, channel, lockNo);
                            }

                            @Override
                            public void onLockout(int lockoutDuration) {
                                getV().showEnterUnlockPassword(device, channel, lockNo);
                            }
                        });
            } else {
                if (device.isDeviceSwitchStateNoPasswordUnlock()) {
                    startDirectUnlock(device, channel, lockNo);
                } else {
                    getV().showEnterUnlockPassword(device, channel, lockNo);
                }
            }
        } else {
            getV().showMessage(R.string.key_device_feature_not_support);
        }
    }

}

/*
 * Runs the AP-mode network setup for a device being added. It checks that the phone is on the
 * device's hotspot and asks QvWifiUtil to bind to that Wi-Fi. The model then sends the target
 * network settings, the phone rejoins the target network, and after a wait the code asks whether
 * the device came online before binding it over P2P or the LAN. A countdown runs alongside and
 * turns into a failure at zero. The flags needConfigDevice and deviceIsOnline let a later
 * configStart skip stages already done, and configStatus records the last stage shown, which gates
 * retry.
 */
package com.taltalia.qvfun.device.add.presenter;

import android.content.Context;

import com.taltalia.publico.entity.QvObservable;
import com.taltalia.publico.utils.EmitterUtils;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddPresenter;
import com.taltalia.qvfun.device.add.common.DeviceAddHelper;
import com.taltalia.qvfun.device.add.contract.DeviceAddApWifiSetContract;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.device.add.view.DeviceAddConfigActivity;
import com.taltalia.qvfun.main.view.MainTabActivity;
import com.taltalia.qvfun.publico.common.AppConfig;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvfun.publico.util.MyObserver;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvCountDownUtil;
import com.taltalia.qvlib.util.QvNetUtil;
import com.taltalia.qvlib.util.QvRxJavaUtils;
import com.taltalia.qvlib.util.QvSystemUtil;
import com.taltalia.qvlib.util.QvWifiUtil;
import com.taltalia.qvnet.device.QvOnlineDeviceHelper;
import com.taltalia.qvweb.userauth.DownChannelManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DeviceAddAPWifiSetPresenter extends BaseDeviceAddPresenter<DeviceAddApWifiSetContract.Model, DeviceAddApWifiSetContract.View> implements DeviceAddApWifiSetContract.Presenter {
    /**
     * Last stage passed to showStatus; retry only restarts when it is -1, set by setConfigFail, or
     * -2, set on the countdown's zero tick.
     */
    private int configStatus = 0;
    private QvCountDownUtil countDownUtil;
    /**
     * Cleared once the settings were sent through the hotspot, so a later configStart skips
     * straight to the online query or binding.
     */
    private boolean needConfigDevice = true;
    /**
     * Set by dealWithDeviceOnline; on a later configStart it sends the flow straight to
     * bindDevice.
     */
    private boolean deviceIsOnline = false;
    /**
     * True between configStart and configStop; bindDevice and the LAN branch of
     * dealWithDeviceOnline do nothing while it is false, so results arriving after a stop or
     * failure are ignored.
     */
    private boolean isConfig = false;
    /**
     * Recorded after the settings are sent; when true, configStop resets the LAN search time on
     * QvOnlineDeviceHelper.
     */
    private boolean supportLanAdd = false;
    /**
     * Online statuses as handled in dealWithDeviceOnline: 0 leads to P2P binding, 1 to LAN
     * binding.
     */
    private static final int ADD_ONLINE = 0;
    private static final int ADD_LAN = 1;

    /**
     * Holds only the hotspot configuration chain; it is cleared before each new chain and in
     * onDestroy, separately from mDisposable, which configStop clears.
     */
    private final CompositeDisposable disposableWifiConfig;
    /**
     * Handle for the current P2P bind; the earlier one is stopped before each new bind, when the
     * countdown is switched off and in onDestroy.
     */
    private QvObservable qvObservable;

    public DeviceAddAPWifiSetPresenter(DeviceAddApWifiSetContract.Model model, DeviceAddApWifiSetContract.View rootView, Context context) {
        super(model, rootView);
        disposableWifiConfig = new CompositeDisposable();
        mContext = context;
    }

    /**
     * Runs or resumes setup from the first unfinished stage: hotspot configuration while
     * needConfigDevice is set, otherwise an online query if the device is not yet seen online,
     * otherwise a direct bind, each starting the countdown.
     */
    @Override
    public void configStart() {
        isConfig = true;
        DeviceAddInfo deviceAddInfo = getDeviceAddInfo();
        DeviceHelper.getInstance().addQuery(deviceAddInfo.getUid());
        LogUtil.i("configStart");
        if (needConfigDevice) {
            showStatus(true, 1);

            String currentName = QvNetUtil.getCurrentWifiName();
            LogUtil.i("current wifi name: " + currentName);
            // The phone must already be on the device's hotspot; if the current Wi-Fi name
            // differs, setConnectFail may use up a retry and the attempt ends before any timer
            // starts.
            if (!deviceAddInfo.getApName().equals(currentName)) {
                setConnectFail();
                return;
            }

            countDownSwitch(true);

            showStatus(2);

            QvWifiUtil.getInstance().bindWifiConnect(getV().getActivity(), new QvWifiUtil.BindCallBack() {
                @Override
                public void onResult(int ret) {
                    // A non-zero bind result fails the attempt; -4 is shown as missing permission,
                    // anything else as a connection failure.
                    if (ret != 0) {
                        setConfigFail();
                        if (isViewAttached()) {
                            QvWifiUtil.getInstance().unbindWifiConnect(getV().getActivity());
                            if (ret == -4) {
                                getV().showNoPermission();
                            } else {
                                setConnectFail();
                            }
                        }
                        return;
                    }

                    // Drops any earlier configuration chain so that after a retry only one chain
                    // runs.
                    disposableWifiConfig.clear();
                    // Chain: send the settings, wait 1 second, release the hotspot binding and
                    // rejoin the target network on the main thread, wait 5 more seconds, then
                    // query the online state on the io thread and deliver it on the main thread.
                    getM().setWifi()
                            .delay(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                                @Override
                                public ObservableSource<Integer> apply(Integer integer) throws Exception {
                                    return Observable.create(new ObservableOnSubscribe<Integer>() {
                                        @Override
                                        public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {

                                            if (isViewAttached()) {
                                                QvWifiUtil.getInstance().unbindWifiConnect(getV().getActivity());

                                                // From here on a retry will not resend the settings
                                                // through the hotspot.
                                                needConfigDevice = false;

                                                // Whether LAN adding is possible is recorded while
                                                // still on the hotspot, for configStop to act on
                                                // later.
                                                supportLanAdd = DeviceHelper.getInstance().checkLanOnline(deviceAddInfo.getUid());
                                                LogUtil.i("support lan add: " + supportLanAdd);

                                                if (supportLanAdd) {
                                                    QvOnlineDeviceHelper.getInstance().clearLocalDevice();
                                                }
                                                // When IsAndroidQ() is false the code reconnects the
                                                // phone to the target network itself; otherwise the
                                                // chain goes on without reconnecting.
                                                if (!QvSystemUtil.IsAndroidQ()) {
                                                    QvWifiUtil.getInstance().connectTargetWifi(getV().getActivity(), deviceAddInfo.getTargetName(), deviceAddInfo.getTargetPassword(), true, new QvWifiUtil.BindCallBack() {
                                                        @Override
                                                        public void onResult(int ret) {
                                                            // Only success emits; -4 shows the permission notice
                                                            // and other codes end the chain with an error, and
                                                            // both of those cases fail the attempt.
                                                            if (ret == 0) {
                                                                emitter.onNext(0);
                                                                emitter.onComplete();
                                                                return;
                                                            } else if (ret == -4) {
                                                                if (isViewAttached()) {
                                                                    getV().showNoPermission();
                                                                }
                                                            } else {
                                                                EmitterUtils.onError(emitter, "connect target wifi error: " + ret);
                                                            }
                                                            setConfigFail();
                                                        }
                                                    });
                                                } else {
                                                    emitter.onNext(0);
                                                    emitter.onComplete();
                                                }
                                            } else {
                                                EmitterUtils.onError(emitter, "activity is null");
                                            }
                                        }
                                    });
                                }
                            })
                            .observeOn(Schedulers.io())
                            .delay(5, TimeUnit.SECONDS)
                            .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                                @Override
                                public ObservableSource<Integer> apply(Integer integer) throws Exception {
                                    LogUtil.i("queryDeviceOnlineState");
                                    // Add type 2 skips the online query, and dealWithDeviceOnline
                                    // then treats it as finished.
                                    if (getAddType() == 2) {
                                        return Observable.just(2);
                                    } else {
                                        showStatus(3);
                                        return DeviceAddHelper.getInstance().queryDeviceOnlineStatus(deviceAddInfo);
                                    }
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MyObserver<Integer>(disposableWifiConfig, DeviceAddAPWifiSetPresenter.this) {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // An error whose message is 401 fails the attempt without
                                    // using a retry; any other error goes through setConnectFail.
                                    if (String.valueOf(401).equals(e.getMessage())) {
                                        setConfigFail();
                                    } else {
                                        setConnectFail();
                                    }
                                }

                                @Override
                                public void onNext(Integer status) {
                                    super.onNext(status);
                                    dealWithDeviceOnline(status);
                                }
                            });
                }
            });
        } else {
            // Resume path after the settings were already sent: only the online state is queried,
            // with no Wi-Fi changes.
            if (!deviceIsOnline) {
                showStatus(true, 3);
                countDownSwitch(true);
                //若配置已成功，则查询设备在线状态
                DeviceAddHelper.getInstance().queryDeviceOnlineStatus(deviceAddInfo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyObserver<Integer>(mDisposable, this) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                setConfigFail();
                            }

                            @Override
                            public void onNext(Integer status) {
                                super.onNext(status);
                                dealWithDeviceOnline(status);
                            }
                        });
            } else {
                showStatus(true, 4);
                //若设备已经上线，则进行绑定
                countDownSwitch(true);
                bindDevice();
            }
        }
    }

    /**
     * Marks the device online so a retry binds directly. Add type 2 finishes at once and leads to
     * MainTabActivity, status 0 binds over P2P, and status 1 binds over the LAN and opens the
     * config screen while configuration is active. Any other status only sets the flag.
     */
    private void dealWithDeviceOnline(int status) {
        LogUtil.i("dealWithDeviceOnline: " + status);
        deviceIsOnline = true;

        if (!isViewAttached()) {
            return;
        }
        if (getAddType() == 2) {
            configStop();
            getV().showMessage(R.string.key_ret_success);
            getV().showConfigSuccess(MainTabActivity.class);
            return;
        }
        switch (status) {
            case ADD_ONLINE:
                showStatus(false, 4);
                bindDevice();
                break;
            case ADD_LAN:
                if (!isConfig) break;
                DeviceAddHelper.getInstance().bindDeviceWithLan(getDeviceAddInfo());
                configStop();
                getV().showConfigSuccess(DeviceAddConfigActivity.class);
                break;
        }
    }

    /**
     * Starts a P2P bind with a fresh QvObservable, stopping the previous one so only one bind
     * reports back; status 0 stops the flow and shows success, and any other status fails it and
     * shows that code.
     */
    private void bindDevice() {
        LogUtil.i("bindDevice");
        if (!isViewAttached()) {
            return;
        }
        if (!isConfig) return;

        if (qvObservable != null) qvObservable.stop();

        qvObservable = new QvObservable();

        DeviceAddHelper.getInstance().bindDeviceWithP2P(getDeviceAddInfo(), qvObservable, status -> {
            if (status == 0) {
                configStop();
                getV().showConfigSuccess(DeviceAddConfigActivity.class);
            } else {
                setConfigFail();
                getV().showResult(status);
            }
        });
    }

    /**
     * Starting creates the timer once, resets it to AppConfig.DEVICE_ADD_CONFIG_TIMEOUT and
     * reattaches the listener, so each retry gets the full time; stopping releases the timer and
     * stops any pending P2P bind.
     */
    private void countDownSwitch(boolean open) {
        LogUtil.i("countDownSwitch: " + open);
        if (open) {
            if (countDownUtil == null) {
                countDownUtil = new QvCountDownUtil();
            }
            getV().showCountdownInfo(AppConfig.DEVICE_ADD_CONFIG_TIMEOUT);
            countDownUtil.setTimeOut(AppConfig.DEVICE_ADD_CONFIG_TIMEOUT);
            countDownUtil.setListener(new QvCountDownUtil.Listener() {

                @Override
                public void onCount(int time) {
                    // Trace at zero: setConfigFail sets status -1, then the same tick reaches
                    // showStatus(-2), so configStatus ends as -2.
                    if (time == 0) {
                        setConfigFail();
                    }

                    // Once the view is gone the timer is stopped so further ticks do not reach it.
                    if (!isViewAttached()) {
                        countDownSwitch(false);
                        return;
                    }

                    // At tick 61, a device the helper reports as always online is handled as
                    // online over P2P without waiting for the query.
                    if (time == 61 && DeviceAddHelper.getInstance().isAlwaysOnline()) {
                        dealWithDeviceOnline(ADD_ONLINE);
                    }

                    // Below 110 remaining, the view also shows whether the down channel is
                    // disconnected.
                    if (time < 110) {
                        getV().showOrHideNetError(!DownChannelManager.getInstance().isConnected());
                    }

                    if (time > 0) {
                        getV().showCountdownInfo(time);
                    } else {
                        showStatus(-2);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
            countDownUtil.start();
        } else {
            if (countDownUtil != null) countDownUtil.release();
            if (qvObservable != null) qvObservable.stop();
        }
    }

    /**
     * Uses one remaining retry, if any, to show the network error before failing; a count of 2
     * becomes 1 and the error is shown, while 0 only fails.
     */
    private void setConnectFail() {
        LogUtil.i("setConnectFail");

        if (!isViewAttached()) {
            return;
        }

        DeviceAddInfo deviceAddInfo = getDeviceAddInfo();

        if (deviceAddInfo.getRetryCount() > 0) {
            LogUtil.i("retry: " + deviceAddInfo.getRetryCount());
            deviceAddInfo.setRetryCount(deviceAddInfo.getRetryCount() - 1);
            getV().showNetworkError();
        }

        setConfigFail();
    }

    /**
     * Stops the countdown, reports status -1 so retry is allowed, and ends configuration.
     */
    private void setConfigFail() {
        LogUtil.i("setConfigFail current status: " + configStatus);

        countDownSwitch(false);
        showStatus(-1);

        configStop();
    }

    /**
     * Clears isConfig first so bind or LAN results arriving later are ignored, then releases the
     * Wi-Fi binding and cancels mDisposable subscriptions.
     */
    @Override
    public void configStop() {
        isConfig = false;

        LogUtil.i("configStop");
        if (isViewAttached()) {
            QvWifiUtil.getInstance().unbindWifiConnect(getV().getActivity());
        }
        mDisposable.clear();

        if (supportLanAdd) {
            QvOnlineDeviceHelper.getInstance().setLanSearchTime(0);
        }
    }

    /**
     * Besides the base teardown, cancels the configuration chain and any running P2P bind.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        disposableWifiConfig.clear();
        if (qvObservable != null) qvObservable.stop();
    }

    /**
     * Restarts only after a failure (-1) or timeout (-2) and does nothing in any other stage;
     * because the flags persist, the restart resumes from the first unfinished stage.
     */
    @Override
    public void retry() {
        if (configStatus == -2 || configStatus == -1) {
            configStart();
        }
    }

    private void showStatus(int status) {
        showStatus(false, status);
    }

    /**
     * Records the stage and posts it to the view on the main thread, since showStatus(3) is called
     * from the io thread in the query step.
     */
    private void showStatus(final boolean isRequestNet, final int status) {
        configStatus = status;
        if (isViewAttached()) {
            QvRxJavaUtils.CallInMainThread(() -> getV().showConfigStatus(isRequestNet, status));
        }
    }
}

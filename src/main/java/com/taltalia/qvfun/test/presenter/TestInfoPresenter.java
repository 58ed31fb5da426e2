/*
 * Presenter for a diagnostic screen that reads app settings from the app-level SpUtil store and
 * shows them, shares or copies report log files, pings the P2P and auth hosts, and rewrites the
 * server settings. queryInfo and setDebugMode only read or write preferences and call the view;
 * sendLog generates the report on an Rx stream and hands each file to sendTargetLog. serviceTest
 * keeps its subscriptions in one CompositeDisposable shared across calls, so each new call cancels
 * the previous run. switchServer and switchServerId both end in clearAndRestart, which wipes
 * credentials and cached data, starts LoadingActivity and kills the process.
 */
package com.taltalia.qvfun.test.presenter;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velvelix.mvpart.mvp.BasePresenter;
import com.taltalia.core.QvCore;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.utils.QvDeviceHelper;
import com.taltalia.qvfun.BuildConfig;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvfun.main.view.LoadingActivity;
import com.taltalia.qvfun.publico.base.QvObserver;
import com.taltalia.qvfun.publico.common.AppConfig;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.Channel;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.test.contract.TestInfoContract;
import com.taltalia.qvlib.helper.QvAppReportHelper;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvFileUtils;
import com.taltalia.qvlib.util.QvNetUtil;
import com.taltalia.qvlib.util.QvPermissionUtils;
import com.taltalia.qvlib.util.QvSystemUtil;
import com.taltalia.qvweb.publico.utils.SpUtil;
import com.taltalia.qvweb.userauth.QvLocationManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class TestInfoPresenter extends BasePresenter<TestInfoContract.Model, TestInfoContract.View>
        implements TestInfoContract.Presenter {

    /**
     * Holds the ping subscriptions of the current serviceTest run; clear() disposes them at the
     * start of every serviceTest call, so stale results stop reaching the view.
     */
    private CompositeDisposable compositeDisposableServiceInfo = new CompositeDisposable();

    public TestInfoPresenter(TestInfoContract.Model model, TestInfoContract.View view) {
        super(model, view);
    }

    @Override
    public boolean getDebugMode() {
        return com.taltalia.qvfun.publico.util.SpUtil.getInstance().isAppDebugMode();
    }

    @Override
    public void queryInfo() {
        getV().showPushMode(com.taltalia.qvfun.publico.util.SpUtil.getInstance().getAppPushMode());
        getV().showDebugMode(com.taltalia.qvfun.publico.util.SpUtil.getInstance().isAppDebugMode());

        // The token stays empty unless push mode is FCM; an exception from the Firebase call is
        // logged and the empty token is shown instead.
        String pushToken = "";
        try {
            if (com.taltalia.qvfun.publico.util.SpUtil.getInstance().getAppPushMode() == AppConst.PUSH_MODE_FCM) {
                pushToken = FirebaseInstanceId.getInstance().getToken();
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        getV().showToken(pushToken);

        String baseUrl = com.taltalia.qvfun.publico.util.SpUtil.getInstance().getAppServiceIp();
        // An empty stored URL is shown as "Default", and an empty stored service id falls back to
        // AppConfig.OEM_ID on the next line.
        getV().showServiceInfo(!TextUtils.isEmpty(baseUrl) ? baseUrl : "Default");
        String serviceId = com.taltalia.qvfun.publico.util.SpUtil.getInstance().getServiceId();
        getV().showId(!TextUtils.isEmpty(serviceId) ? serviceId : AppConfig.OEM_ID, QvDeviceHelper.getInstance().isMainOem(AppConfig.OEM_ID));

        // The rest only logs the in-memory device list and the devices and channels stored in
        // AppDatabase; nothing here reaches the view.
        LogUtil.i("current device list count = " + DeviceList.mList.size());
        for (Device device : DeviceList.mList) {
            LogUtil.i("device info = " + device.toString());
        }
        List<Device> deviceList = AppDatabase.getAllDeviceList();
        LogUtil.i("local all device count = " + deviceList.size());
        for (Device device : deviceList) {
            LogUtil.i("device info: \n" + device.toString());
            for (Channel channel : device.getChannelList()) {
                LogUtil.i("channel info: \n" + channel.toString());
            }
        }
    }

    @Override
    public void sendLog() {
        // Report generation starts only inside the storage permission callback, and loading is
        // shown before the Rx call begins.
        QvPermissionUtils.externalStorage(mContext, () -> {
            getV().showLoading();
            QvAppReportHelper.getInstance().generateReportFile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new QvObserver<String>(this) {
                        @Override
                        protected void onSuccess(String dirPath) {
                            LogUtil.i("log dir = " + dirPath);
                            // Each of the three report files is handled separately, so the view
                            // may receive up to three share intents, or one "file not found"
                            // message per missing file.
                            sendTargetLog(QvAppReportHelper.LOG_FILE_NAME, dirPath);
                            sendTargetLog(QvAppReportHelper.LOG_TEVELOPMENT_FILE_NAME, dirPath);
                            sendTargetLog(QvAppReportHelper.VEHICLE_FILE_NAME, dirPath);
                        }
                    });
        });
    }

    /**
     * Builds an ACTION_SEND intent for one file in dirPath; the subject is the app name plus the
     * file name without its last four characters, e.g. "app.log" gives "app", so a name shorter
     * than four characters makes substring throw.
     */
    final void sendTargetLog(String filename, String dirPath) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/octet-stream");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name) + "-" + filename.substring(0, filename.length() - 4));

        File file = new File(dirPath + "/" + filename);
        if (!file.exists()){
            getV().showMessage("file not found");
            return;
        }

        // Below Android N nothing is shared: the file is copied into a log folder under the SD
        // card path, and the view is told that folder only if the copy succeeds.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            String targetPath = QvSystemUtil.getSdCardPath() + getString(R.string.app_name) + File.separator + "log" + File.separator;
            QvFileUtils.mkdir(targetPath);
            QvPermissionUtils.externalStorage(getContext(), () -> {
                boolean isOk = QvFileUtils.copyFile(file.getAbsolutePath(), targetPath + file.getName());
                if (isOk) {
                    getV().showLogFileSave(targetPath);
                }
            });
        }else {
            // From N on, the file is exposed through the FileProvider authority formed from the
            // application id plus ".file_provider", and the view starts the share.
            shareIntent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, BuildConfig.APPLICATION_ID + ".file_provider", file));
            getV().sendLog(shareIntent);
        }
    }

    @Override
    public void serviceTest(boolean needTest) {
        // Clearing comes before the needTest check, so serviceTest(false) simply stops a running
        // test.
        compositeDisposableServiceInfo.clear();
        if (!needTest) return;

        getV().showServiceTestInfo("start", true);
        String p2pAddress = SDKVariates.getP2PManager().getAddress();
        if (TextUtils.isEmpty(p2pAddress)) {
            getV().showServiceTestInfo("p2p address is null", false);
            return;
        }

        // take the host of the first segment that starts with a digit
        String p2pUrl = "";
        String[] addressList = p2pAddress.split("/");
        for (String item : addressList) {
            if (item.length() > 0 && (item.charAt(0) >= '0' && item.charAt(0) <= '9')) {
                p2pUrl = item.contains(":") ? item.substring(0, item.indexOf(":")) : item;
                break;
            }
        }
        LogUtil.i("p2p: " + p2pAddress + " ,url: " + p2pUrl);

        String authAddress = QvLocationManager.getInstance().getCurrentUrl(0);
        LogUtil.i("auth: " + authAddress);
        if (TextUtils.isEmpty(authAddress)) {
            getV().showServiceTestInfo("auth address is null", false);
            return;
        }

        int hostStart = authAddress.indexOf("//") + 2;
        int hostEnd = authAddress.lastIndexOf(":");
        if (hostEnd < hostStart) {
            hostEnd = authAddress.indexOf("/", hostStart);
            if (hostEnd < 0) hostEnd = authAddress.length();
        }
        String authUrl = authAddress.substring(hostStart, hostEnd);
        // concat runs the P2P ping to completion before the auth ping and passes each result on as
        // it comes; an error ends the stream, so a failing P2P ping also skips the auth ping.
        Observable.concat(QvNetUtil.PingService(p2pUrl), QvNetUtil.PingService(authUrl))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription is what lets the next serviceTest call
                        // cancel this run.
                        compositeDisposableServiceInfo.add(d);
                    }

                    @Override
                    public void onNext(String serviceInfo) {
                        // The ping can finish after the view is gone, so each update checks that
                        // it is still attached.
                        if (isViewAttached()) {
                            getV().showServiceTestInfo(serviceInfo, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getV().showServiceTestInfo(e.getMessage(), false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        com.taltalia.qvfun.publico.util.SpUtil.getInstance().setAppDebugMode(isDebug);
        getV().showDebugMode(isDebug);
    }

    @Override
    public void switchServer(String newUrl) {
        // The new address is stored before clearAndRestart because the process is killed there.
        com.taltalia.qvfun.publico.util.SpUtil.getInstance().setAppServiceIp(newUrl);
        clearAndRestart();
    }

    @Override
    public void switchServerId(String serviceId) {
        com.taltalia.qvfun.publico.util.SpUtil.getInstance().setServiceId(serviceId);
        clearAndRestart();
    }

    /**
     * Clears the local server address held by QvCore, the no-login user name in the qvweb SpUtil,
     * the saved password and all cached database data, then starts LoadingActivity and kills the
     * current process; killing the process must come last because nothing after it runs.
     */
    private void clearAndRestart() {
        QvCore.getInstance().clearLocalServerAddress();
        SpUtil.getInstance().setNoLoginUserName("");
        AppInfo.getInstance().clearPassword();
        AppDatabase.deleteAllCacheData();
        getV().getActivity().startActivity(new Intent(mContext, LoadingActivity.class));
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

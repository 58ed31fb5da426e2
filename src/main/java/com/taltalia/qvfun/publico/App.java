/*
 * Sets up the process at launch by enabling SDK logging, configuring the shared library, storage
 * paths, SDK flags, the encrypted database, version checks and the sharing and view-model helpers.
 * It also listens on the default EventBus for alarm messages and hands each one to the push
 * handler. A static count of started activities, together with a click filter, detects when the
 * app comes back to the foreground, and then asks the SDK to reconnect and announces a network
 * change. The filter is touched at launch and each time the app moves to the background, which
 * decides whether the next foreground return reconnects.
 */
package com.taltalia.qvfun.publico;

import android.app.Activity;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.taltalia.core.QvCore;
import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.publico.common.SDKConfig;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.qvfun.BuildConfig;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvfun.database.DatabaseHelper;
import com.taltalia.qvfun.database.SQLCipherHelperImpl;
import com.taltalia.qvfun.publico.common.AppConfig;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.eventBus.MessageNetworkChange;
import com.taltalia.qvfun.publico.ktx.VmHelper;
import com.taltalia.qvfun.publico.sdk.DeviceShareManager;
import com.taltalia.qvfun.publico.util.SpUtil;
import com.taltalia.qvfun.publico.version.AppVersionManager;
import com.taltalia.qvfun.push.PushHelper;
import com.taltalia.qvfun.push.entity.AlarmMessageInfo;
import com.taltalia.qvlib.QvLibCore;
import com.taltalia.qvlib.base.QvBaseApp;
import com.taltalia.qvlib.helper.QvAppReportHelper;
import com.taltalia.qvlib.util.QvClickFilter;
import com.taltalia.qvlib.util.QvEncryptKeyStoreUtil;
import com.taltalia.qvlib.util.QvPermissionUtils;
import com.taltalia.qvlib.util.QvRxJavaUtils;
import com.taltalia.qvlib.util.QvTextUtil;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class App extends QvBaseApp {
    /**
     * Number of activities started and not yet stopped; it is static and shared by both lifecycle
     * callbacks, and zero means nothing is visible.
     */
    private static int activityCount;
    /**
     * Throttles foreground reconnects; filter() is called at launch, on each move to the
     * background, and on each return to the foreground, and only a false result on a return
     * triggers a reconnect.
     */
    private QvClickFilter filterReconnect = new QvClickFilter(300_000L);

    @Override
    public void onCreate() {
        super.onCreate();
        SDKConfig.AUTH_MANAGER_V2 = true;
        LogShown();
        MultiDex.install(this);
        initQvLib();
        // Snapshots go to the app's own pictures folder, which the album lists.
        SDKVariates.ALBUM_PATH = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator;
        // Unlock QR codes and their introduction are rendered here before they are saved or shared.
        AppVariates.qrCodeCachePath = getExternalFilesDir("qrcode") + File.separator;
        // Recordings and downloads go to the same folder, so the album lists them too.
        SDKVariates.VIDEO_PATH = SDKVariates.ALBUM_PATH;
        // Channel covers and PTZ preset pictures.
        SDKVariates.THUMBNAIL_PATH = getExternalFilesDir("thumbnail") + File.separator;
        SDKConfig.SUPPORT_AUTO_LAN_CONNECT = true;
        SDKConfig.DEV_MODE = true;
        DeviceList.receiveDevPwd();
        // Registration is what lets onMessageReceive receive AlarmMessageInfo posts from anywhere
        // in the process.
        EventBus.getDefault().register(this);
        initDBflow();
        AppVersionManager.getInstance().setDebugMode(true);
        // The build's version code is passed as a string, together with the upgrade port and app
        // id from AppConfig.
        AppVersionManager.getInstance().init(this, "version-server.example", AppConfig.APP_UPGRADE_PORT, AppConfig.APP_ID, String.valueOf(BuildConfig.VERSION_CODE));
        // The result is discarded; the call is made only for its effect on the filter, so that the
        // first activity start right after launch is measured against launch time.
        filterReconnect.filter();
        DeviceShareManager.getInstance().init(this);
        VmHelper.INSTANCE.init(this);
    }

    /**
     * Delivered on the main thread whatever thread posted the alarm, and handed to PushHelper with
     * the application as context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceive(AlarmMessageInfo info) {
        com.taltalia.qvlib.util.LogUtil.i("onMessageReceive");
        PushHelper.HandlePush(info, this);
    }

    private void initQvLib() {
        // The key store is prepared before the library starts, and before the database helper that
        // init sets up later.
        QvEncryptKeyStoreUtil.initKeyStore();
        QvLibCore.getInstance().init("com.intelbras.alloplus");
        // The header is a supplier, so it is rebuilt each time it is requested and shows the
        // account, server and push mode current at that moment instead of at launch.
        QvAppReportHelper.getInstance().initLogUtil(SpUtil.getInstance().isAppDebugMode(), () -> "编译时间 " + new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.CHINA).format(new Date(BuildConfig.BUILD_TIMESTAMP)) +
                "\nApp application id: com.intelbras.alloplus" +
                "\nApp Version Code: " + BuildConfig.VERSION_CODE +
                "\n账号信息 " + AppInfo.getInstance().getUsername() +
                "\n当前连接的服务器 " + SpUtil.getInstance().getAppServiceIp() +
                "\n当前的推送模式 " + SpUtil.getInstance().getAppPushMode());

        // Forwards every SDK log call to the library logger; wtf calls are logged as warnings, and
        // the Throwable variants append tr.toString() straight after msg, so "open failed" with an
        // IOException becomes "open failedjava.io.IOException: ..." without the stack trace. A
        // null tr throws NullPointerException.
        LogUtil.customLogger = new LogUtil.CustomLogger() {
            @Override
            public void d(String tag, String msg) {
                com.taltalia.qvlib.util.LogUtil.d(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                com.taltalia.qvlib.util.LogUtil.e(tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                com.taltalia.qvlib.util.LogUtil.i(tag, msg);
            }

            @Override
            public void v(String tag, String msg) {
                com.taltalia.qvlib.util.LogUtil.v(tag, msg);
            }

            @Override
            public void w(String tag, String msg) {
                com.taltalia.qvlib.util.LogUtil.w(tag, msg);
            }

            @Override
            public void wtf(String tag, String msg) {
                com.taltalia.qvlib.util.LogUtil.w(tag, msg);
            }

            @Override
            public void d(String tag, String msg, Throwable tr) {
                com.taltalia.qvlib.util.LogUtil.d(tag, msg + tr.toString());
            }

            @Override
            public void e(String tag, String msg, Throwable tr) {
                com.taltalia.qvlib.util.LogUtil.e(tag, msg + tr.toString());
            }

            @Override
            public void i(String tag, String msg, Throwable tr) {
                com.taltalia.qvlib.util.LogUtil.i(tag, msg + tr.toString());
            }

            @Override
            public void v(String tag, String msg, Throwable tr) {
                com.taltalia.qvlib.util.LogUtil.v(tag, msg + tr.toString());
            }

            @Override
            public void w(String tag, String msg, Throwable tr) {
                com.taltalia.qvlib.util.LogUtil.w(tag, msg + tr.toString());
            }

            @Override
            public void wtf(String tag, String msg, Throwable tr) {
                com.taltalia.qvlib.util.LogUtil.w(tag, msg + tr.toString());
            }

            @Override
            public void w(String tag, Throwable tr) {
                com.taltalia.qvlib.util.LogUtil.w(tag, tr.toString());
            }

            @Override
            public void wtf(String tag, Throwable tr) {
                com.taltalia.qvlib.util.LogUtil.w(tag, tr.toString());
            }
        };

        // Resource ids for the permission-denied dialog are passed by position: title, message,
        // resume, cancel and settings labels.
        QvPermissionUtils.init(R.string.key_permission_title_permission_failed, R.string.key_permission_message_permission_failed,
                R.string.key_permission_resume, R.string.key_cancel, R.string.key_setting);

        // Copies the app's account and password length limits into the shared text utility, so its
        // input checks use these bounds.
        QvTextUtil.USERNAME_MAX_LENGTH = AppConfig.APP_ACCOUNT_NAME_MAX_LENGTH;
        QvTextUtil.PASSWORD_MAX_LENGTH = AppConst.PASSWORD_MAX_LENGTH;
        QvTextUtil.PASSWORD_MIN_LENGTH = AppConst.PASSWORD_MIN_LENGTH;
    }

    /**
     * Turns on HTTP debug output and both SDK loggers; onCreate calls it before any other SDK
     * setup, so the later init calls already log.
     */
    public void LogShown() {
        SDKConfig.DEBUG_HTTP = true;
        QvCore.getInstance().setLogShown(true);
        QvOpenSDK.getInstance().showSDKLog(true);
    }

    /**
     * Registers AppDatabase with the SQLCipher open helper, then checks the database's integrity;
     * a failed check or any exception during the check deletes the database through
     * DatabaseHelper.
     */
    public void initDBflow() {
        FlowManager.init(this);
        FlowConfig.Builder configBuilder = FlowConfig.builder(this);
        DatabaseConfig.Builder builder = new DatabaseConfig.Builder(AppDatabase.class);
        builder.openHelper(SQLCipherHelperImpl::new);
        configBuilder.addDatabaseConfig(builder.build());
        FlowManager.init(configBuilder.build());
        try {
            // Looking up and checking the database is where it is first opened, so a failure to
            // open it lands in the catch below and also clears the data.
            if (!FlowManager.getDatabase("QvFun").isDatabaseIntegrityOk()) {
                com.taltalia.qvlib.util.LogUtil.e("db init fail! clear data");
                DatabaseHelper.INSTANCE.clearDatabase(this);
            }
        } catch (Exception e) {
            com.taltalia.qvlib.util.LogUtil.printStackTrace(e);
            DatabaseHelper.INSTANCE.clearDatabase(this);
        }
    }

    @Override
    protected void onActivityStarted(Activity activity) {
        activityCount++;
        // 从后台切换到前台时，重连设备
        if(activityCount == 1 && !filterReconnect.filter()) {
            QvOpenSDK.getInstance().reconnect();
            // The network-change event is posted after the QvRxJavaUtils.Wait delay, once
            // reconnect has been requested, so subscribers react after the SDK has begun
            // reconnecting.
            QvRxJavaUtils.Wait(1, () -> EventBus.getDefault().post(new MessageNetworkChange(true)));
        }
    }

    @Override
    protected void onActivityStopped(Activity activity) {
        // With A and B both started, stopping A leaves 1 and stopping B leaves 0; only that last
        // stop touches the filter.
        activityCount--;
        // 在退到后台时，记录时间点
        if(activityCount == 0)
            filterReconnect.filter();
    }
}

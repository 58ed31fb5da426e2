/*
 * init must run before getVersion, which otherwise returns without asking. The answer arrives
 * later on the main thread and sets latestVersion, so isNewVersion stays false until then. The
 * query and the comparison both use BuildConfig.VERSION_NAME; the appVersion passed to init is
 * only logged.
 */
package com.taltalia.qvfun.publico.version;

import android.content.Context;

import com.taltalia.qvfun.BuildConfig;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvweb.version.QvVersionServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the version server whether a newer version of the app is out.
 */
public class AppVersionManager {
    private static final AppVersionManager instance = new AppVersionManager();
    private QvVersionServer server;
    private String appVersion;
    private boolean debugMode;
    private String latestVersion;

    public static AppVersionManager getInstance() {
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void init(Context context, String host, int port, int appId, String appVersion) {
        this.server = new QvVersionServer(host, port, appId);
        this.appVersion = appVersion;
    }

    /**
     * Asks in the background; the answer is kept for isNewVersion.
     */
    public void getVersion() {
        if (server == null) {
            return;
        }
        // Runs on the io scheduler and delivers on the main thread; a failure is only logged and
        // keeps any earlier answer.
        Observable.fromCallable(() -> server.getLatestVersion(BuildConfig.VERSION_NAME))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(version -> {
                    latestVersion = version;
                    if (debugMode) {
                        LogUtil.i("latest version " + version + ", this is " + BuildConfig.VERSION_NAME + " (" + appVersion + ")");
                    }
                }, e -> LogUtil.e("version check failed: " + e));
    }

    public boolean isNewVersion() {
        // Compares by string equality only, so any latest version other than this build's name
        // counts as new.
        return latestVersion != null && !latestVersion.equals(BuildConfig.VERSION_NAME);
    }
}

/*
 * Keeps process-wide mutable state in static fields: the login flag, the cached auth mode and push
 * do-not-disturb setting, the current user, cache directory paths, the album list and call flags.
 * The auth mode and do-not-disturb getters read SpUtil once, on first access, and serve the cached
 * value after that. Their setters update both the cache and SpUtil, so later reads and the stored
 * preference agree.
 */
package com.taltalia.qvfun.publico.common;

import com.taltalia.qvfun.me.bean.GridItem;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.User;
import com.taltalia.qvfun.publico.util.SpUtil;
import com.taltalia.qvlib.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AppVariates {

    public static boolean isLoginSuccess = false;

    /**
     * True only when the mode equals NO_LOGIN (1). LOGIN (0) or any other value gives false.
     */
    public static boolean isNoLoginMode() {
        return getAuthMode() == AppConst.APP_AUTH_MODE_NO_LOGIN;
    }

    /**
     * Boxed types, so that null can mean "not loaded from SpUtil yet". The getters unbox the value
     * on return.
     */
    private static Integer authMode;
    private static Boolean isPushNotDisturb;

    /**
     * For example, if the stored mode is 1, the first call caches 1 and returns it. Later calls
     * skip SpUtil until setAuthMode replaces the value.
     */
    public static int getAuthMode() {
        if (authMode == null) {
            authMode = SpUtil.getInstance().getAppAuthMode();
        }
        return authMode;
    }

    /**
     * Updates the cache before persisting, so a getAuthMode call right after this one returns the
     * new mode without reading SpUtil.
     */
    public static void setAuthMode(int authMode) {
        LogUtil.i("setAuthMode: " + authMode);
        AppVariates.authMode = authMode;
        SpUtil.getInstance().setAppAuthMode(authMode);
    }

    /**
     * Returns false whatever mode is stored, so APP_AUTH_MODE_ALL is never reported through this
     * method.
     */
    public static boolean isAllAuthMode() {
        return false;
    }

    /**
     * Uses the same load-once pattern as getAuthMode, with setIsPushNotDisturb keeping the cache
     * and SpUtil aligned.
     */
    public static boolean isPushNotDisturb() {
        if (isPushNotDisturb == null) {
            isPushNotDisturb = SpUtil.getInstance().getPushNotDisturbState();
        }
        return isPushNotDisturb;
    }

    public static void setIsPushNotDisturb(boolean isPushNotDisturb) {
        AppVariates.isPushNotDisturb = isPushNotDisturb;
        SpUtil.getInstance().setPushNotDisturb(isPushNotDisturb);
    }

    public static boolean curIsCalling = false;

    private static User user;

    // 录像文件存储路径
    public static String recordCachePath;
    // 预置点路径
    public static String presetPath;
    public static String qrCodeCachePath;// 二维码路径
    public static String channelThumbnailDir;// 通道缩略图路径

    public static String deviceThumbnailDir = null; // 设备缩略图存储位置
    public static List<GridItem> albumFileList = new ArrayList<>();

    /**
     * Three states: null means not set, which is distinct from false.
     */
    public static Boolean isIndoorCalling = null; // 是否为室内机主动呼叫，true为是，false为不是

    public static Device lanDevice;

    public static User getUser() {
        return user;
    }

    public static void setUser(User user) {
        AppVariates.user = user;
    }

    /**
     * Reports the AppConfig compile-time flag, which is false here.
     */
    public static boolean isEnableCloudStorage() {
        return AppConfig.APP_CLOUD_STORAGE_ENABLE;
    }
}

package com.taltalia.publico.common;

import android.content.Context;

import com.taltalia.qvnet.device.QvCompatManager;
import com.taltalia.qvnet.device.QvP2PManager;

/**
 * The SDK's state for this process: the application context and the logged-in account.
 */
public class SDKVariates {
    public static Context applicationContext;
    public static String ACCOUNT_ID = "";
    /**
     * Folders that snapshots and thumbnails are written to; empty until the app sets them.
     */
    public static String ALBUM_PATH = "";
    public static String THUMBNAIL_PATH = "";
    /**
     * Folder that recordings and downloaded videos are written to; empty until the app sets it.
     */
    public static String VIDEO_PATH = "";

    public static QvCompatManager getCompatManager2() {
        return QvCompatManager.getInstance();
    }

    /**
     * The app works with devices of another make.
     */
    public static boolean isCompatDevice() {
        return false;
    }

    public static QvP2PManager getP2PManager() {
        return QvP2PManager.getInstance();
    }
}

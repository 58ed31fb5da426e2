package com.taltalia.qvlib.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;

import com.taltalia.qvlib.base.QvBaseApp;

import java.io.File;

/**
 * Replacement for the maker's unavailable utility library: facts about the phone's system, read
 * through the application context: the shared storage path, whether the screen is locked, and
 * whether it runs Android 10 (Q) or later.
 */
public class QvSystemUtil {

    /**
     * The root of the shared external storage, ending with a separator, e.g. "/storage/emulated/0/".
     */
    @SuppressWarnings("deprecation")
    public static String getSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    /**
     * True while the screen is off or the keyguard is showing. False when this cannot be told,
     * e.g. before the application exists.
     */
    public static boolean IsScreenLock() {
        Context context = QvBaseApp.getInstance();
        if (context == null) {
            return false;
        }
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (power != null && !power.isInteractive()) {
            return true;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    /**
     * True on Android 10 (API 29) and later.
     */
    public static boolean IsAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}

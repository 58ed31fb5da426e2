/*
 * Static logging front for the SDK: each method takes only a message, always writes it under the
 * one fixed tag, and picks the sink on each call by reading the customLogger field. Two public
 * static fields are the state every call shares: customLogger picks the sink and showLog mutes
 * levels. Neither needs setting first, since the defaults send every level to logcat.
 */
package com.taltalia.publico.utils;

import android.util.Log;

/**
 * The SDK's log. Lines go to a custom logger when the app sets one, and to logcat otherwise.
 */
public class LogUtil {
    /**
     * Every line written through this class carries this one tag, with either sink.
     */
    private static final String TAG = "QvSDK";

    /**
     * The sink an app can plug in. Its methods mirror android.util.Log's, but this class only
     * calls d, i, v, w, e with two arguments and e with three.
     */
    public interface CustomLogger {
        void d(String tag, String msg);

        void e(String tag, String msg);

        void i(String tag, String msg);

        void v(String tag, String msg);

        void w(String tag, String msg);

        void wtf(String tag, String msg);

        void d(String tag, String msg, Throwable tr);

        void e(String tag, String msg, Throwable tr);

        void i(String tag, String msg, Throwable tr);

        void v(String tag, String msg, Throwable tr);

        void w(String tag, String msg, Throwable tr);

        void wtf(String tag, String msg, Throwable tr);

        void w(String tag, Throwable tr);

        void wtf(String tag, Throwable tr);
    }

    /**
     * Null by default, so lines go to logcat. A set logger gets the message unchanged, possibly
     * null, while logcat gets String.valueOf(msg), so a null message there becomes the text
     * "null".
     */
    public static CustomLogger customLogger;
    /**
     * Debug, info, verbose and warning lines are written only while this is on; errors always.
     */
    public static boolean showLog = true;

    public static void d(String msg) {
        if (!showLog) return;
        if (customLogger != null) customLogger.d(TAG, msg);
        else Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Errors skip the showLog check, so they are still written when the other levels are turned
     * off.
     */
    public static void e(String msg) {
        if (customLogger != null) customLogger.e(TAG, msg);
        else Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (!showLog) return;
        if (customLogger != null) customLogger.i(TAG, msg);
        else Log.i(TAG, String.valueOf(msg));
    }

    public static void v(String msg) {
        if (!showLog) return;
        if (customLogger != null) customLogger.v(TAG, msg);
        else Log.v(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (!showLog) return;
        if (customLogger != null) customLogger.w(TAG, msg);
        else Log.w(TAG, String.valueOf(msg));
    }

    /**
     * Writes the throwable's stack trace at error level with an empty message. A null throwable
     * writes nothing, and like e() this ignores showLog.
     */
    public static void printStackTrace(Throwable e) {
        if (e == null) {
            return;
        }
        if (customLogger != null) customLogger.e(TAG, "", e);
        else Log.e(TAG, "", e);
    }
}

package com.taltalia.qvlib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.taltalia.qvlib.base.QvBaseApp;

/**
 * Replacement for the maker's unavailable utility library: shows toasts over the application
 * context, short (showS) or long (showL). Calls from other threads are posted to the main thread.
 * Nothing is shown before the application exists.
 */
public class QvToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showS(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showS(int textRes) {
        show(textRes, Toast.LENGTH_SHORT);
    }

    public static void showL(int textRes) {
        show(textRes, Toast.LENGTH_LONG);
    }

    private static void show(int textRes, int duration) {
        Context context = QvBaseApp.getInstance();
        if (context != null) {
            show(context.getString(textRes), duration);
        }
    }

    private static void show(String text, int duration) {
        Context context = QvBaseApp.getInstance();
        if (context == null) {
            return;
        }
        Runnable toast = () -> Toast.makeText(context, String.valueOf(text), duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            mainHandler.post(toast);
        }
    }
}

package com.taltalia.qvlib.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Replacement for the maker's unavailable utility library: the app's logger. Every line goes to
 * logcat, under the caller's tag or "QvLib", and also to the log file writer that the report
 * helper installs (see QvAppReportHelper.initLogUtil), if one is installed.
 */
public class LogUtil {
    private static final String TAG = "QvLib";

    /**
     * Receives every logged line after it went to logcat. The level is one of "D", "E", "I",
     * "V" and "W".
     */
    public interface Output {
        void write(String level, String tag, String msg);
    }

    private static volatile Output output;

    /**
     * Installs the writer that gets a copy of every line; null removes it.
     */
    public static void setOutput(Output newOutput) {
        output = newOutput;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag(tag), text(msg));
        copy("D", tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag(tag), text(msg));
        copy("E", tag, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag(tag), text(msg));
        copy("I", tag, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag(tag), text(msg));
        copy("V", tag, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag(tag), text(msg));
        copy("W", tag, msg);
    }

    /**
     * Logs the throwable with its stack trace as an error line. A null throwable logs nothing.
     */
    public static void printStackTrace(Throwable e) {
        if (e != null) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            e(TAG, trace.toString());
        }
    }

    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? TAG : tag;
    }

    private static String text(String msg) {
        return String.valueOf(msg);
    }

    private static void copy(String level, String tag, String msg) {
        Output out = output;
        if (out != null) {
            try {
                out.write(level, tag(tag), text(msg));
            } catch (RuntimeException ignored) {
                // a failing file writer must not break the caller
            }
        }
    }
}

package com.taltalia.qvlib.util;

import com.taltalia.qvweb.publico.utils.RxJavaUtils;

import io.reactivex.disposables.Disposable;

/**
 * Replacement for the maker's unavailable utility library: RxJava 2 timing helpers. They are
 * the same as the web library's RxJavaUtils, which does the work.
 */
public class QvRxJavaUtils {

    /**
     * Runs the task on the main thread after the given seconds; disposing the result cancels it.
     */
    public static Disposable Wait(long seconds, Runnable task) {
        return RxJavaUtils.Wait(seconds, task);
    }

    /**
     * Runs the task on the main thread, posted after what the main thread is doing now.
     */
    public static void CallInMainThread(Runnable task) {
        RxJavaUtils.RunOnMainThread(task);
    }
}

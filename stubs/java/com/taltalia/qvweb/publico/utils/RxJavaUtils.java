package com.taltalia.qvweb.publico.utils;

import com.taltalia.publico.entity.QvObservable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the web library's timer helpers: run a task later or on another thread.
 */
public class RxJavaUtils {

    /**
     * Runs the task on the main thread after the given seconds.
     */
    public static Disposable Wait(long seconds, Runnable task) {
        return WaitEx(seconds * 1000, task);
    }

    /**
     * Runs the task on the main thread after the given milliseconds.
     */
    public static Disposable WaitEx(long millis, Runnable task) {
        return Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> task.run(), Throwable::printStackTrace);
    }

    /**
     * Like WaitEx, with a handle whose stop() cancels the task while it waits.
     */
    public static QvObservable WaitEx2(long millis, Runnable task) {
        QvObservable observable = new QvObservable();
        observable.setDisposable(WaitEx(millis, () -> {
            if (!observable.isStop()) {
                task.run();
            }
        }));
        return observable;
    }

    public static void RunOnMainThread(Runnable task) {
        AndroidSchedulers.mainThread().scheduleDirect(task);
    }

    public static void RunOnSubThread(Runnable task) {
        Schedulers.io().scheduleDirect(task);
    }
}

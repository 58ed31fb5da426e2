package com.taltalia.qvlib.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Replacement for the maker's unavailable utility library: a seconds countdown on RxJava 2.
 * After start, the listener hears on the main thread once a second with the seconds left, from
 * the time-out less one down to 0, then onComplete. Starting again restarts it; release stops it
 * without onComplete.
 */
public class QvCountDownUtil {

    public interface Listener {
        /**
         * Seconds left; 0 on the last call.
         */
        void onCount(int time);

        void onComplete();
    }

    private int timeOut;
    private Listener listener;
    private Disposable disposable;

    /**
     * Length of the countdown in seconds, used by the next start.
     */
    public void setTimeOut(int seconds) {
        this.timeOut = seconds;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Starts counting down from the time-out, stopping a countdown already running. A time-out of
     * 0 or less completes at once.
     */
    public void start() {
        release();
        final int total = Math.max(timeOut, 0);
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(total)
                .map(tick -> (int) (total - tick - 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> {
                    Listener current = listener;
                    if (current != null) {
                        current.onCount(left);
                    }
                }, LogUtil::printStackTrace, () -> {
                    Listener current = listener;
                    if (current != null) {
                        current.onComplete();
                    }
                });
    }

    /**
     * Stops the countdown; no more calls reach the listener.
     */
    public void release() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}

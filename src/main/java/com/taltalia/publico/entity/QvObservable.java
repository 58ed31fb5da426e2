package com.taltalia.publico.entity;

import io.reactivex.disposables.Disposable;

/**
 * Cancel token for a running task or poll. Callbacks check isStop and drop their results once
 * stop has been called. A subscription handed over with setDisposable is disposed by stop, and one
 * handed over after stop is disposed at once.
 */
public class QvObservable {
    private volatile boolean stop;
    private Disposable disposable;

    public boolean isStop() {
        return stop;
    }

    public void stop() {
        Disposable d;
        synchronized (this) {
            stop = true;
            d = disposable;
            disposable = null;
        }
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    public void setDisposable(Disposable disposable) {
        boolean disposeNow;
        synchronized (this) {
            disposeNow = stop;
            if (!disposeNow) {
                this.disposable = disposable;
            }
        }
        if (disposeNow && disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

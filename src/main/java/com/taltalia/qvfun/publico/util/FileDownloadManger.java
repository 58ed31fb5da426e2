package com.taltalia.qvfun.publico.util;

import c.b.c_2;
import c.b.e_2;
import c.b.g_2;
import c.b.j;
import c.b.r.a;
import c.b.r.b_2;

import com.taltalia.qvlib.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Retries a failed download every 2 s until downloadRetryTimeout ms have passed since the first
 * failure with no progress in between.
 */
public class FileDownloadManger implements c_2, e_2 {
    private c_2 onDownloadListener;
    private e_2 onProgressListener;
    private String url;
    private String dirPath;
    private String fileName;
    private int downloadId;
    /**
     * In milliseconds, because it is compared with a difference of currentTimeMillis values.
     */
    private long downloadRetryTimeout = 30000L;
    private long firstFailTime;
    private CompositeDisposable disposable = new CompositeDisposable();

    private void startDownload() {
        LogUtil.i("startDownload");
        b_2 request = g_2.a(url, dirPath, fileName);
        request.a(10000);
        request.b(10000);
        a task = request.a();
        task.a(() -> LogUtil.i("onStart"));
        task.a((e_2) FileDownloadManger.this);
        // Each retry overwrites the id, so cancel() targets the latest attempt.
        downloadId = task.a((c_2) FileDownloadManger.this);
    }

    public void cancel() {
        // Pending retry timers are cleared first so a timer cannot start a new download after
        // cancel.
        disposable.clear();
        g_2.a(downloadId);
    }

    @Override
    public void onDownloadComplete() {
        if (onDownloadListener != null) {
            onDownloadListener.onDownloadComplete();
        }
    }

    @Override
    public void onError(c.b.a error) {
        if (error.a() != null) {
            LogUtil.e(error.a().toString());
        }
        LogUtil.e("onError: " + error.b());

        // Zero means no failure since the last progress callback.
        if (firstFailTime == 0L) {
            firstFailTime = System.currentTimeMillis();
        }

        long time = System.currentTimeMillis() - firstFailTime;
        LogUtil.i("retry check: " + time);
        // A negative span (clock moved backwards) also ends retrying. Example: first failure at t,
        // an error at t+31000 with the 30000 default, so the error goes to the listener.
        if (time < 0L || time >= downloadRetryTimeout) {
            if (onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
            return;
        }

        // The retry is delivered on the main thread. Its subscription joins the composite so
        // cancel() can drop it.
        Observable.timer(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        startDownload();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtil.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onProgress(j progressInfo) {
        if (onProgressListener != null) {
            onProgressListener.onProgress(progressInfo);
        }
        // Any progress restarts the retry window, so only an unbroken run of failures counts
        // toward the timeout.
        firstFailTime = 0L;
    }

    public void setDownloadRetryTimeout(long downloadRetryTimeout) {
        this.downloadRetryTimeout = downloadRetryTimeout;
    }

    public FileDownloadManger setFile(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        return this;
    }

    public FileDownloadManger setOnDownloadListener(c_2 onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public FileDownloadManger setOnProgressListener(e_2 onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    public void start() {
        startDownload();
    }
}

/*
 * Downloads one file with PRDownloader and, while attempts keep failing, retries every 2 seconds
 * until the failures have lasted downloadRetryTimeout ms (30000 by default). Completion, progress
 * and the final error are forwarded to the caller's listeners. Callers configure it with the
 * chainable setFile and listener setters, then call start; cancel drops any queued retry and the
 * current download. firstFailTime marks the start of the current run of failures, and any progress
 * clears it so the retry window starts over.
 */
package com.taltalia.qvfun.publico.util;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import com.taltalia.qvlib.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FileDownloadManger implements OnDownloadListener, OnProgressListener {
    private OnDownloadListener onDownloadListener;
    private OnProgressListener onProgressListener;
    private String url;
    private String dirPath;
    private String fileName;
    private int downloadId;
    private long downloadRetryTimeout = 30000L;
    /**
     * Zero means no failure run is in progress.
     */
    private long firstFailTime;
    private CompositeDisposable disposable = new CompositeDisposable();

    private void startDownload() {
        LogUtil.i("startDownload");
        DownloadRequestBuilder request = PRDownloader.download(url, dirPath, fileName);
        // Read and connect timeouts are 10000 ms for every attempt, retries included.
        request.setReadTimeout(10000);
        request.setConnectTimeout(10000);
        DownloadRequest task = request.build();
        task.setOnStartOrResumeListener(() -> LogUtil.i("onStart"));
        task.setOnProgressListener(this);
        // downloadId is replaced on every retry, so cancel always targets the latest attempt.
        downloadId = task.start(this);
    }

    public void cancel() {
        // Clearing the disposables first disposes a queued retry timer, so no new attempt starts
        // after cancel.
        disposable.clear();
        PRDownloader.cancel(downloadId);
    }

    @Override
    public void onDownloadComplete() {
        if (onDownloadListener != null) {
            onDownloadListener.onDownloadComplete();
        }
    }

    @Override
    public void onError(Error error) {
        if (error.getConnectionException() != null) {
            LogUtil.e(error.getConnectionException().toString());
        }
        LogUtil.e("onError: " + error.getResponseCode());

        // Example: a first failure at t=1000 sets firstFailTime; a failure at t=25000 gives 24000,
        // below 30000, so it retries; one at t=32000 gives 31000 and the error is forwarded.
        if (firstFailTime == 0L) {
            firstFailTime = System.currentTimeMillis();
        }

        long time = System.currentTimeMillis() - firstFailTime;
        LogUtil.i("retry check: " + time);
        // A negative elapsed time, from the clock moving back, also ends retrying.
        if (time < 0L || time >= downloadRetryTimeout) {
            if (onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
            return;
        }

        // The timer waits on the io scheduler and starts the next attempt on the main thread.
        Observable.timer(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that cancel can dispose the pending timer.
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
    public void onProgress(Progress progressInfo) {
        if (onProgressListener != null) {
            onProgressListener.onProgress(progressInfo);
        }
        // Any received data resets the failure run, so a later failure starts a fresh retry
        // window.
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

    public FileDownloadManger setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public FileDownloadManger setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    public void start() {
        // Resetting here keeps failures from an earlier start from shortening the new retry
        // window.
        firstFailTime = 0L;
        startDownload();
    }
}

/*
 * Downloads a list of media files from one device to a local path by driving a QvFileCore, and
 * reports clamped progress, success and failure through the inherited listener hooks. start checks
 * the inputs, marks the run as started and calls realStart, which replaces any previous core and
 * begins the download. The completion callback stops the run, then reports success on code 0 or
 * passes the code to setFail. setFail either fails at once or, while a run is active and within
 * the timeout window, calls realStart again after one second. stop cancels pending retries and
 * tears down the core, and it may be called repeatedly.
 */
package com.taltalia.file.trans.qv;

import com.taltalia.file.trans.api.IQvDeviceFileDownloader;
import com.taltalia.file.trans.base.QvBaseTransmission;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.qvnet.device.QvFileCore;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * desc : 视频和图片下载方式的文件传输封装
 */
public class QvDeviceFileDownloader extends QvBaseTransmission implements IQvDeviceFileDownloader {
    private List<QvMediaFile> downloadList;
    /**
     * Time of the first failure in the current run, in milliseconds, with 0 meaning none yet;
     * start resets it, so the timeout window counts from the first failure and not from start.
     */
    private long lastFailTime;
    protected String uid;
    /**
     * Core for the attempt in progress; realStart replaces it on every call and stop sets it to
     * null.
     */
    private QvFileCore qvFileCore;
    private boolean isMergeVideo;
    private static final int PROGRESS_MAX = 100;
    /**
     * Holds the retry timers, so stop can cancel a realStart that is still pending.
     */
    private final CompositeDisposable disposableRun = new CompositeDisposable();

    private void realStart() {
        LogUtil.i("realStart, uid: " + uid);
        // A retry arrives here with the previous attempt's core still set, and that core is
        // stopped before it is replaced.
        if (qvFileCore != null) {
            qvFileCore.stop();
        }
        QvSearchMedia qvSearchMedia = new QvSearchMedia();
        qvSearchMedia.setUid(uid);
        qvSearchMedia.setFileList(downloadList);
        QvFileCore qvFileCore = new QvFileCore(uid, qvSearchMedia, filePath);
        qvFileCore.setSupportMergeVideo(isMergeVideo);
        this.qvFileCore = qvFileCore;
        qvFileCore.setProgressListener(progress -> {
            //限制进度最大值
            progress = Math.min(progress, PROGRESS_MAX);
            qvFileTransListener.onProgress(progress, PROGRESS_MAX);
        });
        qvFileCore.startDownload(code -> {
            // stop runs before the result is reported and sets isStart to false, so a nonzero code
            // then takes setFail's direct-fail branch and not the retry branch.
            stop();
            if (code == 0) {
                qvFileTransListener.onSuccess();
            } else {
                setFail(code);
            }
        });
    }

    public boolean isMergeVideo() {
        return isMergeVideo;
    }

    @Override
    public void pause() {
        LogUtil.e("NotImplemented");
    }

    @Override
    public void resume() {
        LogUtil.e("NotImplemented");
    }

    protected void setFail(int errorCode) {
        // Not started, or already stopped: the code is reported with no retry.
        if (!isStart) {
            LogUtil.d("direct fail: " + errorCode);
            callFail(errorCode);
        } else {
            // Only the first failure of a run sets the clock, and later failures are measured from
            // it.
            if (lastFailTime <= 0) {
                lastFailTime = System.currentTimeMillis();
            }
            long dur = System.currentTimeMillis() - lastFailTime;
            // These codes end the run at once without a retry; showErrorCodeInfo names -10033 as
            // no record, -10029 as device busy, -10006 as no device and -10004 as illegal input.
            if (errorCode == -10033 || errorCode == -10029 || errorCode == -10006 || errorCode == -10004 || errorCode == -46 || errorCode == -45) {
                stop();
                callFail(errorCode);
                return;
            }
            // timeout is in seconds and is compared against milliseconds. With timeout 30, a
            // failure 12 s after the first gives dur 12000, below 30000, so a retry is scheduled,
            // while one at 31 s fails the run. A negative dur, from the clock going backwards,
            // also fails the run.
            if (dur < 0 || dur >= timeout * 1000) {
                stop();
                callFail(errorCode);
            } else {
                // Retries after one second; the subscription goes into disposableRun so that stop
                // cancels it.
                Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposableRun.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long tick) {
                        realStart();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
    }

    @Override
    public void setFile(QvMediaFile... files) {
        // Copies the array into a new list.
        downloadList = new ArrayList<>(Arrays.asList(files));
    }

    @Override
    public void setFile(List<QvMediaFile> fileList) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes to it are
        // used by the next attempt.
        downloadList = fileList;
    }

    public void setMergeVideo(boolean mergeVideo) {
        isMergeVideo = mergeVideo;
    }

    @Override
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public void start() {
        // A second start while a run is active is ignored.
        if (isStart) {
            return;
        }
        isStart = true;
        lastFailTime = 0;
        callStart();
        LogUtil.i("start, uid: " + uid + " ,filePath: " + filePath);
        // A missing uid, path or file list fails with -10004; isStart is already true here, so
        // this takes the immediate-fail branch, which stops the run.
        if (uid == null || filePath == null || downloadList == null || downloadList.size() == 0) {
            setFail(-10004);
            return;
        }
        realStart();
    }

    @Override
    public void stop() {
        // Cleared before the isStart check, so a pending retry is cancelled even if the run has
        // already ended.
        disposableRun.clear();
        if (!isStart) {
            return;
        }
        isStart = false;
        callStop();
        if (qvFileCore != null) {
            qvFileCore.stop();
            qvFileCore = null;
        }
    }

}

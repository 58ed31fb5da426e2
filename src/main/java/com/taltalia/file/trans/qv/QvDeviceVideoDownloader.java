/*
 * Downloads a device recording found by a search and passes the result to the parent downloader.
 * For devices shared with the user, start first checks that the device, or the named sub-device,
 * grants permission "3". It then searches records with searchParam and names the first file; when
 * that file's URL carries "&ap=1", it fetches the device secret and rewrites every URL before
 * setting the files and calling the parent's start. Without a search parameter it goes straight to
 * the parent, which then needs files set through setFile. Each start creates a QvObservable token
 * that its callbacks check, and stop or a later start stops that token so late results are
 * dropped.
 */
package com.taltalia.file.trans.qv;

import android.text.TextUtils;

import com.taltalia.core.QvDeviceCore;
import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.openapi.QvOpenComHelper;
import com.taltalia.openapi.QvVariates;
import com.taltalia.publico.common.SDKConfig;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDateUtil;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvObservable;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.qvnet.device.QvNetDeviceCoreHelper;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.publico.common.QvSimpleObserver;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * desc : 视频下载
 */
public class QvDeviceVideoDownloader extends QvDeviceFileDownloader {
    /**
     * When null, start skips the search and downloads the files already set.
     */
    private QvSearchParam searchParam;
    /**
     * Token for the latest start; each async step checks the token it captured.
     */
    private QvObservable qvObservableStart;
    /**
     * Save name for the first file found; when it is empty, a name based on the file's time is
     * used.
     */
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public QvSearchParam getSearchParam() {
        return searchParam;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSearchParam(QvSearchParam searchParam) {
        this.searchParam = searchParam;
    }

    @Override
    public void start() {
        // Stops the token of an earlier start, so callbacks still pending from it are ignored.
        if (qvObservableStart != null) {
            qvObservableStart.stop();
        }
        callStart();
        if (searchParam == null) {
            super.start();
            return;
        }

        QvObservable observable = new QvObservable();
        qvObservableStart = observable;

        QvVariates.getDevice(uid, result -> {
            // A stop or a newer start has happened since this lookup began, so the result is
            // dropped.
            if (observable.isStop()) return;
            if (!result.retSuccess()) {
                setFail(result.getCode());
                return;
            }
            QvDevice qvDevice = result.getResult();
            // Only shared devices are checked; a device the user owns goes straight on.
            if (qvDevice.isShareDevice()) {
                // With sub-device support on and a sub code given, the permission comes from that
                // sub-device; a sub code with no matching sub-device fails with -10006.
                if (SDKConfig.SUB_DEVICE_ALL && !TextUtils.isEmpty(searchParam.getSubCode())) {
                    QvDeviceAttachmentInfo.SubDevice subDevice = qvDevice.getSubDevice(searchParam.getSubCode());
                    if (subDevice == null) {
                        setFail(-10006);
                        return;
                    }
                    if (!subDevice.getQvDevicePermission().getPermission("3")) {
                        setFail(-45);
                        return;
                    }
                } else {
                    if (!qvDevice.getQvDevicePermission().getPermission("3")) {
                        setFail(-45);
                        return;
                    }
                }
            }

            // Passes the captured token and not the field, so a newer start that replaces the
            // field does not revive this chain.
            start(observable);

        });
    }

    @Override
    public void stop() {
        // Stops the token before the parent stop runs, so lookups and searches still in flight are
        // ignored afterwards.
        callStop();
        if (qvObservableStart != null) {
            qvObservableStart.stop();
            qvObservableStart = null;
        }
        super.stop();
    }

    private void start(QvObservable observable) {
        QvDeviceSDK.getInstance().getRecord(uid, searchParam, result -> {
            if (observable.isStop()) {
                LogUtil.i("stop");
                return;
            }
            if (result.retSuccess()) {
                List<QvMediaFile> fileList = result.getResult().getFileList();
                // An empty result fails with -10033, no record, which the parent treats as an
                // immediate failure.
                if (fileList.isEmpty()) {
                    setFail(-10033);
                    return;
                }
                // Only the first file is renamed, though the whole list is handed on.
                QvMediaFile mediaFile = fileList.get(0);
                if (!TextUtils.isEmpty(fileName)) {
                    mediaFile.setSaveFileName(fileName);
                } else {
                    // Media type 1 gets .mp4 and any other type gets .jpg; the base name is the
                    // file's start time written as 17 digits, from the year down to the
                    // milliseconds.
                    boolean video = mediaFile.getMediaType() == 1;
                    mediaFile.setSaveFileName(QvDateUtil.dateToStr(mediaFile.getStartTime().parseTime(),
                            "yyyyMMddHHmmssSSS") + (video ? ".mp4" : ".jpg"));
                }
                // Only the first file is checked, but the rewrite below applies to every file in
                // the list.
                if (mediaFile.getUrl().contains("&ap=1")) {
                    //注意：这里用设备密钥解
                    QvDeviceSDK.getInstance().checkDevice(uid, (SimpleLoadListener) this::setFail, (deviceApi, qvDevice, onRetryCallBack) ->
                            QvDeviceCore.getInstance()
                                    .getDeviceSecret(qvDevice)
                                    .subscribe(new QvSimpleObserver<QvDevice>() {
                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            // A stop since the secret lookup began drops the
                                            // error; otherwise getQvErrorCode turns the throwable
                                            // into a code.
                                            if (observable.isStop()) {
                                                LogUtil.i("stop");
                                                return;
                                            }
                                            setFail(QvOpenComHelper.getQvErrorCode(e));
                                        }

                                        @Override
                                        public void onNext(@NonNull QvDevice device) {
                                            if (observable.isStop()) {
                                                LogUtil.i("stop");
                                                return;
                                            }
                                            // replaceAll takes a regular expression, and "&ap=1"
                                            // has no special characters, so it is matched as plain
                                            // text.
                                            for (QvMediaFile file : fileList) {
                                                file.setUrl(file.getUrl().replaceAll("&ap=1", "&ap=2"));
                                            }
                                            // Copies the fetched data key onto the device object
                                            // that checkDevice supplied.
                                            qvDevice.setDataEncodeKey(device.getDataEncodeKey());
                                            setFile(fileList);
                                            // The qualified super is needed inside the anonymous
                                            // observer, where a plain super would refer to the
                                            // observer's own superclass.
                                            QvDeviceVideoDownloader.super.start();
                                        }
                                    }));
                } else {
                    setFile(fileList);
                    super.start();
                }
            } else {
                // Record-search errors go through convertCgiError before they reach setFail.
                setFail(QvNetDeviceCoreHelper.convertCgiError(result.getCode()));
            }
        });
    }
}

/*
 * Keeps two players for one channel, the device's and the cloud's, and routes each search,
 * playback, recording and listening call to the one the source mode picks. setDevice must come
 * first, because it stores the channel and creates both players that the other calls use.
 * setSourceMode can then switch between them at any time, with the default 0 meaning local.
 * Pictures fetched from either source are cached under album-style names, so saveRemotePicture can
 * copy them into the album as they are. onDestroy ends both players.
 */
package com.taltalia.qvfun.playback.model;

import android.text.TextUtils;

import com.eapil.lib.EapilSingleFishPlayerType;
import com.taltalia.cloud.openapi.QvCloudStorageSDK;
import com.taltalia.cloud.player.QvCloudPlayerCore;
import com.taltalia.cloud.player.QvCloudPlayerView;
import com.taltalia.core.QvBasePlayCore;
import com.taltalia.core.QvPlayerCore;
import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDeviceOsdInfo;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvfun.playback.contract.PlaybackContract;
import com.taltalia.qvfun.publico.entity.Channel;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvplayer.view.MyGLSurfaceView;
import com.velvelix.mvpart.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/**
 * Local recordings are searched through the device SDK and played by the device's player
 * (QvPlayerCore in the video window); cloud recordings are searched through the cloud storage SDK
 * and played by the cloud player (QvCloudPlayerCore in the cloud player view). The source mode
 * picks which of the two every call goes to.
 */
public class PlaybackModel extends BaseModel implements PlaybackContract.Model {
    private Channel channel;
    private QvPlayerCore playerCore;
    private QvCloudPlayerCore cloudPlayerCore;
    /**
     * Both 0 and any value other than 1 route to the device player.
     */
    private int sourceMode;
    /**
     * Set by startPlay and cleared by stopPlay whatever the player answers, and shared by both
     * sources.
     */
    private boolean isPlay;

    @Override
    public void setDevice(Channel channel, MyGLSurfaceView videoWindow, QvCloudPlayerView cloudPlayerView,
                          QvPlayerCore.PlayStatusListener playStatusListener,
                          QvPlayerCore.DeviceInfoChangeListener deviceInfoChangeListener,
                          QvPlayerCore.DeviceCallBackImp deviceCallBack) {
        this.channel = channel;
        // The window mode kept on the channel: true keeps the video's ratio (1) and false fills
        // the window (0). Both players start with it.
        int windowMode = channel.isPlaybackRationSize() ? 1 : 0;
        playerCore = new QvPlayerCore(videoWindow);
        playerCore.setDevice(channel.getUid(), channel.getChannelNum());
        playerCore.setDeviceInfoChangeListener(deviceInfoChangeListener);
        playerCore.setDeviceCallBack(deviceCallBack);
        // Every reading is reported: the presenter moves its clock on each one.
        playerCore.setPlayStatusListener(playStatusListener, false);
        playerCore.setWindowShownMode(windowMode);
        // The cloud player gets the same status listener, so the presenter sees one stream of
        // states from whichever source plays. Device info and callbacks go only to the device
        // player.
        cloudPlayerCore = new QvCloudPlayerCore(cloudPlayerView);
        cloudPlayerCore.setPlayStatusListener(playStatusListener, false);
        cloudPlayerCore.setWindowShownMode(windowMode);
    }

    private boolean isCloudMode() {
        return sourceMode == 1;
    }

    /**
     * The player is chosen anew on each call, so a mode switch takes effect at the next call.
     */
    private QvBasePlayCore core() {
        return isCloudMode() ? cloudPlayerCore : playerCore;
    }

    @Override
    public void setSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
    }

    @Override
    public void getRecordList(QvSearchParam param, LoadListener<QvSearchMedia> listener) {
        if (isCloudMode()) {
            QvCloudStorageSDK.getInstance().getLineRes(channel.getUid(), param, listener);
        } else {
            QvDeviceSDK.getInstance().getRecord(channel.getUid(), param, listener);
        }
    }

    @Override
    public void getDeviceCSBindStatus(LoadListener<Boolean> listener) {
        // This is asked of the cloud SDK whatever the source mode.
        QvCloudStorageSDK.getInstance().getDeviceBindStatus(channel.getUid(), listener);
    }

    @Override
    public void setQvSearchMedia(QvSearchMedia qvSearchMedia) {
        // The list goes only to the player of the current mode; switching the mode afterwards does
        // not move it.
        core().setPlaybackList(qvSearchMedia);
    }

    /**
     * Local pictures are found through the device SDK, cloud ones by their URL; the picture is
     * fetched into the cache under the name the album would give it.
     */
    @Override
    public void getPictureFile(QvMediaFile qvMediaFile, LoadListener<File> listener) {
        LoadListener<String> onUrl = result -> {
            if (!result.retSuccess()) {
                // A failed lookup passes its code on, with no file.
                listener.onResult(new QvResult<>(result.getCode()));
                return;
            }
            // The picture is named by the record's start time with no OSD, as a snapshot of this
            // device would be. The album then orders it by when it was recorded, not by when it
            // was fetched.
            String name = DeviceHelper.GetSavePictureFileName(qvMediaFile.getStartTime().parseTime(), null, channel.getDevice());
            // Fetching the same picture again writes over the same cache file.
            File file = new File(new File(SDKVariates.applicationContext.getCacheDir(), "playback"), name);
            Observable.fromCallable(() -> {
                file.getParentFile().mkdirs();
                try (InputStream in = new URL(result.getResult()).openStream()) {
                    copy(in, file);
                }
                return file;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(got -> listener.onResult(new QvResult<>(got)), e -> {
                        LogUtil.printStackTrace(e);
                        // Any download or write error is reported as code -1.
                        listener.onResult(new QvResult<>(-1));
                    });
        };
        // A file with a cloud resource id goes through the cloud even in local mode.
        if (isCloudMode() || !TextUtils.isEmpty(qvMediaFile.getCloudResId())) {
            if (!TextUtils.isEmpty(qvMediaFile.getUrl())) {
                onUrl.onResult(new QvResult<>(qvMediaFile.getUrl()));
            } else {
                // On code 0, getFileRes has filled in the file's URL, which is then read back from
                // the same object.
                QvCloudStorageSDK.getInstance().getFileRes(channel.getUid(), Collections.singletonList(qvMediaFile),
                        code -> onUrl.onResult(code == 0 ? new QvResult<>(qvMediaFile.getUrl()) : new QvResult<>(code)));
            }
        } else {
            QvDeviceSDK.getInstance().getRecordFileUrl(channel.getUid(), qvMediaFile, onUrl);
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // The loop reads until the end of the stream; the caller closes the input stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    @Override
    public int saveRemotePicture(File file) {
        File target = new File(SDKVariates.ALBUM_PATH, file.getName());
        // A picture of the same name is already in the album, so nothing is copied and 1 is
        // returned.
        if (target.exists()) {
            return 1;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The album folder is made first, since it may not exist yet.
            target.getParentFile().mkdirs();
            copy(in, target);
            return 0;
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return -1;
        }
    }

    @Override
    public void getCloudDetailRecord(List<QvMediaFile> fileList, SimpleLoadListener listener) {
        QvCloudStorageSDK.getInstance().getFileRes(channel.getUid(), fileList, listener);
    }

    /**
     * Only cloud files can be deleted; the device's card is not changed from here.
     */
    @Override
    public void deleteFile(List<QvMediaFile> fileList, SimpleLoadListener listener) {
        if (!isCloudMode()) {
            // The -1 reports the refusal without calling any SDK.
            listener.onResult(-1);
            return;
        }
        QvCloudStorageSDK.getInstance().deleteFileRes(fileList, listener);
    }

    @Override
    public int getPlayStatus() {
        // Before setDevice there is no player, so 0 (idle) is returned.
        return core() == null ? 0 : core().getPlayerState();
    }

    @Override
    public QvDateTime getCurrentPlayTime() {
        return core().getCurrentPlayTime();
    }

    @Override
    public void startPlay(long time) {
        // The flag is set before the call and kept even when ret shows a failure; the code is only
        // logged.
        isPlay = true;
        int ret = core().startPlay(new QvDateTime(time));
        LogUtil.i("startPlay: " + ret);
    }

    @Override
    public void stopPlay() {
        isPlay = false;
        core().stop();
    }

    @Override
    public void seekTime(long time) {
        core().seekPlayTime(new QvDateTime(time));
    }

    @Override
    public void pause() {
        core().pausePlaybackVideo();
    }

    @Override
    public void resume() {
        core().resumePlaybackVideo();
    }

    @Override
    public void release() {
        // Both players are released, not only the current one.
        playerCore.release();
        cloudPlayerCore.release();
    }

    @Override
    public void clearPlayWindow() {
        core().clearScreen();
    }

    @Override
    public boolean isPlay() {
        return isPlay;
    }

    @Override
    public boolean isRecord() {
        return core().isRecording();
    }

    @Override
    public boolean isTrack() {
        return core().isListening();
    }

    /**
     * Recordings go to the video folder, named by the time they are made.
     */
    @Override
    public void recordSwitch(boolean isRecord, QvDeviceOsdInfo osdInfo) {
        if (isRecord) {
            String name = DeviceHelper.GetSaveVideoFileName(System.currentTimeMillis(), osdInfo, channel.getDevice());
            // The player's result is only logged; nothing goes back to the presenter.
            LogUtil.i("record: " + core().startRecordVideo(SDKVariates.VIDEO_PATH, name));
        } else {
            core().stopRecordVideo();
        }
    }

    @Override
    public void trackSwitch(boolean isTrack) {
        if (isTrack) {
            core().startListen();
        } else {
            core().stopListen();
        }
    }

    @Override
    public void snapshot(QvDeviceOsdInfo osdInfo) {
        String name = DeviceHelper.GetSavePictureFileName(System.currentTimeMillis(), osdInfo, channel.getDevice());
        // Snapshots go straight into ALBUM_PATH, so they show up in the album's list.
        LogUtil.i("snapshot: " + core().snapShot(SDKVariates.ALBUM_PATH, name));
    }

    @Override
    public void setWindowMode(Channel channel, int windowMode) {
        // The mode is stored on the channel, so the next setDevice starts both players in this
        // mode.
        channel.setPlaybackRationSize(windowMode == 1);
        playerCore.setWindowShownMode(windowMode);
        cloudPlayerCore.setWindowShownMode(windowMode);
    }

    @Override
    public EapilSingleFishPlayerType getFishEyesPlayerType() {
        // Fisheye settings exist only on the device player, whatever the source mode.
        return playerCore.getFishEyesPlayerType();
    }

    @Override
    public int getFishEyeFixType() {
        return playerCore.getFishEyesFixType();
    }

    @Override
    public void setFishEyesPlayerType(EapilSingleFishPlayerType playerType) {
        playerCore.setFishEyesPlayerType(playerType);
    }

    @Override
    public void setFishEyeFixType(int fishEyeType) {
        playerCore.setFishEyesFixType(fishEyeType);
    }

    @Override
    public void onDestroy() {
        // A null device player means setDevice never ran, so there is nothing to destroy. The
        // cloud player is released before it is destroyed.
        if (playerCore != null) {
            playerCore.destroy();
            cloudPlayerCore.release();
            cloudPlayerCore.destroy();
        }
    }
}

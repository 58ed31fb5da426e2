package com.taltalia.qvfun.playback.contract;

import com.eapil.lib.EapilSingleFishPlayerType;
import com.taltalia.cloud.player.QvCloudPlayerView;
import com.taltalia.core.QvPlayerCore;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDeviceOsdInfo;
import com.taltalia.qvfun.publico.entity.Channel;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvplayer.view.MyGLSurfaceView;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Playback of a channel's recordings, from the device's card (local, source mode 0) or from cloud
 * storage (source mode 1): the day's videos or pictures, the player, and the cloud files' details,
 * downloads and deletion.
 */
public interface PlaybackContract {

    interface Model extends IModel {
        /**
         * Makes the players: the device's player in videoWindow and the cloud player in
         * cloudPlayerView, both reporting to the listeners.
         */
        void setDevice(Channel channel, MyGLSurfaceView videoWindow, QvCloudPlayerView cloudPlayerView,
                       QvPlayerCore.PlayStatusListener playStatusListener,
                       QvPlayerCore.DeviceInfoChangeListener deviceInfoChangeListener,
                       QvPlayerCore.DeviceCallBackImp deviceCallBack);

        /**
         * 0 local, 1 cloud: where the records are searched and played from.
         */
        void setSourceMode(int sourceMode);

        void getRecordList(QvSearchParam param, LoadListener<QvSearchMedia> listener);

        /**
         * Whether the device is in one of the account's cloud packages.
         */
        void getDeviceCSBindStatus(LoadListener<Boolean> listener);

        void setQvSearchMedia(QvSearchMedia qvSearchMedia);

        /**
         * The picture of a picture record, fetched into a local file.
         */
        void getPictureFile(QvMediaFile qvMediaFile, LoadListener<File> listener);

        /**
         * Copies a fetched picture to the album: 0 saved, 1 already there, -1 failed.
         */
        int saveRemotePicture(File file);

        /**
         * Fills in the cloud files' URLs and pictures.
         */
        void getCloudDetailRecord(List<QvMediaFile> fileList, SimpleLoadListener listener);

        void deleteFile(List<QvMediaFile> fileList, SimpleLoadListener listener);

        /**
         * The player's status: 0 idle, 2 connecting, 3 connect fail, 4 playing, 5 stopped,
         * 6 paused, 19 buffering.
         */
        int getPlayStatus();

        QvDateTime getCurrentPlayTime();

        void startPlay(long time);

        void stopPlay();

        void seekTime(long time);

        void pause();

        void resume();

        /**
         * Stops watching the play status.
         */
        void release();

        void clearPlayWindow();

        boolean isPlay();

        boolean isRecord();

        boolean isTrack();

        void recordSwitch(boolean isRecord, QvDeviceOsdInfo osdInfo);

        void trackSwitch(boolean isTrack);

        void snapshot(QvDeviceOsdInfo osdInfo);

        /**
         * 0 fills the window, 1 keeps the video's ratio; kept on the channel.
         */
        void setWindowMode(Channel channel, int windowMode);

        EapilSingleFishPlayerType getFishEyesPlayerType();

        int getFishEyeFixType();

        void setFishEyesPlayerType(EapilSingleFishPlayerType playerType);

        void setFishEyeFixType(int fishEyeType);
    }

    interface View extends IView {
        void resetData();

        void showMode(boolean isVideo);

        void showSourceMode(int sourceMode);

        void showSourceModeSwitchAble(boolean isAble);

        void showRecordEditAble(boolean editAble);

        void showCurrentDate(String date);

        void showNoRecordFileList(boolean isCloudMode, int message);

        void showRecordList();

        void setCurrentPlayFile(long position);

        void setCurrentPlayingPosition(int position, boolean scroll);

        void showTimeInfo(long start, long end, long currentTime);

        void showProgress(long currentTime, int progress);

        void showOsdInfo(QvDeviceOsdInfo osdInfo);

        void showOsdTime(long time);

        void showPlaySpeed(int speed);

        void showPlayState(boolean isPlayed);

        void showPlayStatus(int status);

        void showPlayInfo(int showStatus);

        void showTrackState(boolean isOpen);

        void showRecordState(boolean isRecording);

        void showSnapShotView(int code);

        void showWindowMode(int windowMode);

        void setActivityTitle(String showTitle);

        void showBatterInfo(boolean isLowPower);

        void showFishEye(EapilSingleFishPlayerType type, int mountType);

        void hideFishEye();

        void showImage(QvMediaFile file, File filePath);

        void showGetFileDetailSuccess(List<QvMediaFile> fileList);

        void showRecordDownStatus(boolean show);

        void showQuerying();

        void showDownloadStart();

        void showDownloadFileExist();

        void showDownloadProgress(int value);

        void showDownloadResult(boolean isSuccess);

        void showFileDeleteSuccess(List<QvMediaFile> fileList);
    }

    interface Presenter extends IPresenter {
        void setDevice(Channel channel, MyGLSurfaceView videoWindow, QvCloudPlayerView cloudPlayerView);

        /**
         * Direct playback of a search result handed to the screen.
         */
        void setDevice(Channel channel, MyGLSurfaceView videoWindow, QvCloudPlayerView cloudPlayerView, QvSearchMedia qvSearchMedia);

        void setDirectPlaybackMode(boolean directPlaybackMode);

        void setDeviceBind();

        void onBatterInfoChange(String uid);

        void updateDeviceInfo();

        boolean isPlaying();

        void setSourceMode(int mode);

        void setRecordFileType(int type, boolean mustRefresh);

        void setRecordFileType(int type, boolean mustRefresh, boolean reGetRecord);

        String[] getItemMediaType();

        void getRecord(boolean playWhenGet);

        void getRecordByDate(Date date);

        void setRecordDate(Date date);

        void setCurrentFileList(List<QvMediaFile> qvMediaFileList);

        void selectFile(int position, boolean clearSoundLevel);

        void playSwitch();

        void playSwitch(boolean play);

        void playAllSwitch(boolean play);

        void playPause();

        void playResume();

        void reStart();

        void seekTime(long time);

        void seekTimeProgress(int progress);

        void recordSwitch();

        void trackSwitch();

        void snapshot();

        void setWindowMode(int windowMode);

        int getWindowMode();

        void setWindowScale(String scale);

        void setFishEyesPlayerType(EapilSingleFishPlayerType playerType);

        void setFishEyeFixType(int fishEyeType);

        void getFileDetail(List<QvMediaFile> fileList);

        void downFile(QvMediaFile qvMediaFile);

        void cancelDownload();

        void deleteFile(List<QvMediaFile> fileList);
    }
}

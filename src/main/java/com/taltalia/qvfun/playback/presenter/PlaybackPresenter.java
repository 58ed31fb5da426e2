/*
 * Drives recorded playback for one channel: it chooses between device storage and cloud as the
 * source, searches one day's records, filters them by record type and starts at the first file.
 * Search results flow from the model's getRecordList through getRecord and showRecordList into
 * currentFileList, which the caller must first hand in with setCurrentFileList. One of the
 * setDevice overloads must run before anything else, because almost every method dereferences
 * channel. While playing, the status listener moves currentTime, switches files, stops at the end
 * of the range and maps player statuses to view states. currentTime,
 * currentPlayingFileStartTime/EndTime and playStatus are shared by the listener and the
 * user-driven methods.
 */
package com.taltalia.qvfun.playback.presenter;

import android.text.TextUtils;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import com.eapil.lib.EapilSingleFishPlayerType;
import com.taltalia.cloud.player.QvCloudPlayerView;
import com.taltalia.core.QvPlayerCore;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.entity.QvDeviceOsdInfo;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.playback.contract.PlaybackContract;
import com.taltalia.qvfun.publico.base.BaseActivity;
import com.taltalia.qvfun.publico.base.QvBasePresenter;
import com.taltalia.qvfun.publico.base.SimpleObserver;
import com.taltalia.qvfun.publico.entity.Channel;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvfun.publico.util.FileDownloadManger;
import com.taltalia.qvfun.publico.util.ListUtils;
import com.taltalia.qvfun.storage.CSHelper;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvDateUtil;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvplayer.view.MyGLSurfaceView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlaybackPresenter extends QvBasePresenter<PlaybackContract.Model, PlaybackContract.View> implements PlaybackContract.Presenter {

    /**
     * Values of recordFileType; setRecordFileType treats FILE_TYPE_PICTURE as picture mode and any
     * other value as video.
     */
    public static final int FILE_TYPE_MEDIA = 1;
    public static final int FILE_TYPE_PICTURE = 2;
    /**
     * Assigned only by the setDevice overloads; nearly every other method reads
     * channel.getDevice() without a null check.
     */
    private Channel channel;
    /**
     * Built for today's range with media type 1 in setDevice; setRecordFileType changes its media
     * type, setRecordDate changes only its range, and getRecordByDate replaces it.
     */
    private QvSearchParam qvSearchParam;
    /**
     * Unfiltered result of the last successful search, or the one handed to the direct-playback
     * setDevice; showRecordList filters it into currentFileList.
     */
    private QvSearchMedia qvSearchMedia;
    /**
     * Supplied by the caller and changed in place: showRecordList replaces its contents and
     * deleteFile prunes it; startTime and endTime are read from its first and last entries.
     */
    private List<QvMediaFile> currentFileList;
    private QvMediaFile currentFile; // 当前选中的文件
    /**
     * Index in currentFileList of the selected file, mirrored to the view through
     * setCurrentPlayingPosition.
     */
    private int currentPlayingPosition;
    /**
     * Handle of the periodic battery check started in onPlayComplete; releaseBatterQuery disposes
     * it whenever playback stops.
     */
    private Disposable disposableBatterQuery;


    /**
     * Last status the listener fully handled; repeated callbacks with the same status return
     * early, and -1 means nothing handled yet.
     */
    private int playStatus = -1;
    /**
     * Countdown set to 3 by reStart; each listener callback while it is positive decrements it,
     * and the one that brings it to zero restarts playback.
     */
    private int resumeNum = 0;
    /**
     * Makes onPlayComplete run once per start; playSwitch(true) clears it before each new start.
     */
    private boolean isPlayComplete = false;


    private long startTime = 0; // 整个录像文件范围的起始时间
    private long endTime = 0; // 整个录像文件范围的终止时间

    /**
     * setCurrentFile and setCurrentPlayingFile store the end as the file's real end minus 1000, so
     * a file ending at 1_300_000 gives 1_299_000 here.
     */
    private long currentPlayingFileStartTime = 0; // 当前播放文件的起始时间
    private long currentPlayingFileEndTime = 0; // 当前播放文件的终止时间


    /**
     * Playback position as returned by QvDateTime.parseTime; -1 means no position, and
     * playSwitch(true) then refuses to start.
     */
    private long currentTime = -1;
    /**
     * At most one download at a time: downFile cancels the previous one through cancelDownload
     * before creating a new manager.
     */
    private FileDownloadManger fileDownloadManger;
    /**
     * False in picture mode, where playSwitch(true), seekTime and seekTimeProgress return without
     * playing.
     */
    private boolean isVideoMode = true;
    /**
     * Picture fetched by selectFile; snapshot saves it in picture mode, and getRecord(true) clears
     * it.
     */
    private File currentPictureFile; // 当前选中的图片文件
    /**
     * Whether onPlayComplete turns audio on after each start; only the user-facing trackSwitch()
     * changes it, so the choice survives restarts.
     */
    private boolean needAudioResume = true;
    private int recordFileType = 0; // 录像文件类型(媒体、图片)
    /**
     * Read by showRecordList: 1 keeps files whose record type is 2, 2 keeps the others, and any
     * other value keeps all files.
     */
    private int recordMediaType = 0; // 录像类型(报警类型等)
    /**
     * Parsed from the current file's description in setCurrentFile and passed to recording and
     * snapshots; it may be null.
     */
    private QvDeviceOsdInfo deviceOsdInfo = null;
    /**
     * Set by the direct-playback setDevice; it hides the source switch and stops setRecordDate
     * from auto-playing.
     */
    private boolean isDirectPlaybackMode = false;
    /**
     * Set when status 3 arrives and cleared by each playSwitch(true); the device-info listener
     * uses it to retry.
     */
    private boolean isPlayFail = false;
    /**
     * 1 means cloud (isCloudMode) and 0 device storage; -1 before the first mode is set, so
     * setSourceMode does not stop playback on that first call.
     */
    private int sourceMode = -1;
    /**
     * Refreshed only when a cloud search returns no files; a failed bind query counts as bound,
     * and showNoRecord reads it to pick the message.
     */
    private boolean isCloudBind = true;

    /**
     * Player status callback. It ignores the state argument and reads the status from the model,
     * then in order runs the restart countdown, advances progress while playing, skips repeats of
     * the last handled status and maps the new status to view states.
     */
    private QvPlayerCore.PlayStatusListener playStatusListener = state -> {
        if (getM() == null) {
            LogUtil.e("model is null!");
            return;
        }
        // Read once here for the dedupe and the switch; the progress block below reads
        // getPlayStatus again on its own.
        int status = getM().getPlayStatus();
        if (resumeNum > 0) {
            LogUtil.i("resume num = " + resumeNum);
            getV().showPlayStatus(3);
            // Reaching zero starts playback from currentTime; earlier callbacks only show status 3
            // in the view.
            if (--resumeNum == 0) {
                playSwitch(true);
            }
        }

        QvDateTime qvDateTime = getM().getCurrentPlayTime();
        // Progress only moves while the model reports status 4, which the log below names
        // "playing...", and a play time is available.
        if (qvDateTime != null && getM().getPlayStatus() == 4) {
            currentTime = qvDateTime.parseTime();
            if (isViewAttached()) {
                // Cloud and battery devices play one file at a time, so reaching the file's end
                // stops playback and rewinds to that file's start. For example, with start 10_000
                // and stored end 69_000, a time of 68_500 is within 1000, snaps to 69_000 and
                // shows progress 59_000; it is then >= the end, so playback stops at 10_000.
                if (isCloudMode() || channel.getDevice().isBatterDevice()) {
                    long fileEndTime = currentPlayingFileEndTime;
                    // Snaps times within 1000 of the stored end onto it, so the progress bar
                    // reaches its maximum before the stop.
                    if (fileEndTime - currentTime <= 1000) {
                        currentTime = fileEndTime;
                    }
                    int progress = (int) (currentTime - currentPlayingFileStartTime);
                    getV().showProgress(currentTime, progress);

                    if (currentTime >= currentPlayingFileEndTime) {
                        currentTime = currentPlayingFileStartTime;
                        playSwitch(false);
                    }

                } else {
                    // Other devices stream across file boundaries, so once the time passes the
                    // file's end the presenter finds the file that contains it and refreshes the
                    // time bar, with no stop.
                    if (currentTime > currentPlayingFileEndTime) {
                        LogUtil.i("switch file");
                        setCurrentPlayingFile(currentTime);
                        getV().showTimeInfo(currentPlayingFileStartTime, currentPlayingFileEndTime, 0);
                    }


                    // Uses the end read after any file switch above.
                    long fileEndTime = currentPlayingFileEndTime;
                    if (fileEndTime - currentTime <= 1000) {
                        currentTime = fileEndTime;
                    }

                    int progress = (int) (currentTime - currentPlayingFileStartTime);
                    getV().showProgress(currentTime, progress);
                }
                // This uses the field endTime, the end of the whole searched range, not the local
                // fileEndTime copies inside the branches above. Within 1000 ms of the last file's
                // end, playback stops and rewinds to the start of the range.
                if (currentTime >= endTime - 1000) {
                    currentTime = startTime;
                    playSwitch(false);
                }
            }
        }

        // Status-driven view updates run once per change; progress above still updates on every
        // callback.
        if (playStatus == status) {
            return;
        }
        String desc;
        switch (status) {
            case 0:
                desc = "init";
                break;
            case 19:
                desc = "buffer...";
                break;
            case 2:
                desc = "connecting...";
                break;
            case 4:
                desc = "playing...";
                break;

            case 3:
                desc = "connect fail";
                break;
            case 5:
                desc = "stop";
                break;
            case 6:
                desc = "pause";
                break;
            default:
                desc = String.valueOf(status);
                break;
        }
        LogUtil.i(" status: " + desc);
        playStatus = status;

        if (getV() == null) {
            return;
        }

        // Status 0 shows no play info, only the status chosen below.
        if (status != 0) {
            getV().showPlayInfo(status);
        }
        switch (status) {
            case 0:
                // At status 0 the shown state depends on whether the model is already playing: 3
                // if so, otherwise 2.
                getV().showPlayStatus(!getM().isPlay() ? 2 : 3);
                break;
            case 19:
            case 2:
                getV().showPlayStatus(3);
                break;
            case 4:
                getV().showPlayStatus(0);
                // An unbound device is stopped as soon as it reaches status 4, before
                // onPlayComplete can run.
                if (!channel.getDevice().isBindDevice()) {
                    playSwitch(false);
                    break;
                }
                if (!isPlayComplete) {
                    isPlayComplete = true;
                    onPlayComplete();
                }
                break;
            // Status 3 ("connect fail") stops playback and sets isPlayFail, so a later device-info
            // change retries.
            case 3:
                playSwitch(false);
                getV().showPlayStatus(2);
                isPlayFail = true;
                break;
            // Every status without its own case, including 5 ("stop") and 6 ("pause"), stops
            // playback.
            default:
                getV().showPlayStatus(2);
                playSwitch(false);
                break;
        }
    };

    /**
     * On a device-info change, playback restarts if it is running or the last attempt failed. The
     * stop is needed first because playSwitch(true) returns early while the model already plays.
     */
    private QvPlayerCore.DeviceInfoChangeListener deviceInfoChangeListener = () -> {
        LogUtil.i("on change");
        if (isPlayFail || getM().isPlay()) {
            LogUtil.i("retry");
            playSwitch(false);
            playSwitch(true);
        }
    };


    /**
     * A hang-up always stops playback; the view gets info 100 for error code 0 and 103 for 1, any
     * other code shows nothing, and nothing shows if the view is detached.
     */
    private QvPlayerCore.DeviceCallBackImp deviceCallBack = new QvPlayerCore.DeviceCallBackImp() {
        @Override
        public void onDeviceHangUp(int nErrorCode) {
            super.onDeviceHangUp(nErrorCode);
            playSwitch(false);
            if (!isViewAttached()) {
                return;
            }
            if (nErrorCode == 0) {
                getV().showPlayInfo(100);
            } else if (nErrorCode == 1) {
                getV().showPlayInfo(103);
            }
        }
    };


    public PlaybackPresenter(PlaybackContract.Model model, PlaybackContract.View view) {
        super(model, view);
    }

    /**
     * Picks the source: an online device uses cloud only when its local storage is disabled and
     * CSHelper enables it, and an offline device uses cloud whenever CSHelper enables it. It then
     * registers the three listeners with the model and builds a video search for the whole current
     * day. No search starts here; the caller must call getRecord.
     */
    @Override
    public void setDevice(Channel channel, MyGLSurfaceView videoWindow, QvCloudPlayerView cloudPlayerView) {
        this.channel = channel;
        Device device = channel.getDevice();
        boolean isCloud;
        if (device.getStatus().isP2pOnline()) {
            isCloud = !device.isLocalStorageEnable() && CSHelper.INSTANCE.isEnableDevice(device);
        } else {
            isCloud = CSHelper.INSTANCE.isEnableDevice(device);
        }
        initSourceMode(isCloud ? 1 : 0);
        getM().setDevice(channel, videoWindow, cloudPlayerView, playStatusListener, deviceInfoChangeListener, deviceCallBack);

        Date curDate = new Date();
        getV().showCurrentDate(QvDateUtil.converToYearMonthAndDay(new Date()));

        this.qvSearchParam = new QvSearchParam(1, 255, 1, channel.getChannelNum()
                , new QvDateTime(QvDateUtil.converToXmlStartTime(curDate))
                , new QvDateTime(QvDateUtil.converToXmlEndTime(curDate)));
        showDeviceInfo();
    }


    /**
     * Refreshes the battery warning only for this channel's uid; uid must not be null, since
     * equals is called on it.
     */
    @Override
    public void onBatterInfoChange(String uid) {
        if (channel != null && uid.equals(channel.getUid())) {
            getV().showBatterInfo(channel.getDevice().getBatterInfo().isLowPower());
        }
    }

    @Override
    public boolean isPlaying() {
        return getM().isPlay();
    }

    /**
     * Direct mode never offers the source switch; otherwise the device's cloud-storage ability
     * decides.
     */
    @Override
    public void setDirectPlaybackMode(boolean directPlaybackMode) {
        isDirectPlaybackMode = directPlaybackMode;
        getV().showSourceModeSwitchAble(
                !isDirectPlaybackMode
                        && channel.getDevice().getDeviceAbility().isSupportCloudStorage());
    }

    /**
     * Marks the device as bound and searches again with auto-play.
     */
    @Override
    public void setDeviceBind() {
        isCloudBind = true;
        getRecord(true);
    }

    private boolean isCloudMode() {
        return sourceMode == 1;
    }

    /**
     * Unlike setSourceMode, never stops playback or searches again. Device storage disables record
     * editing here; in cloud mode showRecordList decides it.
     */
    private void initSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
        getM().setSourceMode(sourceMode);

        Device device = channel.getDevice();
        getV().showSourceMode(this.sourceMode);
        getV().showSourceModeSwitchAble(
                !isDirectPlaybackMode
                        && device.getDeviceAbility().isSupportCloudStorage());
        if (!isCloudMode()) {
            getV().showRecordEditAble(false);
        }
    }

    /**
     * Device model 1 selects the alternate label set in getItemMediaType.
     */
    private boolean isVdpMode() {
        return channel.getDevice().getDeviceModel() == 1; //进入vdp模式
    }

    /**
     * Runs once per start, when status first reaches 4 on a bound device. It restores audio if
     * wanted and, for battery devices on device storage, checks battery info at once and then
     * every minute until playback stops.
     */
    private void onPlayComplete() {
        LogUtil.i("onPlayComplete");
        if (needAudioResume) {
            trackSwitch(true);
        }
        if (!isCloudMode() && channel.getDevice().isBatterDevice()) {
            Observable.interval(0, 1, TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Any earlier timer is disposed before the new handle is stored, so
                            // only one check runs at a time.
                            releaseBatterQuery();
                            disposableBatterQuery = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            DeviceHelper.getInstance().checkBatterInfo(channel.getDevice());
                        }

                        // Errors from the interval are ignored; the timer simply ends.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Safe to call repeatedly: the handle is disposed if still live and then cleared.
     */
    private void releaseBatterQuery() {
        if (disposableBatterQuery != null) {
            if (!disposableBatterQuery.isDisposed()) {
                disposableBatterQuery.dispose();
            }
            disposableBatterQuery = null;
        }
    }

    /**
     * Starts the position at the file's start and stores its end minus 1000: a file spanning
     * 1_000_000 to 1_300_000 gives currentTime 1_000_000 and end 1_299_000. OSD info is shown only
     * in video mode, and the download indicator is refreshed for the new file.
     */
    private void setCurrentFile(QvMediaFile qvMediaFile) {
        currentFile = qvMediaFile;
        currentTime = qvMediaFile.getStartTime().parseTime();
        currentPlayingFileStartTime = currentTime;
        currentPlayingFileEndTime = qvMediaFile.getEndTime().parseTime() - 1000;
        deviceOsdInfo = DeviceHelper.GetDeviceOsdInfoFromFileName(qvMediaFile.getDescribe());
        if (isVideoMode && isViewAttached() && deviceOsdInfo != null) {
            getV().showOsdInfo(deviceOsdInfo);
        }
        checkCloudFileDownloadStatus();
    }

    /**
     * Does nothing until the view is attached and the channel has a device; it then shows the
     * window mode, fish-eye controls and battery warning.
     */
    private void showDeviceInfo() {
        if (!(isViewAttached() && channel != null && channel.getDevice() != null)) {
            return;
        }
        getV().showWindowMode(channel.isPlaybackRationSize() ? 1 : 0);
        if (channel.getDevice().getDeviceAbility().isSupportFishEyes()) {
            getV().showFishEye(getM().getFishEyesPlayerType(), getM().getFishEyeFixType());
        } else {
            getV().hideFishEye();
        }
        if (channel.getDevice().isBatterDevice()) {
            getV().showBatterInfo(channel.getDevice().getBatterInfo().isLowPower());
        }
    }

    /**
     * Linear scan for the file where start <= time < end; if several match the last wins, and if
     * none matches the previous selection stays while the view is still notified. For example,
     * files [0,100) and [100,200) at time 150 select index 1 with stored end 199 minus 1000
     * applied to the real end.
     */
    private void setCurrentPlayingFile(long time) {
        for (int i = 0; i < currentFileList.size(); i++) {
            if (currentFileList.get(i).getStartTime().parseTime() <= time
                    && currentFileList.get(i).getEndTime().parseTime() > time) {
                currentPlayingPosition = i;
                currentFile = currentFileList.get(i);
                currentPlayingFileStartTime = currentFile.getStartTime().parseTime();
                currentPlayingFileEndTime = currentFile.getEndTime().parseTime() - 1000;
            }
        }
        getV().setCurrentPlayingPosition(currentPlayingPosition, true);
    }

    /**
     * Only stops playback when permission is withdrawn; regaining it does not restart playback.
     */
    @Override
    public void updateDeviceInfo() {
        if (!channel.getDevice().getDevicePermissionInfo().allowPlayback()) {
            playSwitch(false);
        }
    }

    /**
     * A real change from an already set mode stops playback and searches again with auto-play; the
     * first set from -1 or the same mode only refreshes the model and view.
     */
    @Override
    public void setSourceMode(int mode) {
        boolean playAfterChange = false;
        if (sourceMode != -1 && sourceMode != mode) {
            playSwitch(false);
            playAfterChange = true;
        }

        sourceMode = mode;
        getM().setSourceMode(sourceMode);
        getV().showSourceMode(sourceMode);
        if (!isCloudMode()) {
            getV().showRecordEditAble(false);
        }

        if (playAfterChange) {
            getRecord(true);
        }
    }

    /**
     * Same as the three-argument form, with a new search afterwards.
     */
    @Override
    public void setRecordFileType(int type, boolean mustRefresh) {
        setRecordFileType(type, mustRefresh, true);
    }

    /**
     * Returns early only when the type is unchanged and mustRefresh is true; with mustRefresh
     * false the same type is applied again. Picture type searches media type 2 and every other
     * type searches 1.
     */
    @Override
    public void setRecordFileType(int type, boolean mustRefresh, boolean reGetRecord) {
        LogUtil.i("setRecordFileType: " + type);
        if (recordFileType == type && mustRefresh) {
            LogUtil.i("Filter");
            return;
        }
        recordFileType = type;
        if (recordFileType == FILE_TYPE_PICTURE) {
            isVideoMode = false;
            qvSearchParam.setMediaType(2);
        } else {
            isVideoMode = true;
            qvSearchParam.setMediaType(1);
        }

        getV().showMode(isVideoMode);
        getV().showSourceMode(sourceMode);
        // Stops before searching so no old file keeps playing while the new list loads.
        if (reGetRecord) {
            playSwitch(false);
            getRecord(true);
        }
    }

    /**
     * Always three labels in the same order; only the middle label differs between the two device
     * models.
     */
    @Override
    public String[] getItemMediaType() {
        String[] typeItem;
        if (isVdpMode()) {
            typeItem = new String[]{
                    getString(R.string.key_all_types),
                    getString(R.string.key_alarm_motion),
                    getString(R.string.key_hand),
            };
        } else {
            typeItem = new String[]{
                    getString(R.string.key_all_types),
                    getString(R.string.key_event), // 报警"事件"，而不是"移动"，不能单纯按照字面意思理解
                    getString(R.string.key_hand),
            };
        }
        return typeItem;
    }

    /**
     * With playWhenGet, the position, picture and view are reset and the play window cleared
     * first. After the bind check passes, the model searches with qvSearchParam; a non-zero code
     * shows a search failure, an empty cloud result queries bind state, and anything else goes
     * through showRecordList. Each callback stops if the view has detached.
     */
    @Override
    public void getRecord(boolean playWhenGet) {
        getV().showLoading();
        if (playWhenGet) {
            currentPictureFile = null;
            currentTime = -1;
            getV().resetData();
            getM().clearPlayWindow();
        }

        // getV().getActivity() must be a BaseActivity, or this cast throws.
        DeviceHelper.getInstance().checkBindState(((BaseActivity) getV().getActivity()), channel.getDevice(), () -> {
            getM().getRecordList(qvSearchParam, searchResult -> {
                if (!isViewAttached()) {
                    return;
                }

                if (searchResult.getCode() != 0) {
                    getV().hideLoading();
                    getV().showNoRecordFileList(true, R.string.key_search_fail);
                    return;
                }

                // Only cloud searches take this branch; an empty device-storage result reaches
                // showRecordList and then showNoRecord.
                if (isCloudMode() && searchResult.getResult().getFileList().size() == 0) {
                    getM().getDeviceCSBindStatus(result -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (result.retSuccess()) {
                            isCloudBind = result.getResult();
                        } else {
                            isCloudBind = true;
                        }
                        getV().hideLoading();
                        showNoRecord();
                    });
                    return;
                }

                qvSearchMedia = searchResult.getResult();
                getM().setQvSearchMedia(qvSearchMedia);
                showRecordList(playWhenGet);
            });
        });
    }

    /**
     * The not-bound message applies only in cloud mode to an unbound device that is not shared.
     * Clearing currentFile and setting currentTime to -1 makes playSwitch(true) refuse until a
     * file is chosen.
     */
    private void showNoRecord() {
        boolean isNotBound = isCloudMode() && !isCloudBind && !channel.getDevice().isShareDevice();

        getV().showNoRecordFileList(!isNotBound
                , isNotBound ? R.string.key_cloudstorage_dev_not_bund : R.string.key_no_record);

        currentFile = null;
        currentTime = -1;
        checkCloudFileDownloadStatus();
    }

    /**
     * Filtering runs on the io scheduler and results are applied on the main thread. With
     * playWhenGet, a non-empty list stops any current playback and starts at the first file;
     * without it, the view is only told the current position.
     */
    private void showRecordList(boolean playWhenGet) {
        if (!isViewAttached()) {
            return;
        }

        if (qvSearchMedia == null) {
            showNoRecord();
            getV().hideLoading();
            return;
        }
        Observable.create((ObservableEmitter<List<QvMediaFile>> subscriber) -> {
            List<QvMediaFile> fileList;
            switch (recordMediaType) {
                case 1:
                    // The capacity comes from the search count, so the filter never has to grow
                    // the list.
                    fileList = new ArrayList<>(qvSearchMedia.getCount());
                    for (QvMediaFile info : qvSearchMedia.getFileList()) {
                        if (info.getRecordType() == 2) {
                            fileList.add(info);
                        }
                    }
                    break;
                case 2:
                    fileList = new ArrayList<>(qvSearchMedia.getCount());
                    for (QvMediaFile info : qvSearchMedia.getFileList()) {
                        if (info.getRecordType() != 2) {
                            fileList.add(info);
                        }
                    }
                    break;
                default:
                    fileList = qvSearchMedia.getFileList();
                    break;
            }
            LogUtil.i("file size = " + fileList.size());
            subscriber.onNext(fileList);
            subscriber.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<QvMediaFile>>() {
                    @Override
                    public void onNext(List<QvMediaFile> fileList) {
                        // The list and the range are updated even if the view has detached; an
                        // empty result keeps the previous startTime and endTime.
                        currentFileList.clear();
                        currentFileList.addAll(fileList);
                        if (currentFileList.size() > 0) {
                            startTime = currentFileList.get(0).getStartTime().parseTime(); // 新录像文件的起始时间
                            endTime = currentFileList.get(currentFileList.size() - 1).getEndTime().parseTime();// 新录像文件的终止时间
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        getV().hideLoading();
                        if (isCloudMode()) {
                            // Cloud records are editable only on devices that are not shared and
                            // only when files exist.
                            getV().showRecordEditAble(!channel.getDevice().isShareDevice() && fileList.size() > 0);
                        }
                        if (fileList.size() > 0) {
                            getV().showMode(isVideoMode);
                            getV().showRecordList();
                            if (playWhenGet) {
                                QvMediaFile qvMediaFile = fileList.get(0);
                                // Recording and audio are turned off before stopping, in the same
                                // order as playSwitch(false).
                                if (getM().isPlay()) {
                                    recordSwitch(false);
                                    trackSwitch(false);
                                    getM().stopPlay();
                                }
                                setCurrentFile(qvMediaFile);
                                getV().showProgress(currentTime, 0);
                                // Starts playback at offset 0 of the first file; in picture mode
                                // it returns at once, so the next call loads the picture instead.
                                seekTimeProgress(0);
                                if (!isVideoMode) {
                                    selectFile(0, true);

                                }
                            } else {
                                // currentTime is not reset on this path, so the view is given the
                                // previous position.
                                getV().setCurrentPlayFile(currentTime);
                            }
                        } else {
                            showNoRecord();
                        }
                    }
                });
    }

    /**
     * Toggles against the model's actual play state.
     */
    @Override
    public void playSwitch() {
        playSwitch(!getM().isPlay());
    }

    /**
     * Starting clears isPlayFail even when a later check stops the start. A start needs a position
     * (currentTime >= 0), a change from the model's state and video mode; it clears isPlayComplete
     * so onPlayComplete runs on the next status 4. Stopping ends the battery timer, recording and
     * audio before the model stops.
     */
    @Override
    public void playSwitch(boolean play) {
        if (play) {
            isPlayFail = false;
        }
        if (play && currentTime < 0) {
            LogUtil.i("filter 1");
            return;
        }
        if (getM().isPlay() == play) {
            LogUtil.i("filter 2");
            return;
        }
        if (play) {
            if (!isVideoMode) {
                LogUtil.i("picture mode");
                return;
            }
            isPlayComplete = false;
            getV().showPlayStatus(3);
            getV().showTimeInfo(currentPlayingFileStartTime, currentPlayingFileEndTime, currentTime);
            getM().startPlay(currentTime);
        } else {
            releaseBatterQuery();
            recordSwitch(false);
            trackSwitch(false);
            getM().stopPlay();
            getV().showPlayStatus(2);
        }
    }

    /**
     * Stopping this way also releases the model; playStatus returns to -1 so the next callback is
     * handled whatever its status.
     */
    @Override
    public void playAllSwitch(boolean play) {
        playSwitch(play);
        if (!play) {
            getM().release();
        }
        playStatus = -1;
    }

    @Override
    public void playPause() {
        getM().pause();
    }

    @Override
    public void playResume() {
        getM().resume();
    }

    /**
     * Stops now; the restart comes from the status listener on the third callback after this.
     */
    @Override
    public void reStart() {
        playSwitch(false);
        resumeNum = 3;
    }

    /**
     * Allowed only while the status is 4; it toggles against the model's recording state.
     */
    @Override
    public void recordSwitch() {
        if (!checkDevicePlay()) {
            return;
        }
        recordSwitch(!getM().isRecord());
    }

    /**
     * No-op if the model is already in the requested state; the view then shows the state the
     * model reports, not the requested one.
     */
    private void recordSwitch(boolean isRecord) {
        if (getM().isRecord() == isRecord) {
            return;
        }
        getM().recordSwitch(isRecord, deviceOsdInfo);
        getV().showRecordState(getM().isRecord());
    }

    /**
     * Allowed only while the status is 4; the new choice is kept in needAudioResume so
     * onPlayComplete restores it after restarts.
     */
    @Override
    public void trackSwitch() {
        if (!checkDevicePlay()) {
            return;
        }

        needAudioResume = !getM().isTrack();
        trackSwitch(needAudioResume);
    }

    /**
     * Leaves needAudioResume unchanged, so internal stops turn audio off without losing the user's
     * choice.
     */
    public void trackSwitch(boolean isTrack) {
        if (getM().isTrack() == isTrack) {
            LogUtil.i("filter");
            return;
        }
        getM().trackSwitch(isTrack);
        getV().showTrackState(getM().isTrack());
    }

    /**
     * Only status 4 counts as playing here.
     */
    private boolean checkDevicePlay() {
        boolean ret = getM().getPlayStatus() == 4;
        if (!ret) {
            LogUtil.e("checkDevicePreview fail!");
        }
        return ret;
    }

    /**
     * In video mode a snapshot needs status 4 and always reports 0 to the view. In picture mode
     * the fetched picture is saved and the model's code is shown; with no picture fetched nothing
     * happens.
     */
    @Override
    public void snapshot() {
        if (isVideoMode) {
            if (!checkDevicePlay()) {
                return;
            }
            getM().snapshot(deviceOsdInfo);
            getV().showSnapShotView(0);
        } else {
            if (currentPictureFile != null) {
                int saveCode = getM().saveRemotePicture(currentPictureFile);
                getV().showSnapShotView(saveCode);
            }
        }
    }

    //指定日期获取录像
    @Override
    public void getRecordByDate(Date date) {
        // Rebuilds the search with the media type of the current mode; the two setters after it
        // write the same range again. The search runs without auto-play, so currentTime keeps its
        // previous value.
        qvSearchParam = new QvSearchParam(isVideoMode ? 1 : 2, 255, 1, channel.getChannelNum(),
                new QvDateTime(QvDateUtil.converToXmlStartTime(date)),
                new QvDateTime(QvDateUtil.converToXmlEndTime(date)));
        this.qvSearchParam.setStartTime(new QvDateTime(QvDateUtil.converToXmlStartTime(date)));
        this.qvSearchParam.setEndTime(new QvDateTime(QvDateUtil.converToXmlEndTime(date)));
        getV().showCurrentDate(QvDateUtil.converToYearMonthAndDay(date));
        getRecord(false);
    }

    /**
     * Seeks to an absolute time. If the model is already playing, playSwitch(true) returns early
     * and only the seek below takes effect.
     */
    @Override
    public void seekTime(long time) {
        if (!isVideoMode) {
            LogUtil.i("picture mode");
            return;
        }
        currentTime = time;
        LogUtil.i("seekTime: " + currentTime);
        playSwitch(true);
        getM().seekTime(currentTime);
    }

    /**
     * Seeks by an offset from the current file's start: progress 30_000 on a file starting at
     * 1_000_000 gives 1_030_000. Stopping and then starting makes the new start use this time, and
     * the seek is then issued to the model as well.
     */
    @Override
    public void seekTimeProgress(int progress) {
        if (!isVideoMode) {
            LogUtil.i("picture mode");
            return;
        }
        if (currentFile == null) {
            LogUtil.i("current file is null");
            return;
        }
        currentTime = currentPlayingFileStartTime + progress;
        LogUtil.i("seekTime: " + currentTime);
        // 先停止再重新开始播放
        playSwitch(false);
        playSwitch(true);
        // This marks no status as handled yet, so the next callback is processed whatever its
        // status.
        playStatus = -1;

        getV().showTimeInfo(currentPlayingFileStartTime, currentPlayingFileEndTime, currentTime);
        getM().seekTime(currentTime);
    }

    /**
     * The list is kept by reference: the presenter clears, fills and prunes it in place, so the
     * caller sees every change.
     */
    @Override
    public void setCurrentFileList(List<QvMediaFile> qvMediaFileList) {
        this.currentFileList = qvMediaFileList;
    }

    /**
     * position must be a valid index in currentFileList. Video mode selects the file and plays
     * from its start; picture mode fetches the picture asynchronously and keeps it for snapshot.
     */
    @Override
    public void selectFile(int position, boolean clearSoundLevel) {
        LogUtil.i("selectFile: " + position);
        currentPlayingPosition = position;
        getV().setCurrentPlayingPosition(currentPlayingPosition, clearSoundLevel);
        QvMediaFile qvMediaFile = currentFileList.get(position);
        if (isVideoMode) {
            setCurrentFile(qvMediaFile);
            seekTimeProgress(0);
        } else { // 显示图片
            if (isViewAttached()) {
                getV().showLoading();
            }
            getM().getPictureFile(qvMediaFile, result -> {
                if (!isViewAttached()) {
                    return;
                }
                getV().hideLoading();
                if (result.getCode() == 0) {
                    currentPictureFile = result.getResult();
                    getV().showImage(qvMediaFile, result.getResult());
                } else {
                    getV().showMessage(getString(R.string.key_fail));
                }
            });
        }
    }

    /**
     * The view shows the mode read back from the channel after the model applies it, not the
     * requested value.
     */
    @Override
    public void setWindowMode(int windowMode) {
        getM().setWindowMode(channel, windowMode);
        getV().showWindowMode(channel.isPlaybackRationSize() ? 1 : 0);
    }


    @Override
    public int getWindowMode() {
        return channel.isPlaybackRationSize() ? 1 : 0;
    }

    @Override
    public void setFishEyesPlayerType(EapilSingleFishPlayerType playerType) {
        getM().setFishEyesPlayerType(playerType);
    }

    @Override
    public void setFishEyeFixType(int fishEyeType) {
        getM().setFishEyeFixType(fishEyeType);
    }

    /**
     * Only logs the scale; nothing else is changed.
     */
    @Override
    public void setWindowScale(String scale) {
        LogUtil.i("setWindowScale: " + scale);
    }

    /**
     * Keeps the media type and changes only the day searched; direct mode searches without
     * auto-play.
     */
    @Override
    public void setRecordDate(Date date) {
        qvSearchParam.setStartTime(new QvDateTime(QvDateUtil.converToXmlStartTime(date)));
        qvSearchParam.setEndTime(new QvDateTime(QvDateUtil.converToXmlEndTime(date)));
        getV().showCurrentDate(QvDateUtil.converToYearMonthAndDay(date));
        getRecord(!isDirectPlaybackMode);
    }

    /**
     * Direct playback of a given search result, with no search of its own. The list must hold at
     * least one file, since the first file decides both the source (cloud if it has a cloud
     * resource id) and the video or picture mode. The result is then shown and played.
     */
    @Override
    public void setDevice(Channel channel, MyGLSurfaceView videoWindow, QvCloudPlayerView cloudPlayerView, QvSearchMedia qvSearchMedia) {
        this.channel = channel;
        isDirectPlaybackMode = true;
        QvMediaFile firstQvMediaFile = qvSearchMedia.getFileList().get(0);
        boolean isCloud = !TextUtils.isEmpty(firstQvMediaFile.getCloudResId());
        initSourceMode(isCloud ? 1 : 0);

        getM().setDevice(channel, videoWindow, cloudPlayerView, playStatusListener, deviceInfoChangeListener, deviceCallBack);
        this.qvSearchMedia = qvSearchMedia;
        isVideoMode = firstQvMediaFile.getMediaType() != 2;
        // Stores the first file's media type, so a later setRecordFileType with that value and
        // mustRefresh true is filtered out.
        recordFileType = firstQvMediaFile.getMediaType();
        getV().showMode(isVideoMode);
        getM().setQvSearchMedia(qvSearchMedia);

        showDeviceInfo();

        showRecordList(true);
    }

    /**
     * Requests details only for files without a cloud sub path, and does nothing if there are
     * none. On code 0 the download indicator is refreshed and the view gets the whole list passed
     * in.
     */
    @Override
    public void getFileDetail(List<QvMediaFile> fileList) {
        List<QvMediaFile> query = ListUtils.filter(fileList, item -> TextUtils.isEmpty(item.getCloudSubPath()));
        LogUtil.i("query size: " + query.size());
        if (query.size() < 1) {
            return;
        }
        getM().getCloudDetailRecord(query, retCode -> {
            if (isViewAttached() && retCode == 0) {
                checkCloudFileDownloadStatus();
                getV().showGetFileDetailSuccess(fileList);
            }
        });
    }

    /**
     * Any running download is cancelled first. A file with no URL only shows the querying state,
     * and a file whose target already exists is not downloaded. The target name comes from the
     * file's start time and the device.
     */
    @Override
    public void downFile(QvMediaFile qvMediaFile) {
        if (qvMediaFile == null) {
            LogUtil.e("file is null");
            return;
        }
        cancelDownload();
        if (TextUtils.isEmpty(qvMediaFile.getUrl())) {
            getV().showQuerying();
            return;
        }

        String fileName = DeviceHelper.GetSaveVideoFileName(qvMediaFile.getStartTime().parseTime(), null, channel.getDevice());
        String filePath = SDKVariates.VIDEO_PATH + fileName;
        LogUtil.i("down file path: " + filePath);
        boolean isExist = new File(filePath).exists();
        if (isExist) {
            getV().showDownloadFileExist();
            return;
        }

        getV().showDownloadStart();

        fileDownloadManger = new FileDownloadManger();
        fileDownloadManger.setFile(qvMediaFile.getUrl(), SDKVariates.VIDEO_PATH, fileName)
                .setOnProgressListener(progressInfo -> {
                    if (isViewAttached()) {
                        long total = progressInfo.totalBytes;
                        int progress = 0;
                        if (total > 0) {
                            // Percentage of bytes received, truncated: 512 of 2048 bytes gives 25;
                            // an unknown total of 0 leaves the progress at 0.
                            progress = (int) (progressInfo.currentBytes * 1.0 / total * 100.0);
                        }
                        getV().showDownloadProgress(progress);
                    }
                })
                .setOnDownloadListener(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        if (isViewAttached()) {
                            // Refreshes the indicator, which now finds the downloaded file.
                            checkCloudFileDownloadStatus();
                            getV().showDownloadResult(true);
                        }
                    }

                    @Override
                    public void onError(Error error) {
                        if (isViewAttached()) {
                            getV().showDownloadResult(false);
                        }
                    }
                })
                .start();
    }


    /**
     * Safe to call with no download running; the manager is dropped after cancel.
     */
    @Override
    public void cancelDownload() {
        if (fileDownloadManger != null) {
            fileDownloadManger.cancel();
            fileDownloadManger = null;
        }
    }

    /**
     * Cloud mode only. The file name is built exactly as in downFile, so the indicator is true
     * once that file has been downloaded; with no current file it shows false.
     */
    private void checkCloudFileDownloadStatus() {
        if (!isCloudMode()) {
            return;
        }
        if (currentFile != null && currentFile.getStartTime() != null) {
            String fileName = DeviceHelper.GetSaveVideoFileName(currentFile.getStartTime().parseTime(), null, channel.getDevice());
            String filePath = SDKVariates.VIDEO_PATH + fileName;
            LogUtil.i("check down file path: " + filePath);
            getV().showRecordDownStatus(new File(filePath).exists());
        } else {
            getV().showRecordDownStatus(false);
        }
    }

    /**
     * Runs after the model reports success. A delete list at least as long as the current list is
     * treated as deleting everything. Otherwise, if the current file is deleted, the nearest
     * surviving file after it is chosen, then the nearest before it; for example, with A B C D,
     * current B and B C deleted, D is chosen, and deleting B C D chooses A.
     */
    @Override
    public void deleteFile(List<QvMediaFile> fileList) {
        // The neighbour search below runs before removeAll, so indexOfTarget refers to the
        // unpruned list.
        getM().deleteFile(fileList, getSuccessSimpleLoadListener(getV(), retCode -> {
            // Compares sizes only, not which files are in the list.
            if (fileList.size() >= currentFileList.size()) {
                this.currentFileList.removeAll(fileList);
                getV().showFileDeleteSuccess(fileList);
                playSwitch(false);
                getM().clearPlayWindow();
                showNoRecord();
            } else {
                if (fileList.contains(currentFile)) {
                    int indexOfTarget = currentFileList.indexOf(currentFile);
                    LogUtil.i("current index: " + indexOfTarget + " ,size: " + currentFileList.size());
                    QvMediaFile nextFile = null;
                    for (int i = indexOfTarget + 1; i < currentFileList.size(); i++) {
                        if (!fileList.contains(currentFileList.get(i))) {
                            nextFile = currentFileList.get(i);
                            break;
                        }
                    }

                    if (nextFile == null) {
                        for (int i = indexOfTarget - 1; i >= 0; i--) {
                            if (!fileList.contains(currentFileList.get(i))) {
                                nextFile = currentFileList.get(i);
                                break;
                            }
                        }
                    }
                    this.currentFileList.removeAll(fileList);
                    if (nextFile != null) {
                        // The index is looked up again in the pruned list, and the file is played
                        // or shown from its start.
                        selectFile(this.currentFileList.indexOf(nextFile), false);
                    } else {
                        LogUtil.e("find next file fail, current: " + indexOfTarget + " ,max: " + currentFileList.size());
                    }
                } else {
                    this.currentFileList.removeAll(fileList);
                }
                getV().showFileDeleteSuccess(fileList);
            }
        }));
    }
}

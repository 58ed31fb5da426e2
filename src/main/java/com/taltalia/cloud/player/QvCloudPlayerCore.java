/*
 * Plays cloud-stored recordings as one timeline through ExoPlayer into a texture view, turning a
 * wall-clock time into a file from the list plus an offset inside it. setPlaybackList loads the
 * file list that startPlay and seekPlayTime search. setCurrentFile loads the matching file in one
 * of three ways: from a cached source, from its URL, or after fetching its address from the cloud
 * storage SDK. The caller then seeks to the requested time minus that file's start. currentIndex
 * and currentStartTime record which file is loaded, and getCurrentPlayTime reads them back. The
 * alpha flags hide the view on clearScreen until a fresh frame renders, and an optional 500 ms
 * poll reports state codes to a listener.
 */
package com.taltalia.cloud.player;

import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.net.Uri;
import android.text.TextUtils;

import com.eapil.lib.EapilSingleFishPlayerType;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;
import com.taltalia.cloud.openapi.QvCloudStorageSDK;
import com.taltalia.core.QvBasePlayCore;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class QvCloudPlayerCore extends QvBasePlayCore {

    /**
     * Single player for the life of this object; destroy releases it, and no method here builds
     * another.
     */
    private SimpleExoPlayer player;
    private QvCloudPlayerView playerView;
    /**
     * Turns file URLs into progressive media sources; prepareFile uses it each time a file with no
     * cached source is loaded.
     */
    private ProgressiveMediaSource.Factory factory;
    /**
     * Copied from the last setPlaybackList call. Each file is matched by its start and end times.
     */
    private List<QvMediaFile> qvMediaFileList = new ArrayList<>();
    /**
     * Prepared sources keyed by cloud resource id, so returning to a file skips building a new
     * source. setPlaybackList empties it.
     */
    private Map<String, MediaSource> mediaSourceMap = new HashMap<>();
    private String uid;

    /**
     * Start time of the loaded file, in the same milliseconds as the player position, since
     * getCurrentPlayTime adds the two together.
     */
    private long currentStartTime;
    // 当前播放云文件在列表中的位置
    private int currentIndex = -1;

    /**
     * Set by startPlay and cleared by destroy. The error listener retries only while it is set, so
     * a released player is not retried.
     */
    private boolean isInit;

    /**
     * Set while the view is hidden by clearScreen. The second flag records that a file switch
     * happened while it was hidden.
     */
    private boolean isAlpha = false;
    private boolean isAlphaWithSwitchFile = false;

    /**
     * True from startPlay until stop. It gates getPlayerState, isStop and the frame listener that
     * restores visibility.
     */
    private boolean isPlay;

    /**
     * Holds only the address-fetch subscription of setCurrentFile. Clearing it drops a pending
     * fetch so its late result is not delivered.
     */
    private CompositeDisposable disposablePlayer = new CompositeDisposable();

    public QvCloudPlayerCore(QvCloudPlayerView playerView) {
        this.playerView = playerView;
        player = new SimpleExoPlayer.Builder(SDKVariates.applicationContext).build();
        player.setVideoTextureView(playerView);
        // Network and local reads share one data source factory, sending a user agent built from
        // the "QvPlayer" label.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                SDKVariates.applicationContext,
                Util.getUserAgent(SDKVariates.applicationContext, "QvPlayer")
        );
        factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        playerView.setPlayer(player);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                LogUtil.e("onPlayerError: " + error.toString());
                // After destroy the flag is false, so an error that arrives late does not call
                // retry on the released player.
                if (isInit) {
                    player.retry();
                }
            }
        });
        player.setVideoFrameMetadataListener(new VideoFrameMetadataListener() {
            @Override
            public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
                if (!isPlay) {
                    return;
                }
                // Makes the view visible again on the first rendered frame after clearScreen. If a
                // file switch happened while hidden, it waits for a frame at presentation time
                // zero, so a frame still left from the old position does not reveal the view.
                if (isAlpha) {
                    if (!isAlphaWithSwitchFile || presentationTimeUs == 0) {
                        LogUtil.i("set alpha 1");
                        playerView.setAlpha(1.0f);
                        isAlpha = false;
                        isAlphaWithSwitchFile = false;
                    }
                }
            }
        });
    }

    @Override
    public void clearScreen() {
        // Repeated calls while already hidden change nothing.
        if (!isAlpha) {
            LogUtil.i("set alpha 0");
            playerView.setAlpha(0);
            isAlpha = true;
        }
    }

    @Override
    public void destroy() {
        isInit = false;
        player.release();
    }

    @Override
    public QvDateTime getCurrentPlayTime() {
        // Example: a file starting at 1000 with the player at 500 gives 1500.
        return new QvDateTime(currentStartTime + player.getCurrentPosition());
    }

    public long getCurrentStartTime() {
        return currentStartTime;
    }

    @Override
    public int getFishEyesFixType() {
        LogUtil.i("current not support");
        return 0;
    }

    @Override
    public EapilSingleFishPlayerType getFishEyesPlayerType() {
        LogUtil.i("current not support");
        return EapilSingleFishPlayerType.SINGLEFISH_BOWL_MODE;
    }

    @Override
    public long getLocalVideoStartTime() {
        LogUtil.i("current not support");
        return 0;
    }

    @Override
    public int getLocalVideoTotalTime() {
        LogUtil.i("current not support");
        return 0;
    }

    @Override
    public int getPlayerState() {
        // Once stopped, the state is 5 whatever the player reports. That is the same code as
        // ended, so callers cannot tell the two apart.
        if (!isPlay) {
            return 5;
        }
        int playbackState = player.getPlaybackState();
        switch (playbackState) {
            case Player.STATE_IDLE:
                return 0;
            case Player.STATE_ENDED:
                return 5;
            case Player.STATE_BUFFERING:
                return 19;
            case Player.STATE_READY:
                // READY covers both playing and paused, so isPlaying splits it into 4 and 6.
                if (player.isPlaying()) {
                    return 4;
                } else {
                    return 6;
                }
            default:
                break;
        }
        return 0;
    }

    @Override
    public long getPlayerStreamBitRate() {
        LogUtil.i("current not support");
        return 0;
    }

    @Override
    public boolean isListening() {
        // Only an exact volume of 1.0 counts as listening; startListen and stopListen set exactly
        // 1.0 and 0.0.
        return player.getVolume() == 1.0f;
    }

    @Override
    public boolean isPausing() {
        // True whenever the player is not actively playing, which includes buffering and idle as
        // well as a user pause.
        return !player.isPlaying();
    }

    @Override
    public boolean isRecording() {
        LogUtil.i("current not support");
        return false;
    }

    @Override
    public boolean isStop() {
        return !isPlay;
    }

    @Override
    public int pausePlaybackVideo() {
        player.setPlayWhenReady(false);
        return 0;
    }

    @Override
    public void release() {
        // Clears the state-poll subscriptions only; the player itself stays alive until destroy.
        compositeDisposable.clear();
    }

    @Override
    public int resumePlaybackVideo() {
        player.setPlayWhenReady(true);
        return 0;
    }

    @Override
    public void seekPlayTime(QvDateTime qvDateTime) {
        // Unlike startPlay, it does not resume playback, and it returns silently when no file
        // covers the time.
        int index = findFilePositionFromTime(qvDateTime);
        if (index < 0) {
            return;
        }
        setCurrentFile(index, new SimpleLoadListener() {
            @Override
            public void onResult(int resCode) {
                // Runs after the file switch, or at once when the file is already loaded, so
                // currentStartTime belongs to the target file. Example: file start 1000, target
                // 1500, seek to 500.
                player.seekTo(qvDateTime.parseTime() - currentStartTime);
            }
        });
    }

    @Override
    public void setFishEyesFixType(int type) {
        LogUtil.i("current not support");
    }

    @Override
    public void setFishEyesPlayerType(EapilSingleFishPlayerType type) {
        LogUtil.i("current not support");
    }

    @Override
    public void setFishEyesTimeTitle(float startAngle, float param1, float radius, float param3,
                                     float param4, float width, float height) {
        LogUtil.i("current not support");

    }

    @Override
    public void setLocalPlayPath(String playPath) {
        LogUtil.i("current not support");
    }

    @Override
    public void setPlaybackList(QvSearchMedia qvSearchMedia) {
        qvMediaFileList.clear();
        qvMediaFileList.addAll(qvSearchMedia.getFileList());
        // Resetting the index to -1 makes the next play prepare a file even if it has the same
        // position as before.
        mediaSourceMap.clear();
        currentIndex = -1;
        uid = qvSearchMedia.getUid();
    }

    @Override
    public void setWindowShownMode(int windowShownMode) {
        playerView.resetSize();
        playerView.setWindowShownMode(windowShownMode);
    }

    @Override
    public int snapShot(String name) {
        if (TextUtils.isEmpty(SDKVariates.ALBUM_PATH)) {
            LogUtil.e("snapShot Fail,album path = null!");
            return -9;
        }
        return snip(SDKVariates.ALBUM_PATH, name);
    }

    @Override
    public int snapThumbnail(String name) {
        if (TextUtils.isEmpty(SDKVariates.THUMBNAIL_PATH)) {
            LogUtil.e("snapThumbnail Fail,thumbnail path = null!");
            return -9;
        }
        // Passes the thumbnail directory into the two-argument snapShot, which writes the same
        // kind of JPEG as snapShot(name).
        return snapShot(SDKVariates.THUMBNAIL_PATH, name);
    }

    @Override
    public void startListen() {
        player.setVolume(1.0f);
    }

    @Override
    public int startPlay(QvDateTime qvDateTime) {
        int index = findFilePositionFromTime(qvDateTime);
        if (index < 0) {
            return -2;
        }
        // The flags are set before loading, so errors during loading are retried and the frame
        // listener can act on the first frame.
        isInit = true;
        isPlay = true;
        // Stops any earlier state poll before possibly starting a new one, so at most one poll
        // from this method runs.
        compositeDisposable.clear();
        if (mIsWatchPlayState) {
            startGetPlayState();
        }
        // The callback runs whatever the result code is, so after a failed fetch it resumes and
        // seeks on whichever source is already prepared.
        setCurrentFile(index, new SimpleLoadListener() {
            @Override
            public void onResult(int resCode) {
                resumePlaybackVideo();
                player.seekTo(qvDateTime.parseTime() - currentStartTime);
            }
        });
        return 0;
    }

    /**
     * Returns the first file whose half-open span [start, end) holds the time. Example: files
     * 0–1000 and 1000–2000 put time 1000 in the second. A null time or no match gives -1.
     */
    private int findFilePositionFromTime(QvDateTime qvDateTime) {
        if (qvDateTime != null) {
            for (int i = 0; i < qvMediaFileList.size(); i++) {
                QvMediaFile fileItem = qvMediaFileList.get(i);
                if (qvDateTime.parseTime() >= fileItem.getStartTime().parseTime()
                        && qvDateTime.parseTime() < fileItem.getEndTime().parseTime()) {
                    return i;
                }
            }
        }
        LogUtil.i("not found time: " + qvDateTime);
        return -1;
    }

    @Override
    public void startPlayLocalVideo(String path) {
        LogUtil.i("current not support");

    }

    @Override
    public int startRecordVideo(String path) {
        LogUtil.i("current not support");
        return -10016;
    }

    @Override
    public void stop() {
        disposablePlayer.clear();
        player.setPlayWhenReady(false);
        isPlay = false;
    }

    @Override
    public void stopListen() {
        player.setVolume(0.0f);
    }

    @Override
    public int stopRecordVideo() {
        LogUtil.i("current not support");
        return 0;
    }

    @Override
    public int startRecordVideo(String path, String fileName) {
        LogUtil.i("current not support");
        return 0;
    }

    @Override
    public int snapShot(String path, String fileName) {
        return snip(path, fileName);
    }

    private int snip(String path, String fileName) {
        Bitmap bitmap = initCoverHigh();
        if (bitmap == null) {
            LogUtil.i("get bitmap fail");
            return -10016;
        }

        // Joins directory and file name with exactly one separator: "/a/" and "/a" with "x.jpg"
        // both give "/a/x.jpg".
        String name = path;
        if (name.endsWith(File.separator)) {
            name += fileName;
        } else {
            name = name + File.separator + fileName;
        }

        return saveBitmap(bitmap, new File(name));
    }

    /**
     * Writes the frame as a JPEG at quality 100 and returns 0. The stream is closed even if
     * compressing throws. Any IOException ends in -1, and in that case the bitmap is not recycled.
     */
    private int saveBitmap(Bitmap bitmap, File f) {
        if (bitmap != null) {
            try {
                FileOutputStream fOut = new FileOutputStream(f);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG,
                            100, fOut);
                    fOut.flush();
                } finally {
                    fOut.close();
                }
                bitmap.recycle();
                return 0;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Copies the current texture frame into a new bitmap the size of the view.
     */
    private Bitmap initCoverHigh() {
        return playerView.getBitmap(Bitmap.createBitmap(playerView.getWidth(),
                playerView.getHeight(), Bitmap.Config.ARGB_8888));
    }

    /**
     * Calls the listener only after the target file is prepared, or has failed to load. An index
     * that is already loaded, or a negative index, calls it at once with 0 and changes nothing.
     */
    private void setCurrentFile(int index, SimpleLoadListener simpleLoadListener) {

        if ((index < 0) || (currentIndex == index)) {
            simpleLoadListener.onResult(0);
            return;
        }

        QvMediaFile currentMediaFile = qvMediaFileList.get(index);
        // The start time is updated before loading, even if the fetch below later fails, so the
        // caller's seek offset is counted from the target file.
        currentStartTime = currentMediaFile.getStartTime().parseTime();
        MediaSource mediaSource = mediaSourceMap.get(currentMediaFile.getCloudResId());
        // A switch while hidden makes the frame listener wait for a frame at time zero before
        // showing the view.
        if (isAlpha) {
            isAlphaWithSwitchFile = true;
        }
        if (mediaSource != null) {
            player.prepare(mediaSource);
            currentIndex = index;
            simpleLoadListener.onResult(0);
            return;
        }

        // With no URL yet, the address is fetched first. No scheduler is given, so the fetch
        // starts on the calling thread and the result comes back on whatever thread the SDK
        // callback uses.
        if (TextUtils.isEmpty(currentMediaFile.getUrl())) {
            // Drops an earlier fetch still in flight, so only the newest request can update
            // currentIndex.
            disposablePlayer.clear();
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // onNext reads the URL again after this fetch, so the result code alone does
                    // not decide whether the file is playable.
                    QvCloudStorageSDK.getInstance().getFileRes(uid, Collections.singletonList(currentMediaFile), new SimpleLoadListener() {
                        @Override
                        public void onResult(int resCode) {
                            emitter.onNext(resCode);
                            emitter.onComplete();
                        }
                    });
                }
            }).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Recorded here so that stop or the next switch can cancel the subscription
                    // before the result arrives.
                    disposablePlayer.add(d);
                }

                @Override
                public void onNext(Integer resCode) {
                    // The index is taken only when the fetch yields an address. The listener
                    // receives the fetch code either way.
                    if (TextUtils.isEmpty(currentMediaFile.getUrl())) {
                        simpleLoadListener.onResult(resCode);
                        return;
                    }
                    currentIndex = index;
                    prepareFile(currentMediaFile);
                    simpleLoadListener.onResult(resCode);
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.printStackTrace(e);
                    simpleLoadListener.onResult(-1);
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // The file already has a URL, so it is prepared right away and the listener gets 0.
            currentIndex = index;
            prepareFile(currentMediaFile);
            simpleLoadListener.onResult(0);
        }

    }

    /**
     * Builds the source, caches it by resource id for later switches, and prepares it, which
     * discards the previous source.
     */
    private void prepareFile(QvMediaFile currentMediaFile) {
        MediaSource mediaSource = factory.createMediaSource(Uri.parse(currentMediaFile.getUrl()));
        mediaSourceMap.put(currentMediaFile.getCloudResId(), mediaSource);
        player.prepare(mediaSource);
    }

    /**
     * Polls every 500 ms and delivers on the main thread. It is stored in the shared disposable
     * set, so release or the next startPlay stops it.
     */
    private void startGetPlayState() {
        Observable.interval(500, TimeUnit.MILLISECONDS).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        int state = getPlayerState();
                        // Without filtering, every tick is reported. With filtering, only changes
                        // from the last reported state are reported.
                        if (playStatusListener != null && !isFilterDuplicateValues) {
                            playStatusListener.onQuery(state);
                        }
                        if (state == previewState) {
                            return;
                        }
                        if (playStatusListener != null && isFilterDuplicateValues) {
                            playStatusListener.onQuery(state);
                        }
                        // Updated on each change, so in filtered mode a state that goes 4, 4, 6 is
                        // reported as 4 then 6.
                        previewState = state;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

package com.taltalia.core;

import com.eapil.lib.EapilSingleFishPlayerType;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Stand-in for the player library's base of the players (a library that is not rebuilt here):
 * the calls every player answers, and the watch over its play state that a subclass runs while
 * mIsWatchPlayState is set. States are the player's codes: 0 idle, 4 playing, 5 stopped or
 * ended, 6 paused, 19 buffering.
 */
public abstract class QvBasePlayCore {

    /**
     * Hears the play state the watch reads.
     */
    public interface PlayStatusListener {
        void onQuery(int state);
    }

    /** The subscriptions of the watch; cleared when it stops. */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected boolean mIsWatchPlayState;
    protected PlayStatusListener playStatusListener;
    /** When set, a state is reported only when it differs from the last one. */
    protected boolean isFilterDuplicateValues;
    /** The last state reported; -1 before the first. */
    protected int previewState = -1;

    /**
     * Watches the play state from the next start of play on and reports it to the listener
     * (null stops watching), every read or only its changes.
     */
    public void setPlayStatusListener(PlayStatusListener listener, boolean filterDuplicateValues) {
        playStatusListener = listener;
        mIsWatchPlayState = listener != null;
        isFilterDuplicateValues = filterDuplicateValues;
        previewState = -1;
    }

    public abstract void clearScreen();

    public abstract void destroy();

    public abstract QvDateTime getCurrentPlayTime();

    public abstract int getFishEyesFixType();

    public abstract EapilSingleFishPlayerType getFishEyesPlayerType();

    public abstract long getLocalVideoStartTime();

    public abstract int getLocalVideoTotalTime();

    public abstract int getPlayerState();

    public abstract long getPlayerStreamBitRate();

    public abstract boolean isListening();

    public abstract boolean isPausing();

    public abstract boolean isRecording();

    public abstract boolean isStop();

    public abstract int pausePlaybackVideo();

    public abstract void release();

    public abstract int resumePlaybackVideo();

    public abstract void seekPlayTime(QvDateTime qvDateTime);

    public abstract void setFishEyesFixType(int type);

    public abstract void setFishEyesPlayerType(EapilSingleFishPlayerType type);

    public abstract void setFishEyesTimeTitle(float startAngle, float param1, float radius, float param3,
                                              float param4, float width, float height);

    public abstract void setLocalPlayPath(String playPath);

    public abstract void setPlaybackList(QvSearchMedia qvSearchMedia);

    public abstract void setWindowShownMode(int windowShownMode);

    public abstract int snapShot(String name);

    public abstract int snapShot(String path, String fileName);

    public abstract int snapThumbnail(String name);

    public abstract void startListen();

    public abstract void stopListen();

    public abstract int startPlay(QvDateTime qvDateTime);

    public abstract void startPlayLocalVideo(String path);

    public abstract int startRecordVideo(String path);

    public abstract int startRecordVideo(String path, String fileName);

    public abstract int stopRecordVideo();

    public abstract void stop();
}

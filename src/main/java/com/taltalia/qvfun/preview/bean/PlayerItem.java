/*
 * Holds the state of one preview window: the channel it shows, the GL surface it draws on, the
 * player core, the OSD and fisheye settings and the RxJava disposables of its battery timers.
 * Callers read and write the public flags directly. The restore methods reset groups of flags at
 * once when a window goes to ready, playing, paused, stopped, connecting or failed. Device and
 * sub-channel are not stored but looked up through the channel on each call, so replacing the
 * channel with setChannel changes both.
 */
package com.taltalia.qvfun.preview.bean;

import com.taltalia.core.QvPlayerCore;
import com.taltalia.publico.entity.QvDeviceOsdInfo;
import com.taltalia.qvfun.publico.entity.Channel;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.FishEyeConfigInfo;
import com.taltalia.qvfun.publico.entity.subDevices.SubChannel;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.view.MyGLSurfaceView;

import io.reactivex.disposables.Disposable;

/**
 * 描述: 播放View对应的内容实体类，item主要数据对象
 */
public class PlayerItem {
    /**
     * Stays -1 until setTag or the three-argument constructor sets it.
     */
    public int tag = -1;
    public boolean isPlaying = false;
    public boolean isPausing = false;
    public boolean isListening = false;
    public boolean isRecording = false;
    public boolean isTalking = false;
    /**
     * The three-argument constructor overwrites this default with the channel's isOpenTrack value.
     */
    public boolean needAudioResume = true;//该通道是否需要自动打开音频的标志.
    public boolean isPlayComplete = false;//该通道视频播放完成

    public boolean isQueryFps = false;//播放时需要是否查询帧率
    public boolean isDirectSwitch = false;//是否通道间直接切换，仅仅用于重试播放
    public boolean needAutoPlay = true;//是否需要自动播放，用于多通道判断
    public boolean isQueryingStatus = false;//是否需要获取视频状态，仅仅用于获取get_data前
    public int thumbnailCount = 6;//保存缓略图的次数
    public boolean isRePlay = false;//是否重播，用于获取视频状态时使用

    /**
     * restoreReadyStatus puts this back to -1 and lastDateTime back to null, but leaves
     * lastPlayStatus as it was.
     */
    public int lastPlayState = -1;//用于重播时，保存上次视频的播放状态
    public int lastPlayStatus = -1;
    public QvDateTime lastDateTime = null;

    private QvPlayerCore playerCore;
    private MyGLSurfaceView surfaceView;
    private Channel channel;
    private int needResume = 0;//仅对运动检测报警进行单独恢复播放
    /*for battery*/
    private Disposable disposableBatterTimeout;
    /**
     * Both battery Disposables are only stored here and nothing in this class disposes them, so
     * whoever replaces one through its setter has to end the old subscription.
     */
    private Disposable disposableBatterQuery;
    private QvDeviceOsdInfo deviceOsdInfo = null;
    /**
     * Has no initializer, so it reads 0 until setUnlockNum is called.
     */
    private int unlockNum;//bit0=Lock num(默认值)=1; bit1=密码;  bit2=Lock num+密码
    private int presetNum = 1;//预置数量
    private int dialStatus = 1;//标记拨号状态。 0 开始  1 结束
    private FishEyeConfigInfo fishEyeConfigInfo;

    /**
     * Leaves channel null; getDevice dereferences it without a check, so setChannel must come
     * before any device lookup on an item built this way.
     */
    public PlayerItem() {
    }

    public Channel getChannel() {
        return channel;
    }

    /**
     * channel must be non-null because isOpenTrack is called on it; playerCore is not set here and
     * stays null until setPlayerCore.
     */
    public PlayerItem(int tag, Channel channel, MyGLSurfaceView surfaceView) {
        super();
        this.tag = tag;
        this.channel = channel;
        this.surfaceView = surfaceView;
        // 判断是否需要打开音频，实时开启和停止的变量暂时不写在这里
        this.needAudioResume = channel.isOpenTrack();
    }

    //获取设备
    public Device getDevice() {
        return channel.getDevice();
    }

    //获取子设备
    public SubChannel getSubChannel() {
        // Walks channel, device, attachment info and the entry for this channel's number, and
        // returns null at the first missing link. The short-circuit order keeps getDevice from
        // running on a null channel. For example, a device with no attachment info gives null
        // without looking up any channel number.
        if (getChannel() == null || getDevice() == null || getDevice().getUseDeviceAttachmentInfo() == null || getDevice().getUseDeviceAttachmentInfo().getChannel(getChannel().getChannelNum()) == null) {
            return null;
        }
        return getDevice().getUseDeviceAttachmentInfo().getChannel(getChannel().getChannelNum());
    }

    public Disposable getDisposableBatterTimeout() {
        return disposableBatterTimeout;
    }

    public void setDisposableBatterTimeout(Disposable disposableBatterTimeout) {
        this.disposableBatterTimeout = disposableBatterTimeout;
    }

    public MyGLSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public int getNeedResume() {
        return needResume;
    }

    public void setNeedResume(int needResume) {
        this.needResume = needResume;
    }

    public int getUnlockNum() {
        return unlockNum;
    }

    public void setUnlockNum(int unlockNum) {
        this.unlockNum = unlockNum;
    }

    public int getPresetNum() {
        return presetNum;
    }

    public void setPresetNum(int presetNum) {
        this.presetNum = presetNum;
    }

    public Disposable getDisposableBatterQuery() {
        return disposableBatterQuery;
    }

    public void setDisposableBatterQuery(Disposable disposableBatterQuery) {
        this.disposableBatterQuery = disposableBatterQuery;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public QvPlayerCore getPlayerCore() {
        return playerCore;
    }

    public void setPlayerCore(QvPlayerCore playerCore) {
        this.playerCore = playerCore;
    }

    public int getDialStatus() {
        return dialStatus;
    }

    public void setDialStatus(int dialStatus) {
        this.dialStatus = dialStatus;
    }

    /**
     * Clears the activity flags, the replay mark and the saved state and time; isPlayComplete,
     * needAudioResume, lastPlayStatus and the stored objects are left untouched.
     */
    public void restoreReadyStatus() {
        isPlaying = false;
        isPausing = false;
        isRePlay = false;
        isListening = false;
        isRecording = false;
        isTalking = false;
        lastPlayState = -1;
        lastDateTime = null;
    }

    /**
     * The play, pause and stop restores each leave at most one of isPlaying and isPausing true and
     * set isRePlay, without touching the listen, record or talk flags.
     */
    public void restorePlayStatus() {
        isPlaying = true;
        isPausing = false;
        isRePlay = true;
    }

    public void restorePauseStatus() {
        isPlaying = false;
        isPausing = true;
        isRePlay = true;
    }

    public void restoreStopStatus() {
        isPlaying = false;
        isPausing = false;
        isRePlay = true;
    }

    /**
     * Connecting and connection failure both reset the item exactly like the ready state.
     */
    public void restoreConnectingStatus(){
        restoreReadyStatus();
    }

    public void restoreConnectFailStatus() {
        restoreReadyStatus();
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public QvDeviceOsdInfo getDeviceOsdInfo() {
        return deviceOsdInfo;
    }

    public void setDeviceOsdInfo(QvDeviceOsdInfo deviceOsdInfo) {
        this.deviceOsdInfo = deviceOsdInfo;
    }

    public void setSurfaceView(MyGLSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public FishEyeConfigInfo getFishEyeConfigInfo() {
        return fishEyeConfigInfo;
    }

    public void setFishEyeConfigInfo(FishEyeConfigInfo fishEyeConfigInfo) {
        this.fishEyeConfigInfo = fishEyeConfigInfo;
    }

}

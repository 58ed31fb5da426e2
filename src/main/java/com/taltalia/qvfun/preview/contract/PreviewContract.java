/*
 * Defines the MVP split of the live preview screen. The Presenter takes user actions, mostly
 * naming the target window by a PlayerItem, and drives the Model. The Model performs player and
 * device operations on that item and reports asynchronous outcomes through SimpleLoadListener,
 * LoadListener or an Observable. Results go back out through the View's show methods, many of
 * which take the PlayerItem again so that an update applies to one window, while the rest change
 * screen-wide state. OnControlListener is a separate one-method callback.
 */
package com.taltalia.qvfun.preview.contract;

import com.eapil.lib.EapilSingleFishPlayerType;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;
import com.taltalia.core.QvPlayerCore;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDeviceOsdInfo;
import com.taltalia.qvfun.preview.bean.PlayerItem;
import com.taltalia.qvfun.publico.entity.Channel;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.PTZPresetBean;
import com.taltalia.qvfun.publico.entity.subDevices.SubChannel;
import com.taltalia.qvfun.publico.entity.subDevices.SubDevice;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * 描述: 预览的 MVP 接口
 */
public interface PreviewContract {
    /**
     * Every View method returns void, so the View only receives state and never reports back
     * through these calls.
     */
    interface View extends IView {

        /**
         * show the channel state
         */
        void showChannelState(int channelAllNum, Device nowDevice);

        /**
         * show the update version state
         */
        void showVersionState(boolean ifUpdate);

        /**
         * Carries a viewCnt alongside the channel list, the same parameter name that
         * Presenter.getPlayAbleList takes.
         */
        void showPlayAbleDevice(List<Channel> channels, int viewCnt);

        void showTalkState(boolean ifTalk);

        /**
         * show the preview refresh speed
         */
        void showPreviewSpeed(PlayerItem item, int fps);

        /**
         * show the preview refresh info
         */
        void showPreviewInfo(PlayerItem item, int error);

        /**
         * show the preview state
         */
        void showPreviewState(boolean ifPreviewIn);

        /**
         * show the record state
         */
        void showRecordState(PlayerItem item, boolean ifRecordStart);

        /**
         * show the record view
         */
        void showRecordView(String path);

        /**
         * show the show shot view View
         */
        void showSnapShotView();

        void setActivityTitle(String title);

        void showSelectNoDevice();

        void showStreamView(int streamType);

        /**
         * 展示状态有变化的 View，多个View同时改变
         */
        void showWindowStatus(PlayerItem item, int connectionStatus);

        /**
         * switchType has the same name as the switchType argument of Model.unlock, while
         * showDirectUnlockState and showEnterPassword take an unlockNum instead.
         */
        void showUnlockState(int switchType);

        void showDirectUnlockState(int unlockNum);

        /*call用于磁石门锁*/
        void showDialStatus(int dialStatus);

        void showFishEye(EapilSingleFishPlayerType eapilSingleFishPlayerType, int fixType);

        void hideFishEye();

        void showEnterPassword(int unlockNum);

        void showTrackState(boolean isOpen);

        void showWindowMode(int windowMode);

        void showControlLightSuccess(boolean isOn);

        /**
         * The battery callbacks show info or a timeout for one item, but showBatterTimeoutCancel
         * takes no item, so a cancel is not tied to a window.
         */
        void showBatterInfo(PlayerItem playerItem, boolean isShow);

        void showBatterTimeout(PlayerItem playerItem);

        void showBatterTimeoutCancel();

        void showConnectType(int connectType);

        /**
         * showPresetList and showPresetDelete both receive the item with its list, while
         * showPresetDataChange carries no data and only signals a change.
         */
        void showPresetList(PlayerItem playerItem, List<PTZPresetBean> presetBeanList);

        void showOrHidePreset(boolean isShow);

        void showPresetDelete(PlayerItem playerItem, List<PTZPresetBean> confirmResult);

        void showPresetDataChange();

        /**
         * hideOSD, showOsdInfo and showOsdTime all act per item; the info object is the same
         * QvDeviceOsdInfo type that PlayerItem stores.
         */
        void hideOSD(PlayerItem playerItem);

        void showOsdInfo(PlayerItem playerItem, QvDeviceOsdInfo osdInfo);

        void showOsdTime(PlayerItem playerItem, long time);

        void showPTZControlLoading(boolean isPtzControlLoading);

        void showNetworkTip();

        void showOrHideVsuFunction(boolean isShow);

        void showFpsState(int fps);

        void showTalkInfo(boolean isCanTalk, boolean isShowDialog);

        void showTalkButtonState(boolean talkState);

        void showOrHideTalkFunction(boolean isShow);

        void showOrHideUnlock(boolean isShow);

        void showAuthCodeForceModifyDialog(Device device);
    }

    /**
     * Most actions take the target PlayerItem, but snapshot, recordSwitch, trackSwitch, rePreview
     * and the talk methods take none, so the Presenter must track a target window itself, and
     * setCurrentFocus passes one in.
     */
    interface Presenter extends IPresenter {
        boolean isPlaying();

        void streamSwitch(PlayerItem item);

        void previewAllSwitch(boolean play);

        void getPlayAbleList(int viewCnt);

        boolean checkDevicePreview(PlayerItem item);

        void ptzControl(PlayerItem item, int index);

        void callDeviceFunction(PlayerItem item, int functionId, int paramInt1, int paramInt2);

        void previewSwitch(PlayerItem item);

        /**
         * This overload adds an immediately flag; the one-argument form leaves the timing to the
         * implementation.
         */
        void previewSwitch(PlayerItem item, boolean immediately);

        void channelSwitch(SubChannel sub);

        void channelSwitchNextChannel(PlayerItem item);

        void previewPause(PlayerItem item);

        void previewResume(PlayerItem item);

        void recordSwitch();

        void snapshot();

        /**
         * Takes no PlayerItem, unlike Model.unlock, which also needs the item and a switchType.
         */
        void unlock(int unlockNum, String password, boolean needUnlock);

        void trackSwitch();

        void rePreview();

        void setWindowMode(int mode);

        void setDevice(PlayerItem item);

        void removeDevice(PlayerItem playerItem);

        void switchSmartLightStatus(int index);

        void setTelephoneStatus(boolean isCalling);

        /**
         * Returns a boolean to the caller, while Model.dial is void and takes an inCall flag
         * instead of an index.
         */
        boolean dial(int index, String pwd);

        /**
         * Model.checkPassword checks a password for an item and answers through a LoadListener of
         * Boolean rather than a return value.
         */
        void checkUnlockPassword(String password, int unlockNum);

        int getWindowMode();

        int getPreviewTimeout();

        void setWindowScale(PlayerItem playerItem, String scale);

        void batterTimeout(PlayerItem playerItem);

        void batterContinue(PlayerItem playerItem);

        /**
         * Names the device by a uid string instead of a PlayerItem.
         */
        void onBatterInfoChange(String uid);

        /**
         * Takes only the fps number; Model.setFps also needs the item and calls its value fpsMode.
         */
        void setFps(int fpsNum);

        void onNetWorkConnState();

        void setPreset(PlayerItem item, PTZPresetBean bean);

        void addPreset(PlayerItem item, PTZPresetBean preset);

        void deletePreset(PlayerItem playerItem, List<PTZPresetBean> resultList);

        void updateDeviceInfo(PlayerItem item);

        void updatePresetThumbnail(PlayerItem playerItem, PTZPresetBean bean);

        void setFishEyesPlayerType(PlayerItem playerItem, EapilSingleFishPlayerType ePlayerType);

        void setFishEyeFixType(PlayerItem item, int fixType);

        void setCurrentFocus(PlayerItem item);

        void talkDataSend(boolean isTalk);

        void setTalkInner(boolean isInner);

        void getTalkStatus();

        boolean getTalkSendState();

        void showDefaultTalkStatus();

        void closeXvrTalk();

        /**
         * Has no listener or return value, unlike Model.getPresetList; the View's showPresetList
         * is the method that carries a preset list for an item.
         */
        void getPresetList(PlayerItem playerItem);

        /**
         * Gets the photo from the item alone, while Model.getPresetPhoto also needs a presetId.
         */
        File getPresetPhoto(PlayerItem playerItem);
    }

    /**
     * Each operation takes the PlayerItem it acts on, except stopStatusAll, which takes none.
     */
    interface Model extends IModel {

        int getPlayerStatus(PlayerItem item);

        void stop(PlayerItem item);

        void stopStatusAll();

        void release(PlayerItem item);

        void talkStart(PlayerItem item, SimpleLoadListener listener);

        void talkStop(PlayerItem item);

        void setStream(PlayerItem item, int index);

        /**
         * play and getPlayerStatus return an int code whose values are not defined in this
         * contract.
         */
        int play(PlayerItem item);

        void setFps(PlayerItem item, int fpsMode);

        void snapshot(PlayerItem item);

        void voiceSwitch(PlayerItem item, boolean voiceOn);

        /**
         * Unlike the Presenter's void version, this reports a boolean result.
         */
        boolean callDeviceFunction(PlayerItem item, int functionId, int paramInt1, int paramInt2);

        void recordSwitch(PlayerItem item, boolean start, SimpleLoadListener listener);

        void unlock(PlayerItem item, int switchType, int unLockNum, String pwd);

        void setWindowMode(PlayerItem item, int windowMode);

        void directSwitchChannel(PlayerItem item, int channelNum);

        void ptzControl(PlayerItem item, int command);

        /**
         * Starting XVR talk takes the audio input and output numbers and a listener for the
         * outcome; stopping takes only the item.
         */
        void xvrTalkSwitchStart(PlayerItem item, int deviceAudioInput, int deviceAudioOutput, SimpleLoadListener listener);

        void xvrTalkSwitchStop(PlayerItem item);

        void setSmartLightStatus(PlayerItem item, SubDevice subDevice, boolean isOpen, SimpleLoadListener listener);

        void dial(PlayerItem item, int inCall, String pwd);

        void setDeviceCallback(PlayerItem item, QvPlayerCore.DeviceCallBackImp listener);

        void getPresetList(PlayerItem item, LoadListener<List<PTZPresetBean>> listener);

        void deletePreset(PlayerItem item, List<PTZPresetBean> presets, SimpleLoadListener listener);

        void addPreset(PlayerItem item, PTZPresetBean preset, SimpleLoadListener listener);

        void setPreset(PlayerItem item, PTZPresetBean bean, SimpleLoadListener listener);

        void setFishEyeFixType(PlayerItem item, int fixType);

        void setFishEyesPlayerType(PlayerItem playerItem, EapilSingleFishPlayerType ePlayerType);

        /**
         * Registers three QvPlayerCore listeners, for play status, device info changes and connect
         * type, in one call.
         */
        void setDevice(PlayerItem item, QvPlayerCore.PlayStatusListener playStatusListener, QvPlayerCore.DeviceInfoChangeListener deviceInfoChangeListener, QvPlayerCore.DeviceConnectTypeListener listener);

        File getPresetPhoto(PlayerItem item, String presetId);

        void saveThumbnail(PlayerItem item);

        void checkPassword(PlayerItem item, String password, LoadListener<Boolean> listener);

        /**
         * The channel type comes back as an RxJava Observable of Integer rather than through a
         * listener.
         */
        Observable<Integer> queryChannelType(PlayerItem playerItem, int channelNum);
    }

    interface OnControlListener {
        /**
         * The flag is a boxed Boolean, so an implementation can be handed null as well as true or
         * false.
         */
        void onControl(Boolean isOpen);
    }
}

/*
 * Drives the preview screen: it takes the view's actions and the players' events, sends work to
 * PreviewContract.Model and shows results through the View. Windows join through setDevice, which
 * registers the status, encode-change, connect-type and device callbacks, and they leave through
 * removeDevice. Only windows still in items react to play-status events. Many user functions act
 * on focusItem, which setCurrentFocus sets, and refuse to run when it is missing or not playing.
 * For battery devices each completed start arms a timer that stops the preview after
 * getPreviewTimeout seconds.
 */
package com.taltalia.qvfun.preview.presenter;

import android.text.TextUtils;

import com.eapil.lib.EapilSingleFishPlayerType;
import com.taltalia.core.QvPlayerCore;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.preview.bean.PlayerItem;
import com.taltalia.qvfun.preview.contract.PreviewContract;
import com.taltalia.qvfun.preview.model.PreviewModel;
import com.taltalia.qvfun.publico.base.QvBasePresenter;
import com.taltalia.qvfun.publico.entity.Channel;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.PTZPresetBean;
import com.taltalia.qvfun.publico.entity.subDevices.DeviceAttachmentInfo;
import com.taltalia.qvfun.publico.entity.subDevices.SubChannel;
import com.taltalia.qvfun.publico.entity.subDevices.SubDevice;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvlib.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The preview's logic: the windows' players and their states, the focused window's functions
 * (sound, snapshot, record, stream, talk, PTZ, unlock, dial, light, channel, fish-eye) and the
 * battery devices' preview timeout.
 */
public class PreviewPresenter extends QvBasePresenter<PreviewContract.Model, PreviewContract.View> implements PreviewContract.Presenter {
    /**
     * Seconds a battery device is previewed before it is asked whether to go on.
     */
    private static final int PREVIEW_TIMEOUT = 180;

    /**
     * The device whose name and channel list getPlayAbleList shows; everything else uses each
     * item's own device.
     */
    private final Device device;
    private final List<PlayerItem> items = new ArrayList<>();
    /**
     * Stream type per window, with no entry until the first streamSwitch. streamSwitch treats a
     * missing entry as not 1, and setCurrentFocus shows it as 0.
     */
    private final Map<PlayerItem, Integer> streamTypes = new HashMap<>();
    /**
     * Null until setCurrentFocus is first called; functions that act on the focused window check
     * it first.
     */
    private PlayerItem focusItem;
    /**
     * Applied to each window in setDevice and to all windows by setWindowMode.
     */
    private int windowMode = 0;
    /**
     * Read only by talkDataSend for multi-channel devices: true sends audio input 1, false sends
     * 0.
     */
    private boolean talkInner = false;
    /**
     * Last state the device confirmed per light, keyed by channel uid, "_" and index. A missing
     * key counts as off, so the first switch turns the light on.
     */
    private final Map<String, Boolean> lightStates = new HashMap<>();

    public PreviewPresenter(PreviewContract.Model model, PreviewContract.View view, Device device) {
        super(model, view);
        this.device = device;
    }

    private void onPlayStatus(PlayerItem item, int status) {
        // Events can arrive after the view detached or after the window was removed; both cases
        // are dropped.
        if (!isViewAttached() || !items.contains(item)) {
            return;
        }
        // A 4 for a window already playing and not pausing changes nothing, so it is dropped
        // before the repeat check.
        if (status == 4 && item.isPlaying && !item.isPausing) {
            return;
        }
        // Any other repeated status is dropped, so 3 then 3 shows the failure only once. A 4 gets
        // past this check, so a 4 after a pause is still handled.
        if (status == item.lastPlayStatus && status != 4) {
            return;
        }
        item.lastPlayStatus = status;
        switch (status) {
            case 4:
                item.restorePlayStatus();
                // isPlayComplete limits onPlayComplete to one run per start; previewSwitch and
                // channelSwitch clear it before they start again.
                if (!item.isPlayComplete) {
                    item.isPlayComplete = true;
                    onPlayComplete(item);
                }
                break;
            case 3:
                item.restoreConnectFailStatus();
                getV().showPreviewInfo(item, status);
                break;
            case 2:
            case 19:
                item.restoreConnectingStatus();
                break;
            case 6:
                item.restorePauseStatus();
                break;
            case 5:
                item.restoreStopStatus();
                break;
            default:
                break;
        }
        // Every status that gets this far is shown on its window, including statuses the switch
        // ignores; the bar follows the focused window only.
        getV().showWindowStatus(item, status);
        if (item == focusItem) {
            getV().showPreviewState(item.isPlaying);
        }
    }

    private void onPlayComplete(PlayerItem item) {
        // Sound comes back only on the focused window, and only when trackSwitch last turned it
        // on.
        if (item.needAudioResume && item == focusItem) {
            getM().voiceSwitch(item, true);
            item.isListening = true;
            getV().showTrackState(true);
        }
        // The channel's cover picture is taken only while thumbnailCount is positive.
        if (item.thumbnailCount > 0) {
            getM().saveThumbnail(item);
        }
        if (item.getDevice().isBatterDevice()) {
            getV().showBatterInfo(item, true);
            // Any earlier timer is disposed first, so a window never has two timers. With 180
            // seconds, the window stops 180 s after its latest completion.
            releaseBatterTimeout(item);
            // The timer fires on the main thread and calls batterTimeout, which does nothing if
            // the window has stopped meanwhile.
            item.setDisposableBatterTimeout(Observable.timer(getPreviewTimeout(), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(t -> batterTimeout(item)));
        }
    }

    private void releaseBatterTimeout(PlayerItem item) {
        // Does nothing when no timer is set, so stop and removal paths call it without checking.
        if (item.getDisposableBatterTimeout() != null) {
            item.getDisposableBatterTimeout().dispose();
            item.setDisposableBatterTimeout(null);
        }
    }

    @Override
    public boolean isPlaying() {
        return focusItem != null && focusItem.isPlaying;
    }

    /**
     * Switches the window between the main (0) and the sub (1) stream.
     */
    @Override
    public void streamSwitch(PlayerItem item) {
        if (item == null || item.getPlayerCore() == null) {
            getV().showSelectNoDevice();
            return;
        }
        // A window with no entry, or with 0, goes to 1, and one at 1 goes back to 0: the first
        // call gives 1, the second 0.
        int streamType = streamTypes.containsKey(item) && streamTypes.get(item) == 1 ? 0 : 1;
        streamTypes.put(item, streamType);
        getM().setStream(item, streamType);
        getV().showStreamView(streamType);
    }

    @Override
    public void previewAllSwitch(boolean play) {
        for (PlayerItem item : items) {
            // Only windows whose state differs from play and that have no pending resume are
            // toggled. Because the toggle goes through previewSwitch, a start still passes
            // checkDevicePreview.
            if (play != item.isPlaying && item.getNeedResume() == 0) {
                previewSwitch(item, true);
            }
        }
        if (focusItem != null) {
            // The bar shows the requested state even when some window did not change.
            getV().showPreviewState(play);
        }
    }

    @Override
    public void getPlayAbleList(int viewCnt) {
        getV().setActivityTitle(device.getDeviceName());
        getV().showPlayAbleDevice(device.getChannelList(), viewCnt);
    }

    /**
     * True when the window has a channel whose device can be reached; else its window tells why.
     */
    @Override
    public boolean checkDevicePreview(PlayerItem item) {
        if (item == null || item.getChannel() == null) {
            getV().showSelectNoDevice();
            return false;
        }
        if (!item.getDevice().isOnline()) {
            // An offline device gets status 3, the same code onPlayStatus shows on a failed
            // connection.
            getV().showPreviewInfo(item, 3);
            return false;
        }
        return true;
    }

    @Override
    public void ptzControl(PlayerItem item, int index) {
        if (item == null || !item.isPlaying) {
            getV().showSelectNoDevice();
            return;
        }
        getM().ptzControl(item, index);
    }

    @Override
    public void callDeviceFunction(PlayerItem item, int functionId, int paramInt1, int paramInt2) {
        // The model also returns false when the window has no core, so that case shows the same
        // failure message.
        if (!getM().callDeviceFunction(item, functionId, paramInt1, paramInt2)) {
            getV().showMessage(R.string.key_fail);
        }
    }

    @Override
    public void previewSwitch(PlayerItem item) {
        previewSwitch(item, false);
    }

    /**
     * Stops a playing or connecting window, or starts a stopped one.
     */
    @Override
    public void previewSwitch(PlayerItem item, boolean immediately) {
        if (item == null || item.getPlayerCore() == null) {
            getV().showSelectNoDevice();
            return;
        }
        int status = getM().getPlayerStatus(item);
        // Either the flag or the core's state 2, 4 or 19 makes this branch a stop.
        if (item.isPlaying || status == 2 || status == 4 || status == 19) {
            // Recording and talk are ended before the player stops; note that talkDataSend ends
            // the focused window's talk.
            if (item.isRecording) {
                recordSwitch(item);
            }
            if (item.isTalking) {
                talkDataSend(false);
            }
            // The battery timer is dropped so it cannot fire on a stopped window.
            releaseBatterTimeout(item);
            getM().stop(item);
            item.restoreReadyStatus();
            // Setting 5 here makes a later status 5 event from the core count as a repeat, so
            // onPlayStatus drops it.
            item.lastPlayStatus = 5;
            getV().showWindowStatus(item, 5);
            if (item == focusItem) {
                getV().showPreviewState(false);
            }
        } else if (checkDevicePreview(item)) {
            LogUtil.i("play " + item.getChannel() + (immediately ? " now" : ""));
            // Clearing isPlayComplete lets the next 4 run onPlayComplete again. Clearing
            // needResume makes a manual start cancel a pending resume.
            item.isPlayComplete = false;
            item.setNeedResume(0);
            // The return code of play is not checked; progress is reported through onPlayStatus.
            getM().play(item);
        }
    }

    @Override
    public void channelSwitch(SubChannel sub) {
        if (focusItem == null || focusItem.getPlayerCore() == null || sub == null) {
            return;
        }
        // Channels are matched by number against the sub channel's id. If none matches, the item
        // keeps its old channel, but the player still switches to the id.
        for (Channel channel : focusItem.getDevice().getChannelList()) {
            if (channel.getChannelNum() == sub.getId()) {
                focusItem.setChannel(channel);
            }
        }
        focusItem.isPlayComplete = false;
        getM().directSwitchChannel(focusItem, sub.getId());
        getV().showChannelState(focusItem.getDevice().getChannelList().size(), focusItem.getDevice());
    }

    @Override
    public void channelSwitchNextChannel(PlayerItem item) {
        // The next channel is picked from item's device, but channelSwitch applies it to
        // focusItem.
        channelSwitch(DeviceHelper.getNextChannel(item.getDevice(), item.getChannel().getChannelNum()));
    }

    @Override
    public void previewPause(PlayerItem item) {
        if (item.isPlaying) {
            previewSwitch(item, true);
            // needResume 1 marks windows stopped by a pause, so previewResume restarts only those
            // and previewAllSwitch leaves them alone.
            item.setNeedResume(1);
        }
    }

    @Override
    public void previewResume(PlayerItem item) {
        if (item.getNeedResume() == 1) {
            // The start branch of previewSwitch clears needResume back to 0.
            previewSwitch(item, true);
        }
    }

    @Override
    public void recordSwitch() {
        if (focusItem == null || !focusItem.isPlaying) {
            getV().showSelectNoDevice();
            return;
        }
        recordSwitch(focusItem);
    }

    private void recordSwitch(PlayerItem item) {
        // The flag changes only after the model returns 0, so a failed start or stop leaves
        // isRecording as it was.
        boolean start = !item.isRecording;
        getM().recordSwitch(item, start, ret -> {
            if (ret != 0) {
                getV().showMessage(R.string.key_fail);
                return;
            }
            item.isRecording = start;
            getV().showRecordState(item, start);
            if (!start) {
                // The recording folder is shown only when a recording ends.
                getV().showRecordView(SDKVariates.VIDEO_PATH);
            }
        });
    }

    @Override
    public void snapshot() {
        if (focusItem == null || !focusItem.isPlaying) {
            getV().showSelectNoDevice();
            return;
        }
        getM().snapshot(focusItem);
        getV().showSnapShotView();
    }

    /**
     * Opens the lock with the password given, else with the device's saved one; without either
     * the password is asked for. When needUnlock is false the password is only checked.
     */
    @Override
    public void unlock(int unlockNum, String password, boolean needUnlock) {
        if (focusItem == null || focusItem.getChannel() == null) {
            getV().showSelectNoDevice();
            return;
        }
        // An empty argument falls back to the saved password, and an empty saved password makes
        // the user enter one.
        if (TextUtils.isEmpty(password)) {
            password = focusItem.getDevice().getUnlockPassword();
        }
        if (TextUtils.isEmpty(password)) {
            getV().showEnterPassword(unlockNum);
            return;
        }
        if (!needUnlock) {
            // checkUnlockPassword calls back here with needUnlock true once the device confirms
            // the password, and it saves the password before that call.
            checkUnlockPassword(password, unlockNum);
            return;
        }
        focusItem.setUnlockNum(unlockNum);
        getV().showLoading();
        // switchType 0 is sent. The result arrives through onUnlockResult in the callback set by
        // setDevice, which hides the loading shown here.
        getM().unlock(focusItem, 0, unlockNum, password);
    }

    @Override
    public void trackSwitch() {
        if (focusItem == null || !focusItem.isPlaying) {
            getV().showSelectNoDevice();
            return;
        }
        boolean on = !focusItem.isListening;
        getM().voiceSwitch(focusItem, on);
        focusItem.isListening = on;
        // needAudioResume lets onPlayComplete turn sound back on after a restart.
        focusItem.needAudioResume = on;
        getV().showTrackState(on);
    }

    @Override
    public void rePreview() {
        for (PlayerItem item : items) {
            // On a playing window, two switches stop it and then start it again, which reconnects
            // every playing window.
            if (item.isPlaying) {
                previewSwitch(item, true);
                previewSwitch(item, true);
            }
        }
    }

    /**
     * 0 fills the window, 1 keeps the picture's ratio.
     */
    @Override
    public void setWindowMode(int mode) {
        // Kept so that windows added later get the same mode in setDevice.
        windowMode = mode;
        for (PlayerItem item : items) {
            getM().setWindowMode(item, mode);
        }
        getV().showWindowMode(mode);
    }

    @Override
    public void setDevice(PlayerItem item) {
        // The model creates the core here. Status events go to onPlayStatus, an encode change
        // restarts a playing window with two switches, and connect types reach the view only for
        // the focused window.
        getM().setDevice(item, status -> onPlayStatus(item, status), () -> {
            LogUtil.i("video encode changed: " + item.getChannel());
            if (item.isPlaying) {
                previewSwitch(item, true);
                previewSwitch(item, true);
            }
        }, connectType -> {
            if (isViewAttached() && item == focusItem) {
                getV().showConnectType(connectType);
            }
        });
        getM().setDeviceCallback(item, new QvPlayerCore.DeviceCallBackImp() {
            @Override
            public void onDeviceHangUp(int nErrorCode) {
                // On hang-up the window returns to ready and its battery timer is dropped. The
                // view gets 103 for error code 1 and 100 for any other code, then status 5.
                super.onDeviceHangUp(nErrorCode);
                if (!isViewAttached()) {
                    return;
                }
                item.restoreReadyStatus();
                releaseBatterTimeout(item);
                getV().showPreviewInfo(item, nErrorCode == 1 ? 103 : 100);
                getV().showWindowStatus(item, 5);
            }

            @Override
            public void onUnlockResult(int unlockNum, int ret) {
                if (!isViewAttached()) {
                    return;
                }
                getV().hideLoading();
                if (ret == 0) {
                    getV().showDirectUnlockState(unlockNum);
                } else {
                    getV().showResult(ret);
                }
            }
        });
        // The current window mode is applied before the window joins items, so a new window
        // matches the others.
        getM().setWindowMode(item, windowMode);
        items.add(item);
    }

    @Override
    public void removeDevice(PlayerItem playerItem) {
        // A playing window is stopped first, so recording and talk end before the model destroys
        // its core.
        if (playerItem.isPlaying) {
            previewSwitch(playerItem, true);
        }
        releaseBatterTimeout(playerItem);
        items.remove(playerItem);
        streamTypes.remove(playerItem);
        // Once the window is out of items, onPlayStatus ignores any late events from its core.
        getM().release(playerItem);
    }

    /**
     * Turns the device's light (index 0) or its light sub device index (from 1) on or off.
     */
    @Override
    public void switchSmartLightStatus(int index) {
        if (focusItem == null || focusItem.getChannel() == null) {
            getV().showSelectNoDevice();
            return;
        }
        SubDevice light = null;
        DeviceAttachmentInfo attachmentInfo = focusItem.getDevice().getUseDeviceAttachmentInfo();
        // An index n above 0 picks sub device n-1, so index 2 with three sub devices uses the
        // second one. An index out of range, or no attachment info, falls back to the device's own
        // light.
        if (index > 0 && attachmentInfo != null && index <= attachmentInfo.getSubDeviceList().size()) {
            light = attachmentInfo.getSubDeviceList().get(index - 1);
        }
        String lightKey = focusItem.getChannel().getUid() + "_" + index;
        // The target is the opposite of the last confirmed state; it is stored only when the
        // device answers 0.
        boolean open = !Boolean.TRUE.equals(lightStates.get(lightKey));
        getV().showLoading();
        getM().setSmartLightStatus(focusItem, light, open, getSimpleLoadListener(ret -> {
            if (ret == 0) {
                lightStates.put(lightKey, open);
                getV().showControlLightSuccess(open);
            } else {
                getV().showResult(ret);
            }
        }));
    }

    /**
     * Starts (true) or ends (false) a call of the window's telephone device.
     */
    @Override
    public void setTelephoneStatus(boolean isCalling) {
        if (focusItem == null || focusItem.getChannel() == null) {
            return;
        }
        // Dial status becomes 0 while calling and 1 after the call ends, and changes only when the
        // device accepts the call function; the view is refreshed either way.
        if (getM().callDeviceFunction(focusItem, PreviewModel.FUNCTION_CALL, isCalling ? 1 : 0, 0)) {
            focusItem.setDialStatus(isCalling ? 0 : 1);
        }
        getV().showDialStatus(focusItem.getDialStatus());
    }

    /**
     * A key of the dial pad: index 0 dials pwd, 1 sends pwd within the call or, when it is empty,
     * hangs up, 2 unlocks with pwd as the password.
     */
    @Override
    public boolean dial(int index, String pwd) {
        if (focusItem == null || !focusItem.isPlaying) {
            getV().showSelectNoDevice();
            return false;
        }
        switch (index) {
            case 0:
                // The call is started before the keys go out, with inCall 0.
                setTelephoneStatus(true);
                getM().dial(focusItem, 0, pwd);
                return true;
            case 1:
                if (TextUtils.isEmpty(pwd)) {
                    setTelephoneStatus(false);
                } else {
                    getM().dial(focusItem, 1, pwd);
                }
                return true;
            case 2:
                // The dial pad's unlock key always uses lock number 1.
                checkUnlockPassword(pwd, 1);
                return true;
            default:
                return false;
        }
    }

    /**
     * Checks the password on the device; a right one is kept and opens the lock, a wrong one asks
     * again.
     */
    @Override
    public void checkUnlockPassword(String password, int unlockNum) {
        if (focusItem == null || focusItem.getChannel() == null) {
            return;
        }
        // The focused window is captured so that the reply acts on the window that was asked, even
        // if focus moves meanwhile.
        PlayerItem item = focusItem;
        getV().showLoading();
        getM().checkPassword(item, password, getLoadListener(ret -> {
            // A failed request shows its code; a successful reply with false means the password is
            // wrong.
            if (!ret.retSuccess()) {
                getV().showResult(ret.getCode());
            } else if (ret.getResult()) {
                item.getDevice().setUnlockPassword(password);
                item.getDevice().save();
                // With the password now saved, unlock goes straight to the device, but it acts on
                // whichever window has focus when the reply arrives.
                unlock(unlockNum, password, true);
            } else {
                getV().showMessage(R.string.key_sdk_password_error);
                getV().showEnterPassword(unlockNum);
            }
        }));
    }

    @Override
    public int getWindowMode() {
        return windowMode;
    }

    @Override
    public int getPreviewTimeout() {
        return PREVIEW_TIMEOUT;
    }

    /**
     * "fill" fills the window, any other scale keeps the picture's ratio.
     */
    @Override
    public void setWindowScale(PlayerItem playerItem, String scale) {
        // "fill" gives 0, while "fit" or null gives 1.
        getM().setWindowMode(playerItem, "fill".equals(scale) ? 0 : 1);
    }

    /**
     * The battery device has been previewed long enough: it stops, and the user is asked whether
     * to go on.
     */
    @Override
    public void batterTimeout(PlayerItem playerItem) {
        // The timer may fire after the window stopped or the view detached; in either case nothing
        // happens.
        if (!isViewAttached() || !playerItem.isPlaying) {
            return;
        }
        // The window is playing, so previewSwitch stops it and disposes its timer.
        previewSwitch(playerItem, true);
        getV().showBatterTimeout(playerItem);
    }

    @Override
    public void batterContinue(PlayerItem playerItem) {
        getV().showBatterTimeoutCancel();
        if (!playerItem.isPlaying) {
            // A restart through previewSwitch arms a new timer on the next completion.
            previewSwitch(playerItem, true);
        }
    }

    @Override
    public void onBatterInfoChange(String uid) {
        for (PlayerItem item : items) {
            // Every window on the given channel uid is refreshed; its battery info shows as active
            // only while it plays.
            if (item.getChannel() != null && item.getChannel().getUid().equals(uid)) {
                item.getDevice().resetBatterInfo();
                getV().showBatterInfo(item, item.isPlaying);
            }
        }
    }

    @Override
    public void setFps(int fpsNum) {
        if (focusItem == null || focusItem.getChannel() == null) {
            getV().showSelectNoDevice();
            return;
        }
        getM().setFps(focusItem, fpsNum);
        // The view shows the requested fps; the SDK's result is only logged by the model.
        getV().showFpsState(fpsNum);
    }

    @Override
    public void onNetWorkConnState() {
        getV().showNetworkTip();
        // Each playing window is restarted after a network change.
        rePreview();
    }

    @Override
    public void setPreset(PlayerItem item, PTZPresetBean bean) {
        getV().showPTZControlLoading(true);
        getM().setPreset(item, bean, getSimpleLoadListener(ret -> {
            getV().showPTZControlLoading(false);
            if (ret != 0) {
                getV().showResult(ret);
            }
        }));
    }

    @Override
    public void addPreset(PlayerItem item, PTZPresetBean preset) {
        if (item == null || !item.isPlaying) {
            getV().showSelectNoDevice();
            return;
        }
        getV().showPTZControlLoading(true);
        getM().addPreset(item, preset, getSimpleLoadListener(ret -> {
            getV().showPTZControlLoading(false);
            if (ret == 0) {
                // On success the list is reloaded so the new preset and its photo appear.
                getPresetList(item);
            } else {
                getV().showResult(ret);
            }
        }));
    }

    @Override
    public void deletePreset(PlayerItem playerItem, List<PTZPresetBean> resultList) {
        getV().showPTZControlLoading(true);
        getM().deletePreset(playerItem, resultList, getSimpleLoadListener(ret -> {
            getV().showPTZControlLoading(false);
            if (ret == 0) {
                getPresetList(playerItem);
            } else {
                getV().showResult(ret);
            }
        }));
    }

    @Override
    public void updateDeviceInfo(PlayerItem item) {
        DeviceHelper.getInstance().updateDeviceAllInfo(item.getDevice());
    }

    /**
     * Takes the preset's picture again from the window's view.
     */
    @Override
    public void updatePresetThumbnail(PlayerItem playerItem, PTZPresetBean bean) {
        if (playerItem == null || !playerItem.isPlaying) {
            getV().showSelectNoDevice();
            return;
        }
        File photo = getM().getPresetPhoto(playerItem, bean.getId());
        // The photo is attached only when the snapshot returns 0; the file name is the one the
        // model uses for this preset.
        if (playerItem.getPlayerCore().snapShot(photo.getParent(), photo.getName()) == 0) {
            bean.setPhoto(photo);
            getV().showPresetDataChange();
        }
    }

    @Override
    public void setFishEyesPlayerType(PlayerItem playerItem, EapilSingleFishPlayerType ePlayerType) {
        getM().setFishEyesPlayerType(playerItem, ePlayerType);
        getV().showFishEye(ePlayerType, playerItem.getPlayerCore().getFishEyesFixType());
    }

    @Override
    public void setFishEyeFixType(PlayerItem item, int fixType) {
        getM().setFishEyeFixType(item, fixType);
        getV().showFishEye(item.getPlayerCore().getFishEyesPlayerType(), fixType);
    }

    /**
     * The window the functions act on; the screen shows its state and what its device can do.
     */
    @Override
    public void setCurrentFocus(PlayerItem item) {
        // A talk on the old focused window is ended before focus moves, since talkDataSend acts
        // only on focusItem.
        if (focusItem != null && focusItem != item && focusItem.isTalking) {
            talkDataSend(false);
        }
        focusItem = item;
        PreviewContract.View v = getV();
        v.showPreviewState(item.isPlaying);
        v.showTrackState(item.isListening);
        v.showRecordState(item, item.isRecording);
        // A window without a channel hides the device functions and returns here, before anything
        // reads its device or core.
        if (item.getChannel() == null) {
            v.showOrHideTalkFunction(false);
            v.showOrHideUnlock(false);
            v.showOrHideVsuFunction(false);
            v.hideFishEye();
            return;
        }
        Device itemDevice = item.getDevice();
        v.setActivityTitle(itemDevice.getDeviceName());
        // A window that was never switched shows stream 0.
        v.showStreamView(streamTypes.containsKey(item) ? streamTypes.get(item) : 0);
        v.showChannelState(itemDevice.getChannelList().size(), itemDevice);
        v.showOrHideTalkFunction(true);
        v.showOrHideUnlock(itemDevice.getDeviceAbility().isSupportUnlock());
        v.showOrHideVsuFunction(itemDevice.getDeviceAbility().isSupportCall());
        if (itemDevice.getDeviceAbility().isSupportFishEyes()) {
            v.showFishEye(item.getPlayerCore().getFishEyesPlayerType(), item.getPlayerCore().getFishEyesFixType());
        } else {
            v.hideFishEye();
        }
        DeviceAttachmentInfo attachmentInfo = itemDevice.getUseDeviceAttachmentInfo();
        if (attachmentInfo != null && attachmentInfo.isHaveTelephoneDevice()) {
            v.showDialStatus(item.getDialStatus());
        } else {
            // -1 is shown when the device has no telephone attachment.
            v.showDialStatus(-1);
        }
    }

    /**
     * Starts (true) or ends (false) sending the phone's voice to the focused window's device.
     */
    @Override
    public void talkDataSend(boolean isTalk) {
        PlayerItem item = focusItem;
        if (item == null || !item.isPlaying) {
            getV().showSelectNoDevice();
            return;
        }
        if (!isTalk) {
            // Multi-channel devices use the xvr talk calls and others use the plain ones. Stopping
            // clears the flags without waiting for any result.
            if (item.getDevice().isHaveMultiChannel()) {
                getM().xvrTalkSwitchStop(item);
            } else {
                getM().talkStop(item);
            }
            item.isTalking = false;
            getV().showTalkState(false);
            getV().showTalkButtonState(false);
            return;
        }
        SimpleLoadListener listener = ret -> {
            if (ret != 0) {
                // On failure the flags stay off and the talk info view gets false, true.
                getV().showTalkInfo(false, true);
                return;
            }
            item.isTalking = true;
            getV().showTalkState(true);
            getV().showTalkButtonState(true);
        };
        if (item.getDevice().isHaveMultiChannel()) {
            // talkInner selects input 1 or 0, and the channel number goes as the output.
            getM().xvrTalkSwitchStart(item, talkInner ? 1 : 0, item.getChannel().getChannelNum(), listener);
        } else {
            getM().talkStart(item, listener);
        }
    }

    /**
     * Talk to the indoor station (true) or to the outdoor one (false).
     */
    @Override
    public void setTalkInner(boolean isInner) {
        talkInner = isInner;
    }

    @Override
    public void getTalkStatus() {
        getV().showTalkInfo(focusItem != null && focusItem.isPlaying, false);
    }

    @Override
    public boolean getTalkSendState() {
        return focusItem != null && focusItem.isTalking;
    }

    @Override
    public void showDefaultTalkStatus() {
        getV().showTalkButtonState(getTalkSendState());
    }

    @Override
    public void closeXvrTalk() {
        if (focusItem != null && focusItem.isTalking) {
            talkDataSend(false);
        }
    }

    @Override
    public void getPresetList(PlayerItem playerItem) {
        if (playerItem == null || playerItem.getChannel() == null) {
            return;
        }
        getV().showPTZControlLoading(true);
        getM().getPresetList(playerItem, getLoadListener(ret -> {
            getV().showPTZControlLoading(false);
            if (ret.retSuccess()) {
                // presetNum follows the number of presets the device returned.
                playerItem.setPresetNum(ret.getResult().size());
                getV().showPresetList(playerItem, ret.getResult());
            } else {
                getV().showResult(ret.getCode());
            }
        }));
    }

    /**
     * The picture of the focused window's channel's first preset.
     */
    @Override
    public File getPresetPhoto(PlayerItem playerItem) {
        // Uses the fixed id "1" with the window's device and channel, so the name is
        // preset_<cid>_<channel>_1.jpg.
        return getM().getPresetPhoto(playerItem, "1");
    }

    @Override
    public void onDestroy() {
        // Timers are disposed over a copy of items, and stopStatusAll runs on the model before
        // items is cleared.
        for (PlayerItem item : new ArrayList<>(items)) {
            releaseBatterTimeout(item);
        }
        // getM is null-checked here, since the model may already be gone when onDestroy runs.
        if (getM() != null) {
            getM().stopStatusAll();
        }
        items.clear();
        super.onDestroy();
    }
}

/*
 * Keeps one QvPlayerCore per preview window and sends each window's player and device requests.
 * setDevice must run first for a window: it builds the core on the window's surface view, binds it
 * to the device cid and channel number, and adds the window to items. release and onDestroy undo
 * that work. Device settings (fps, unlock, presets, lights, password, channel type) go through
 * QvDeviceSDK by cid. PTZ, dial and call go over the stream through the core's callDeviceFunction.
 * Unlock results come back through the window's DeviceCallBackImp, which setDeviceCallback stores
 * in callBacks.
 */
package com.taltalia.qvfun.preview.model;

import com.eapil.lib.EapilSingleFishPlayerType;
import com.taltalia.core.QvPlayerCore;
import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvPTZPresetInfo;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvfun.preview.bean.PlayerItem;
import com.taltalia.qvfun.preview.contract.PreviewContract;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.PTZPresetBean;
import com.taltalia.qvfun.publico.entity.subDevices.SubDevice;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvlib.util.LogUtil;
import com.velvelix.mvpart.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The preview's player and device work: each window's player (QvPlayerCore) on its channel, and
 * the device requests (presets, unlock, lights, frame rate) through the device SDK.
 */
public class PreviewModel extends BaseModel implements PreviewContract.Model {
    /**
     * Device functions sent over a window's stream (QvPlayerCore.callDeviceFunction).
     */
    public static final int FUNCTION_PTZ = 1;
    public static final int FUNCTION_DIAL = 2;
    public static final int FUNCTION_CALL = 3;

    /**
     * Windows that setDevice has bound, in the order bound; stopStatusAll walks them and onDestroy
     * releases each one.
     */
    private final List<PlayerItem> items = new ArrayList<>();
    /**
     * Device callback per window. unlock looks it up here because the SDK's unlock reply carries
     * no window; a window with no entry has its unlock result dropped.
     */
    private final Map<PlayerItem, QvPlayerCore.DeviceCallBackImp> callBacks = new HashMap<>();

    @Override
    public int getPlayerStatus(PlayerItem item) {
        // A window with no core reports 0, both before setDevice and after release.
        return item.getPlayerCore() == null ? 0 : item.getPlayerCore().getPlayerState();
    }

    @Override
    public void stop(PlayerItem item) {
        if (item.getPlayerCore() != null) {
            item.getPlayerCore().stop();
        }
    }

    /**
     * Ends the watch over every window's play state.
     */
    @Override
    public void stopStatusAll() {
        for (PlayerItem item : items) {
            if (item.getPlayerCore() != null) {
                item.getPlayerCore().release();
            }
        }
    }

    @Override
    public void release(PlayerItem item) {
        if (item.getPlayerCore() != null) {
            // Destroying and then nulling the core makes the null checks in stop, getPlayerStatus
            // and callDeviceFunction treat the window as having no player.
            item.getPlayerCore().destroy();
            item.setPlayerCore(null);
        }
        // The window also leaves both collections, so onDestroy will not release it again and
        // later unlock replies find no callback.
        items.remove(item);
        callBacks.remove(item);
    }

    @Override
    public void talkStart(PlayerItem item, SimpleLoadListener listener) {
        listener.onResult(item.getPlayerCore().startTalk());
    }

    @Override
    public void talkStop(PlayerItem item) {
        item.getPlayerCore().stopTalk();
    }

    /**
     * Index 0 is the main stream, 1 the sub stream; a playing window plays on in the new one.
     */
    @Override
    public void setStream(PlayerItem item, int index) {
        QvPlayerCore core = item.getPlayerCore();
        // The type is set before the restart so the reconnect uses the new stream; a window in any
        // state other than 4 only keeps the type for its next start.
        core.setStreamType(index);
        if (core.getPlayerState() == 4) {
            core.stop();
            core.startPreview();
        }
    }

    @Override
    public int play(PlayerItem item) {
        return item.getPlayerCore().startPreview();
    }

    /**
     * Mode as QvDeviceSDK.setFps takes it: 1 for 10 fps, 2 for 1 fps, else 20 fps.
     */
    @Override
    public void setFps(PlayerItem item, int fpsMode) {
        QvDeviceSDK.getInstance().setFps(item.getDevice().getCid(), fpsMode, ret -> LogUtil.i("set fps: " + ret));
    }

    @Override
    public void snapshot(PlayerItem item) {
        item.getPlayerCore().snapShot(DeviceHelper.GetSavePictureFileName(System.currentTimeMillis(),
                item.getDeviceOsdInfo(), item.getDevice()));
    }

    @Override
    public void voiceSwitch(PlayerItem item, boolean voiceOn) {
        if (voiceOn) {
            item.getPlayerCore().startListen();
        } else {
            item.getPlayerCore().stopListen();
        }
    }

    @Override
    public boolean callDeviceFunction(PlayerItem item, int functionId, int paramInt1, int paramInt2) {
        // False both when there is no core and when the core returns any non-zero code; only 0
        // counts as success.
        return item.getPlayerCore() != null && item.getPlayerCore().callDeviceFunction(functionId, paramInt1, paramInt2) == 0;
    }

    @Override
    public void recordSwitch(PlayerItem item, boolean start, SimpleLoadListener listener) {
        QvPlayerCore core = item.getPlayerCore();
        if (start) {
            listener.onResult(core.startRecordVideo(SDKVariates.VIDEO_PATH,
                    DeviceHelper.GetSaveVideoFileName(System.currentTimeMillis(), item.getDeviceOsdInfo(), item.getDevice())));
        } else {
            listener.onResult(core.stopRecordVideo());
        }
    }

    /**
     * Opens lock unLockNum of gateway switchType; the result goes to the window's device
     * callback.
     */
    @Override
    public void unlock(PlayerItem item, int switchType, int unLockNum, String pwd) {
        QvDeviceSDK.getInstance().deviceUnlock(item.getDevice().getCid(), switchType, unLockNum, pwd, ret -> {
            // The callback is read when the reply arrives, not when the request is sent, so a
            // window released in between gets nothing.
            QvPlayerCore.DeviceCallBackImp callBack = callBacks.get(item);
            if (callBack != null) {
                callBack.onUnlockResult(unLockNum, ret);
            }
        });
    }

    @Override
    public void setWindowMode(PlayerItem item, int windowMode) {
        item.getPlayerCore().setWindowShownMode(windowMode);
    }

    @Override
    public void directSwitchChannel(PlayerItem item, int channelNum) {
        QvPlayerCore core = item.getPlayerCore();
        // The core is stopped, rebound to another channel of the same cid and started again,
        // whatever state it was in before.
        core.stop();
        core.setDevice(item.getDevice().getCid(), channelNum);
        core.startPreview();
    }

    @Override
    public void ptzControl(PlayerItem item, int command) {
        // The window's channel number goes as the second parameter, and the success flag is
        // discarded.
        callDeviceFunction(item, FUNCTION_PTZ, command, item.getChannel().getChannelNum());
    }

    /**
     * The talk of a recorder's channel; the audio input and output are the device's.
     */
    @Override
    public void xvrTalkSwitchStart(PlayerItem item, int deviceAudioInput, int deviceAudioOutput, SimpleLoadListener listener) {
        // The audio input and output are only logged; the talk itself starts exactly as in
        // talkStart.
        LogUtil.i("xvr talk: in " + deviceAudioInput + ", out " + deviceAudioOutput);
        talkStart(item, listener);
    }

    @Override
    public void xvrTalkSwitchStop(PlayerItem item) {
        talkStop(item);
    }

    /**
     * A light sub device at full or no brightness; without one, the device's own light.
     */
    @Override
    public void setSmartLightStatus(PlayerItem item, SubDevice subDevice, boolean isOpen, SimpleLoadListener listener) {
        Device device = item.getDevice();
        if (subDevice != null) {
            // Brightness is 100 when opening and 0 when closing, and the sub device's id fills two
            // parameters of setSmartLightInfo.
            QvDeviceSDK.getInstance().setSmartLightInfo(device.getCid(), subDevice.getCode(), subDevice.getId(),
                    isOpen ? 100 : 0, subDevice.getId(), listener);
        } else {
            // The device's own light takes 1 for on and 0 for off.
            QvDeviceSDK.getInstance().setLightStatus(device.getCid(), isOpen ? 1 : 0, listener);
        }
    }

    /**
     * Sends the keys to the telephone device: inCall 0 dials them, 1 sends them within the
     * call.
     */
    @Override
    public void dial(PlayerItem item, int inCall, String pwd) {
        // Each character is sent as its own DIAL call, with its char code as the first parameter:
        // "12" sends 49 then 50. A key that fails is not reported.
        for (char key : pwd.toCharArray()) {
            callDeviceFunction(item, FUNCTION_DIAL, key, inCall);
        }
    }

    @Override
    public void setDeviceCallback(PlayerItem item, QvPlayerCore.DeviceCallBackImp listener) {
        // Stored before it is handed to the core so unlock can find it; the core must already
        // exist from setDevice.
        callBacks.put(item, listener);
        item.getPlayerCore().setDeviceCallBack(listener);
    }

    @Override
    public void getPresetList(PlayerItem item, LoadListener<List<PTZPresetBean>> listener) {
        QvDeviceSDK.getInstance().getPTZPreset(item.getDevice().getCid(), ret -> {
            List<PTZPresetBean> list = new ArrayList<>();
            // A null result list gives an empty list, and the SDK code is passed on unchanged
            // either way, so the listener must check the code rather than the size.
            if (ret.getResult() != null) {
                for (QvPTZPresetInfo info : ret.getResult()) {
                    PTZPresetBean bean = new PTZPresetBean(info.getId(), info.getName());
                    // The photo is the file getPresetPhoto names for this id; whether it exists on
                    // disk is not checked.
                    bean.setPhoto(getPresetPhoto(item, info.getId()));
                    list.add(bean);
                }
            }
            listener.onResult(new QvResult<>(ret.getCode(), list));
        });
    }

    @Override
    public void deletePreset(PlayerItem item, List<PTZPresetBean> presets, SimpleLoadListener listener) {
        List<String> ids = new ArrayList<>();
        for (PTZPresetBean bean : presets) {
            ids.add(bean.getId());
        }
        QvDeviceSDK.getInstance().deletePTZPreset(item.getDevice().getCid(), ids, ret -> {
            // Photos are deleted only when the device removed the presets (ret 0); on any other
            // code the files stay.
            if (ret == 0) {
                for (String id : ids) {
                    getPresetPhoto(item, id).delete();
                }
            }
            listener.onResult(ret);
        });
    }

    /**
     * Saves the camera's position under the preset's name and keeps a picture of the view.
     */
    @Override
    public void addPreset(PlayerItem item, PTZPresetBean preset, SimpleLoadListener listener) {
        QvDeviceSDK.getInstance().addPTZPresetEx(item.getDevice().getCid(), preset.getName(), ret -> {
            if (ret.retSuccess()) {
                // The id the device assigned must be set before getPresetPhoto, because the file
                // name carries it.
                preset.setId(ret.getResult());
                File photo = getPresetPhoto(item, preset.getId());
                // The snapshot is taken from the current view, and the photo is set without
                // checking the snapshot's return.
                item.getPlayerCore().snapShot(photo.getParent(), photo.getName());
                preset.setPhoto(photo);
            }
            listener.onResult(ret.getCode());
        });
    }

    @Override
    public void setPreset(PlayerItem item, PTZPresetBean bean, SimpleLoadListener listener) {
        // The preset is addressed by its name, not by its id.
        QvDeviceSDK.getInstance().setPTZPreset(item.getDevice().getCid(), bean.getName(), listener);
    }

    @Override
    public void setFishEyeFixType(PlayerItem item, int fixType) {
        item.getPlayerCore().setFishEyesFixType(fixType);
    }

    @Override
    public void setFishEyesPlayerType(PlayerItem playerItem, EapilSingleFishPlayerType ePlayerType) {
        playerItem.getPlayerCore().setFishEyesPlayerType(ePlayerType);
    }

    @Override
    public void setDevice(PlayerItem item, QvPlayerCore.PlayStatusListener playStatusListener, QvPlayerCore.DeviceInfoChangeListener deviceInfoChangeListener, QvPlayerCore.DeviceConnectTypeListener listener) {
        // The window's device, channel and surface view must already be set. All listeners are
        // attached before the core is stored on the item and the window is tracked.
        QvPlayerCore core = new QvPlayerCore(item.getSurfaceView());
        core.setDevice(item.getDevice().getCid(), item.getChannel().getChannelNum());
        core.setPlayStatusListener(playStatusListener, false);
        core.setDeviceInfoChangeListener(deviceInfoChangeListener);
        core.setDeviceConnectTypeListener(listener);
        item.setPlayerCore(core);
        items.add(item);
    }

    @Override
    public File getPresetPhoto(PlayerItem item, String presetId) {
        // With cid "abc", channel 2 and preset "5", this gives preset_abc_2_5.jpg under
        // THUMBNAIL_PATH. addPreset, deletePreset and getPresetList all use this name.
        return new File(SDKVariates.THUMBNAIL_PATH, "preset_" + item.getDevice().getCid() + "_"
                + item.getChannel().getChannelNum() + "_" + presetId + ".jpg");
    }

    /**
     * The channel's cover picture for the device list.
     */
    @Override
    public void saveThumbnail(PlayerItem item) {
        item.getPlayerCore().snapThumbnail(DeviceHelper.getInstance().getSnapThumbnailName(item.getChannel()));
    }

    @Override
    public void checkPassword(PlayerItem item, String password, LoadListener<Boolean> listener) {
        QvDeviceSDK.getInstance().checkUnlockPassword(item.getDevice().getCid(), password, listener);
    }

    @Override
    public Observable<Integer> queryChannelType(PlayerItem playerItem, int channelNum) {
        // Each subscription sends a new SDK request. Success emits the type and completes; any
        // other code ends the stream with an IllegalStateException that carries the code.
        return Observable.create(emitter -> QvDeviceSDK.getInstance().getChannelType(playerItem.getDevice().getCid(), channelNum, ret -> {
            if (ret.retSuccess()) {
                emitter.onNext(ret.getResult());
                emitter.onComplete();
            } else {
                emitter.onError(new IllegalStateException("channel type: " + ret.getCode()));
            }
        }));
    }

    @Override
    public void onDestroy() {
        // Iterates over a copy because release removes the window from items.
        for (PlayerItem item : new ArrayList<>(items)) {
            release(item);
        }
    }
}

/*
 * Declares the device operations an implementation must carry out, nearly all of them
 * asynchronous. Results come back through a SimpleLoadListener, which gets only a code, or through
 * a LoadListener<T>, whose QvResult carries the code and the data. Only getStorageFormatProcess
 * and the one-argument getUpgradeProcess return a value directly and block the caller. Every
 * operation except checkDeviceConnectable, configWifiByAp and scanDevices takes the target
 * QvDevice first. CheckCallBack.onCheck receives an implementation together with the device to run
 * a call against.
 */
package com.taltalia.openapi.api;

import com.taltalia.publico.QvResetInfo;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvAlarmConfig;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvNetworkConfigInfo;
import com.taltalia.publico.entity.QvPTZPresetInfo;
import com.taltalia.publico.entity.QvSetWifiRetInfo;
import com.taltalia.qvnet.device.entity.QvAlarmEvent;
import com.taltalia.qvnet.device.entity.QvAlarmOut;
import com.taltalia.qvnet.device.entity.QvSystemInfo;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvweb.device.entity.QvAlarmMotionDetectionVInfo;
import com.taltalia.qvweb.device.entity.QvAlarmVideoLostVInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAbilityInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAlarmProgramInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAllInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.device.entity.QvDeviceCreateUnlockQrCodeInfo;
import com.taltalia.qvweb.device.entity.QvDeviceCreateUnlockQrCodeInfoResp;
import com.taltalia.qvweb.device.entity.QvDeviceFpsInfo;
import com.taltalia.qvweb.device.entity.QvDeviceGeneralSettingInfo;
import com.taltalia.qvweb.device.entity.QvDeviceHardwareInfo;
import com.taltalia.qvweb.device.entity.QvDeviceLatestVersionInfo;
import com.taltalia.qvweb.device.entity.QvDeviceLightInfo;
import com.taltalia.qvweb.device.entity.QvDeviceLockInfo;
import com.taltalia.qvweb.device.entity.QvDeviceModifyRoomLightName;
import com.taltalia.qvweb.device.entity.QvDeviceModifyRoomName;
import com.taltalia.qvweb.device.entity.QvDeviceModifySmartSwitchName;
import com.taltalia.qvweb.device.entity.QvDeviceModifyUnlockQrCodeName;
import com.taltalia.qvweb.device.entity.QvDevicePIRConfigInfo;
import com.taltalia.qvweb.device.entity.QvDeviceRecordConfigInfo;
import com.taltalia.qvweb.device.entity.QvDeviceSmartLightInfo;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchControl;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchInfo;
import com.taltalia.qvweb.device.entity.QvDeviceStorageInfo;
import com.taltalia.qvweb.device.entity.QvDeviceTimeTitleInfo;
import com.taltalia.qvweb.device.entity.QvDeviceUnlockQrCodeInfo;
import com.taltalia.qvweb.device.entity.QvDeviceUpgradeStatusInfo;
import com.taltalia.qvweb.device.entity.QvDeviceVideoProgramInfo;
import com.taltalia.qvweb.device.entity.QvDeviceVoiceInfo;
import com.taltalia.qvweb.device.entity.QvDeviceVolumeInfo;
import com.taltalia.qvweb.device.entity.QvDeviceWifiInfo;
import com.taltalia.qvweb.device.entity.QvSmartLightInfo;

import java.io.File;
import java.util.List;

/**
 * One way of talking to a device. QvDeviceSDK picks the implementation for each device (common,
 * old, LT or IoT-control API) and calls it once the device is reachable. Results are SDK codes:
 * 0 on success.
 */
public interface QvDeviceInterface {

    /**
     * One method serves both directions, and the add flag chooses between adding and deleting; the
     * result is a code only.
     */
    void addOrDeleteRoom(QvDevice device, boolean add, String name, int roomIndex, SimpleLoadListener listener);

    /**
     * Unlike setPTZPreset, which reports only a code, this hands a String back in the QvResult
     * along with the code.
     */
    void addPTZPreset(QvDevice device, String name, LoadListener<String> listener);

    /**
     * Addresses presets by channel and index, unlike the name-based PTZ preset methods
     * addPTZPreset, deletePTZPreset, getPTZPreset and setPTZPreset.
     */
    void addPreset(QvDevice device, int channel, int index, SimpleLoadListener listener);

    /**
     * Works on the gateway given by gatewayIndex; deleteSmartSwitch also takes the switch's own
     * index within that gateway.
     */
    void addSmartSwitch(QvDevice device, int gatewayIndex, SimpleLoadListener listener);

    void addVoiceFile(QvDevice device, String name, File file, SimpleLoadListener listener);

    void callElevator(QvDevice device, int floor, SimpleLoadListener listener);

    /**
     * Takes a bare ip, port and auth code rather than a QvDevice, so it can test an address before
     * any device object exists.
     */
    void checkDeviceConnectable(String ip, int port, String authCode, SimpleLoadListener listener);

    /**
     * @param password the unlock password as QvEncrypt.EncodeDevicePassword gives it
     */
    void checkUnlockPassword(QvDevice device, String password, SimpleLoadListener listener);

    /**
     * Takes no QvDevice: the device is named by an id string, and the phone's own address is
     * passed as mobileIp. The outcome arrives as a QvSetWifiRetInfo, not just a code.
     */
    void configWifiByAp(String id, String ssId, String password, String mobileIp, LoadListener<QvSetWifiRetInfo> listener);

    void createUnlockQrCodeInfo(QvDevice device, QvDeviceCreateUnlockQrCodeInfo request, LoadListener<QvDeviceCreateUnlockQrCodeInfoResp> listener);

    /**
     * Removes several presets in one call, each named by a String in the list.
     */
    void deletePTZPreset(QvDevice device, List<String> list, SimpleLoadListener listener);

    void deletePreset(QvDevice device, int channel, int index, SimpleLoadListener listener);

    void deleteSmartSwitch(QvDevice device, int gatewayIndex, int index, SimpleLoadListener listener);

    void deleteUnlockQrCodes(QvDevice device, List<String> list, SimpleLoadListener listener);

    /**
     * Takes the same QvDeviceVoiceInfo.File entries that getVoiceInfo returns inside
     * QvDeviceVoiceInfo.
     */
    void deleteVoiceInfo(QvDevice device, List<QvDeviceVoiceInfo.File> list, SimpleLoadListener listener);

    void deviceReboot(QvDevice device, SimpleLoadListener listener);

    void deviceSetLedState(QvDevice device, boolean ledState, SimpleLoadListener listener);

    void deviceUnlock(QvDevice device, int gatewayIndex, int index, String password, SimpleLoadListener listener);

    /**
     * The part argument selects which storage to format. Progress is read separately through the
     * blocking getStorageFormatProcess.
     */
    void formatDeviceStorage(QvDevice device, int part, SimpleLoadListener listener);

    void getAlarmConfig(QvDevice device, int alarmType, LoadListener<QvAlarmConfig> listener);

    void getAlarmEventList(QvDevice device, int channel, boolean force, LoadListener<List<QvAlarmEvent>> listener);

    void getAlarmMotionDetectionV(QvDevice device, int channel, LoadListener<QvAlarmMotionDetectionVInfo> listener);

    /**
     * Returns a list of QvAlarmOut for the channel, while setAlarmOutConfig writes back a single
     * QvAlarmOut.
     */
    void getAlarmOutConfig(QvDevice device, int channel, LoadListener<List<QvAlarmOut>> listener);

    /**
     * The list form of the alarm program; the Ex pair exchanges a QvAlarmConfig instead.
     */
    void getAlarmProgram(QvDevice device, LoadListener<List<QvDeviceAlarmProgramInfo>> listener);

    /**
     * Returns a QvAlarmConfig whose fields may be null, and setAlarmProgramEx accepts the same
     * type back.
     */
    void getAlarmProgramEx(QvDevice device, LoadListener<QvAlarmConfig> listener);

    /**
     * Same search parameter and result types as getRecord, but with no choice between CGI and the
     * stream connection.
     */
    void getAlarmRecord(QvDevice device, QvSearchParam param, LoadListener<QvSearchMedia> listener);

    void getAlarmVideoLostV(QvDevice device, int channel, LoadListener<QvAlarmVideoLostVInfo> listener);

    /**
     * Gives the types of all channels at once as QvDevice.Channel entries, whereas getChannelType
     * returns a single Integer for one channel.
     */
    void getAllChannelType(QvDevice device, LoadListener<List<QvDevice.Channel>> listener);

    void getAttachmentInfo(QvDevice device, LoadListener<QvDeviceAttachmentInfo> listener);

    void getChannelNum(QvDevice device, LoadListener<Integer> listener);

    void getChannelType(QvDevice device, int channel, LoadListener<Integer> listener);

    void getDeviceAbilityInfo(QvDevice device, LoadListener<QvDeviceAbilityInfo> listener);

    void getDeviceAlarmEventList(QvDevice device, LoadListener<List<QvAlarmEvent>> listener);

    void getDeviceAllInfo(QvDevice device, LoadListener<QvDeviceAllInfo> listener);

    void getDeviceGeneralSettingInfo(QvDevice device, LoadListener<QvDeviceGeneralSettingInfo> listener);

    void getDeviceLightInfo(QvDevice device, LoadListener<QvDeviceLightInfo> listener);

    void getDeviceRecordConfigInfo(QvDevice device, int window, LoadListener<QvDeviceRecordConfigInfo> listener);

    void getDeviceSmartSwitchInfo(QvDevice device, LoadListener<QvDeviceSmartSwitchInfo> listener);

    void getDeviceTimeTitle(QvDevice device, LoadListener<List<QvDeviceTimeTitleInfo>> listener);

    void getHardwareInfo(QvDevice device, LoadListener<QvDeviceHardwareInfo> listener);

    void getLockConfigInfo(QvDevice device, LoadListener<List<QvDeviceLockInfo>> listener);

    void getNetworkConfig(QvDevice device, LoadListener<QvNetworkConfigInfo> listener);

    void getPIRConfig(QvDevice device, LoadListener<QvDevicePIRConfigInfo> listener);

    void getPTZPreset(QvDevice device, LoadListener<List<QvPTZPresetInfo>> listener);

    /**
     * @param useCgi search through the device's CGI interface rather than its stream connection
     */
    void getRecord(QvDevice device, boolean useCgi, QvSearchParam param, LoadListener<QvSearchMedia> listener);

    /**
     * Hands back a String for one QvMediaFile, such as an entry from a getRecord search result.
     */
    void getRecordFileUrl(QvDevice device, QvMediaFile mediaFile, LoadListener<String> listener);

    /**
     * The search starts from startTime, a long, and narrows by channel, type and index; the result
     * comes back as a single String.
     */
    void getRecordSearch(QvDevice device, long startTime, int channel, int type, int index, LoadListener<String> listener);

    void getResetInfo(QvDevice device, LoadListener<QvResetInfo> listener);

    /**
     * Without a device id this returns the list of QvSmartLightInfo; the overload below returns
     * one QvDeviceSmartLightInfo for the given deviceId.
     */
    void getSmartLightInfo(QvDevice device, LoadListener<List<QvSmartLightInfo>> listener);

    void getSmartLightInfo(QvDevice device, int deviceId, LoadListener<QvDeviceSmartLightInfo> listener);

    /**
     * Blocking. 100 while formatting, 101 when done, a negative code on failure.
     */
    int getStorageFormatProcess(QvDevice device, int index);

    /**
     * Reports storage details as a QvDeviceStorageInfo; formatting itself is started with
     * formatDeviceStorage.
     */
    void getStorageInfo(QvDevice device, LoadListener<QvDeviceStorageInfo> listener);

    void getSystemInfo(QvDevice device, LoadListener<QvSystemInfo> listener);

    void getUnlockQrCodeInfo(QvDevice device, LoadListener<QvDeviceUnlockQrCodeInfo> listener);

    /**
     * Blocking. 0 to 100 while upgrading, -2 when done, another negative code on failure.
     */
    int getUpgradeProcess(QvDevice device);

    /**
     * The listener form of the blocking overload above, which delivers the progress as an Integer
     * inside a QvResult.
     */
    void getUpgradeProcess(QvDevice device, LoadListener<Integer> listener);

    void getUpgradeStatus(QvDevice device, LoadListener<QvDeviceUpgradeStatusInfo> listener);

    /**
     * Delivers a QvDeviceLatestVersionInfo. The upgrade itself is started by startUpgrade and
     * followed through getUpgradeProcess or getUpgradeStatus.
     */
    void getUpgradeVersion(QvDevice device, LoadListener<QvDeviceLatestVersionInfo> listener);

    void getVoiceFileUrl(QvDevice device, QvDeviceVoiceInfo.File bean, LoadListener<String> listener);

    void getVoiceInfo(QvDevice device, LoadListener<QvDeviceVoiceInfo> listener);

    void getVolumeInfo(QvDevice device, LoadListener<QvDeviceVolumeInfo> listener);

    void getWifiList(QvDevice device, LoadListener<List<QvDeviceWifiInfo>> listener);

    /**
     * Requires both the old and the new auth code as well as the account id; for a device added by
     * address, the saved QvDeviceBean also holds an authCode.
     */
    void modifyAuthCode(QvDevice device, String accountId, String oldAuthCode, String newAuthCode, SimpleLoadListener listener);

    /**
     * Renames several room lights in one request, one list entry per light.
     */
    void modifyDeviceRoomLightName(QvDevice device, List<QvDeviceModifyRoomLightName> list, SimpleLoadListener listener);

    void modifyDeviceRoomName(QvDevice device, List<QvDeviceModifyRoomName> list, SimpleLoadListener listener);

    void modifySmartSwitchName(QvDevice device, QvDeviceModifySmartSwitchName request, SimpleLoadListener listener);

    void modifyUnlockPassword(QvDevice device, String oldPassword, String newPassword, SimpleLoadListener listener);

    void modifyUnlockQrCodeName(QvDevice device, QvDeviceModifyUnlockQrCodeName request, SimpleLoadListener listener);

    void modifyVoiceInfoName(QvDevice device, List<QvDeviceVoiceInfo.File> request, SimpleLoadListener listener);

    /**
     * Takes no device, and its result is a list of QvDevice objects rather than a code alone.
     */
    void scanDevices(LoadListener<List<QvDevice>> listener);

    /**
     * Accepts a QvAlarmConfig, in which null fields mean not given.
     */
    void setAlarmConfig(QvDevice device, QvAlarmConfig alarmConfig, SimpleLoadListener listener);

    void setAlarmEventList(QvDevice device, int channel, List<QvAlarmEvent> eventList, SimpleLoadListener listener);

    void setAlarmMotionDetectionV(QvDevice device, QvAlarmMotionDetectionVInfo info, SimpleLoadListener listener);

    void setAlarmOutConfig(QvDevice device, int channel, QvAlarmOut out, SimpleLoadListener listener);

    void setAlarmProgram(QvDevice device, List<QvDeviceAlarmProgramInfo> list, SimpleLoadListener listener);

    void setAlarmProgramEx(QvDevice device, QvAlarmConfig alarmConfig, SimpleLoadListener listener);

    /**
     * Names the alarm by a numeric alarmId and a String messageId.
     */
    void setAlarmStatus(QvDevice device, int alarmId, String messageId, SimpleLoadListener listener);

    void setAlarmVideoLostV(QvDevice device, QvAlarmVideoLostVInfo info, SimpleLoadListener listener);

    void setCryDetection(QvDevice device, boolean isOpen, int sensitivity, SimpleLoadListener listener);

    void setCryingDetection(QvDevice device, boolean isOpen, int sensitivity, SimpleLoadListener listener);

    /**
     * Writes back the same QvDeviceGeneralSettingInfo type that getDeviceGeneralSettingInfo
     * returns.
     */
    void setDeviceGeneralSettingInfo(QvDevice device, QvDeviceGeneralSettingInfo request, SimpleLoadListener listener);

    void setDeviceRecordConfigInfo(QvDevice device, QvDeviceRecordConfigInfo request, SimpleLoadListener listener);

    /**
     * Passes a mode alongside the QvDeviceFpsInfo request.
     */
    void setFps(QvDevice device, QvDeviceFpsInfo request, int mode, SimpleLoadListener listener);

    void setHumanDetection(QvDevice device, QvAlarmConfig alarmConfig, SimpleLoadListener listener);

    void setHumanTrace(QvDevice device, boolean isOpen, SimpleLoadListener listener);

    void setInfraredLight(QvDevice device, int value, SimpleLoadListener listener);

    void setLightStatus(QvDevice device, int status, SimpleLoadListener listener);

    void setLockConfigInfo(QvDevice device, List<QvDeviceLockInfo> lockConfigInfo, SimpleLoadListener listener);

    void setMotionDetection(QvDevice device, QvAlarmConfig alarmConfig, SimpleLoadListener listener);

    void setMoveDetectionInfo(QvDevice device, boolean isOpen, SimpleLoadListener listener);

    void setNetworkConfig(QvDevice device, QvNetworkConfigInfo request, SimpleLoadListener listener);

    void setPIRConfig(QvDevice device, QvDevicePIRConfigInfo pirConfigInfo, SimpleLoadListener listener);

    void setPTZPreset(QvDevice device, String name, SimpleLoadListener listener);

    /**
     * Sets the flip state without a channel; the overload below names the channel explicitly.
     */
    void setScreenFlipState(QvDevice device, int flipState, SimpleLoadListener listener);

    void setScreenFlipState(QvDevice device, int channel, int flipState, SimpleLoadListener listener);

    void setSmartLightInfo(QvDevice device, List<QvSmartLightInfo> infoList, SimpleLoadListener listener);

    /**
     * Sets a single light from separate values (name, lightId, brightness and deviceId), while the
     * overload above takes a whole list of QvSmartLightInfo.
     */
    void setSmartLightInfo(QvDevice device, String name, int lightId, int brightness, long deviceId, SimpleLoadListener listener);

    /**
     * Besides the mode, it takes startTime and endTime as ints.
     */
    void setSmartLightMode(QvDevice device, int mode, int startTime, int endTime, SimpleLoadListener listener);

    void setSubDeviceName(QvDevice device, String subId, String deviceName, SimpleLoadListener listener);

    void setSummerTime(QvDevice device, boolean isOpen, SimpleLoadListener listener);

    /**
     * Changes only the zone, whereas the overload below also sets the local time.
     */
    void setTimeZone(QvDevice device, String timezoneId, SimpleLoadListener listener);

    /**
     * @param dateTime the local time to set, as QvDateTime.parseXml gives it
     */
    void setTimeZone(QvDevice device, String timezoneId, String dateTime, SimpleLoadListener listener);

    /**
     * Replaces the programs of one channel with the given list of QvDeviceVideoProgramInfo.
     */
    void setVideoProgram(QvDevice device, int channel, List<QvDeviceVideoProgramInfo> infoList, SimpleLoadListener listener);

    void setVideoSwitchState(QvDevice device, int state, SimpleLoadListener listener);

    void setVoiceInfo(QvDevice device, int currentFileName, int currentFileTimes, SimpleLoadListener listener);

    void setVolumeInfo(QvDevice device, QvDeviceVolumeInfo info, SimpleLoadListener listener);

    /**
     * Sends Wi-Fi credentials to a known QvDevice, unlike configWifiByAp, which reaches the device
     * by its id and the phone's address.
     */
    void setWifiInfo(QvDevice device, String ssid, String password, SimpleLoadListener listener);

    void smartSwitchControl(QvDevice device, QvDeviceSmartSwitchControl request, SimpleLoadListener listener);

    /**
     * Reports only whether the upgrade started; follow it with getUpgradeProcess or
     * getUpgradeStatus.
     */
    void startUpgrade(QvDevice device, SimpleLoadListener listener);
}

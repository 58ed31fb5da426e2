package com.taltalia.qvfun.publico.entity;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.taltalia.openapi.QvVariates;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvDeviceOnlineStatus;
import com.taltalia.publico.entity.QvDevicePermission;
import com.taltalia.publico.entity.QvNetworkConfigInfo;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvfun.publico.entity.subDevices.DeviceAttachmentInfo;
import com.taltalia.qvfun.publico.entity.subDevices.SubChannel;
import com.taltalia.qvfun.publico.entity.subDevices.SubDevice;
import com.taltalia.qvnet.device.QvOnlineDeviceHelper;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchInfo;
import com.taltalia.qvweb.device.entity.QvDeviceVideoProgramInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A device in the app's list, saved per account (key: account id and cid): how it was added and
 * logs in, its name, type, model and category, its ability data, the unlock settings kept on the
 * phone, and the settings last read from it (all info). Its share state and the permissions of a
 * share come from the SDK's copy of the account's device list; its online state, battery report
 * and attachment info are read when asked for.
 */
@Table(database = AppDatabase.class)
public class Device extends BaseModel {
    /**
     * Added over the LAN and not bound to the cloud yet.
     */
    private static final int ADD_TYPE_LAN = 4;
    /**
     * Bits of the unlock switches: quick (no-password) unlock and biometric unlock.
     */
    private static final int SWITCH_NO_PASSWORD_UNLOCK = 1;
    private static final int SWITCH_BIOLOGICAL_UNLOCK = 1 << 1;
    /**
     * Sub device type and channel sub type of the attachment info.
     */
    private static final int SUB_DEVICE_TYPE_CHANNEL = 0;
    private static final int CHANNEL_SUB_TYPE_CCTV = 1;

    @PrimaryKey
    String userId = "";
    @PrimaryKey
    String cid = "";
    @Column
    String deviceName;
    @Column
    String authCode;
    @Column
    String type;
    @Column
    String deviceType;
    @Column
    int deviceModel;
    @Column
    Integer deviceCategory;
    @Column
    int addType;
    @Column
    String permission;
    @Column
    boolean bingToSever;
    @Column
    boolean fromShare;
    /**
     * Share state from the device list: 0 waiting to be accepted, -1 when the list gave none.
     */
    @Column
    int shareStatus = -1;
    @Column
    String transparentBasedata;
    @Column
    int isDefaultOutAuthCode;
    @Column
    String defaultOutAuthCode;
    @Column
    String unlockPassword;
    @Column
    int deviceSwitchState;
    @Column
    boolean needTimeSync;
    @Column
    String screenPlaybackInfo;
    @Column
    String onlineChannelNum;

    // Read from the device's all info.
    @Column
    String sdCardState;
    @Column
    int tfCardId;
    @Column
    boolean localStorageEnable;
    @Column
    boolean screenFlip;
    @Column
    boolean videoSwitch;
    @Column
    boolean motionDetection;
    @Column
    int motionDetectionSensitivity;
    @Column
    int motionDetectionRange;
    @Column
    boolean moveDetection;
    @Column
    boolean cryDetection;
    @Column
    int crySensitivity;
    @Column
    boolean humanDetection;
    @Column
    boolean humanTrace;
    @Column
    boolean ledLightEnable;
    @Column
    String mac;
    @Column
    String currentVersion;
    @Column
    String currentVersionReleaseTime;
    @Column
    String timeZone;
    @Column
    int upgradeStatus;
    @Column
    String latestVersion;
    @Column
    int videoProgram;
    @Column
    boolean summerTime;
    @Column
    String ssid;
    @Column
    int rssi;
    @Column
    int infraredLightMode;

    // Kept in memory only.
    private QvDeviceOnlineStatus status;
    private DeviceAbility deviceAbility;
    private DevicePermissionInfo devicePermissionInfo;
    private DeviceBatterInfo batterInfo;
    private List<Channel> channelList;
    private QvDeviceSmartSwitchInfo smartSwitchInfo;
    private List<QvDeviceVideoProgramInfo> videoProgramInfo;
    private QvNetworkConfigInfo networkConfigInfo;

    /**
     * Names the device in the app's own bookkeeping: its account and its cid.
     */
    public String getKey() {
        return userId + "_" + cid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setUserId(String userId) {
        this.userId = userId != null ? userId : "";
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * The model name the device was added with.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The model name the device reports itself.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * 1 door station, 2 IoT device, 3 recorder; 0 when not known.
     */
    public int getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * The category that picks the device's icons, null when not known.
     */
    public Integer getDeviceCategory() {
        return deviceCategory;
    }

    public void setDeviceCategory(Integer deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    /**
     * How the device was added: the auth mode it was bound in, or 4 for a device added over the
     * LAN.
     */
    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public boolean isLanAddType() {
        return addType == ADD_TYPE_LAN;
    }

    /**
     * The permission codes kept with the device, read for a share the SDK does not list.
     */
    public void setPermission(String permission) {
        this.permission = permission;
    }

    /**
     * True when the device is bound to the cloud.
     */
    public boolean isBingToSever() {
        return bingToSever;
    }

    public void setBingToSever(boolean bingToSever) {
        this.bingToSever = bingToSever;
    }

    /**
     * True when this account bound the device to the cloud itself (not a share).
     */
    public boolean isBindDevice() {
        return bingToSever && !isShareDevice();
    }

    /**
     * True when another account shares the device with this one. The SDK's device list decides
     * while it lists the device; otherwise the last known answer is kept.
     */
    public boolean isShareDevice() {
        QvDevice listed = QvVariates.getDirectDevice(cid);
        if (listed != null) {
            fromShare = listed.isShareDevice();
        }
        return fromShare;
    }

    /**
     * Same as isShareDevice: the device came to this account by a share.
     */
    public boolean isFromShare() {
        return isShareDevice();
    }

    /**
     * The share state: 0 while the share waits to be accepted, -1 when none was given.
     */
    public int getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    /**
     * False only while the share waits to be accepted.
     */
    public boolean isAcceptShare() {
        return shareStatus != 0;
    }

    public String getTransparentBasedata() {
        return transparentBasedata;
    }

    /**
     * Also drops the abilities read from the old data.
     */
    public void setTransparentBasedata(String transparentBasedata) {
        this.transparentBasedata = transparentBasedata;
        deviceAbility = null;
    }

    /**
     * The abilities read from the transparent base data.
     */
    public DeviceAbility getDeviceAbility() {
        if (deviceAbility == null) {
            deviceAbility = new DeviceAbility(transparentBasedata);
        }
        return deviceAbility;
    }

    /**
     * Makes the next getDeviceAbility read the ability data again.
     */
    public void resetAbilityInfo() {
        deviceAbility = null;
    }

    /**
     * What this account may do with the device: everything for its own devices, the granted
     * permissions for a share.
     */
    public DevicePermissionInfo getDevicePermissionInfo() {
        if (devicePermissionInfo == null) {
            if (!isShareDevice()) {
                devicePermissionInfo = new DevicePermissionInfo(null);
            } else {
                QvDevice listed = QvVariates.getDirectDevice(cid);
                devicePermissionInfo = new DevicePermissionInfo(listed != null
                        ? listed.getQvDevicePermission() : new QvDevicePermission(permission));
            }
        }
        return devicePermissionInfo;
    }

    /**
     * Makes the next getDevicePermissionInfo read the permissions again.
     */
    public void resetDevicePermissionInfo() {
        devicePermissionInfo = null;
    }

    /**
     * 1 when the device still uses its default out auth code.
     */
    public void setIsDefaultOutAuthCode(int isDefaultOutAuthCode) {
        this.isDefaultOutAuthCode = isDefaultOutAuthCode;
    }

    public String getDefaultOutAuthCode() {
        return defaultOutAuthCode;
    }

    public void setDefaultOutAuthCode(String defaultOutAuthCode) {
        this.defaultOutAuthCode = defaultOutAuthCode;
    }

    /**
     * The unlock password last used with success, empty when none is kept.
     */
    public String getUnlockPassword() {
        return unlockPassword;
    }

    public void setUnlockPassword(String unlockPassword) {
        this.unlockPassword = unlockPassword;
    }

    /**
     * True when quick unlock is on: the kept password unlocks without asking.
     */
    public boolean isDeviceSwitchStateNoPasswordUnlock() {
        return (deviceSwitchState & SWITCH_NO_PASSWORD_UNLOCK) != 0;
    }

    /**
     * True when unlocking asks for a biometric check instead of the password.
     */
    public boolean isDeviceSwitchStateBiologicalUnlock() {
        return (deviceSwitchState & SWITCH_BIOLOGICAL_UNLOCK) != 0;
    }

    public void setDeviceSwitchStateNoPasswordUnlock(boolean isOn) {
        deviceSwitchState = isOn ? deviceSwitchState | SWITCH_NO_PASSWORD_UNLOCK : deviceSwitchState & ~SWITCH_NO_PASSWORD_UNLOCK;
    }

    public void setDeviceSwitchStateBiologicalUnlock(boolean isOn) {
        deviceSwitchState = isOn ? deviceSwitchState | SWITCH_BIOLOGICAL_UNLOCK : deviceSwitchState & ~SWITCH_BIOLOGICAL_UNLOCK;
    }

    /**
     * True when the device's clock is to be set from the phone at the next chance.
     */
    public boolean isNeedTimeSync() {
        return needTimeSync;
    }

    public void setNeedTimeSync(boolean needTimeSync) {
        this.needTimeSync = needTimeSync;
    }

    /**
     * The playback video's height divided by its width, as text; null or empty when not known.
     */
    public String getScreenPlaybackInfo() {
        return screenPlaybackInfo;
    }

    public void setScreenPlaybackInfo(String screenPlaybackInfo) {
        this.screenPlaybackInfo = screenPlaybackInfo;
    }

    public String getOnlineChannelNum() {
        return onlineChannelNum;
    }

    public void setOnlineChannelNum(String onlineChannelNum) {
        this.onlineChannelNum = onlineChannelNum;
    }

    /**
     * The last online state set, else the one the SDK has now; status -1 when neither is known.
     * Never null.
     */
    public QvDeviceOnlineStatus getStatus() {
        if (status != null) {
            return status;
        }
        QvDeviceOnlineStatus known = QvOnlineDeviceHelper.getInstance().getOnlineStatus(cid);
        return known != null ? known : new QvDeviceOnlineStatus(cid, -1);
    }

    public void setStatus(QvDeviceOnlineStatus status) {
        this.status = status;
    }

    /**
     * True for online states 1 to 4 (on the LAN, over P2P or both).
     */
    public boolean isOnline() {
        int state = getStatus().getStatus();
        return state >= 1 && state <= 4;
    }

    /**
     * The device's LAN address when it was seen on the LAN, else the address the SDK reaches it
     * at; null when neither is known.
     */
    public String getIp() {
        String localIp = getStatus().getLocalIp();
        if (!TextUtils.isEmpty(localIp) && !"0.0.0.0".equals(localIp)) {
            return localIp;
        }
        QvDevice known = QvVariates.getDevice(cid);
        return known != null ? known.getIp() : null;
    }

    /**
     * True when the SDK reaches the device by its address (added by IP or over the LAN) rather
     * than through the account's device list.
     */
    public boolean isLocalMode() {
        QvDevice known = QvVariates.getDevice(cid);
        return known != null && known.isLocalMode();
    }

    /**
     * True for a device that runs on a battery.
     */
    public boolean isBatterDevice() {
        return getDeviceAbility().isSupportBatter();
    }

    /**
     * The saved battery report, or an unavailable one when there is none.
     */
    public DeviceBatterInfo getBatterInfo() {
        if (batterInfo == null) {
            DeviceBatterInfo saved = SQLite.select().from(DeviceBatterInfo.class).where("uid = ?", cid).querySingle();
            batterInfo = saved != null ? saved : new DeviceBatterInfo(cid);
        }
        return batterInfo;
    }

    /**
     * Makes the next getBatterInfo read the saved report again.
     */
    public void resetBatterInfo() {
        batterInfo = null;
    }

    /**
     * The saved attachment info (sub devices) of the device, or null.
     */
    public DeviceAttachmentInfo getUseDeviceAttachmentInfo() {
        if (TextUtils.isEmpty(cid)) {
            return null;
        }
        return SQLite.select().from(DeviceAttachmentInfo.class).where("uid = ?", cid).querySingle();
    }

    /**
     * The channels: those of the attachment info, else those of the SDK's device list entry,
     * else channel 1. A channel keeps its object while its number stays.
     */
    public List<Channel> getChannelList() {
        List<Integer> numbers = new ArrayList<>();
        DeviceAttachmentInfo attachmentInfo = getUseDeviceAttachmentInfo();
        if (attachmentInfo != null) {
            for (SubChannel subChannel : attachmentInfo.getChannelList()) {
                numbers.add(subChannel.getId());
            }
        }
        if (numbers.isEmpty()) {
            QvDevice listed = QvVariates.getDirectDevice(cid);
            if (listed != null && listed.getChannelList() != null) {
                for (QvDevice.Channel channel : listed.getChannelList()) {
                    numbers.add(channel.getChannel());
                }
            }
        }
        if (numbers.isEmpty()) {
            numbers.add(1);
        }
        List<Channel> list = new ArrayList<>(numbers.size());
        for (int number : numbers) {
            Channel channel = null;
            if (channelList != null) {
                for (Channel known : channelList) {
                    if (known.getChannelNum() == number) {
                        channel = known;
                        break;
                    }
                }
            }
            list.add(channel != null ? channel : new Channel(this, number));
        }
        channelList = list;
        return list;
    }

    public boolean isHaveMultiChannel() {
        return getChannelList().size() > 1;
    }

    /**
     * The camera channels, numbered first: the channel sub devices that are not CCTV inputs, or
     * every channel when the attachment info lists none.
     */
    public int getDeviceCameraNum() {
        DeviceAttachmentInfo attachmentInfo = getUseDeviceAttachmentInfo();
        if (attachmentInfo != null) {
            int channels = 0;
            int cameras = 0;
            for (SubDevice subDevice : attachmentInfo.getAllSubDeviceList()) {
                if (subDevice.getType() == SUB_DEVICE_TYPE_CHANNEL) {
                    channels++;
                    if (subDevice.getSubType() != CHANNEL_SUB_TYPE_CCTV) {
                        cameras++;
                    }
                }
            }
            if (channels > 0) {
                return cameras;
            }
        }
        return getChannelList().size();
    }

    /**
     * The CCTV channels, numbered after the cameras: the channel sub devices of the CCTV sub type.
     */
    public int getDeviceCctvNum() {
        DeviceAttachmentInfo attachmentInfo = getUseDeviceAttachmentInfo();
        int cctv = 0;
        if (attachmentInfo != null) {
            for (SubDevice subDevice : attachmentInfo.getAllSubDeviceList()) {
                if (subDevice.getType() == SUB_DEVICE_TYPE_CHANNEL && subDevice.getSubType() == CHANNEL_SUB_TYPE_CCTV) {
                    cctv++;
                }
            }
        }
        return cctv;
    }

    public QvDeviceSmartSwitchInfo getSmartSwitchInfo() {
        return smartSwitchInfo;
    }

    public void setSmartSwitchInfo(QvDeviceSmartSwitchInfo smartSwitchInfo) {
        this.smartSwitchInfo = smartSwitchInfo;
    }

    /**
     * The TF card state as shown: "used/total" when a card is ready, else a message.
     */
    public String getSdCardState() {
        return sdCardState;
    }

    public void setSdCardState(String sdCardState) {
        this.sdCardState = sdCardState;
    }

    public void setTfCardId(int tfCardId) {
        this.tfCardId = tfCardId;
    }

    /**
     * True when a ready TF card records on the device.
     */
    public boolean isLocalStorageEnable() {
        return localStorageEnable;
    }

    public void setLocalStorageEnable(boolean localStorageEnable) {
        this.localStorageEnable = localStorageEnable;
    }

    public void setScreenFlip(boolean screenFlip) {
        this.screenFlip = screenFlip;
    }

    public void setVideoSwitch(boolean videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public void setMotionDetection(boolean motionDetection) {
        this.motionDetection = motionDetection;
    }

    public void setMotionDetectionSensitivity(int motionDetectionSensitivity) {
        this.motionDetectionSensitivity = motionDetectionSensitivity;
    }

    public void setMotionDetectionRange(int motionDetectionRange) {
        this.motionDetectionRange = motionDetectionRange;
    }

    public void setMoveDetection(boolean moveDetection) {
        this.moveDetection = moveDetection;
    }

    public void setCryDetection(boolean cryDetection) {
        this.cryDetection = cryDetection;
    }

    public void setCrySensitivity(int crySensitivity) {
        this.crySensitivity = crySensitivity;
    }

    public void setHumanDetection(boolean humanDetection) {
        this.humanDetection = humanDetection;
    }

    public void setHumanTrace(boolean humanTrace) {
        this.humanTrace = humanTrace;
    }

    public void setLedLightEnable(boolean ledLightEnable) {
        this.ledLightEnable = ledLightEnable;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setCurrentVersionReleaseTime(String currentVersionReleaseTime) {
        this.currentVersionReleaseTime = currentVersionReleaseTime;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUpgradeStatus(int upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setVideoProgram(int videoProgram) {
        this.videoProgram = videoProgram;
    }

    /**
     * The video programs of program 2; kept in memory only.
     */
    public void setVideoProgramInfo(List<QvDeviceVideoProgramInfo> videoProgramInfo) {
        this.videoProgramInfo = videoProgramInfo;
    }

    public void setSummerTime(boolean summerTime) {
        this.summerTime = summerTime;
    }

    /**
     * Kept in memory only.
     */
    public void setNetworkConfigInfo(QvNetworkConfigInfo networkConfigInfo) {
        this.networkConfigInfo = networkConfigInfo;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setInfraredLightMode(int infraredLightMode) {
        this.infraredLightMode = infraredLightMode;
    }

    /**
     * Takes over what only the phone knows from the saved copy of this device (unlock settings,
     * playback layout, the settings last read from the device, and what the cloud's entry lacks),
     * so that saving this copy keeps it.
     */
    void keepLocalState(Device saved) {
        if (TextUtils.isEmpty(userId)) {
            userId = saved.userId;
        }
        if (TextUtils.isEmpty(transparentBasedata)) {
            setTransparentBasedata(saved.transparentBasedata);
        }
        if (deviceModel == 0) {
            deviceModel = saved.deviceModel;
        }
        if (deviceCategory == null) {
            deviceCategory = saved.deviceCategory;
        }
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = saved.deviceName;
        }
        if (TextUtils.isEmpty(authCode)) {
            authCode = saved.authCode;
        }
        if (TextUtils.isEmpty(type)) {
            type = saved.type;
        }
        if (TextUtils.isEmpty(onlineChannelNum)) {
            onlineChannelNum = saved.onlineChannelNum;
        }
        unlockPassword = saved.unlockPassword;
        deviceSwitchState = saved.deviceSwitchState;
        needTimeSync = saved.needTimeSync;
        screenPlaybackInfo = saved.screenPlaybackInfo;
        deviceType = saved.deviceType;
        sdCardState = saved.sdCardState;
        tfCardId = saved.tfCardId;
        localStorageEnable = saved.localStorageEnable;
        screenFlip = saved.screenFlip;
        videoSwitch = saved.videoSwitch;
        motionDetection = saved.motionDetection;
        motionDetectionSensitivity = saved.motionDetectionSensitivity;
        motionDetectionRange = saved.motionDetectionRange;
        moveDetection = saved.moveDetection;
        cryDetection = saved.cryDetection;
        crySensitivity = saved.crySensitivity;
        humanDetection = saved.humanDetection;
        humanTrace = saved.humanTrace;
        ledLightEnable = saved.ledLightEnable;
        mac = saved.mac;
        currentVersion = saved.currentVersion;
        currentVersionReleaseTime = saved.currentVersionReleaseTime;
        timeZone = saved.timeZone;
        upgradeStatus = saved.upgradeStatus;
        latestVersion = saved.latestVersion;
        videoProgram = saved.videoProgram;
        summerTime = saved.summerTime;
        ssid = saved.ssid;
        rssi = saved.rssi;
        infraredLightMode = saved.infraredLightMode;
        if (status == null) {
            status = saved.status;
        }
        if (smartSwitchInfo == null) {
            smartSwitchInfo = saved.smartSwitchInfo;
        }
        if (videoProgramInfo == null) {
            videoProgramInfo = saved.videoProgramInfo;
        }
        if (networkConfigInfo == null) {
            networkConfigInfo = saved.networkConfigInfo;
        }
    }

    /**
     * A device saved without an account belongs to the account of the saved login.
     */
    private void fillUserId() {
        if (TextUtils.isEmpty(userId)) {
            setUserId(AppInfo.getInstance().getAccountId());
        }
    }

    @Override
    public boolean save() {
        fillUserId();
        return super.save();
    }

    @Override
    public long insert() {
        fillUserId();
        return super.insert();
    }

    /**
     * Deletes the device with its saved battery report and attachment info.
     */
    @Override
    public boolean delete() {
        SQLite.delete(SubDevice.class).where("uid = ?", cid).execute();
        SQLite.delete(DeviceAttachmentInfo.class).where("uid = ?", cid).execute();
        SQLite.delete(DeviceBatterInfo.class).where("uid = ?", cid).execute();
        batterInfo = null;
        return super.delete();
    }

    @Override
    public String toString() {
        return "Device{userId='" + userId + "', cid='" + cid + "', deviceName='" + deviceName
                + "', type='" + type + "', deviceType='" + deviceType + "', deviceModel=" + deviceModel
                + ", deviceCategory=" + deviceCategory + ", addType=" + addType + ", bingToSever=" + bingToSever
                + ", fromShare=" + fromShare + ", shareStatus=" + shareStatus + ", transparentBasedata='"
                + transparentBasedata + "', isDefaultOutAuthCode=" + isDefaultOutAuthCode
                + ", deviceSwitchState=" + deviceSwitchState + ", needTimeSync=" + needTimeSync
                + ", onlineChannelNum='" + onlineChannelNum + "', sdCardState='" + sdCardState
                + "', localStorageEnable=" + localStorageEnable + ", currentVersion='" + currentVersion
                + "', latestVersion='" + latestVersion + "'}";
    }

    /**
     * What this account may do with a device. The owner may do everything; a share only what its
     * permission codes grant ("3" playback and download, "2" unlock).
     */
    public static class DevicePermissionInfo {
        private static final String PERMISSION_UNLOCK = "2";
        private static final String PERMISSION_PLAYBACK = "3";

        /**
         * The granted codes, null for the owner.
         */
        private final QvDevicePermission permission;

        DevicePermissionInfo(QvDevicePermission permission) {
            this.permission = permission;
        }

        public boolean allowPlayback() {
            return permission == null || permission.getPermission(PERMISSION_PLAYBACK);
        }

        public boolean allowUnlock() {
            return permission == null || permission.getPermission(PERMISSION_UNLOCK);
        }
    }
}

package com.taltalia.qvweb.device.entity;

import com.taltalia.publico.entity.QvNetworkConfigInfo;

import java.util.List;

/**
 * Stand-in for the device library's all-info entity: one device's settings, versions, network
 * state and TF cards in one reply, completed with its attachment info.
 */
public class QvDeviceAllInfo {
    private int screenFilpState;
    private int videoSwitchState;
    private boolean motionDetectionEnabled;
    private int motionDetectionSensitivity;
    private int motionDetectionRange;
    private boolean moveDetection;
    private boolean cryingDetection;
    private int cryDetectionSensitivity;
    private boolean humanDetection;
    private boolean humanTraceInfo;
    private boolean ledStatus;
    private String mac;
    private String version;
    private String releaseDate;
    private String model;
    private String timeZone;
    private String upgradeStatus;
    private String latestVersion;
    private String devAbility;
    private int videoProgram;
    private List<QvDeviceVideoProgramInfo> videoProgramInfos;
    private String summerTime;
    private boolean formatting;
    private List<Info> tfCardInfoList;
    private String ssid;
    private int rssi;
    private int infraredLightMode;
    private QvDeviceAttachmentInfo attachment;
    private QvNetworkConfigInfo networkConfigInfo;

    public QvDeviceAllInfo() {
    }

    /** Screen flip state; 1 means flipped. */
    public int getScreenFilpState() {
        return screenFilpState;
    }

    /** Video switch state; 1 means on. */
    public int getVideoSwitchState() {
        return videoSwitchState;
    }

    public boolean isMotionDetectionEnabled() {
        return motionDetectionEnabled;
    }

    public int getMotionDetectionSensitivity() {
        return motionDetectionSensitivity;
    }

    public int getMotionDetectionRange() {
        return motionDetectionRange;
    }

    public boolean isMoveDetection() {
        return moveDetection;
    }

    public boolean isCryingDetection() {
        return cryingDetection;
    }

    public int getCryDetectionSensitivity() {
        return cryDetectionSensitivity;
    }

    public boolean isHumanDetection() {
        return humanDetection;
    }

    public boolean isHumanTraceInfo() {
        return humanTraceInfo;
    }

    public boolean isLedStatus() {
        return ledStatus;
    }

    public String getMac() {
        return mac;
    }

    public String getVersion() {
        return version;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getModel() {
        return model;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /** Upgrade status as the device sends it; callers parse it as an integer. */
    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    /** Ability string of the device, empty when it sent none. */
    public String getDevAbility() {
        return devAbility;
    }

    public int getVideoProgram() {
        return videoProgram;
    }

    public List<QvDeviceVideoProgramInfo> getVideoProgramInfos() {
        return videoProgramInfos;
    }

    /** "on" when daylight-saving time is on. */
    public String getSummerTime() {
        return summerTime;
    }

    public boolean isFormatting() {
        return formatting;
    }

    public List<Info> getTfCardInfoList() {
        return tfCardInfoList;
    }

    public QvNetworkConfigInfo getNetworkConfigInfo() {
        return networkConfigInfo;
    }

    public String getSsid() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public int getInfraredLightMode() {
        return infraredLightMode;
    }

    /** Sets the attachment info and returns this entity, so the call can be passed on. */
    public QvDeviceAllInfo setAttachment(QvDeviceAttachmentInfo attachment) {
        this.attachment = attachment;
        return this;
    }

    /**
     * One TF card: whether it is present, its id, its status (1 not formatted, 4 ready) and its
     * total and free space, in MB.
     */
    public static class Info {
        private boolean exist;
        private int id;
        private int status;
        private int total;
        private int free;

        public Info() {
        }

        public boolean isExist() {
            return exist;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getTotal() {
            return total;
        }

        public int getFree() {
            return free;
        }
    }
}

package com.taltalia.publico.entity;

import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;

import java.util.List;

/**
 * A device as the SDK knows it: its identity and credentials from the account's device list or
 * from a bind, its share details, and the connection state the SDK works out before each call
 * (address, ports, CGI scheme and variant, which API to use).
 * <p>
 * The cloud type says which platform the device belongs to: 1 for the default one, 2 for HS and 3
 * for LT.
 */
public class QvDevice {
    private static final int CLOUD_TYPE_DEFAULT = 1;
    private static final int CLOUD_TYPE_HS = 2;
    private static final int CLOUD_TYPE_LT = 3;

    private String umid;
    private String devName;
    private String username;
    private String password;
    private String authCode;
    /**
     * How the auth code sent to the server is encrypted; 1 for encoded.
     */
    private int typeOfPwdEncrypted;
    private String pwdExpiredTime;
    private String dataEncodeKey;
    /**
     * Ability data of the device; see QvDeviceAbility for its form.
     */
    private String transparentBasedata;
    /**
     * 1 when the device still uses its default out auth code.
     */
    private int isDefaultOutAuthcode;
    private String defaultOutAuthcode;
    private String type;
    private String model;
    private int channelNum;
    private List<Channel> channelList;
    private int cloudType = CLOUD_TYPE_DEFAULT;
    private int deviceModel;
    private int protocolType;

    // Share details from the device list.
    /**
     * -1 when the device list gave no share state.
     */
    private int shareState = -1;
    /**
     * 1 when the device is shared to this account by its owner.
     */
    private int fromShare;
    private String accountId;
    private String memoName;
    /**
     * Permission codes the owner granted; see QvDevicePermission.
     */
    private String powers;
    private String weekdays;
    private String periods;
    private int isRead;
    private int shareNum;
    private int shareLimits;
    private String shareMode;

    // Connection state.
    private String ip;
    private String parsedIp;
    /**
     * Stream port.
     */
    private int port;
    private int cgiPort;
    private int httpPort = 80;
    private int httpsPort = 443;
    /**
     * CGI scheme: -1 not known yet, 0 http, 1 https.
     */
    private int cgiScheme = -1;
    /**
     * CGI encryption variant: 0 not known yet, otherwise 1 or 2.
     */
    private int cgiType;
    private boolean lanConnect;
    private boolean useOldApi;
    private boolean localMode;
    private boolean canIotControl;
    private boolean vsuDevice;

    private QvDeviceAttachmentInfo qvDeviceAttachmentInfo;

    private transient QvDeviceAbility qvDeviceAbility;

    public QvDevice() {
    }

    /**
     * A device used only to build a request with the given credentials.
     *
     * @param cloudType cloud type, see the class comment
     * @param username  user name for the device
     * @param password  password for the device
     * @param cgiType   CGI encryption variant, 1 or 2
     */
    public QvDevice(int cloudType, String username, String password, int cgiType) {
        this.cloudType = cloudType;
        this.username = username;
        this.password = password;
        this.cgiType = cgiType;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setTypeOfPwdEncrypted(int typeOfPwdEncrypted) {
        this.typeOfPwdEncrypted = typeOfPwdEncrypted;
    }

    public void setPwdExpiredTime(String pwdExpiredTime) {
        this.pwdExpiredTime = pwdExpiredTime;
    }

    public String getDataEncodeKey() {
        return dataEncodeKey;
    }

    public void setDataEncodeKey(String dataEncodeKey) {
        this.dataEncodeKey = dataEncodeKey;
    }

    public String getTransparentBasedata() {
        return transparentBasedata;
    }

    /**
     * Also drops the abilities read from the old data.
     */
    public void setTransparentBasedata(String transparentBasedata) {
        this.transparentBasedata = transparentBasedata;
        this.qvDeviceAbility = null;
    }

    /**
     * The abilities read from the transparent base data, or null when there is no such data.
     */
    public QvDeviceAbility getQvDeviceAbility() {
        String data = transparentBasedata;
        if (data == null || data.trim().isEmpty()) {
            return null;
        }
        QvDeviceAbility ability = qvDeviceAbility;
        if (ability == null) {
            ability = new QvDeviceAbility(data);
            qvDeviceAbility = ability;
        }
        return ability;
    }

    public int getIsDefaultOutAuthcode() {
        return isDefaultOutAuthcode;
    }

    public void setIsDefaultOutAuthcode(int isDefaultOutAuthcode) {
        this.isDefaultOutAuthcode = isDefaultOutAuthcode;
    }

    public String getDefaultOutAuthcode() {
        return defaultOutAuthcode;
    }

    public void setDefaultOutAuthcode(String defaultOutAuthcode) {
        this.defaultOutAuthcode = defaultOutAuthcode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public List<Channel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<Channel> channelList) {
        this.channelList = channelList;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    /**
     * Sets the cloud type from the device list's is-hs-device flag: above 0 gives HS, anything
     * else the default cloud.
     */
    public void setDeviceCloudTypeInfo(int isHsDevice) {
        this.cloudType = isHsDevice > 0 ? CLOUD_TYPE_HS : CLOUD_TYPE_DEFAULT;
    }

    public boolean isHsDevice() {
        return cloudType == CLOUD_TYPE_HS;
    }

    public boolean isLtDevice() {
        return cloudType == CLOUD_TYPE_LT;
    }

    public int getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * 0 for devices searched over CGI, 1 for devices reached over the stream connection.
     */
    public int getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    /**
     * 0 while a share to this account waits to be accepted, 1 once accepted, -1 for no share.
     */
    public int getShareState() {
        return shareState;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public void setFromShare(int fromShare) {
        this.fromShare = fromShare;
    }

    /**
     * True for a device another account shares to this one.
     */
    public boolean isShareDevice() {
        return fromShare > 0;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMemoName(String memoName) {
        this.memoName = memoName;
    }

    public void setPowers(String powers) {
        this.powers = powers;
    }

    /**
     * What this account may do with the device, read from its powers.
     */
    public QvDevicePermission getQvDevicePermission() {
        return new QvDevicePermission(powers);
    }

    public void setWeekdays(String weekdays) {
        this.weekdays = weekdays;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setShareLimits(int shareLimits) {
        this.shareLimits = shareLimits;
    }

    public void setShareMode(String shareMode) {
        this.shareMode = shareMode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setParsedIp(String parsedIp) {
        this.parsedIp = parsedIp;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getCgiPort() {
        return cgiPort;
    }

    public void setCgiPort(int cgiPort) {
        this.cgiPort = cgiPort;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public int getHttpsPort() {
        return httpsPort;
    }

    public int getCgiScheme() {
        return cgiScheme;
    }

    public void setCgiScheme(int cgiScheme) {
        this.cgiScheme = cgiScheme;
    }

    public int getCgiType() {
        return cgiType;
    }

    public void setCgiType(int cgiType) {
        this.cgiType = cgiType;
    }

    public void setLanConnect(boolean lanConnect) {
        this.lanConnect = lanConnect;
    }

    public boolean isUseOldApi() {
        return useOldApi;
    }

    public void setUseOldApi(boolean useOldApi) {
        this.useOldApi = useOldApi;
    }

    public QvDeviceAttachmentInfo getQvDeviceAttachmentInfo() {
        return qvDeviceAttachmentInfo;
    }

    public void setQvDeviceAttachmentInfo(QvDeviceAttachmentInfo qvDeviceAttachmentInfo) {
        this.qvDeviceAttachmentInfo = qvDeviceAttachmentInfo;
    }

    /**
     * The sub device (channel) whose id is this code, or null.
     */
    public QvDeviceAttachmentInfo.SubDevice getSubDevice(String code) {
        if (qvDeviceAttachmentInfo == null || qvDeviceAttachmentInfo.getChannelList() == null) {
            return null;
        }
        for (QvDeviceAttachmentInfo.SubDevice subDevice : qvDeviceAttachmentInfo.getChannelList()) {
            if (String.valueOf(subDevice.getId()).equals(code)) {
                return subDevice;
            }
        }
        return null;
    }

    /**
     * True for a device added by its address, reached directly rather than through the cloud.
     */
    public boolean isLocalMode() {
        return localMode;
    }

    public void setLocalMode(boolean localMode) {
        this.localMode = localMode;
    }

    public boolean isCanIotControl() {
        return canIotControl;
    }

    public boolean isVsuDevice() {
        return vsuDevice;
    }

    /**
     * One channel of a device, as listed in the account's device list.
     */
    public static class Channel {
        private int channel;
        private String name;
        private int channelType;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }
    }
}

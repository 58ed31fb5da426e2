package com.taltalia.qvfun.publico.entity;

/**
 * A device share link, as read from a scanned URL or written into one: the invite code, the
 * owner, the OEM, the app version, the device uid and where the link came from. The type is the
 * login mode the link is for: 1 for links of the no-login mode ("invite_nologin"), 0 otherwise.
 */
public class DeviceShareInfo {
    private int type;
    private String url;
    private String shareCode;
    private String ownerId;
    private String oemId;
    private String appVersion;
    private String uid;
    private String from;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The address of the share page that the link parameters are appended to.
     */
    public String getUrl() {
        return url;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public String toString() {
        return "DeviceShareInfo{type=" + type + ", url='" + url + "', shareCode='" + shareCode
                + "', ownerId='" + ownerId + "', oemId='" + oemId + "', appVersion='" + appVersion
                + "', uid='" + uid + "', from='" + from + "'}";
    }
}

package com.taltalia.qvfun.publico.entity;

import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;

/**
 * The user of this session, kept in memory only: the account and its credentials as entered, the
 * id and nickname the server gave, the number of devices in the last list, and whether the
 * cloud-storage timeout hint was dismissed.
 */
public class User {
    private String id;
    private String account;
    private String authCode;
    private String password;
    private int type;
    private String nick;
    private int deviceCount;
    private boolean hideCloudTimeoutHint;
    private QvCAccountPackageInfo accountPackageInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    /**
     * The account's cloud storage package, once read.
     */
    public QvCAccountPackageInfo getAccountPackageInfo() {
        return accountPackageInfo;
    }

    public void setAccountPackageInfo(QvCAccountPackageInfo accountPackageInfo) {
        this.accountPackageInfo = accountPackageInfo;
    }

    public boolean isHideCloudTimeoutHint() {
        return hideCloudTimeoutHint;
    }

    public void setHideCloudTimeoutHint(boolean hideCloudTimeoutHint) {
        this.hideCloudTimeoutHint = hideCloudTimeoutHint;
    }
}

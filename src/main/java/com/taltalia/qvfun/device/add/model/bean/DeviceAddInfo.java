package com.taltalia.qvfun.device.add.model.bean;

import com.taltalia.qvfun.publico.entity.DeviceConfigInfo;

import java.io.Serializable;

/**
 * A device being added: what its QR code or the user gave (id, auth code, name, model, hotspot),
 * and what was learnt of it (weak bind, reset code).
 */
public class DeviceAddInfo implements Serializable {
    private String uid;
    private String authCode;
    private String name;
    private String type;
    private String apName;
    private String apPassword;
    private String resetCode;
    private Boolean supportWeakBind;
    private DeviceConfigInfo deviceConfigInfo;
    private int retryCount;
    private boolean configDevice;

    public DeviceAddInfo() {
    }

    public DeviceAddInfo(String uid, String authCode, String name) {
        this.uid = uid;
        this.authCode = authCode;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The model from the QR code.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApName() {
        return apName;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    public void setApPassword(String apPassword) {
        this.apPassword = apPassword;
    }

    public String getResetCode() {
        return resetCode;
    }

    public void setResetCode(String resetCode) {
        this.resetCode = resetCode;
    }

    /**
     * Null while the cloud has not been asked.
     */
    public Boolean getSupportWeakBind() {
        return supportWeakBind;
    }

    public boolean isSupportWeakBind() {
        return supportWeakBind != null && supportWeakBind;
    }

    public void setSupportWeakBind(Boolean supportWeakBind) {
        this.supportWeakBind = supportWeakBind;
    }

    public DeviceConfigInfo getDeviceConfigInfo() {
        return deviceConfigInfo;
    }

    public void setDeviceConfigInfo(DeviceConfigInfo deviceConfigInfo) {
        this.deviceConfigInfo = deviceConfigInfo;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * True while the device is being given a network, not only bound.
     */
    public boolean isConfigDevice() {
        return configDevice;
    }

    public void setConfigDevice(boolean configDevice) {
        this.configDevice = configDevice;
    }
}

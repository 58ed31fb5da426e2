/*
 * A mutable bean with paired getters and setters. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. That matching order is what lets the object survive
 * the trip from step to step.
 */
package com.taltalia.qvfun.device.add.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.entity.DeviceConfigInfo;

/**
 * A device being added: what its QR code or the user gave (id, auth code, name, model, hotspot),
 * and what was learnt of it (weak bind, reset code), and the Wi-Fi it is to join. It travels from
 * step to step as a Parcelable extra.
 */
public class DeviceAddInfo implements Parcelable {
    private String uid;
    private String authCode;
    private String name;
    private String type;
    private String apName;
    private String apPassword;
    private String resetCode;
    /**
     * Boxed and written with writeValue, so null stays distinct from false across the parcel.
     */
    private Boolean supportWeakBind;
    /**
     * Crosses the parcel through Java serialization, so the next step gets a copy rather than the
     * same instance.
     */
    private DeviceConfigInfo deviceConfigInfo;
    private int retryCount;
    private boolean configDevice;
    private String targetName;
    private String targetPassword;

    public DeviceAddInfo() {
    }

    /**
     * Reads must match writeToParcel field for field and in order. Moving, adding or dropping a
     * field on one side only shifts every later value.
     */
    protected DeviceAddInfo(Parcel in) {
        uid = in.readString();
        authCode = in.readString();
        name = in.readString();
        type = in.readString();
        apName = in.readString();
        apPassword = in.readString();
        resetCode = in.readString();
        supportWeakBind = (Boolean) in.readValue(Boolean.class.getClassLoader());
        deviceConfigInfo = (DeviceConfigInfo) in.readSerializable();
        retryCount = in.readInt();
        // The boolean travels as an int, 1 for true and 0 for false, matching how writeToParcel
        // writes it.
        configDevice = in.readInt() != 0;
        targetName = in.readString();
        targetPassword = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(authCode);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(apName);
        dest.writeString(apPassword);
        dest.writeString(resetCode);
        dest.writeValue(supportWeakBind);
        dest.writeSerializable(deviceConfigInfo);
        dest.writeInt(retryCount);
        dest.writeInt(configDevice ? 1 : 0);
        dest.writeString(targetName);
        dest.writeString(targetPassword);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this to rebuild the object from a parcel; newArray serves typed arrays.
     */
    public static final Creator<DeviceAddInfo> CREATOR = new Creator<DeviceAddInfo>() {
        @Override
        public DeviceAddInfo createFromParcel(Parcel in) {
            // Delegates to the protected constructor, the only path that reads a parcel.
            return new DeviceAddInfo(in);
        }

        @Override
        public DeviceAddInfo[] newArray(int size) {
            return new DeviceAddInfo[size];
        }
    };

    /**
     * The other fields keep their defaults: null for the strings, supportWeakBind and
     * deviceConfigInfo, 0 for retryCount and false for configDevice.
     */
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

    /**
     * Null counts as false here. For example, before a value is set this gives false while
     * getSupportWeakBind gives null.
     */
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

    /**
     * The SSID of the Wi-Fi the device is to join (the router's).
     */
    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetPassword() {
        return targetPassword;
    }

    public void setTargetPassword(String targetPassword) {
        this.targetPassword = targetPassword;
    }

    /**
     * The animation shown while the device's status is queried.
     */
    public int getLottieQueryRes() {
        // The same resource for every device, whatever its type.
        return R.raw.device_add_query;
    }

    @Override
    public String toString() {
        // Leaves out authCode, apPassword, resetCode, deviceConfigInfo, retryCount and the target
        // Wi-Fi fields, so logging the object prints none of the passwords or codes.
        return "DeviceAddInfo{uid='" + uid + "', name='" + name + "', type='" + type + "', apName='" + apName
                + "', supportWeakBind=" + supportWeakBind + ", configDevice=" + configDevice + "}";
    }
}

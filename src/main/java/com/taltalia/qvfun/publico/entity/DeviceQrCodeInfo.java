package com.taltalia.qvfun.publico.entity;

/**
 * A device read from a v1 QR code: four space-separated tokens, in order the AP name, the uid,
 * the auth code and the model.
 */
public class DeviceQrCodeInfo {
    private final String apName;
    private final String uid;
    private final String authCode;
    private final String model;

    public DeviceQrCodeInfo(String apName, String uid, String authCode, String model) {
        this.apName = apName;
        this.uid = uid;
        this.authCode = authCode;
        this.model = model;
    }

    public String getApName() {
        return apName;
    }

    public String getUid() {
        return uid;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getModel() {
        return model;
    }
}

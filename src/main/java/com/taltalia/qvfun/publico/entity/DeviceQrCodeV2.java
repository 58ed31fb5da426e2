package com.taltalia.qvfun.publico.entity;

/**
 * A device read from a v2 QR code, which is JSON parsed with Gson: a (AP name), u (uid, also the
 * AP password), c (auth code), m (model) and d (config flags, one character each).
 */
public class DeviceQrCodeV2 {
    private String a;
    private String u;
    private String c;
    private String m;
    private String d;

    public String getA() {
        return a;
    }

    public String getU() {
        return u;
    }

    public String getC() {
        return c;
    }

    public String getM() {
        return m;
    }

    public String getD() {
        return d;
    }

    @Override
    public String toString() {
        return "DeviceQrCodeV2{a='" + a + "', u='" + u + "', c='" + c + "', m='" + m + "', d='" + d + "'}";
    }
}

package com.taltalia.publico.entity;

/**
 * A device found by a LAN search: its id, its IP address and its cloud type.
 */
public class QvLanSearchInfo {
    private String uid;
    private String ipInfo;
    private int cloudType;

    public String getUid() {
        return uid;
    }

    public String getIpInfo() {
        return ipInfo;
    }

    public int getCloudType() {
        return cloudType;
    }
}

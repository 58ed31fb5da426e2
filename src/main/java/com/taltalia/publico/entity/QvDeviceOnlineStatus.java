package com.taltalia.publico.entity;

/**
 * Online state of one device as last seen by the SDK: a status code, and the LAN address and
 * direct-connect mode when the device was found on the local network.
 * <p>
 * Status codes: -1 not known yet, 0 offline, 1 online on the LAN with P2P not known, 2 online on
 * the LAN only, 3 online over P2P only, 4 online on both.
 */
public class QvDeviceOnlineStatus {
    private String uid;
    private int status;
    private String localIp;
    private int localPort;
    private int directMode;

    public QvDeviceOnlineStatus(String uid, int status) {
        this.uid = uid;
        this.status = status;
    }

    /**
     * A device seen on the LAN at this address.
     */
    public QvDeviceOnlineStatus(String uid, int status, String localIp, int localPort, int directMode) {
        this(uid, status);
        this.localIp = localIp;
        this.localPort = localPort;
        this.directMode = directMode;
    }

    public int getStatus() {
        return status;
    }

    public String getLocalIp() {
        return localIp;
    }

    public int getLocalPort() {
        return localPort;
    }

    /**
     * Above 0 when the device accepts direct LAN connections.
     */
    public int getDirectMode() {
        return directMode;
    }

    /**
     * True for status 1, 2 and 4.
     */
    public boolean isLanOnline() {
        return status == 1 || status == 2 || status == 4;
    }

    /**
     * True for status 3 and 4.
     */
    public boolean isP2pOnline() {
        return status == 3 || status == 4;
    }
}

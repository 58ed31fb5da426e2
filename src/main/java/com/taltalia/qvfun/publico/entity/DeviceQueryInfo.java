package com.taltalia.qvfun.publico.entity;

/**
 * What a query found about a device before adding it: whether its binding limit is reached,
 * whether it supports weak binding (null when unknown), its LAN address, and whether it is online
 * on the LAN and over P2P (P2P null when unknown).
 */
public class DeviceQueryInfo {
    private boolean bind;
    private Boolean supportWeakBind;
    private String lanIp;
    private Boolean p2pOnline;
    private boolean lanOnline;

    /**
     * True when the device is already bound up to its limit.
     */
    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public Boolean getSupportWeakBind() {
        return supportWeakBind;
    }

    public void setSupportWeakBind(Boolean supportWeakBind) {
        this.supportWeakBind = supportWeakBind;
    }

    public String getLanIp() {
        return lanIp;
    }

    public void setLanIp(String lanIp) {
        this.lanIp = lanIp;
    }

    /**
     * The P2P state, null when it is not known.
     */
    public Boolean getP2pOnline() {
        return p2pOnline;
    }

    /**
     * True only when the device is known to be online over P2P; unknown counts as not online.
     */
    public boolean isP2pOnline() {
        return p2pOnline != null && p2pOnline;
    }

    public void setP2pOnline(Boolean p2pOnline) {
        this.p2pOnline = p2pOnline;
    }

    public boolean isLanOnline() {
        return lanOnline;
    }

    public void setLanOnline(boolean lanOnline) {
        this.lanOnline = lanOnline;
    }

    @Override
    public String toString() {
        return "DeviceQueryInfo{bind=" + bind + ", supportWeakBind=" + supportWeakBind + ", lanIp='" + lanIp
                + "', p2pOnline=" + p2pOnline + ", lanOnline=" + lanOnline + "}";
    }
}

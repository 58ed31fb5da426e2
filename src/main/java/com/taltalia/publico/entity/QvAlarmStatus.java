package com.taltalia.publico.entity;

/**
 * Alarm state to set on a device or channel: until when it holds, whether the device is a shared
 * one, and whether alarms are on.
 */
public class QvAlarmStatus {
    private long endTime;
    private boolean share;
    private boolean open;

    /**
     * @param endTime time in milliseconds until which the state holds; Long.MAX_VALUE for no end
     * @param share   true for a device shared to this account
     * @param open    true to turn alarms on, false to turn them off
     */
    public QvAlarmStatus(long endTime, boolean share, boolean open) {
        this.endTime = endTime;
        this.share = share;
        this.open = open;
    }
}

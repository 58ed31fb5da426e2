package com.taltalia.qvweb.device.entity;

/**
 * Stand-in for the device library's hardware-info entity: battery level, charge state and
 * source, and voltmeter temperature of a battery device.
 */
public class QvDeviceHardwareInfo {
    private int chargeStatus;
    private int chargeSource;
    private int batQuality;
    private int voltmeterTemp;

    public QvDeviceHardwareInfo() {
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public int getChargeSource() {
        return chargeSource;
    }

    /** Battery level. */
    public int getBatQuality() {
        return batQuality;
    }

    public int getVoltmeterTemp() {
        return voltmeterTemp;
    }
}

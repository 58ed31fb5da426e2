package com.taltalia.qvfun.publico.entity;

/**
 * One device found by a LAN search, and whether it is already in the device list.
 */
public class DeviceLanSearchInfo {
    private Device device;
    private boolean added;

    public DeviceLanSearchInfo(Device device, boolean added) {
        this.device = device;
        this.added = added;
    }

    public Device getDevice() {
        return device;
    }

    public boolean isAdded() {
        return added;
    }
}

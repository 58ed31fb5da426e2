package com.taltalia.qvfun.publico.entity.subDevices;

/**
 * A channel among a device's sub devices: its id is the channel number, and it is enabled while
 * its sub device is shown.
 */
public class SubChannel {
    private final SubDevice subDevice;

    SubChannel(SubDevice subDevice) {
        this.subDevice = subDevice;
    }

    public int getId() {
        return subDevice.getId();
    }

    public boolean isEnable() {
        return subDevice.isEnable();
    }
}

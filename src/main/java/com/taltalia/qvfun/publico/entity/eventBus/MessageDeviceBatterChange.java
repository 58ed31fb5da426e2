package com.taltalia.qvfun.publico.entity.eventBus;

/**
 * Event-bus message: the stored battery info of the device with this uid changed.
 */
public class MessageDeviceBatterChange {
    private final String uid;

    public MessageDeviceBatterChange(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}

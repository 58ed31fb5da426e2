package com.taltalia.qvfun.publico.entity.eventBus;

/**
 * Event-bus message: the info of the device with this uid changed.
 */
public class MessageDeviceChangeEvent {
    private String uid;

    public MessageDeviceChangeEvent() {
    }

    public MessageDeviceChangeEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}

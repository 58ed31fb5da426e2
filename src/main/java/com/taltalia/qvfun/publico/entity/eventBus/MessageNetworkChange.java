package com.taltalia.qvfun.publico.entity.eventBus;

/**
 * Event-bus message: the network became usable again (or went away).
 */
public class MessageNetworkChange {
    private final boolean enable;

    public MessageNetworkChange(boolean enable) {
        this.enable = enable;
    }

    /**
     * True when the network is usable.
     */
    public boolean isEnable() {
        return enable;
    }
}

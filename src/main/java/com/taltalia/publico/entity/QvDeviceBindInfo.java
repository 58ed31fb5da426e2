package com.taltalia.publico.entity;

/**
 * Bind state of a device on the server: how many accounts hold it, the limit, whether that limit
 * is reached, and whether the device accepts a weak bind.
 */
public class QvDeviceBindInfo {
    private int current;
    private int limits;
    private boolean upperLimit;
    /**
     * null while the server has not said.
     */
    private Boolean supportWeakBind;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setLimits(int limits) {
        this.limits = limits;
    }

    public boolean isUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(boolean upperLimit) {
        this.upperLimit = upperLimit;
    }

    public Boolean getSupportWeakBind() {
        return supportWeakBind;
    }

    public void setSupportWeakBind(Boolean supportWeakBind) {
        this.supportWeakBind = supportWeakBind;
    }
}

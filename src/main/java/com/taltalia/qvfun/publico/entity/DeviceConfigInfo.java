package com.taltalia.qvfun.publico.entity;

import java.io.Serializable;

/**
 * How a device type is added and shown: its model (1 door station, 2 IoT, 3 recorder), its
 * category (picks the icons; negative categories are not stored on the device), its type and
 * display alias, its default config mode (-1 no config, 0, 1 or 2 for the add flows) and its
 * support flags, one bit each. It travels with the add flow in Intents.
 */
public class DeviceConfigInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int model;
    private int category;
    private String type;
    private String alias;
    private int configDefault;
    /**
     * Support flags, bit 1 (lowest) for flag 1, bit 2 for flag 2, and so on.
     */
    private int support;

    public void setModel(int model) {
        this.model = model;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getConfigDefault() {
        return configDefault;
    }

    public void setConfigDefault(int configDefault) {
        this.configDefault = configDefault;
    }

    /**
     * Sets or clears support flag number position, counted from 1.
     */
    public void setSupport(int position, boolean supported) {
        if (position < 1 || position > 32) {
            throw new IllegalArgumentException("no such support flag: " + position);
        }
        int bit = 1 << (position - 1);
        support = supported ? support | bit : support & ~bit;
    }
}

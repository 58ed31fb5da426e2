package com.taltalia.publico.entity;

/**
 * Settings of one kind of detection alarm (motion, human and so on). Every field may be null,
 * which means not given: a set request changes only the fields that are given.
 */
public class QvAlarmConfig {
    private Boolean enable;
    private Integer sensitivity;
    private Integer range;
    private Integer channel;

    /**
     * @param enable      whether the detection is on
     * @param sensitivity detection sensitivity
     * @param range       detection range
     * @param channel     channel the settings apply to; null for the device default
     */
    public QvAlarmConfig(Boolean enable, Integer sensitivity, Integer range, Integer channel) {
        this.enable = enable;
        this.sensitivity = sensitivity;
        this.range = range;
        this.channel = channel;
    }
}

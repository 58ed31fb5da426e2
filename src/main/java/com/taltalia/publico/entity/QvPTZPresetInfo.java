package com.taltalia.publico.entity;

/**
 * One PTZ preset position stored on a device: its id and name.
 */
public class QvPTZPresetInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

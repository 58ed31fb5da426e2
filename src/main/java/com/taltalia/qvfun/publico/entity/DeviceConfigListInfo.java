package com.taltalia.qvfun.publico.entity;

import java.util.List;

/**
 * The list of device configs (types, categories and add modes) that the app can add, as fetched
 * in the background by the device type helper.
 */
public class DeviceConfigListInfo {
    private final List<DeviceConfigInfo> list;

    public DeviceConfigListInfo(List<DeviceConfigInfo> list) {
        this.list = list;
    }
}

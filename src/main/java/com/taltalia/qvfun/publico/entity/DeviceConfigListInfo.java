package com.taltalia.qvfun.publico.entity;

/**
 * The list of device configs (types, categories and add modes) that the app can add, as fetched
 * in the background by the device type helper.
 */
public class DeviceConfigListInfo {
}

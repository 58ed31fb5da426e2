package com.taltalia.qvweb.device.entity;

/**
 * Stand-in for the device library's volume entity. The app only passes it between its callers and
 * the device SDK, so it carries no members of its own.
 */
public class QvDeviceVolumeInfo {
}

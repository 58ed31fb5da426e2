package com.taltalia.qvnet.device.entity;

/**
 * Stand-in for the network library's alarm event entity. The app only passes it between its callers
 * and the device SDK, so it carries no members of its own.
 */
public class QvAlarmEvent {
}

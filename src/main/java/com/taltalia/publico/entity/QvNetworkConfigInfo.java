package com.taltalia.publico.entity;

/**
 * Network settings of a device, as read from it and written back to it.
 */
public class QvNetworkConfigInfo {
}

package com.taltalia.publico.entity;

/**
 * What a device answers when it is given a Wi-Fi network through its access point.
 */
public class QvSetWifiRetInfo {
}

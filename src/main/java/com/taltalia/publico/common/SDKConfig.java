package com.taltalia.publico.common;

/**
 * Switches that the app sets before it uses the SDK.
 */
public class SDKConfig {
    /**
     * Seconds to wait for a device connection; port lookups retry three times a second for as
     * long.
     */
    public static int CONNECT_DEVICE_TIMEOUT = 10;
    /**
     * IP-added VSU devices always use HTTPS for CGI calls.
     */
    public static boolean IP_ADD_VSU_FORCE_HTTPS = false;
    /**
     * A device whose network settings change is looked for on the LAN again.
     */
    public static boolean SUPPORT_AUTO_LAN_CONNECT = true;
    /**
     * Sub devices carry their own share permissions.
     */
    public static boolean SUB_DEVICE_ALL = false;
}

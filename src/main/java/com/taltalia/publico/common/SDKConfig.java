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
    /**
     * Ask the cloud to list devices shared directly with the account.
     */
    public static boolean DIRECT_SHARE_DEVICE = true;
    /**
     * Ask the cloud to list shared sub devices (channels) too.
     */
    public static boolean ACCEPT_SUB_SHARE = false;

    /**
     * Use the second version of the sign-in protocol.
     */
    public static boolean AUTH_MANAGER_V2 = false;
    /**
     * The app is a development build.
     */
    public static boolean DEV_MODE = false;
    /**
     * Log the cloud's HTTP requests.
     */
    public static boolean DEBUG_HTTP = false;

    /**
     * The app's OEM ids, comma-separated: it takes shares from these; the first one is its
     * merchant id at the storage service's order pages.
     */
    public static String OEM_ID = "";

    public static final int LOGIN_MODE_ACCOUNT = 0;
    public static final int LOGIN_MODE_NO_LOGIN = 1;
    private static int loginMode = LOGIN_MODE_ACCOUNT;

    public static int getLoginMode() {
        return loginMode;
    }

    public static void setLoginMode(int mode) {
        loginMode = mode;
    }

    /**
     * In no-login mode the SDK keeps a free account of its own behind the devices.
     */
    public static boolean isNoLoginMode() {
        return loginMode == LOGIN_MODE_NO_LOGIN;
    }
}

package com.taltalia.qvnet.device;

/**
 * Stand-in for the network library's device helper: turns a device's CGI error into an SDK code.
 */
public class QvNetDeviceCoreHelper {

    /**
     * SDK codes (0 and below) pass unchanged. HTTP statuses from the device map to their SDK
     * codes: 401 stays the device's auth failure, 404 is an unsupported function, 408 and 504 a
     * timeout, 503 a busy device; any other status is a plain failure.
     */
    public static int convertCgiError(int code) {
        if (code <= 0) {
            return code;
        }
        switch (code) {
            case 401:
                return 401;
            case 404:
                return -10025;
            case 408:
            case 504:
                return -10011;
            case 503:
                return -10029;
            default:
                return -1;
        }
    }
}

package com.taltalia.qvplayer.jni;

import com.taltalia.qvnet.device.QvStandInRegistry;

/**
 * Stand-in for the native P2P and player library: opens a local port to a device through the P2P
 * service, answering from the stand-in registry.
 */
public class QvJniApi {
    /** First local port of the stream connections; the CGI ones start at CGI_PORT_BASE. */
    public static final int STREAM_PORT_BASE = 20000;
    public static final int CGI_PORT_BASE = 30000;

    /**
     * A local port that reaches the device; -1 while the device is not reachable and -2 while the
     * P2P service is down (both worth retrying); 0 for the CGI port of a device that has no CGI
     * interface ("oldApi" in its state).
     */
    public static int getDevicePort(String uid, boolean cgi) {
        if (!QvStandInRegistry.isP2pServiceUp()) {
            return -2;
        }
        QvStandInRegistry.Device device = QvStandInRegistry.find(uid);
        if (device == null || !device.p2pOnline) {
            return -1;
        }
        Boolean oldApi = QvStandInRegistry.get(device, "oldApi", Boolean.class);
        if (cgi && oldApi != null && oldApi) {
            return 0;
        }
        return (cgi ? CGI_PORT_BASE : STREAM_PORT_BASE) + QvStandInRegistry.indexOf(device);
    }
}

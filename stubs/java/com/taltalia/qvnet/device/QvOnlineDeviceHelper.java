package com.taltalia.qvnet.device;

import com.taltalia.publico.entity.QvDeviceOnlineStatus;

/**
 * Stand-in for the network library's online tracker: the online state of each device, taken from
 * the stand-in registry.
 */
public class QvOnlineDeviceHelper {
    private static final QvOnlineDeviceHelper instance = new QvOnlineDeviceHelper();

    /**
     * Hears the online status of devices as it is found (see QvDeviceOnlineStatus for the codes).
     */
    public interface DeviceOnlineStatusListener {
        void onStatus(String uid, int status);
    }
    private int lanSearchSeconds;

    public static QvOnlineDeviceHelper getInstance() {
        return instance;
    }

    /**
     * Online over P2P and on the LAN as the registry says; null for a device it does not know.
     */
    public QvDeviceOnlineStatus getOnlineStatus(String uid) {
        QvStandInRegistry.Device device = QvStandInRegistry.find(uid);
        if (device == null) {
            return null;
        }
        int status = device.p2pOnline ? (device.lanOnline ? 4 : 3) : (device.lanOnline ? 2 : 0);
        return new QvDeviceOnlineStatus(uid, status, device.lanIp, device.lanPort, device.lanOnline ? 1 : 0);
    }

    public boolean isP2pOnline(String uid) {
        QvDeviceOnlineStatus status = getOnlineStatus(uid);
        return status != null && status.isP2pOnline();
    }

    /**
     * Starts the LAN search over; the stand-in registry is always current, so there is nothing to
     * forget.
     */
    public void lanSearchReset() {
        lanSearchSeconds = 0;
    }

    /**
     * Forgets the devices found on the LAN; the stand-in registry is searched again on the next
     * query.
     */
    public void clearLocalDevice() {
        lanSearchReset();
    }

    /**
     * How many seconds the next LAN search runs.
     */
    public void setLanSearchTime(int seconds) {
        lanSearchSeconds = seconds;
    }
}

package com.taltalia.qvplayer.jni;

import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvLanSearchInfo;
import com.taltalia.qvnet.device.QvOnlineDeviceHelper;
import com.taltalia.qvnet.device.QvStandInRegistry;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * The online status code of the device (see QvDeviceOnlineStatus), -1 for one not known.
     */
    public static int getDevState(String uid) {
        com.taltalia.publico.entity.QvDeviceOnlineStatus status = QvOnlineDeviceHelper.getInstance().getOnlineStatus(uid);
        return status == null ? -1 : status.getStatus();
    }

    /**
     * The devices that answer a LAN search.
     */
    public static List<QvDevice> getLanSearchDevices() {
        List<QvDevice> found = new ArrayList<>();
        for (QvLanSearchInfo info : getLanSearchInfo()) {
            QvDevice device = new QvDevice();
            device.setUmid(info.getUid());
            device.setIp(info.getIpInfo());
            device.setCloudType(info.getCloudType());
            found.add(device);
        }
        return found;
    }

    /**
     * Forgets the results of the LAN search so far; the stand-in registry is searched again on the
     * next query.
     */
    public static void lanSearchClear() {
        QvOnlineDeviceHelper.getInstance().lanSearchReset();
    }

    public static List<QvLanSearchInfo> getLanSearchInfo() {
        List<QvLanSearchInfo> found = new ArrayList<>();
        for (QvStandInRegistry.Device device : QvStandInRegistry.all()) {
            if (device.lanOnline) {
                JsonObject info = new JsonObject();
                info.addProperty("uid", device.uid);
                info.addProperty("ipInfo", device.lanIp);
                info.addProperty("cloudType", 1);
                found.add(new com.google.gson.Gson().fromJson(info, QvLanSearchInfo.class));
            }
        }
        return found;
    }
}

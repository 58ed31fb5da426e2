package com.taltalia.openapi;

import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.db.entity.QvDeviceBean_Table;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvweb.publico.entity.QvUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's devices for this process: the account's device list and the devices added by their
 * address, which are kept in the database.
 */
public class QvVariates {
    private static List<QvDevice> deviceList = new ArrayList<>();

    /**
     * The logged-in user, or null.
     */
    public static QvUser getUser() {
        return QvUserHelper.getInstance().getUser();
    }

    public static synchronized List<QvDevice> getDeviceList() {
        return new ArrayList<>(deviceList);
    }

    public static synchronized void setDeviceList(List<QvDevice> list) {
        deviceList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * A device of the account's list, or null.
     */
    public static synchronized QvDevice getDirectDevice(String umid) {
        for (QvDevice device : deviceList) {
            if (device.getUmid() != null && device.getUmid().equals(umid)) {
                return device;
            }
        }
        return null;
    }

    /**
     * A device of the account's list, else a device added by its address, else null.
     */
    public static QvDevice getDevice(String umid) {
        QvDevice device = getDirectDevice(umid);
        return device != null ? device : QvDeviceBean_Table.queryDevice(umid);
    }

    /**
     * The device, or -10006 when there is none with this id.
     */
    public static void getDevice(String umid, LoadListener<QvDevice> listener) {
        QvDevice device = getDevice(umid);
        listener.onResult(device != null ? new QvResult<>(0, device) : new QvResult<>(-10006, null));
    }

    /**
     * The protocol of the device with this id, 0 when it is not known.
     */
    public static int getDeviceProtocol(String umid) {
        QvDevice device = getDevice(umid);
        return device == null ? 0 : device.getProtocolType();
    }
}

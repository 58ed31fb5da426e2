package com.taltalia.publico.db.entity;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.taltalia.publico.entity.QvDevice;

/**
 * Reads and changes the saved devices of QvDeviceBean.
 */
public class QvDeviceBean_Table {

    public interface OnUpdate {
        void update(QvDeviceBean model);
    }

    private static QvDeviceBean query(String umid) {
        return SQLite.select().from(QvDeviceBean.class).where("umid = ?", umid).querySingle();
    }

    /**
     * The saved device with this id, in local mode, or null.
     */
    public static QvDevice queryDevice(String umid) {
        QvDeviceBean bean = query(umid);
        if (bean == null) {
            return null;
        }
        QvDevice device = new QvDevice();
        device.setUmid(bean.umid);
        device.setIp(bean.ip);
        device.setPort(bean.port);
        device.setCgiPort(bean.port);
        device.setUsername(bean.username);
        device.setPassword(bean.password);
        device.setAuthCode(bean.authCode);
        device.setLocalMode(true);
        return device;
    }

    /**
     * Saves a device added by its address, or updates the one saved with this id.
     */
    public static void saveDevice(String umid, String ip, int port, String username, String password, String authCode) {
        QvDeviceBean bean = new QvDeviceBean();
        bean.umid = umid;
        bean.ip = ip;
        bean.port = port;
        bean.username = username;
        bean.password = password;
        bean.authCode = authCode;
        bean.save();
    }

    /**
     * Applies the change to the saved row of the device and stores it; a device that is not
     * saved is left alone.
     */
    public static void updateDeviceBeanInfo(QvDevice device, OnUpdate onUpdate) {
        QvDeviceBean bean = query(device.getUmid());
        if (bean != null) {
            onUpdate.update(bean);
            bean.update();
        }
    }
}

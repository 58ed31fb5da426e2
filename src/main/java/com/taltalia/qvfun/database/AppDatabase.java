package com.taltalia.qvfun.database;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceBatterInfo;
import com.taltalia.qvfun.publico.entity.subDevices.DeviceAttachmentInfo;
import com.taltalia.qvfun.publico.entity.subDevices.SubDevice;

import java.util.List;

/**
 * The app's database: the saved login (AppInfo) and the device cache (devices with their battery
 * reports and attachment info). Devices are kept per account; the queries here read those of the
 * account of the saved login unless they say otherwise.
 */
@Database(name = "QvFun", version = 1)
public class AppDatabase {

    private AppDatabase() {
    }

    private static String accountId() {
        String accountId = AppInfo.getInstance().getAccountId();
        return TextUtils.isEmpty(accountId) ? "" : accountId;
    }

    /**
     * The saved devices of the account, each with its battery report read.
     */
    public static List<Device> getDeviceAllInfoList() {
        List<Device> list = SQLite.select().from(Device.class).where("userId = ?", accountId()).queryList();
        for (Device device : list) {
            device.getBatterInfo();
        }
        return list;
    }

    /**
     * Every saved device, of any account.
     */
    public static List<Device> getAllDeviceList() {
        return SQLite.select().from(Device.class).queryList();
    }

    /**
     * The saved device of the account with this uid (cid), or null.
     */
    public static Device getDevice(String uid) {
        if (uid == null) {
            return null;
        }
        return SQLite.select().from(Device.class).where("userId = ? AND cid = ?", accountId(), uid).querySingle();
    }

    /**
     * Deletes the device cache of every account: devices, battery reports and attachment info.
     */
    public static void deleteCacheData() {
        SQLite.delete(SubDevice.class).execute();
        SQLite.delete(DeviceAttachmentInfo.class).execute();
        SQLite.delete(DeviceBatterInfo.class).execute();
        SQLite.delete(Device.class).execute();
    }

    /**
     * Deletes everything saved: the device cache and the saved login.
     */
    public static void deleteAllCacheData() {
        deleteCacheData();
        SQLite.delete(AppInfo.class).execute();
    }
}

package com.taltalia.qvfun.publico.entity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taltalia.openapi.QvVariates;
import com.taltalia.openapi.impl.QvApi2;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.qvfun.database.AppDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's device list in memory: the devices shown (mList), the shares still waiting to be
 * accepted (mWaitAcceptShareList), and the one listener told when the list changes. Both lists
 * may be changed while they are walked.
 */
public class DeviceList {
    /**
     * The devices of the account, in the order shown.
     */
    public static final List<Device> mList = new CopyOnWriteArrayList<>();
    /**
     * Devices shared with the account that it has not accepted yet.
     */
    public static final List<Device> mWaitAcceptShareList = new CopyOnWriteArrayList<>();
    /**
     * Told when a device is added to, removed from or changed in mList; null for nobody.
     */
    public static OnDeviceChangedListener deviceChangedListener;

    private static boolean receivingDevPwd;

    private DeviceList() {
    }

    /**
     * The device of mList with this cid, or null.
     */
    public static Device getDevice(String cid) {
        if (cid == null) {
            return null;
        }
        for (Device device : mList) {
            if (cid.equals(device.getCid())) {
                return device;
            }
        }
        return null;
    }

    /**
     * Puts the device into mList: in place of the device with the same cid, or at the end.
     */
    public static void deviceAdd(Device device) {
        boolean replaced = false;
        for (int i = 0; i < mList.size(); i++) {
            if (Objects.equals(mList.get(i).getCid(), device.getCid())) {
                mList.set(i, device);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            mList.add(device);
        }
        OnDeviceChangedListener listener = deviceChangedListener;
        if (listener != null) {
            if (replaced) {
                listener.onChanged();
            } else {
                listener.onAdd();
            }
        }
    }

    /**
     * Takes the device with the device's cid out of mList.
     */
    public static void deviceRemove(Device device) {
        boolean removed = false;
        for (Device known : mList) {
            if (Objects.equals(known.getCid(), device.getCid())) {
                removed |= mList.remove(known);
            }
        }
        OnDeviceChangedListener listener = deviceChangedListener;
        if (removed && listener != null) {
            listener.onRemove();
        }
    }

    /**
     * Takes in the account's device list from the cloud. Each listed device keeps what the phone
     * knows of its saved copy and is saved; saved devices of the account that the cloud no longer
     * lists are deleted, except those added over the LAN and not bound yet, which are appended to
     * the list. mList itself is left to the caller. The listener gets 0, or -1 and the reason when
     * the list could not be stored.
     */
    public static void setDeviceList(List<Device> list, LoadListListener listener) {
        try {
            String accountId = AppInfo.getInstance().getAccountId();
            Set<String> listed = new HashSet<>();
            for (Device device : list) {
                Device saved = getDevice(device.getCid());
                if (saved == null) {
                    saved = AppDatabase.getDevice(device.getCid());
                }
                if (saved != null && saved != device) {
                    device.keepLocalState(saved);
                }
                if (TextUtils.isEmpty(device.userId)) {
                    device.setUserId(accountId);
                }
                device.save();
                listed.add(device.getCid());
            }
            for (Device saved : AppDatabase.getDeviceAllInfoList()) {
                if (listed.contains(saved.getCid())) {
                    continue;
                }
                if (saved.isLanAddType() && !saved.isBingToSever()) {
                    Device shown = getDevice(saved.getCid());
                    list.add(shown != null ? shown : saved);
                    listed.add(saved.getCid());
                } else {
                    saved.delete();
                }
            }
        } catch (RuntimeException e) {
            LogUtil.printStackTrace(e);
            listener.onResult(-1, e.toString());
            return;
        }
        listener.onResult(0, null);
    }

    /**
     * Starts taking in device passwords that change in the cloud: when the cloud reports a change
     * of a device, the auth code and default out auth code of the SDK's copy are kept in the app's
     * device and saved, and the listener is told on the main thread. Touches no database until a
     * change comes, so it may run before the database is set up. Calls after the first do nothing.
     */
    public static synchronized void receiveDevPwd() {
        if (receivingDevPwd) {
            return;
        }
        receivingDevPwd = true;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        QvApi2.getInstance().setDeviceInfoChangeListener(uid -> mainHandler.post(() -> takeDevicePassword(uid)));
    }

    private static void takeDevicePassword(String uid) {
        Device device = getDevice(uid);
        QvDevice listed = QvVariates.getDirectDevice(uid);
        if (device == null || listed == null || TextUtils.isEmpty(listed.getAuthCode())) {
            return;
        }
        if (listed.getAuthCode().equals(device.getAuthCode())
                && Objects.equals(listed.getDefaultOutAuthcode(), device.getDefaultOutAuthCode())) {
            return;
        }
        LogUtil.i("device password changed: " + uid);
        device.setAuthCode(listed.getAuthCode());
        device.setIsDefaultOutAuthCode(listed.getIsDefaultOutAuthcode());
        device.setDefaultOutAuthCode(listed.getDefaultOutAuthcode());
        device.update();
        OnDeviceChangedListener listener = deviceChangedListener;
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * Hears about changes of mList.
     */
    public interface OnDeviceChangedListener {
        void onAdd();

        void onRemove();

        void onChanged();
    }

    /**
     * Gets the result of setDeviceList: 0, or an error code and its reason.
     */
    public interface LoadListListener {
        void onResult(int ret, String errInfo);
    }
}

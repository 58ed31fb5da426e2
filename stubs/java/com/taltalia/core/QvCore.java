package com.taltalia.core;

import com.taltalia.publico.entity.QvDeviceOnlineStatus;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.qvnet.device.QvOnlineDeviceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the P2P core of the maker's library: queries the online status of devices, which
 * the stand-in registry gives, and tells the listeners on the main thread.
 */
public class QvCore {
    private static final QvCore instance = new QvCore();
    private final Set<QvOnlineDeviceHelper.DeviceOnlineStatusListener> listeners = new CopyOnWriteArraySet<>();
    private final Set<String> queries = new CopyOnWriteArraySet<>();

    public static QvCore getInstance() {
        return instance;
    }

    public void setLogShown(boolean shown) {
        LogUtil.showLog = shown;
    }

    public void addOnlineListener(QvOnlineDeviceHelper.DeviceOnlineStatusListener listener) {
        listeners.add(listener);
    }

    public void removeOnlineListener(QvOnlineDeviceHelper.DeviceOnlineStatusListener listener) {
        listeners.remove(listener);
    }

    /**
     * Asks for the device's status; the listeners hear it unless the query is removed first.
     */
    public void addQuery(String uid) {
        queries.add(uid);
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (!queries.remove(uid)) {
                return;
            }
            QvDeviceOnlineStatus status = QvOnlineDeviceHelper.getInstance().getOnlineStatus(uid);
            for (QvOnlineDeviceHelper.DeviceOnlineStatusListener listener : listeners) {
                listener.onStatus(uid, status == null ? 0 : status.getStatus());
            }
        });
    }

    public void addQueryList(List<String> uids) {
        for (String uid : uids) {
            addQuery(uid);
        }
    }

    /**
     * Forgets the server addresses found so far, with the queries still waiting for them.
     */
    public void clearLocalServerAddress() {
        queries.clear();
    }

    public void removeQuery(String uid) {
        queries.remove(uid);
    }
}

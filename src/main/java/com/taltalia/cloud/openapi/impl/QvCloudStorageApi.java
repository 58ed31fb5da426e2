/*
 * Gives the app the cloud storage calls with listener callbacks: each method builds a
 * QvCloudStorageManager request, uses the device's umid as its cloud id, and hands the resulting
 * Observable and the listener to QvOpenComHelper.doRxJavaFunction. Calls that return data go
 * through data, which unwraps the answer and turns a non-zero code into an error. Calls that
 * report to a SimpleLoadListener pass the manager's Observable on as it is. Every caller shares
 * the one instance and its manager.
 */
package com.taltalia.cloud.openapi.impl;

import com.taltalia.cloud.openapi.api.QvCloudStorageInterface;
import com.taltalia.cloud.storage.QvCFileFilter;
import com.taltalia.cloud.storage.QvCloudStorageManager;
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;
import com.taltalia.cloud.storage.bean.respson.QvCComResp;
import com.taltalia.cloud.storage.bean.respson.QvCFileInfo;
import com.taltalia.cloud.storage.bean.respson.QvCLineInfo;
import com.taltalia.openapi.QvOpenComHelper;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.utils.EmitterUtils;

import java.util.List;

import io.reactivex.Observable;

/**
 * QvCloudStorageInterface over QvCloudStorageManager: a device's cloud id is its uid, requests run
 * on an io thread and their results reach the listeners on the main thread. A refusal of the
 * service reaches them as its code, without data.
 */
public class QvCloudStorageApi implements QvCloudStorageInterface {
    private static final QvCloudStorageApi instance = new QvCloudStorageApi();
    /**
     * Taken once when the instance is made, so every call goes through the same manager.
     */
    private final QvCloudStorageManager manager = QvCloudStorageManager.getInstance();

    public static QvCloudStorageApi getInstance() {
        return instance;
    }

    private QvCloudStorageApi() {
    }

    /**
     * The data of an answer with code 0; any other code becomes an error carrying that code.
     */
    private static <T> Observable<T> data(Observable<QvCComResp<T>> answer) {
        // For example, an answer with code 310101009 ends the stream with an ExtError carrying
        // 310101009 instead of a value, and an answer with code 0 passes its data on as the value.
        return answer.map(resp -> {
            if (resp.getCode() != 0) {
                throw new EmitterUtils.ExtError(resp.getCode());
            }
            return resp.getData();
        });
    }

    @Override
    public void bindDevice(String packageId, List<String> uidList, SimpleLoadListener listener) {
        QvOpenComHelper.doRxJavaFunction(listener, manager.bindDevice(packageId, uidList));
    }

    @Override
    public void unbindDevice(String packageId, QvDevice device, SimpleLoadListener listener) {
        // Only the device's umid is sent, and it is read here, so device must not be null.
        QvOpenComHelper.doRxJavaFunction(listener, manager.unbindDevice(packageId, device.getUmid()));
    }

    @Override
    public void setDeviceCloudEnable(String packageId, QvDevice device, boolean enable, SimpleLoadListener listener) {
        // Takes the same path as unbindDevice, with the enable flag passed on as a boolean.
        QvOpenComHelper.doRxJavaFunction(listener, manager.setDeviceEnable(packageId, device.getUmid(), enable));
    }

    @Override
    public void getLineRes(QvDevice device, String time, QvCFileFilter filter, LoadListener<List<QvCLineInfo>> listener) {
        // time and filter are passed through unchanged, and the listener receives the timeline's
        // clips or the code that data raised.
        QvOpenComHelper.doRxJavaFunction(listener, data(manager.getLineRes(device.getUmid(), time, filter)));
    }

    @Override
    public void getFileRes(QvDevice device, List<String> idList, LoadListener<List<QvCFileInfo>> listener) {
        QvOpenComHelper.doRxJavaFunction(listener, data(manager.getFileRes(device.getUmid(), idList)));
    }

    @Override
    public void getFileResFromId(QvDevice device, List<String> idList, LoadListener<List<QvCFileInfo>> listener) {
        // Differs from getFileRes only in the manager call it uses, which is getFileResFormId.
        QvOpenComHelper.doRxJavaFunction(listener, data(manager.getFileResFormId(device.getUmid(), idList)));
    }

    @Override
    public void deleteFileRes(List<String> idList, SimpleLoadListener listener) {
        // No device is needed, because the ids alone name the clips.
        QvOpenComHelper.doRxJavaFunction(listener, manager.deleteFileRes(idList));
    }

    @Override
    public void getDeviceBindStatus(String uid, LoadListener<Boolean> listener) {
        // Unlike the other device calls, this one takes the uid string itself rather than a
        // QvDevice.
        QvOpenComHelper.doRxJavaFunction(listener, data(manager.getDeviceBindStatus(uid)));
    }

    @Override
    public void getAccountPackageInfo(LoadListener<QvCAccountPackageInfo> listener) {
        QvOpenComHelper.doRxJavaFunction(listener, data(manager.getAccountPackageInfo()));
    }

    @Override
    public void getOrderUrl(String packageId, int type, LoadListener<String> listener) {
        QvOpenComHelper.doRxJavaFunction(listener, data(manager.getOrderUrl(packageId, type)));
    }
}

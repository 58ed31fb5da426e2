package com.taltalia.openapi.base;

import com.taltalia.openapi.QvVariates;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvweb.publico.entity.QvUser;

/**
 * Common base of the SDK facades.
 */
public abstract class QvBaseSDK {

    /**
     * Finds the device with this id among the account's and the locally added devices; an unknown
     * id gets -10006.
     */
    public void checkDevice(String umid, LoadListener<QvDevice> listener) {
        QvVariates.getDevice(umid, listener);
    }

    /**
     * Runs the call for the logged-in user; with nobody logged in the listener gets -10005.
     */
    public void checkUser(SimpleLoadListener listener, CheckUserCallBack callBack) {
        withUser(listener, callBack);
    }

    public <T> void checkUser(LoadListener<T> listener, CheckUserCallBack callBack) {
        withUser(failTo(listener), callBack);
    }

    /**
     * Runs the call for the logged-in user and the device with this id: -10005 with nobody logged
     * in, -10006 for a device that is neither the account's nor added by its address.
     */
    public void checkUserAndDevice(String uid, SimpleLoadListener listener, CheckUserDeviceCallBack callBack) {
        withUserAndDevice(uid, listener, callBack);
    }

    public <T> void checkUserAndDevice(String uid, LoadListener<T> listener, CheckUserDeviceCallBack callBack) {
        withUserAndDevice(uid, failTo(listener), callBack);
    }

    private static <T> SimpleLoadListener failTo(LoadListener<T> listener) {
        return code -> listener.onResult(new QvResult<>(code, null));
    }

    private static void withUser(SimpleLoadListener fail, CheckUserCallBack callBack) {
        QvUser user = QvVariates.getUser();
        if (user == null) {
            fail.onResult(-10005);
            return;
        }
        callBack.onCheck(user);
    }

    private static void withUserAndDevice(String uid, SimpleLoadListener fail, CheckUserDeviceCallBack callBack) {
        withUser(fail, user -> {
            QvDevice device = QvVariates.getDevice(uid);
            if (device == null) {
                fail.onResult(-10006);
                return;
            }
            callBack.onCheck(device, user);
        });
    }
}

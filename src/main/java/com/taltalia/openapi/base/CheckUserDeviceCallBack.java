package com.taltalia.openapi.base;

import com.taltalia.publico.entity.QvDevice;
import com.taltalia.qvweb.publico.entity.QvUser;

/**
 * Runs an SDK call once QvBaseSDK has found a logged-in user and the device the call is about.
 */
public interface CheckUserDeviceCallBack {
    void onCheck(QvDevice device, QvUser user);
}

package com.taltalia.qvfun.publico.sdk;

import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.qvfun.publico.entity.Device;

/**
 * The app's side of the alarm messages: whether they can be taken for the account, and the
 * channel that an alarm's recording is on.
 */
public class AlarmHelper {
    private static final AlarmHelper instance = new AlarmHelper();
    /**
     * An alarm raised by one of the device's cameras; any other source is a CCTV input.
     */
    private static final int SOURCE_DEVICE = 0;

    public static AlarmHelper getInstance() {
        return instance;
    }

    /**
     * The alarm messages are the logged-in account's: 0 once an account is logged in, else -10005.
     */
    public void checkAcceptTask(SimpleLoadListener listener) {
        listener.onResult(QvOpenSDK.getInstance().isLoginSuccess() ? 0 : -10005);
    }

    /**
     * The channel of the alarm's recording: the camera's own channel, or for a CCTV input its
     * channel, numbered after the cameras.
     */
    public int getChannelNum(Device device, int source, int chNum) {
        return source == SOURCE_DEVICE ? chNum : device.getDeviceCameraNum() + chNum;
    }
}

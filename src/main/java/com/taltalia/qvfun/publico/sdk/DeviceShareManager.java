package com.taltalia.qvfun.publico.sdk;

import android.app.Activity;
import android.app.Application;

import com.taltalia.openapi.QvShareSDK;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.entity.DeviceShareInfo;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvToastUtil;

/**
 * Takes device shares that reach the app as links or QR codes.
 */
public class DeviceShareManager {
    private static final DeviceShareManager instance = new DeviceShareManager();
    private Application application;

    public static DeviceShareManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    /**
     * Accepts the share that a scanned link names; the device joins the account's list on its
     * next refresh. The result is told in a toast, since the scanner closes meanwhile.
     */
    public void dealWithDeviceShareInfo(Activity activity, DeviceShareInfo shareInfo) {
        LogUtil.i("accept share: " + shareInfo.getUid() + " from " + shareInfo.getOwnerId());
        QvShareSDK.getInstance().setShareState(shareInfo.getUid(), true, code ->
                QvToastUtil.showS(code == 0 ? R.string.key_ret_success : R.string.key_share_accept_fail_hint));
    }
}

package com.taltalia.openapi;

import com.taltalia.openapi.impl.QvAuthManager;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.qvweb.userauth.UserAuthRequestHelper;

/**
 * Sharing devices with other people.
 */
public class QvShareSDK {
    private static final QvShareSDK instance = new QvShareSDK();

    public static QvShareSDK getInstance() {
        return instance;
    }

    /**
     * In no-login mode: a link that gives whoever opens it the account's devices.
     */
    public void noLoginShareGetLink(LoadListener<String> listener) {
        QvAuthManager.getInstance().sendData(UserAuthRequestHelper.getShareLink(), false, listener, listener);
    }

    /**
     * Takes or refuses a device that another account shares with this one.
     */
    public void setShareState(String umid, boolean accept, SimpleLoadListener listener) {
        QvAuthManager.getInstance().sendData(UserAuthRequestHelper.shareAccept(umid, accept), listener);
    }
}

package com.taltalia.qvweb.userauth;

import com.taltalia.openapi.impl.QvAuthManager;

/**
 * Stand-in for the sign-in service library's down channel, the connection the cloud pushes to
 * the app over. The sign-in service runs in the app's process here, so the channel is up while
 * an account is signed in to it.
 */
public class DownChannelManager {
    private static final DownChannelManager instance = new DownChannelManager();

    public static DownChannelManager getInstance() {
        return instance;
    }

    public boolean isConnected() {
        return QvAuthManager.getInstance().isLogin();
    }
}

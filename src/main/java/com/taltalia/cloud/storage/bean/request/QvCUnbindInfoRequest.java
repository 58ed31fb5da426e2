package com.taltalia.cloud.storage.bean.request;

/**
 * Body of an unbind: the device to take out of the account's package.
 */
public class QvCUnbindInfoRequest {
    private final String devCloudId;
    private final String userPkgId;

    public QvCUnbindInfoRequest(String devCloudId, String userPkgId) {
        this.devCloudId = devCloudId;
        this.userPkgId = userPkgId;
    }
}

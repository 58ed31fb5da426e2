package com.taltalia.cloud.storage.bean.request;

import java.util.List;

/**
 * Body of a bind: the account's package and the cloud ids of the devices to put in it.
 */
public class QvCBindInfoRequest {
    private final String userPkgId;
    private final List<String> devCloudIds;

    public QvCBindInfoRequest(String userPkgId, List<String> devCloudIds) {
        this.userPkgId = userPkgId;
        this.devCloudIds = devCloudIds;
    }
}

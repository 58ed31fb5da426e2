package com.taltalia.cloud.storage.bean.request;

/**
 * Body of a recording switch: enable 1 records the device of the package to the cloud, 0 pauses
 * it.
 */
public class QvCDeviceEnableRequest {
    private final String devCloudId;
    private final int enable;
    private final String userPkgId;

    public QvCDeviceEnableRequest(String devCloudId, int enable, String userPkgId) {
        this.devCloudId = devCloudId;
        this.enable = enable;
        this.userPkgId = userPkgId;
    }
}

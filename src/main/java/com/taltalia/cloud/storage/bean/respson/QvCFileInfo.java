package com.taltalia.cloud.storage.bean.respson;

/**
 * A clip with the addresses to fetch it from: resUrl the video, subResUrl its picture (null when
 * it has none).
 */
public class QvCFileInfo extends QvCLineInfo {
    private String resUrl;
    private String subResUrl;

    public String getResUrl() {
        return resUrl;
    }

    public String getSubResUrl() {
        return subResUrl;
    }
}

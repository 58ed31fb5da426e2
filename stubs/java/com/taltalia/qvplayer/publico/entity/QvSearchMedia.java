package com.taltalia.qvplayer.publico.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the player library's search-result entity: the device uid, and the media files a
 * record search found with their count.
 */
public class QvSearchMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uid;
    private int count;
    private List<QvMediaFile> fileList;

    public QvSearchMedia() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<QvMediaFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<QvMediaFile> fileList) {
        this.fileList = fileList;
    }
}

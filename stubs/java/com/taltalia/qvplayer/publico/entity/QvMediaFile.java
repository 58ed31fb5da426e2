package com.taltalia.qvplayer.publico.entity;

import java.io.Serializable;

/**
 * Stand-in for the player library's media-file entity: one recorded file on a device or in the
 * cloud, with its time range, media type (1 video, 2 picture), record type, names, URL and cloud
 * ids.
 */
public class QvMediaFile implements Serializable {
    private static final long serialVersionUID = 1L;

    private QvDateTime startTime;
    private QvDateTime endTime;
    private short mediaType;
    private int recordType;
    private String fileName;
    private String saveFileName;
    private String describe;
    private String url;
    private String cloudResId;
    private String cloudSubPath;

    public QvMediaFile() {
    }

    public QvDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(QvDateTime startTime) {
        this.startTime = startTime;
    }

    public QvDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(QvDateTime endTime) {
        this.endTime = endTime;
    }

    /** 1 for video, 2 for picture. */
    public short getMediaType() {
        return mediaType;
    }

    public void setMediaType(short mediaType) {
        this.mediaType = mediaType;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** Name to save the file under when it is downloaded. */
    public String getSaveFileName() {
        return saveFileName;
    }

    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }

    /** The device's description of the file; its OSD info is read from it. */
    public String getDescribe() {
        return describe;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCloudResId() {
        return cloudResId;
    }

    public void setCloudResId(String cloudResId) {
        this.cloudResId = cloudResId;
    }

    public String getCloudSubPath() {
        return cloudSubPath;
    }

    public void setCloudSubPath(String cloudSubPath) {
        this.cloudSubPath = cloudSubPath;
    }
}

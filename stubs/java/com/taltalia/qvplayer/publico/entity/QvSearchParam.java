package com.taltalia.qvplayer.publico.entity;

/**
 * Stand-in for the player library's record-search parameters: media type (1 video, 2 picture),
 * record type mask (255 for all), stream type, channel, time range and, for a sub device, its
 * code.
 */
public class QvSearchParam {
    private int mediaType;
    private int recordType;
    private int streamType;
    private int channel;
    private QvDateTime startTime;
    private QvDateTime endTime;
    private String subCode;

    public QvSearchParam(int mediaType, int recordType, int streamType, int channel,
                         QvDateTime startTime, QvDateTime endTime) {
        this.mediaType = mediaType;
        this.recordType = recordType;
        this.streamType = streamType;
        this.channel = channel;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /** 1 for video, 2 for picture. */
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    /** A mask of record types; 255 takes every type. */
    public int getRecordType() {
        return recordType;
    }

    public int getChannel() {
        return channel;
    }

    public QvDateTime getEndTime() {
        return endTime;
    }

    public QvDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(QvDateTime startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(QvDateTime endTime) {
        this.endTime = endTime;
    }

    /** Code of the sub device to search, or null for the device itself. */
    public String getSubCode() {
        return subCode;
    }

    @Override
    public String toString() {
        return "QvSearchParam{mediaType=" + mediaType + ", recordType=" + recordType
                + ", streamType=" + streamType + ", channel=" + channel + ", startTime=" + startTime
                + ", endTime=" + endTime + ", subCode=" + subCode + "}";
    }
}

package com.taltalia.cloud.storage.bean.respson;

/**
 * One clip of a day's timeline: its resource id for the account, its start in milliseconds since
 * the epoch and its length in seconds.
 */
public class QvCLineInfo {
    private String id;
    private long startTime;
    private int duration;

    public String getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getDuration() {
        return duration;
    }
}

package com.taltalia.qvfun.push.entity;

/**
 * An alarm that a push brought: which device, which event, when, and its text.
 */
public class AlarmMessageInfo {
    private final String uid;
    private final String event;
    private final String time;
    private final String content;

    public AlarmMessageInfo(String uid, String event, String time, String content) {
        this.uid = uid;
        this.event = event;
        this.time = time;
        this.content = content;
    }

    public String getUid() {
        return uid;
    }

    public String getEvent() {
        return event;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}

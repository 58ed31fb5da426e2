package com.taltalia.publico.entity;

/**
 * One alarm message: which device and channel raised it and when, its read state, and the cloud
 * resource recorded with it.
 */
public class QvAlarmMsgItem {
    /**
     * Id of the message in the list.
     */
    private String id;
    private String devId;
    /**
     * Id of the alarm record on the server, used with devId to change its state.
     */
    private String alarmId;
    /**
     * The alarm's event type, such as "2" for motion.
     */
    private String event;
    /**
     * Local time of the alarm, date first, for example "2024-05-01 13:45:10".
     */
    private String time;
    /**
     * Read state flags, one decimal digit per flag.
     */
    private int msgState;
    private String resUrl;
    /**
     * What raised the alarm: the device itself or one of its sub devices.
     */
    private int source;
    private int chNum;
    /**
     * Day section of the item in the list, from 1.
     */
    private int section;

    public String getId() {
        return id;
    }

    public String getDevId() {
        return devId;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getTime() {
        return time;
    }

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }

    public String getResUrl() {
        return resUrl;
    }

    public int getSource() {
        return source;
    }

    public int getChNum() {
        return chNum;
    }

    public String getEvent() {
        return event;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }
}

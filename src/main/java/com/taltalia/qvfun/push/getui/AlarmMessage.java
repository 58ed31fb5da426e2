package com.taltalia.qvfun.push.getui;

/**
 * An alarm event type that the alarm tab filters by: the device's event type and its name.
 */
public class AlarmMessage {
    private String alarmEventType;
    private String alarmEventName;

    public AlarmMessage() {
    }

    public AlarmMessage(String alarmEventType, String alarmEventName) {
        this.alarmEventType = alarmEventType;
        this.alarmEventName = alarmEventName;
    }

    public String getAlarmEventType() {
        return alarmEventType;
    }

    public void setAlarmEventType(String alarmEventType) {
        this.alarmEventType = alarmEventType;
    }

    public String getAlarmEventName() {
        return alarmEventName;
    }

    public void setAlarmEventName(String alarmEventName) {
        this.alarmEventName = alarmEventName;
    }
}

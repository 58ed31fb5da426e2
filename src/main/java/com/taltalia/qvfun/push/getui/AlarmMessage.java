package com.taltalia.qvfun.push.getui;

/**
 * An alarm event type that the alarm tab filters by: the device's event type and its name.
 */
public class AlarmMessage {
    public String AlarmEvent;
    private String alarmEventName;

    public AlarmMessage() {
    }

    public AlarmMessage(String alarmEventType, String alarmEventName) {
        this.AlarmEvent = alarmEventType;
        this.alarmEventName = alarmEventName;
    }

    public String getAlarmEventType() {
        return AlarmEvent;
    }

    public void setAlarmEventType(String alarmEventType) {
        this.AlarmEvent = alarmEventType;
    }

    public String getAlarmEventName() {
        return alarmEventName;
    }

    public void setAlarmEventName(String alarmEventName) {
        this.alarmEventName = alarmEventName;
    }
}

package com.taltalia.qvweb.Alarm.bean.request;

/**
 * Stand-in for the alarm server's request to change the state of alarm messages.
 */
public class AlarmSetRecordStateReqContent {

    /**
     * One alarm message, by its device and alarm id.
     */
    public static class Record {
        private final String devId;
        private final String alarmId;

        public Record(String devId, String alarmId) {
            this.devId = devId;
            this.alarmId = alarmId;
        }

        public String getDevId() {
            return devId;
        }

        public String getAlarmId() {
            return alarmId;
        }
    }
}

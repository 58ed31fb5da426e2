package com.taltalia.qvfun.main;

/**
 * The alarm tab's filter: a device id ("" for all), an event type ("-1" for all) and a day
 * ("yyyy-MM-dd", "" for all).
 */
public class MsgFilter {
    private String filteredDevId = "";
    private String filteredEvent = "-1";
    private String filteredDate = "";

    public String getFilteredDevId() {
        return filteredDevId;
    }

    public void setFilteredDevId(String filteredDevId) {
        this.filteredDevId = filteredDevId;
    }

    public String getFilteredEvent() {
        return filteredEvent;
    }

    public void setFilteredEvent(String filteredEvent) {
        this.filteredEvent = filteredEvent;
    }

    public String getFilteredDate() {
        return filteredDate;
    }

    public void setFilteredDate(String filteredDate) {
        this.filteredDate = filteredDate;
    }
}

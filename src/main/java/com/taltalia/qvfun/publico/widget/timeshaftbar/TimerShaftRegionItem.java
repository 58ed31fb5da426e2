/*
 * Converts both QvDateTime ends to Calendars once, at construction. The bar reads them as
 * milliseconds through the package-private getters, while getStartCalendar returns the stored
 * instance itself.
 */
package com.taltalia.qvfun.publico.widget.timeshaftbar;

import com.taltalia.qvplayer.publico.entity.QvDateTime;

import java.util.Calendar;

/**
 * One recorded span on the time line.
 */
public class TimerShaftRegionItem {
    private final Calendar startCalendar;
    private final Calendar endCalendar;

    public TimerShaftRegionItem(QvDateTime start, QvDateTime end) {
        startCalendar = start.toCalendar();
        endCalendar = end.toCalendar();
    }

    public Calendar getStartCalendar() {
        return startCalendar;
    }

    long getStartMillis() {
        return startCalendar.getTimeInMillis();
    }

    long getEndMillis() {
        return endCalendar.getTimeInMillis();
    }
}

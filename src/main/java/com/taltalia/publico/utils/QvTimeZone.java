package com.taltalia.publico.utils;

import java.util.Date;
import java.util.TimeZone;

/**
 * The phone's time zone in the forms that devices take.
 */
public class QvTimeZone {

    /**
     * The raw offset as "GMT+08:00" or "GMT-05:30", daylight saving left out.
     */
    public static String getCurrentTimeZone() {
        int minutes = TimeZone.getDefault().getRawOffset() / 60000;
        return String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /**
     * The zone id, such as "Europe/Berlin", for devices that keep daylight saving themselves.
     */
    public static String getCurrentTimeZoneEx() {
        return TimeZone.getDefault().getID();
    }

    public static boolean isCurrentDayLight() {
        return TimeZone.getDefault().inDaylightTime(new Date());
    }
}

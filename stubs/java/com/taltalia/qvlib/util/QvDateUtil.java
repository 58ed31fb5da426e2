package com.taltalia.qvlib.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Replacement for the maker's unavailable utility library: date helpers for the playback
 * search. Days are local days; the XML forms are local time without a zone, as the player's
 * QvDateTime reads them.
 */
public class QvDateUtil {
    private static final String DAY_PATTERN = "yyyy - MM - dd";
    private static final String XML_DAY_PATTERN = "yyyy-MM-dd";

    /**
     * The day of the date as "yyyy - MM - dd", e.g. "2024 - 05 - 01".
     */
    public static String converToYearMonthAndDay(Date date) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.ENGLISH).format(date);
    }

    /**
     * The start of the date's day in XML form, e.g. "2024-05-01T00:00:00".
     */
    public static String converToXmlStartTime(Date date) {
        return new SimpleDateFormat(XML_DAY_PATTERN, Locale.US).format(date) + "T00:00:00";
    }

    /**
     * The last second of the date's day in XML form, e.g. "2024-05-01T23:59:59".
     */
    public static String converToXmlEndTime(Date date) {
        return new SimpleDateFormat(XML_DAY_PATTERN, Locale.US).format(date) + "T23:59:59";
    }

    /**
     * A new Calendar set to the date.
     */
    public static Calendar getCalendarByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * The same time of day one calendar day earlier.
     */
    public static Date getSpecifiedDayBefore(Date date) {
        return addDays(date, -1);
    }

    /**
     * The same time of day one calendar day later.
     */
    public static Date getSpecifiedDayAfter(Date date) {
        return addDays(date, 1);
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = getCalendarByDate(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}

package com.taltalia.qvplayer.publico.entity;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the player library's date-time entity: one instant, held as milliseconds since
 * the epoch, readable as millis, as a Calendar or as XML local time ("yyyy-MM-dd'T'HH:mm:ss",
 * no zone suffix).
 */
public class QvDateTime implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String XML_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String PLAIN_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private long time;

    public QvDateTime(long time) {
        this.time = time;
    }

    public QvDateTime(Calendar calendar) {
        this.time = calendar.getTimeInMillis();
    }

    /**
     * Reads local time written as XML ("2024-05-01T08:30:00") or with a space instead of the 'T'
     * ("2024-05-01 08:30:00").
     *
     * @throws IllegalArgumentException when the text is in neither form
     */
    public QvDateTime(String text) {
        this.time = parse(text);
    }

    private static long parse(String text) {
        if (text != null) {
            String pattern = text.indexOf('T') >= 0 ? XML_PATTERN : PLAIN_PATTERN;
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text.trim()).getTime();
            } catch (ParseException e) {
                // reported below
            }
        }
        throw new IllegalArgumentException("not a date-time: " + text);
    }

    /** Milliseconds since the epoch. */
    public long parseTime() {
        return time;
    }

    /** Local time as XML, e.g. "2024-05-01T08:30:00". */
    public String parseXml() {
        return new SimpleDateFormat(XML_PATTERN, Locale.US).format(new Date(time));
    }

    /** A new Calendar at this instant, in the default time zone; changing it leaves this alone. */
    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    @Override
    public String toString() {
        return parseXml();
    }
}

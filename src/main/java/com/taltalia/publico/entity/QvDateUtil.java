package com.taltalia.publico.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting helpers of the SDK.
 */
public final class QvDateUtil {

    private QvDateUtil() {
    }

    /**
     * Formats a time in milliseconds with the given SimpleDateFormat pattern, in the default time
     * zone. Locale.ENGLISH keeps the digits ASCII, so the text is safe in file names.
     */
    public static String dateToStr(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }
}

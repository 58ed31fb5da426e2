package com.taltalia.qvlib.util;

import android.os.SystemClock;

/**
 * Replacement for the maker's unavailable utility library: a time window filter. Each call of
 * filter() marks the current time and tells whether it came less than the window after the
 * previous mark, so a caller can skip repeated clicks, or arm the filter ahead of an expected
 * call. The first call never falls inside a window.
 */
public class QvClickFilter {
    private final long windowMillis;
    private long lastMark;
    private boolean marked;

    /**
     * @param windowMillis length of the window in milliseconds
     */
    public QvClickFilter(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    /**
     * Marks now and returns true when the previous mark is less than the window ago.
     */
    public synchronized boolean filter() {
        long now = SystemClock.elapsedRealtime();
        boolean inside = marked && now - lastMark < windowMillis;
        lastMark = now;
        marked = true;
        return inside;
    }
}

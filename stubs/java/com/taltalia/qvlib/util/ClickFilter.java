package com.taltalia.qvlib.util;

import android.os.SystemClock;

/**
 * Replacement for the maker's unavailable utility library: filters repeated clicks on a view. A
 * click on the same view id within 500 ms of the last click that got through is filtered; a
 * click on another view always gets through.
 */
public class ClickFilter {
    private static final long INTERVAL_MILLIS = 500;

    private static int lastId;
    private static long lastTime;
    private static boolean clicked;

    /**
     * Returns true when the click should be ignored.
     */
    public static synchronized boolean filter(int viewId) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && viewId == lastId && now - lastTime < INTERVAL_MILLIS) {
            return true;
        }
        clicked = true;
        lastId = viewId;
        lastTime = now;
        return false;
    }
}

package com.taltalia.qvfun.me.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One photo or video of the app's album: its file, its type, and the day it was taken in the
 * form "yyyy-MM-dd" that the album's headers and date filter use.
 */
public class GridItem {
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_VIDEO = 1;

    private final String path;
    private final int type;
    private final String day;

    public GridItem(String path, long time, int type) {
        this.path = path;
        this.type = type;
        this.day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(time));
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public String getDay() {
        return day;
    }
}

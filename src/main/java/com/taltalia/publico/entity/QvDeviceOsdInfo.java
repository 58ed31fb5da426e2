package com.taltalia.publico.entity;

import android.view.View;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * On-screen display settings of a device's video: which time format it draws, and whether and
 * where it draws the time and the channel name. It is read from the raw OSD bytes the device
 * stores with its recordings, together with the time of the picture they belong to.
 * <p>
 * Byte layout, one unsigned byte per field:
 * <pre>
 * 0      device type (1 for a fisheye device)
 * 1      time format, an index into the formats below
 * 2      time shown (bit 0)
 * 3, 4   time position, x and y in percent of the free space of the picture
 * 5      channel name shown (bit 0)
 * 6, 7   channel name position, x and y in percent
 * 8      length n of the channel name
 * 9..    channel name, n bytes of UTF-8
 * </pre>
 * Bytes that are too short for this layout give no data.
 */
public class QvDeviceOsdInfo {
    private static final int HEADER_LENGTH = 9;
    private static final String[] TIME_FORMATS = {
            "yyyy-MM-dd HH:mm:ss",
            "MM-dd-yyyy HH:mm:ss",
            "dd-MM-yyyy HH:mm:ss",
            "yyyy/MM/dd HH:mm:ss",
            "MM/dd/yyyy HH:mm:ss",
            "dd/MM/yyyy HH:mm:ss",
    };

    private byte[] data;
    private long time;
    private int deviceType;
    private int timeFormatIndex;
    private boolean timeShown;
    private int timeX;
    private int timeY;
    private boolean channelShown;
    private int channelX;
    private int channelY;
    private String channelName;

    /**
     * Reads the raw OSD bytes. If they do not follow the layout, getData returns null.
     */
    public QvDeviceOsdInfo(byte[] osd) {
        if (osd == null || osd.length < HEADER_LENGTH) {
            return;
        }
        int nameLength = osd[8] & 0xFF;
        if (osd.length < HEADER_LENGTH + nameLength) {
            return;
        }
        deviceType = osd[0] & 0xFF;
        timeFormatIndex = osd[1] & 0xFF;
        timeShown = (osd[2] & 0x01) != 0;
        timeX = percent(osd[3]);
        timeY = percent(osd[4]);
        channelShown = (osd[5] & 0x01) != 0;
        channelX = percent(osd[6]);
        channelY = percent(osd[7]);
        channelName = new String(osd, HEADER_LENGTH, nameLength, StandardCharsets.UTF_8);
        data = osd.clone();
    }

    /**
     * The raw OSD bytes, or null when they could not be read.
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Time in milliseconds of the picture these settings belong to.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public int getDeviceType() {
        return deviceType;
    }

    /**
     * SimpleDateFormat pattern of the time the device draws. An unknown format gives the first
     * one, date first.
     */
    public String getTimeFormat() {
        return timeFormatIndex < TIME_FORMATS.length ? TIME_FORMATS[timeFormatIndex] : TIME_FORMATS[0];
    }

    /**
     * Shows or hides the view that draws the time, and moves it to the time position.
     */
    public void applyTime(TextView view) {
        apply(view, timeShown, timeX, timeY);
    }

    /**
     * Shows or hides the view that draws the channel name, gives it the name, and moves it to the
     * channel position.
     */
    public void applyChannel(TextView view) {
        if (view == null) {
            return;
        }
        view.setText(channelName);
        apply(view, channelShown, channelX, channelY);
    }

    private static void apply(TextView view, boolean shown, int x, int y) {
        if (view == null) {
            return;
        }
        if (!shown) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        place(view, x, y, true);
    }

    /**
     * Positions are a share of the space the parent leaves around the view, so 0 is the left or
     * top edge and 100 the right or bottom edge. Before the views are laid out, this waits for one
     * layout pass.
     */
    private static void place(TextView view, int x, int y, boolean waitForLayout) {
        if (!(view.getParent() instanceof View)) {
            return;
        }
        View parent = (View) view.getParent();
        if (parent.getWidth() == 0 || view.getWidth() == 0) {
            if (waitForLayout) {
                view.post(() -> place(view, x, y, false));
            }
            return;
        }
        float left = Math.max(0, parent.getWidth() - view.getWidth()) * x / 100f;
        float top = Math.max(0, parent.getHeight() - view.getHeight()) * y / 100f;
        view.setTranslationX(left - view.getLeft());
        view.setTranslationY(top - view.getTop());
    }

    private static int percent(byte value) {
        return Math.min(100, value & 0xFF);
    }

    /**
     * Two infos are equal when their OSD bytes are; the picture time is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QvDeviceOsdInfo)) {
            return false;
        }
        return Arrays.equals(data, ((QvDeviceOsdInfo) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "QvDeviceOsdInfo{deviceType=" + deviceType
                + ", timeFormat=" + getTimeFormat()
                + ", time=" + time
                + ", timeShown=" + timeShown + " (" + timeX + ", " + timeY + ")"
                + ", channelShown=" + channelShown + " (" + channelX + ", " + channelY + ")"
                + ", channelName=" + channelName
                + '}';
    }
}

/*
 * Maps time to pixels with the play time at the horizontal centre and one hour spread over the
 * width, so half an hour shows on each side. onDraw paints the background, the recorded spans as
 * bands across the middle third of the height, a red centre line and the play time beside it.
 * Touch handling changes playCalendar directly while isDragging is set. setRefreshPlayCalendar
 * checks that flag, so playback updates do not fight the drag.
 */
package com.taltalia.qvfun.publico.widget.timeshaftbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Time line of the playback screen: an hour across the view, the recorded spans drawn on it and
 * the play time at the middle line. Dragging moves the time under the middle line; the listener
 * hears the touch, each move and the time where the drag ends. While dragging, refreshes of the
 * play time are ignored; a forced one always applies.
 */
public class TimerShaftBar extends View {
    /**
     * Time shown across the full width: one hour in milliseconds.
     */
    private static final long SHOWN_SPAN = 60 * 60 * 1000L;

    public interface TimerShaftBarListener {
        void onTimerShaftBarDown();

        void onTimerShaftBarPosChanged(Calendar calendar);

        void onTimerShaftBarPosChangedEnd(Calendar calendar);
    }

    private final Paint backPaint = new Paint();
    private final Paint regionPaint = new Paint();
    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    private final List<TimerShaftRegionItem> items = new ArrayList<>();
    /**
     * The bar's own play time; forceSetPlayCalendar and getPlayCalendar clone, so no caller holds
     * this instance.
     */
    private Calendar playCalendar = Calendar.getInstance();
    private TimerShaftBarListener listener;
    private boolean isDragging;
    private float lastX;

    public TimerShaftBar(Context context) {
        super(context);
        init();
    }

    public TimerShaftBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimerShaftBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        backPaint.setColor(Color.WHITE);
        regionPaint.setColor(Color.rgb(0x4c, 0xaf, 0x50));
        linePaint.setColor(Color.RED);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public void setTimerShaftLayoutListener(TimerShaftBarListener listener) {
        this.listener = listener;
    }

    public void setTimerShaftBackColor(int color) {
        backPaint.setColor(color);
    }

    public void setTimeShaftItems(List<TimerShaftRegionItem> items) {
        this.items.clear();
        this.items.addAll(items);
        invalidate();
    }

    /**
     * Moves the play time, unless the user is dragging the line.
     */
    public void setRefreshPlayCalendar(Calendar calendar) {
        if (isDragging) {
            return;
        }
        forceSetPlayCalendar(calendar);
    }

    public void forceSetPlayCalendar(Calendar calendar) {
        // Cloned, so later changes to the caller's Calendar do not move the line.
        playCalendar = (Calendar) calendar.clone();
        invalidate();
    }

    /**
     * The time under the middle line.
     */
    public Calendar getPlayCalendar() {
        return (Calendar) playCalendar.clone();
    }

    private float millisPerPixel() {
        // Milliseconds per pixel, e.g. 3,600,000 over 1,080 pixels is about 3,333; a zero width
        // counts as one pixel.
        return SHOWN_SPAN / (float) Math.max(1, getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                lastX = event.getX();
                if (listener != null) {
                    listener.onTimerShaftBarDown();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Content follows the finger, so dragging right moves back in time: 10 pixels
                // rightward on a 1,080-pixel view subtract about 33 seconds.
                playCalendar.setTimeInMillis(playCalendar.getTimeInMillis() - (long) ((event.getX() - lastX) * millisPerPixel()));
                lastX = event.getX();
                invalidate();
                if (listener != null) {
                    listener.onTimerShaftBarPosChanged(getPlayCalendar());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel ends the drag like a release and still reports the final time.
                isDragging = false;
                if (listener != null) {
                    listener.onTimerShaftBarPosChangedEnd(getPlayCalendar());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, backPaint);
        long middle = playCalendar.getTimeInMillis();
        long left = middle - SHOWN_SPAN / 2;
        float scale = millisPerPixel();
        for (TimerShaftRegionItem item : items) {
            // Span edges in pixels from the left edge, which is half an hour before the play time;
            // spans wholly off screen are skipped and the others are clipped to the view.
            float start = (item.getStartMillis() - left) / scale;
            float end = (item.getEndMillis() - left) / scale;
            if (end >= 0 && start <= width) {
                canvas.drawRect(Math.max(0, start), height / 3f, Math.min(width, end), height * 2 / 3f, regionPaint);
            }
        }
        canvas.drawLine(width / 2f, 0, width / 2f, height, linePaint);
        // With the text size as baseline the label sits at the top, just right of the line.
        canvas.drawText(timeFormat.format(playCalendar.getTime()), width / 2f + 4, textPaint.getTextSize(), textPaint);
    }
}

package com.taltalia.qvfun.publico.widget.timeshaftbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Time line of the playback screen.
 */
public class TimerShaftBar extends View {

    public TimerShaftBar(Context context) {
        super(context);
    }

    public TimerShaftBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerShaftBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

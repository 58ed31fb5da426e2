package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Scrolling row of preview functions.
 */
public class MyMenuScrollPanel extends FrameLayout {

    public MyMenuScrollPanel(Context context) {
        super(context);
    }

    public MyMenuScrollPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMenuScrollPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

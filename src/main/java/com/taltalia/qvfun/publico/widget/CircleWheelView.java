package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Direction wheel of the PTZ controls.
 */
public class CircleWheelView extends FrameLayout {

    public CircleWheelView(Context context) {
        super(context);
    }

    public CircleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

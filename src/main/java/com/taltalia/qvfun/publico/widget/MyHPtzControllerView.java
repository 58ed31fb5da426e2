package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * PTZ controls of the full-screen preview.
 */
public class MyHPtzControllerView extends FrameLayout {

    public MyHPtzControllerView(Context context) {
        super(context);
    }

    public MyHPtzControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHPtzControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.taltalia.qvfun.publico.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One option row of a settings screen.
 */
public class MyOptionView extends FrameLayout {

    public MyOptionView(Context context) {
        super(context);
    }

    public MyOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

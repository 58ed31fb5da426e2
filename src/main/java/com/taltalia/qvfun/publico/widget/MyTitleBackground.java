/*
 * A FrameLayout with no behaviour of its own: each constructor only forwards its arguments to
 * FrameLayout, so children are laid out exactly as there.
 */
package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Background of a screen title.
 */
public class MyTitleBackground extends FrameLayout {

    public MyTitleBackground(Context context) {
        super(context);
    }

    public MyTitleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTitleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

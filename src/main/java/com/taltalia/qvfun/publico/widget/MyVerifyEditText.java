/*
 * Adds no code to FrameLayout: the three constructors hand their arguments straight to the
 * superclass, so it holds and lays out children as any FrameLayout does.
 */
package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Verification code input.
 */
public class MyVerifyEditText extends FrameLayout {

    public MyVerifyEditText(Context context) {
        super(context);
    }

    public MyVerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

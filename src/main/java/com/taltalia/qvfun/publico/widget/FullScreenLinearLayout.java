/*
 * LinearLayout subclass whose constructors forward unchanged to the base class; the shown code
 * sets no orientation or size, so both come from its layout attributes.
 */
package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Full-screen vertical layout.
 */
public class FullScreenLinearLayout extends LinearLayout {

    public FullScreenLinearLayout(Context context) {
        super(context);
    }

    public FullScreenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Password input field.
 */
public class MyPasswordEditView extends FrameLayout {

    public MyPasswordEditView(Context context) {
        super(context);
    }

    public MyPasswordEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPasswordEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

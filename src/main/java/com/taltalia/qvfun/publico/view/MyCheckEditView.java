package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Input field with a check.
 */
public class MyCheckEditView extends FrameLayout {

    public MyCheckEditView(Context context) {
        super(context);
    }

    public MyCheckEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCheckEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

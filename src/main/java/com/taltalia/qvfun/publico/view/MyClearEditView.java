package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Input field that can be cleared.
 */
public class MyClearEditView extends FrameLayout {

    public MyClearEditView(Context context) {
        super(context);
    }

    public MyClearEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyClearEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

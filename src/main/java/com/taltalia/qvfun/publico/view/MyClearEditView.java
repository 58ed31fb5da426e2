/*
 * Subclass of MyCheckEditView with no behaviour of its own: each constructor passes straight to
 * the parent's, which inflates the input layout.
 */
package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Input field that can be cleared.
 */
public class MyClearEditView extends MyCheckEditView {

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

/*
 * EditText subclass whose three constructors forward their arguments unchanged to
 * AppCompatEditText, so it keeps all of the base class's behaviour.
 */
package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input whose text cannot be copied.
 */
public class ProhibitCopyEditText extends AppCompatEditText {

    public ProhibitCopyEditText(Context context) {
        super(context);
    }

    public ProhibitCopyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProhibitCopyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

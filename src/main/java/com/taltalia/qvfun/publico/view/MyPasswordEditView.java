/*
 * Input field that masks what is typed: the shorter constructors chain to the three-argument one,
 * which waits until the parent has inflated the layout and then sets the inner EditText to a
 * password text input type.
 */
package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Password input field: the text is hidden.
 */
public class MyPasswordEditView extends MyCheckEditView {

    public MyPasswordEditView(Context context) {
        this(context, null);
    }

    public MyPasswordEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPasswordEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}

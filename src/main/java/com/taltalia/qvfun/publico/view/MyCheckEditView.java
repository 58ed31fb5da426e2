/*
 * Wraps an EditText inflated from custom_check_edit in a FrameLayout and exposes its text and
 * hint. The shorter constructors chain to the three-argument one, which inflates the layout and
 * then looks up et_input, so subclasses can use editText once super returns.
 */
package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.taltalia.qvfun.R;

/**
 * Input field with a hint, on the custom_check_edit layout.
 */
public class MyCheckEditView extends FrameLayout {
    protected final EditText editText;

    public MyCheckEditView(Context context) {
        this(context, null);
    }

    public MyCheckEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCheckEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this (true) makes the inflated layout a child here, so findViewById on the
        // next line can find et_input.
        LayoutInflater.from(context).inflate(R.layout.custom_check_edit, this, true);
        editText = findViewById(R.id.et_input);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(int resId) {
        editText.setHint(resId);
    }
}

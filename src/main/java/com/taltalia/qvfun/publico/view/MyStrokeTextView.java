package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn over video (the OSD channel name and time), with a dark outline so it reads on any
 * frame.
 */
public class MyStrokeTextView extends AppCompatTextView {

    public MyStrokeTextView(Context context) {
        super(context);
    }

    public MyStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes the text ready to show again, as the OSD does before each new text.
     */
    public void init() {
        setShadowLayer(2, 0, 0, Color.BLACK);
        setVisibility(VISIBLE);
    }
}

package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn over video.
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
}

/*
 * CardView subclass whose three constructors forward their arguments unchanged to the base class,
 * so it lays out and draws exactly as a CardView does.
 */
package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Card that holds an image.
 */
public class MyImageCardView extends CardView {

    public MyImageCardView(Context context) {
        super(context);
    }

    public MyImageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Fish-eye mode controls of the player.
 */
public class FishEyeController extends FrameLayout {

    public FishEyeController(Context context) {
        super(context);
    }

    public FishEyeController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FishEyeController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

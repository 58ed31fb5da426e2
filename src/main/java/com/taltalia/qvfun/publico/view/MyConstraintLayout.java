package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Constraint layout of the playback record list; it tells a listener of every touch inside it
 * (the full-screen tools restart their hide timer on it).
 */
public class MyConstraintLayout extends ConstraintLayout {

    public MyConstraintLayout(Context context) {
        super(context);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hears the touches inside the layout.
     */
    public interface OnViewTouch {
        void onTouch();
    }

    private OnViewTouch onViewTouch;

    /**
     * Null stops telling.
     */
    public void setOnViewTouch(OnViewTouch onViewTouch) {
        this.onViewTouch = onViewTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onViewTouch != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            onViewTouch.onTouch();
        }
        return super.dispatchTouchEvent(ev);
    }
}

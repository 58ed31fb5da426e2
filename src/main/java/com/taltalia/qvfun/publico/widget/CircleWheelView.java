/*
 * Turns touches on a round control into one of four direction codes for a listener. onTouchEvent
 * compares the touch point with the view's centre on every down and move, calls onDirection only
 * when the chosen direction changes, and on up or cancel calls onStop once and clears the stored
 * direction.
 */
package com.taltalia.qvfun.publico.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.taltalia.qvfun.R;

/**
 * Direction wheel of the PTZ controls: a press on its top, bottom, left or right part turns the
 * camera that way until the finger lifts.
 */
public class CircleWheelView extends FrameLayout {
    public static final int DIRECTION_UP = 0;
    public static final int DIRECTION_DOWN = 1;
    public static final int DIRECTION_LEFT = 2;
    public static final int DIRECTION_RIGHT = 3;

    public interface OnWheelListener {
        void onDirection(int direction);

        void onStop();
    }

    private OnWheelListener listener;
    /**
     * Last direction chosen in this press, or -1 when no press is in progress; it keeps repeated
     * moves in the same quarter from being reported again.
     */
    private int direction = -1;

    public CircleWheelView(Context context) {
        this(context, null);
    }

    public CircleWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.preview_circle_wheel_view, this, true);
        // Minimum width is 160 dp in pixels (320 px on density 2.0), and the height copies it so
        // the wheel stays square.
        setMinimumWidth((int) (160 * getResources().getDisplayMetrics().density));
        setMinimumHeight(getMinimumWidth());
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - getWidth() / 2f;
                float dy = event.getY() - getHeight() / 2f;
                // The larger offset picks the axis: a touch 30 px left of and 10 px above the
                // centre gives dx -30 and dy -10, so |dx| wins and the result is LEFT; on an exact
                // tie the vertical axis is used.
                int now = Math.abs(dx) > Math.abs(dy)
                        ? (dx < 0 ? DIRECTION_LEFT : DIRECTION_RIGHT)
                        : (dy < 0 ? DIRECTION_UP : DIRECTION_DOWN);
                if (now != direction) {
                    direction = now;
                    if (listener != null) {
                        listener.onDirection(now);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onStop is sent only if a direction was chosen during this press.
                if (direction >= 0 && listener != null) {
                    listener.onStop();
                }
                direction = -1;
                return true;
            default:
                return true;
        }
    }
}

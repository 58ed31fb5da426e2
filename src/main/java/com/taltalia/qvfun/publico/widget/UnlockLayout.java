/*
 * Builds a centred horizontal row of text buttons, one per lock, and reports a tap to a single
 * listener as that button's lock number. setLockCount rebuilds the row. The listener is read at
 * tap time, so it may be set before or after the buttons exist.
 */
package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltalia.qvfun.R;

/**
 * Door unlock panel of the preview: one button per lock of the door station (locks from 1).
 */
public class UnlockLayout extends LinearLayout {

    public interface OnUnlockListener {
        void onUnlock(int lockNum);
    }

    private OnUnlockListener listener;

    public UnlockLayout(Context context) {
        this(context, null);
    }

    public UnlockLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setOnUnlockListener(OnUnlockListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces any earlier buttons, and a count of zero or less leaves the row empty. With count 1
     * the label has no number; with count 3 the labels are the unlock string followed by 1, 2 and
     * 3.
     */
    public void setLockCount(int count) {
        removeAllViews();
        for (int lockNum = 1; lockNum <= count; lockNum++) {
            TextView button = new TextView(getContext());
            button.setText(getContext().getString(R.string.key_shortcut_unlock) + (count > 1 ? " " + lockNum : ""));
            // 16 density-independent pixels in pixels, e.g. 32 at density 2.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            button.setPadding(padding, padding, padding, padding);
            final int num = lockNum;
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUnlock(num);
                }
            });
            addView(button);
        }
    }
}

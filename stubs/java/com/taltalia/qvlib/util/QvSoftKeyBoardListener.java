package com.taltalia.qvlib.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Replacement for the maker's unavailable utility library: tells when the soft keyboard opens or
 * closes in an activity. It watches the height of the window's visible frame after every layout:
 * a drop by more than a threshold (100 dp) counts as the keyboard showing, a rise by more than
 * it as the keyboard hiding, and the change is passed on as the keyboard's height.
 */
public class QvSoftKeyBoardListener {
    private static final float THRESHOLD_DP = 100f;

    public interface OnSoftKeyBoardChangeListener {
        /**
         * @param isShow true when the keyboard appeared, false when it went away
         * @param height how far the visible height changed, in px
         */
        void onChange(boolean isShow, int height);
    }

    private final View rootView;
    private final int threshold;
    private int visibleHeight;

    private QvSoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        rootView = activity.getWindow().getDecorView();
        threshold = (int) (THRESHOLD_DP * activity.getResources().getDisplayMetrics().density + 0.5f);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            Rect frame = new Rect();
            rootView.getWindowVisibleDisplayFrame(frame);
            int height = frame.height();
            if (visibleHeight == 0) {
                visibleHeight = height;
                return;
            }
            int change = visibleHeight - height;
            if (change > threshold) {
                visibleHeight = height;
                listener.onChange(true, change);
            } else if (-change > threshold) {
                visibleHeight = height;
                listener.onChange(false, -change);
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Starts watching the activity's window; the listener is kept as long as the window is.
     */
    public static void SetListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        new QvSoftKeyBoardListener(activity, listener);
    }
}

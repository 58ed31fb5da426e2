package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Record list of the playback screen. It tells whether a scroll is the user's own (a touch on the
 * list), after which the time line follows the list, or not.
 */
public class MyPlaybackRecyclerView extends RecyclerView {

    public interface OnNeedRefreshTimerShaft {
        void onNeedRefresh(boolean needRefreshTimerShaft);
    }

    private OnNeedRefreshTimerShaft onNeedRefreshTimerShaft;

    public MyPlaybackRecyclerView(Context context) {
        super(context);
    }

    public MyPlaybackRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPlaybackRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsNeedRefreshTimerShaft(OnNeedRefreshTimerShaft listener) {
        onNeedRefreshTimerShaft = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && onNeedRefreshTimerShaft != null) {
            onNeedRefreshTimerShaft.onNeedRefresh(true);
        }
        return super.onInterceptTouchEvent(e);
    }
}

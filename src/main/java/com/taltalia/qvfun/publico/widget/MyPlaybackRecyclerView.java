package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Record list of the playback screen.
 */
public class MyPlaybackRecyclerView extends RecyclerView {

    public MyPlaybackRecyclerView(Context context) {
        super(context);
    }

    public MyPlaybackRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPlaybackRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

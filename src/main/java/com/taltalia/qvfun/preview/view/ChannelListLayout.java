package com.taltalia.qvfun.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Channel list of the preview.
 */
public class ChannelListLayout extends FrameLayout {

    public ChannelListLayout(Context context) {
        super(context);
    }

    public ChannelListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

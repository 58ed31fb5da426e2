package com.taltalia.qvfun.publico.widget.stickyListHeaders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of the alarm messages; its adapter puts a day header above the first item of each day.
 */
public class StickyListHeadersListView extends ListView {

    public StickyListHeadersListView(Context context) {
        super(context);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

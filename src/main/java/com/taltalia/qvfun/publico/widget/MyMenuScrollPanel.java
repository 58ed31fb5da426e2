/*
 * Holds a horizontal row of text entries inside a scroll view; addMenu creates each entry with a
 * view id the caller chooses. setMenuVisible and setMenuSelected later find entries by that id, so
 * ids must be unique within the row. Selecting colours the matching entry with the primary colour
 * and all other entries black.
 */
package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltalia.qvfun.R;

/**
 * Scrolling row of preview functions: one entry per function, known by its id, that can be hidden
 * or marked as the open one.
 */
public class MyMenuScrollPanel extends HorizontalScrollView {
    private final LinearLayout row;

    public MyMenuScrollPanel(Context context) {
        this(context, null);
    }

    public MyMenuScrollPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMenuScrollPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView takes a single direct child, so every entry goes into this row
        // rather than into the scroll view.
        addView(row);
    }

    public void addMenu(int id, int textId, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        item.setId(id);
        item.setText(textId);
        item.setGravity(Gravity.CENTER);
        // 12 dp in pixels on all four sides; on density 3.0 that is 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(listener);
        row.addView(item);
    }

    public void setMenuVisible(int id, boolean visible) {
        // An id that matches no entry is ignored.
        View item = row.findViewById(id);
        if (item != null) {
            item.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Marks one entry as the open function (0 marks none).
     */
    public void setMenuSelected(int id) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView item = (TextView) row.getChildAt(i);
            // Every entry is set one way or the other, so the previous selection is cleared in the
            // same pass.
            item.setSelected(item.getId() == id);
            item.setTextColor(getResources().getColor(item.getId() == id ? R.color.colorPrimary : R.color.black));
        }
    }
}

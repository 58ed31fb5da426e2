/*
 * Shows a horizontally scrolling row of tappable channel labels, all kept in one LinearLayout that
 * the constructor adds as the scroll view's only child. setChannelList rebuilds that row on each
 * call, marks the entry whose id equals the current channel number, and sends taps to the listener
 * it is given.
 */
package com.taltalia.qvfun.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.entity.subDevices.SubChannel;

import java.util.List;

/**
 * Channel list of the preview: one entry per channel of the device, the one on show marked; a
 * tap on another switches the window to it.
 */
public class ChannelListLayout extends HorizontalScrollView {

    public interface OnChannelClickListener {
        void onChannelClick(SubChannel channel);
    }

    private final LinearLayout row;

    public ChannelListLayout(Context context) {
        this(context, null);
    }

    public ChannelListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setChannelList(List<SubChannel> channels, int currentChannelNum, OnChannelClickListener listener) {
        // Clearing first makes each call replace the entries instead of adding to them.
        row.removeAllViews();
        for (SubChannel channel : channels) {
            TextView item = new TextView(getContext());
            item.setText("CH" + channel.getId());
            item.setGravity(Gravity.CENTER);
            // Converts 12 dp to pixels, so at density 2.0 each side gets 24 px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding, padding, padding);
            // The selected state is set before the text colour because the colour reads it back:
            // the entry whose id equals currentChannelNum gets colorPrimary and every other entry
            // gets black.
            item.setSelected(channel.getId() == currentChannelNum);
            item.setTextColor(getResources().getColor(item.isSelected() ? R.color.colorPrimary : R.color.black));
            // A disabled entry still shows, but it takes no taps.
            item.setEnabled(channel.isEnable());
            // The channel is captured per entry, so each label reports its own SubChannel.
            item.setOnClickListener(v -> listener.onChannelClick(channel));
            row.addView(item);
        }
    }
}

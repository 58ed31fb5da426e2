/*
 * Holds the gvMain grid of the channel_switch layout together with its FrameLayout root; inflate
 * builds the tree and defers to bind, which looks the grid up and casts the root.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ChannelSwitchBinding implements ViewBinding {
    @NonNull
    public final GridView gvMain;
    @NonNull
    private final FrameLayout rootView;

    private ChannelSwitchBinding(@NonNull FrameLayout rootView, @NonNull GridView gvMain) {
        this.rootView = rootView;
        this.gvMain = gvMain;
    }

    public static ChannelSwitchBinding bind(@NonNull View view) {
        GridView gridView = view.findViewById(R.id.gv_main);
        if (gridView != null) {
            return new ChannelSwitchBinding((FrameLayout) view, gridView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("gvMain"));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    public static ChannelSwitchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChannelSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.channel_switch, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root that bind cast, the same view passed to bind or produced by inflate.
        return this.rootView;
    }
}

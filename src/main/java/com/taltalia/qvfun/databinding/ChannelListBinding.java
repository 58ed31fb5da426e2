/*
 * Pairs the gv_list grid of the channel_list layout with its FrameLayout root; inflate builds the
 * tree and defers to bind, and getRoot returns the root.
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

public final class ChannelListBinding implements ViewBinding {
    @NonNull
    public final GridView gvList;
    @NonNull
    private final FrameLayout rootView;

    private ChannelListBinding(@NonNull FrameLayout rootView, @NonNull GridView gvList) {
        this.rootView = rootView;
        this.gvList = gvList;
    }

    /**
     * Throws a NullPointerException naming gvList when the grid is absent; a root that is not a
     * FrameLayout fails the cast with ClassCastException instead.
     */
    public static ChannelListBinding bind(@NonNull View view) {
        GridView gridView = view.findViewById(R.id.gv_list);
        if (gridView != null) {
            return new ChannelListBinding((FrameLayout) view, gridView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("gvList"));
    }

    public static ChannelListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes false to the inflater and adds the view itself when attachToRoot is set, so the
     * returned view stays the layout root that bind casts. A null viewGroup with attachToRoot true
     * fails at addView.
     */
    public static ChannelListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.channel_list, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

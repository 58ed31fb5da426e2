package com.taltalia.qvfun.publico.widget.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * An adapter of StickyGridHeadersGridView: consecutive items with the same header id form one
 * section under one header.
 */
public interface StickyGridHeadersSimpleAdapter extends ListAdapter {
    long getHeaderId(int position);

    /**
     * The header of the section that the item at position is in.
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);
}

/*
 * Wraps an adapter that supplies header ids in HeadersAdapter, which expands the items into a flat
 * list of cells. A section becomes a header cell, numColumns - 1 invisible header fillers so the
 * header owns a whole row, the section's items, and invisible item fillers that complete its last
 * row. The cells are rebuilt when the column count or the wrapped data changes. The click listener
 * maps grid positions back to item positions and ignores header and filler cells. Other adapters
 * pass through unchanged.
 */
package com.taltalia.qvfun.publico.widget.stickygridheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid with day headers of the photo album. Given a StickyGridHeadersSimpleAdapter, each section
 * starts on a new row under a full-width header; item clicks report the adapter's own positions.
 */
public class StickyGridHeadersGridView extends GridView {
    /**
     * Column count as last passed to setNumColumns; the cell list is built from it.
     */
    private int numColumns;
    private HeadersAdapter headersAdapter;

    public StickyGridHeadersGridView(Context context) {
        super(context);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        this.numColumns = numColumns;
        if (headersAdapter != null) {
            // Rebuilding keeps the header and filler cells aligned with the new row width.
            headersAdapter.rebuild();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (headersAdapter != null) {
            // Stops the old wrapper from watching its adapter before it is replaced.
            headersAdapter.release();
        }
        if (adapter instanceof StickyGridHeadersSimpleAdapter) {
            headersAdapter = new HeadersAdapter((StickyGridHeadersSimpleAdapter) adapter);
            adapter = headersAdapter;
        } else {
            headersAdapter = null;
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        // The wrapper is set once, but it reads headersAdapter on each click, so it follows a
        // later setAdapter.
        super.setOnItemClickListener((parent, view, position, id) -> {
            if (headersAdapter == null) {
                listener.onItemClick(parent, view, position, id);
            } else if (headersAdapter.cells.get(position).type == Cell.ITEM) {
                listener.onItemClick(parent, view, headersAdapter.cells.get(position).position, id);
            }
        });
    }

    /**
     * A cell of the grid: a header (the visible one at the start of its row, then invisible ones
     * filling the row), an item, or an invisible item filling the last row of a section.
     */
    private static class Cell {
        static final int HEADER = 0;
        static final int HEADER_FILLER = 1;
        static final int ITEM = 2;
        static final int ITEM_FILLER = 3;
        final int type;
        final int position;

        Cell(int type, int position) {
            this.type = type;
            this.position = position;
        }
    }

    /**
     * Measures to the grid's width, so that a header spans every column.
     */
    private class HeaderFrame extends FrameLayout {
        HeaderFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Once the grid has a width, the frame measures to it, less the frame's own padding,
            // instead of the one-column width it is offered, so the header spans the row; before
            // that the given spec is used.
            int width = StickyGridHeadersGridView.this.getWidth() - getPaddingLeft() - getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The grid's cells over the given adapter's items.
     */
    private class HeadersAdapter extends BaseAdapter {
        private final StickyGridHeadersSimpleAdapter adapter;
        private final List<Cell> cells = new ArrayList<>();
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                rebuild();
            }

            @Override
            public void onInvalidated() {
                rebuild();
            }
        };

        HeadersAdapter(StickyGridHeadersSimpleAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
            build();
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        private void build() {
            cells.clear();
            int count = adapter.getCount();
            for (int i = 0; i < count; ) {
                // Each pass of the outer loop emits one section: the run of consecutive items that
                // share the first item's header id.
                long headerId = adapter.getHeaderId(i);
                cells.add(new Cell(Cell.HEADER, i));
                // With 3 columns a header is followed by 2 fillers, so the section's items start
                // on a new row.
                for (int c = 1; c < numColumns; c++) {
                    cells.add(new Cell(Cell.HEADER_FILLER, i));
                }
                int start = i;
                while (i < count && adapter.getHeaderId(i) == headerId) {
                    cells.add(new Cell(Cell.ITEM, i));
                    i++;
                }
                // Pads the last row: 7 items in 3 columns leave 7 % 3 = 1, so 2 fillers follow; a
                // full last row gives 0 and none.
                for (int c = (i - start) % numColumns; c > 0 && c < numColumns; c++) {
                    // Fillers reuse the position of the section's last item, so getView can build
                    // a view of the same kind and size.
                    cells.add(new Cell(Cell.ITEM_FILLER, i - 1));
                }
            }
        }

        void rebuild() {
            build();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            Cell cell = cells.get(position);
            return cell.type == Cell.ITEM ? adapter.getItem(cell.position) : null;
        }

        @Override
        public long getItemId(int position) {
            // The id is the cell's grid position, not the wrapped adapter's id.
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return cells.get(position).type == Cell.ITEM;
        }

        @Override
        public int getViewTypeCount() {
            // View type 0 is kept for header frames, so every wrapped type is shifted up by one.
            return adapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            Cell cell = cells.get(position);
            if (cell.type == Cell.HEADER || cell.type == Cell.HEADER_FILLER) {
                return 0;
            }
            return adapter.getItemViewType(cell.position) + 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Cell cell = cells.get(position);
            if (cell.type == Cell.ITEM || cell.type == Cell.ITEM_FILLER) {
                // Fillers are full item views made invisible, so they take the same space as a
                // real item.
                View view = adapter.getView(cell.position, convertView, parent);
                view.setVisibility(cell.type == Cell.ITEM ? VISIBLE : INVISIBLE);
                return view;
            }
            // Header and filler cells share view type 0, so a recycled view here is normally a
            // HeaderFrame; otherwise a new one is built.
            HeaderFrame frame = convertView instanceof HeaderFrame ? (HeaderFrame) convertView : new HeaderFrame(getContext());
            View old = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
            View header = adapter.getHeaderView(cell.position, old, frame);
            // A different header view replaces the old child, while a reused one stays in place.
            if (header != old) {
                frame.removeAllViews();
                frame.addView(header);
            }
            // The fillers keep the row as high as its header.
            frame.setVisibility(cell.type == Cell.HEADER ? VISIBLE : INVISIBLE);
            return frame;
        }
    }
}

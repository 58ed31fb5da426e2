/*
 * Lays out every window on one cell grid, one column for single-window pages and two by two
 * otherwise, and hides the windows of other pages with GONE. Touches go through a GestureDetector
 * that turns horizontal flings into page changes. A long press on a window sets dragIndex. The
 * grid then intercepts the touch stream and, on release, swaps that window with the one under the
 * finger and reports the swap. The order of the items list, not the child order, decides where
 * each window is placed.
 */
package com.taltalia.qvfun.publico.widget.playwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Player windows of the preview, in pages of one window or of four (two by two). A swipe turns the
 * page; a long press picks a window up, and letting it go over another window of the page swaps
 * the two.
 */
public class PagedDragDropGrid extends ViewGroup {

    public interface OnGridListener {
        void onItemSwap(int from, int to);

        void onPageChange(int page);
    }

    /**
     * Window order used for paging and placement; swaps change this list while the child views
     * stay in the order they were added.
     */
    private final List<View> items = new ArrayList<>();
    private int windowCount = 1;
    private int page;
    /**
     * Index in items of the window picked up by a long press, or -1 when no drag is in progress.
     */
    private int dragIndex = -1;
    private OnGridListener listener;
    private final GestureDetector gestureDetector;

    public PagedDragDropGrid(Context context) {
        this(context, null);
    }

    public PagedDragDropGrid(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagedDragDropGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only flings that are mostly horizontal turn the page; e1 can be null when the
                // start of the gesture was not delivered.
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocity) goes to the next page; setCurrentPage
                // clamps the value to the existing pages.
                setCurrentPage(velocityX < 0 ? page + 1 : page - 1);
                return true;
            }
        });
    }

    public void setOnGridListener(OnGridListener listener) {
        this.listener = listener;
    }

    /**
     * The windows, in their order, shown windowCount (1 or 4) to a page, from the first page.
     */
    public void setItems(List<View> views, int windowCount) {
        removeAllViews();
        items.clear();
        items.addAll(views);
        this.windowCount = windowCount;
        for (View view : views) {
            view.setOnLongClickListener(v -> {
                // The index is looked up at press time, so it follows earlier swaps.
                dragIndex = items.indexOf(v);
                v.setAlpha(0.5f);
                return true;
            });
            addView(view);
        }
        page = 0;
        showPage();
    }

    public int getCurrentPage() {
        return page;
    }

    public int getPageCount() {
        // Ceiling division: 6 windows at 4 per page give (6 + 3) / 4 = 2 pages.
        return (items.size() + windowCount - 1) / windowCount;
    }

    /**
     * Turns to the page (kept within the pages) and tells the listener when it changed.
     */
    public void setCurrentPage(int newPage) {
        newPage = Math.max(0, Math.min(newPage, getPageCount() - 1));
        if (newPage == page) {
            return;
        }
        page = newPage;
        showPage();
        if (listener != null) {
            listener.onPageChange(page);
        }
    }

    private void showPage() {
        for (int i = 0; i < items.size(); i++) {
            // Window i is on page i / windowCount, e.g. window 5 with 4 per page is on page 1.
            items.get(i).setVisibility(i / windowCount == page ? VISIBLE : GONE);
        }
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        // Once a long press has started a drag, the following events go to this grid's
        // onTouchEvent instead of the child.
        return dragIndex >= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragIndex < 0) {
            return gestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int from = dragIndex;
            dragIndex = -1;
            items.get(from).setAlpha(1f);
            // A cancel drops the window without a swap; a release outside any window of the page
            // gives -1 and no swap either.
            int to = action == MotionEvent.ACTION_UP ? indexAt((int) event.getX(), (int) event.getY()) : -1;
            if (to >= 0 && to != from) {
                Collections.swap(items, from, to);
                // Swapping list entries is enough to move the windows, since onLayout places each
                // window by its index.
                requestLayout();
                if (listener != null) {
                    listener.onItemSwap(from, to);
                }
            }
        }
        return true;
    }

    /**
     * The window of the page at this point of the grid, or -1.
     */
    private int indexAt(int x, int y) {
        for (int i = page * windowCount; i < Math.min(items.size(), (page + 1) * windowCount); i++) {
            View view = items.get(i);
            if (x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    private int columns() {
        return windowCount > 1 ? 2 : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact height the grid takes a 16:9 height, e.g. 720 wide gives 405.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width * 9 / 16;
        int cellWidth = width / columns();
        int cellHeight = height / columns();
        for (View view : items) {
            view.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / columns();
        int cellHeight = (b - t) / columns();
        for (int i = 0; i < items.size(); i++) {
            // Position within its page; windows of other pages get the same cells but are GONE.
            int cell = i % windowCount;
            int left = cell % columns() * cellWidth;
            int top = cell / columns() * cellHeight;
            items.get(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}

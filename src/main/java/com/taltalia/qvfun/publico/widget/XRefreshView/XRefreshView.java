/*
 * Adds a load-more footer to the first ListView child of a SwipeRefreshLayout and routes two kinds
 * of load through one listener. Pulling down calls onRefresh, while scrolling to the list's end or
 * tapping the footer calls onLoadMore. setPullLoadEnable decides whether the footer shows and may
 * load, and stopRefresh ends either load. setPullLoadEnable and stopRefresh use the footer that
 * onFinishInflate creates, so the view has to be inflated from a layout with a ListView child.
 */
package com.taltalia.qvfun.publico.widget.XRefreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.XrefreshviewFooterBinding;

/**
 * Pull to refresh and load more around a list: pulling down refreshes, and reaching the list's
 * footer, or tapping it, loads the next page while more can be loaded.
 */
public class XRefreshView extends SwipeRefreshLayout {

    public interface XRefreshViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private XRefreshViewListener listener;
    private XrefreshviewFooterBinding footer;
    private boolean pullLoadEnable;
    /**
     * Set when a load-more starts and cleared only by stopRefresh, so repeated scroll callbacks at
     * the end ask for one page at a time.
     */
    private boolean loadingMore;

    public XRefreshView(Context context) {
        super(context);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ListView) {
                ListView list = (ListView) getChildAt(i);
                footer = XrefreshviewFooterBinding.inflate(LayoutInflater.from(getContext()), list, false);
                footer.xrefreshviewFooterHintTextview.setText(R.string.key_load_more);
                footer.getRoot().setOnClickListener(v -> loadMore());
                // Added as not selectable, so the list does not treat the footer as an item; taps
                // reach the footer's own click listener instead.
                list.addFooterView(footer.getRoot(), null, false);
                list.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // Fires when the last visible row reaches the end of the adapter, footer
                        // included. firstVisibleItem > 0 skips lists that fit on screen: 5 rows
                        // all visible give 0 + 5 >= 5, but they start at 0.
                        if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && firstVisibleItem > 0) {
                            loadMore();
                        }
                    }
                });
                // The footer starts hidden until the caller reports a next page.
                setPullLoadEnable(false);
                break;
            }
        }
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
        // The pull-down gesture goes to onRefresh of the same listener that loadMore calls.
        setOnRefreshListener(listener::onRefresh);
    }

    /**
     * Whether there is a next page to load.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footer.getRoot().setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private void loadMore() {
        // A load-more waits while a refresh runs or another load-more is pending.
        if (pullLoadEnable && !loadingMore && !isRefreshing() && listener != null) {
            loadingMore = true;
            footer.xrefreshviewFooterProgressbar.setVisibility(View.VISIBLE);
            listener.onLoadMore();
        }
    }

    /**
     * Ends a refresh or a load.
     */
    public void stopRefresh() {
        setRefreshing(false);
        loadingMore = false;
        footer.xrefreshviewFooterProgressbar.setVisibility(View.GONE);
    }
}

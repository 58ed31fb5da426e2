/*
 * Feeds a sticky-header grid with file cells and day headers. Rows with the same day share one
 * header id; selection is kept in selectedImage and changes in Edit mode by a cell tap, or through
 * selectAll and clear. The adapter registers itself as the grid's scroll listener when built,
 * pausing Glide while the grid is flung and resuming it on any other scroll state, or on the first
 * scroll pass with cells after isFirstEnter is set.
 */
package com.taltalia.qvfun.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.FileGridHeaderBinding;
import com.taltalia.qvfun.databinding.FileGridItemBinding;
import com.taltalia.qvfun.me.bean.GridItem;
import com.taltalia.qvfun.me.bean.Mode;
import com.taltalia.qvfun.publico.widget.stickygridheaders.StickyGridHeadersGridView;
import com.taltalia.qvfun.publico.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The album's cells: a thumbnail per file with a mark for videos, under a header per day. In Edit
 * mode a tap selects or unselects a file. Thumbnails load while the grid is not flung.
 */
public class StickyGridAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter, AbsListView.OnScrollListener {
    private final Context mContext;
    private List<GridItem> list;
    private Mode mode;
    /**
     * Toggled through contains and remove, so membership follows GridItem's equals.
     */
    private final List<GridItem> selectedImage = new ArrayList<>();
    /**
     * Set with a new list: the next layout of the grid resumes thumbnail loading that a fling
     * paused.
     */
    public boolean isFirstEnter = true;

    public StickyGridAdapter(Context context, List<GridItem> list, StickyGridHeadersGridView gridView, Mode mode) {
        this.mContext = context;
        this.list = list;
        this.mode = mode;
        // AbsListView holds a single scroll listener, so this replaces any set before.
        gridView.setOnScrollListener(this);
    }

    public void setList(List<GridItem> list) {
        // No notify here: the caller must call notifyDataSetChanged after swapping the list.
        this.list = list;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    /**
     * The selected files; callers may clear it.
     */
    public List<GridItem> getSelectedImage() {
        return selectedImage;
    }

    /**
     * Unselects every file when all are selected, else selects every file.
     */
    public void selectAll(boolean isSelectedAll) {
        // Example with ten files: true leaves none selected, false selects all ten; the old
        // selection is dropped either way.
        selectedImage.clear();
        if (!isSelectedAll) {
            selectedImage.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Unselects every file.
     */
    public void clear() {
        selectedImage.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GridItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public long getHeaderId(int position) {
        // The day with its dashes removed, read as a number, so files of the same day share a
        // header; the day must hold only digits and dashes, or parseLong throws
        // NumberFormatException.
        return Long.parseLong(list.get(position).getDay().replace("-", ""));
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        FileGridHeaderBinding binding = convertView == null
                ? FileGridHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : FileGridHeaderBinding.bind(convertView);
        binding.header.setText(list.get(position).getDay());
        return binding.getRoot();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileGridItemBinding binding = convertView == null
                ? FileGridItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : FileGridItemBinding.bind(convertView);
        GridItem item = list.get(position);
        // While requests are paused the load waits and runs when Glide resumes.
        Glide.with(mContext).load(new File(item.getPath())).centerCrop().into(binding.gridItem);
        binding.ivVideoBg.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        boolean isEdit = mode == Mode.Edit;
        binding.ivItemSelect.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.ivItemSelect.setImageResource(selectedImage.contains(item) ? R.drawable.check_box_selected : R.drawable.check_box_normal);
        // In Normal mode the tap goes on to the grid, which opens the file.
        binding.getRoot().setOnClickListener(isEdit ? v -> {
            // remove returns false when the file was not selected, and it is then added, so each
            // tap toggles it.
            if (!selectedImage.remove(item)) {
                selectedImage.add(item);
            }
            notifyDataSetChanged();
        } : null);
        // setOnClickListener makes a view clickable even when given null, so clickability is set
        // afterwards; a cell recycled from Edit mode would otherwise keep catching taps.
        binding.getRoot().setClickable(isEdit);
        return binding.getRoot();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_FLING) {
            Glide.with(mContext).pauseRequests();
        } else {
            Glide.with(mContext).resumeRequests();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // onScroll can report a pass with no cells laid out; only one with visible cells ends the
        // first entry.
        if (isFirstEnter && visibleItemCount > 0) {
            isFirstEnter = false;
            Glide.with(mContext).resumeRequests();
        }
    }
}

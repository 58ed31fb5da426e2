/*
 * Lists the texts of a drop-down menu and colours the checked row. The list is the caller's own,
 * so filling it later shows after the next notify; setCheckItem marks a row and redraws, and
 * subclasses choose the row text by overriding textOf.
 */
package com.taltalia.qvfun.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ItemListDropDownBinding;

import java.util.List;

/**
 * The texts of a drop-down menu's list, the checked one in the accent colour.
 */
public class GridDropDownMenuAdapter extends BaseAdapter {
    private final Context context;
    private final List<?> list;
    /**
     * Starts at 0, so the first row is checked until setCheckItem is called.
     */
    private int checkItemPosition = 0;

    public GridDropDownMenuAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again.
        ItemListDropDownBinding binding = convertView == null
                ? ItemListDropDownBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemListDropDownBinding.bind(convertView);
        binding.text.setText(textOf(list.get(position)));
        binding.text.setTextColor(context.getResources().getColor(
                position == checkItemPosition ? R.color.colorAccent : R.color.textcolor));
        return binding.getRoot();
    }

    /**
     * The text shown for an item.
     */
    protected String textOf(Object item) {
        // String.valueOf gives "null" for a null item instead of throwing.
        return String.valueOf(item);
    }
}

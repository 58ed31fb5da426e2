package com.taltalia.qvfun.publico.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ItemListDropDownBinding;
import com.taltalia.qvfun.publico.entity.Device;

import java.util.List;

/**
 * The device names of a drop-down menu's list, the checked one in the accent colour.
 */
public class GirdDropDownDeviceAdapter extends BaseAdapter {
    private final Context context;
    private final List<Device> list;
    private int checkItemPosition = 0;

    public GirdDropDownDeviceAdapter(Context context, List<Device> list) {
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
        ItemListDropDownBinding binding = convertView == null
                ? ItemListDropDownBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemListDropDownBinding.bind(convertView);
        binding.text.setText(list.get(position).getDeviceName());
        binding.text.setTextColor(context.getResources().getColor(
                position == checkItemPosition ? R.color.colorAccent : R.color.textcolor));
        return binding.getRoot();
    }
}

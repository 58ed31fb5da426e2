package com.taltalia.qvfun.publico.adapter;

import android.content.Context;

import com.taltalia.qvfun.me.adapter.GridDropDownMenuAdapter;
import com.taltalia.qvfun.publico.entity.Device;

import java.util.List;

/**
 * The device names of a drop-down menu's list, the checked one in the accent colour.
 */
public class GirdDropDownDeviceAdapter extends GridDropDownMenuAdapter {

    public GirdDropDownDeviceAdapter(Context context, List<Device> list) {
        super(context, list);
    }

    @Override
    protected String textOf(Object item) {
        return ((Device) item).getDeviceName();
    }
}

/*
 * Stores ids as one comma-joined line; getData returns a new mutable list, which is empty when
 * nothing is saved, and saveData overwrites the line.
 */
package com.taltalia.qvweb.publico.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taltalia.publico.common.SDKVariates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the web library's store of the recently connected devices, kept in shared
 * preferences as one comma-separated line.
 */
public class QvPreConnectSpUtil {
    private static final String NAME = "qv_pre_connect";
    private static final String KEY = "record";
    private static final QvPreConnectSpUtil instance = new QvPreConnectSpUtil();

    public static QvPreConnectSpUtil getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return SDKVariates.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public List<String> getData() {
        String line = preferences().getString(KEY, "");
        return TextUtils.isEmpty(line) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(line.split(",")));
    }

    public void saveData(List<String> uids) {
        preferences().edit().putString(KEY, TextUtils.join(",", uids)).apply();
    }

    public void clear() {
        preferences().edit().clear().apply();
    }
}

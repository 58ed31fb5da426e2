/*
 * Wraps a view tree of the alarm_item_alarm_type layout so callers can reach its image and text
 * children through fields instead of repeated lookups. Either inflate overload builds the tree and
 * hands it to bind, which checks that both children exist and casts the root to LinearLayout. bind
 * can also be called directly on an existing view, and getRoot returns that same root.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class AlarmItemAlarmTypeBinding implements ViewBinding {
    @NonNull
    public final ImageView alarmIvEnableState;
    @NonNull
    public final TextView alarmTvEventName;
    @NonNull
    private final LinearLayout rootView;

    private AlarmItemAlarmTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarmIvEnableState, @NonNull TextView alarmTvEventName) {
        this.rootView = rootView;
        this.alarmIvEnableState = alarmIvEnableState;
        this.alarmTvEventName = alarmTvEventName;
    }

    /**
     * Checks the image first and the text second, updating missingId before each lookup, so the
     * exception names the first absent child. For example, a view holding only the text child
     * fails with ID alarmIvEnableState.
     */
    public static AlarmItemAlarmTypeBinding bind(@NonNull View view) {
        String missingId = "alarmIvEnableState";
        ImageView imageView = view.findViewById(R.id.alarm_iv_enable_state);
        if (imageView != null) {
            missingId = "alarmTvEventName";
            TextView textView = view.findViewById(R.id.alarm_tv_event_name);
            if (textView != null) {
                return new AlarmItemAlarmTypeBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AlarmItemAlarmTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AlarmItemAlarmTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.alarm_item_alarm_type, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

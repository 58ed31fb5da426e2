/*
 * Binds the activity_device_shortcut_setting layout, which has only three required children: the
 * title bar include, a shortcut list and a hint text. inflate builds the tree and calls bind,
 * which finds each child in order, wraps the include, and throws a NullPointerException naming the
 * first missing field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceShortcutSettingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PublicoIncludeTitleBinding publicoTitlebar;

    @NonNull
    public final RecyclerView rvShortcutList;

    @NonNull
    public final TextView tvHint;

    /**
     * Private; instances come only from bind after all three views are found.
     */
    private ActivityDeviceShortcutSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull PublicoIncludeTitleBinding publicoTitlebar,
            @NonNull RecyclerView rvShortcutList, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.publicoTitlebar = publicoTitlebar;
        this.rvShortcutList = rvShortcutList;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceShortcutSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceShortcutSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attach stays false here, and addView below
        // attaches only on request. A null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_device_shortcut_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceShortcutSettingBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId tracks the field under lookup. With only three checks, a missing
        // rv_shortcut_list reports "rvShortcutList", and a missing tv_hint reports "tvHint" only
        // when the first two were found.
        missingId:
        {
            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            missingId = "rvShortcutList";
            RecyclerView rvShortcutList = rootView.findViewById(R.id.rv_shortcut_list);
            if (rvShortcutList == null) {
                break missingId;
            }

            missingId = "tvHint";
            TextView tvHint = rootView.findViewById(R.id.tv_hint);
            if (tvHint == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ActivityDeviceShortcutSettingBinding((ConstraintLayout) rootView,
                    binding_publicoTitlebar, rvShortcutList, tvHint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

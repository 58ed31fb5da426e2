/*
 * Binds the activity_device_add_smart_switch_query layout. An icon, a RelativeLayout state
 * container, two text views and the included title bar are found by id under a ConstraintLayout
 * root. bind checks them in a fixed order and throws a NullPointerException naming the first one
 * missing. Otherwise the private constructor stores all five with the root.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceAddSmartSwitchQueryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivQueryIcon;

    public final PublicoIncludeTitleBinding publicoTitlebar;

    /**
     * Found at R.id.rl_query_state. The assignment casts it, so the view there must be a
     * RelativeLayout.
     */
    public final RelativeLayout rlQueryState;

    public final TextView tvQueryHint;

    public final TextView tvTime;

    private ActivityDeviceAddSmartSwitchQueryBinding(ConstraintLayout rootView,
            ImageView ivQueryIcon, PublicoIncludeTitleBinding publicoTitlebar,
            RelativeLayout rlQueryState, TextView tvQueryHint, TextView tvTime) {
        this.rootView = rootView;
        this.ivQueryIcon = ivQueryIcon;
        this.publicoTitlebar = publicoTitlebar;
        this.rlQueryState = rlQueryState;
        this.tvQueryHint = tvQueryHint;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAddSmartSwitchQueryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddSmartSwitchQueryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, which bind requires. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_device_add_smart_switch_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddSmartSwitchQueryBinding bind(View rootView) {
        int id;
        String missingId;
        // The order is iv_query_icon, the title bar, rl_query_state, tv_query_hint, then tv_time.
        // If only tv_time is missing, it is checked last, so every other view is found first and
        // the message ends in "tvTime".
        missingId: {
            id = R.id.iv_query_icon;
            missingId = "ivQueryIcon";
            ImageView ivQueryIcon = rootView.findViewById(id);
            if (ivQueryIcon == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The title bar is wrapped as soon as it is found, before the remaining lookups. A
            // later miss still throws and discards this nested binding.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.rl_query_state;
            missingId = "rlQueryState";
            RelativeLayout rlQueryState = rootView.findViewById(id);
            if (rlQueryState == null) {
                break missingId;
            }

            id = R.id.tv_query_hint;
            missingId = "tvQueryHint";
            TextView tvQueryHint = rootView.findViewById(id);
            if (tvQueryHint == null) {
                break missingId;
            }

            id = R.id.tv_time;
            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null. The cast throws
            // ClassCastException unless the root is a ConstraintLayout.
            return new ActivityDeviceAddSmartSwitchQueryBinding((ConstraintLayout) rootView,
                    ivQueryIcon, binding_publicoTitlebar, rlQueryState, tvQueryHint, tvTime);
        }
        // Reached only through a break, so missingId always holds the name of the view whose
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

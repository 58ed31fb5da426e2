/*
 * Wraps the activity_device_smart_switch layout with typed references to an add button, an
 * empty-list image and hint, a switch list, a swipe-refresh wrapper and the title bar include. A
 * caller inflates through either overload, which ends in bind. bind can also be used on an already
 * inflated root. It resolves the six children in order, binds the include separately, and either
 * returns a complete instance or throws naming the first missing field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceSmartSwitchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final ImageView ivNoSwitch;

    @NonNull
    public final PublicoIncludeTitleBinding publicoTitlebar;

    @NonNull
    public final RecyclerView rvSwitchList;

    @NonNull
    public final SwipeRefreshLayout srlMain;

    @NonNull
    public final TextView tvNoSwitchHint;

    /**
     * Private constructor; bind is the only caller, and it passes views only after each one has
     * passed its null check.
     */
    private ActivityDeviceSmartSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAdd, @NonNull ImageView ivNoSwitch,
            @NonNull PublicoIncludeTitleBinding publicoTitlebar,
            @NonNull RecyclerView rvSwitchList, @NonNull SwipeRefreshLayout srlMain,
            @NonNull TextView tvNoSwitchHint) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.ivNoSwitch = ivNoSwitch;
        this.publicoTitlebar = publicoTitlebar;
        this.rvSwitchList = rvSwitchList;
        this.srlMain = srlMain;
        this.tvNoSwitchHint = tvNoSwitchHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceSmartSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSmartSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, while attach stays false so that only the addView
        // below can attach, and only on request. A null parent with attachToParent true throws
        // there.
        View root = inflater.inflate(R.layout.activity_device_smart_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSmartSwitchBinding bind(@NonNull View rootView) {
        String missingId;
        // The labelled block lets any failed check break out with missingId already set. For
        // example, a missing iv_no_switch gives a message ending in "ivNoSwitch".
        missingId:
        {
            missingId = "btnAdd";
            // btn_add and srl_main are the same ids the room screen uses. The lookup searches only
            // this root's tree, so the two screens never see each other's views.
            Button btnAdd = rootView.findViewById(R.id.btn_add);
            if (btnAdd == null) {
                break missingId;
            }

            missingId = "ivNoSwitch";
            ImageView ivNoSwitch = rootView.findViewById(R.id.iv_no_switch);
            if (ivNoSwitch == null) {
                break missingId;
            }

            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The include is bound on its own, and its children are reached through
            // publicoTitlebar.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            missingId = "rvSwitchList";
            RecyclerView rvSwitchList = rootView.findViewById(R.id.rv_switch_list);
            if (rvSwitchList == null) {
                break missingId;
            }

            missingId = "srlMain";
            SwipeRefreshLayout srlMain = rootView.findViewById(R.id.srl_main);
            if (srlMain == null) {
                break missingId;
            }

            missingId = "tvNoSwitchHint";
            TextView tvNoSwitchHint = rootView.findViewById(R.id.tv_no_switch_hint);
            if (tvNoSwitchHint == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout.
            return new ActivityDeviceSmartSwitchBinding((ConstraintLayout) rootView, btnAdd,
                    ivNoSwitch, binding_publicoTitlebar, rvSwitchList, srlMain, tvNoSwitchHint);
        }
        // Reached only via a break; successful lookups return before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

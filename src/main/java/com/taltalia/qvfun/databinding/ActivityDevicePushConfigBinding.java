/*
 * Binds the device push-configuration screen: a save button, a list inside a swipe-refresh
 * container, a tvAll label and an included title bar. Both inflate methods end in bind. bind
 * resolves each view by id, wraps the title bar in its own binding, and passes everything to the
 * private constructor. A missing view produces a NullPointerException naming the first absent
 * field instead of a binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDevicePushConfigBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to ConstraintLayout and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btSave;

    @NonNull
    public final PublicoIncludeTitleBinding publicoTitlebar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srlMain;

    @NonNull
    public final TextView tvAll;

    private ActivityDevicePushConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btSave, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlMain,
            @NonNull TextView tvAll) {
        this.rootView = rootView;
        this.btSave = btSave;
        this.publicoTitlebar = publicoTitlebar;
        this.rvList = rvList;
        this.srlMain = srlMain;
        this.tvAll = tvAll;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevicePushConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevicePushConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root rather than parent.
        // Attaching happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_push_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDevicePushConfigBinding bind(@NonNull View rootView) {
        int id;
        // Name of the field whose view is looked up, reported when it is missing
        String name;
        missingId: {
            id = R.id.bt_save;
            name = "btSave";
            Button btSave = rootView.findViewById(id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            name = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The title bar is found as a plain View and then wrapped, so its children are reached
            // through the nested binding.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.rv_list;
            name = "rvList";
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl_main;
            name = "srlMain";
            SwipeRefreshLayout srlMain = rootView.findViewById(id);
            if (srlMain == null) {
                break missingId;
            }

            id = R.id.tv_all;
            name = "tvAll";
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            // The ConstraintLayout cast is checked only after every lookup succeeds, and fails
            // with a ClassCastException for any other root type.
            return new ActivityDevicePushConfigBinding((ConstraintLayout) rootView, btSave,
                    binding_publicoTitlebar, rvList, srlMain, tvAll);
        }
        // Reached only through a break, with name still holding the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

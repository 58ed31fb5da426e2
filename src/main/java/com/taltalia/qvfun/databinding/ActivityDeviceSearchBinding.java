/*
 * Holds typed references into the activity_device_search layout: a retry button, an empty-state
 * container with its image and hint, a list, a swipe-refresh wrapper and the shared title bar
 * include. A caller obtains an instance only through inflate or bind. inflate creates the tree,
 * optionally attaches it to a parent, then defers to bind. bind finds all seven children in a
 * fixed order, fails fast on the first one absent, and passes them to the private constructor.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceSearchBinding implements ViewBinding {

    /**
     * The root is a LinearLayout here, so getRoot returns that narrower type, and bind casts to
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btRetry;

    @NonNull
    public final ConstraintLayout clNoDevice;

    @NonNull
    public final ImageView ivNoDevice;

    @NonNull
    public final PublicoIncludeTitleBinding publicoTitlebar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final TextView tvNoDeviceHint;

    private ActivityDeviceSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btRetry,
            @NonNull ConstraintLayout clNoDevice, @NonNull ImageView ivNoDevice,
            @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout srl, @NonNull TextView tvNoDeviceHint) {
        this.rootView = rootView;
        this.btRetry = btRetry;
        this.clNoDevice = clNoDevice;
        this.ivNoDevice = ivNoDevice;
        this.publicoTitlebar = publicoTitlebar;
        this.rvList = rvList;
        this.srl = srl;
        this.tvNoDeviceHint = tvNoDeviceHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere; the caller must add it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at this call so that the view is added at most once, by addView
        // below. A true attachToParent with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.activity_device_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSearchBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup assigns missingId before searching, so a break carries the name of the first
        // failing field to the throw after the block.
        missingId:
        {
            missingId = "btRetry";
            Button btRetry = rootView.findViewById(R.id.bt_retry);
            if (btRetry == null) {
                break missingId;
            }

            missingId = "clNoDevice";
            ConstraintLayout clNoDevice = rootView.findViewById(R.id.cl_no_device);
            if (clNoDevice == null) {
                break missingId;
            }

            missingId = "ivNoDevice";
            ImageView ivNoDevice = rootView.findViewById(R.id.iv_no_device);
            if (ivNoDevice == null) {
                break missingId;
            }

            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            missingId = "rvList";
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingId;
            }

            missingId = "srl";
            // The id here is srl, not the srl_main used by the room and switch screens; a layout
            // that uses the other id makes bind fail with "srl".
            SwipeRefreshLayout srl = rootView.findViewById(R.id.srl);
            if (srl == null) {
                break missingId;
            }

            missingId = "tvNoDeviceHint";
            TextView tvNoDeviceHint = rootView.findViewById(R.id.tv_no_device_hint);
            if (tvNoDeviceHint == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException even if all the ids were found.
            return new ActivityDeviceSearchBinding((LinearLayout) rootView, btRetry, clNoDevice,
                    ivNoDevice, binding_publicoTitlebar, rvList, srl, tvNoDeviceHint);
        }
        // Reached only through a break. The text names the Java field, not the XML id, for example
        // "btRetry" for bt_retry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

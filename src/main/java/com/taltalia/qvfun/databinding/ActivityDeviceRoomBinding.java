/*
 * Wraps the activity_device_room layout in typed, final references so callers can reach its add
 * button, empty-room image and hint, room list, swipe-refresh container and included title bar
 * without repeating lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind resolves each child by id, wraps the title-bar include in its own binding, and constructs
 * the object only when every view was found. The instance holds nothing but these references, so
 * it is usable as long as the inflated tree is.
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

public final class ActivityDeviceRoomBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final ImageView ivNoRoom;

    @NonNull
    public final PublicoIncludeTitleBinding publicoTitlebar;

    @NonNull
    public final RecyclerView rvRoomList;

    @NonNull
    public final SwipeRefreshLayout srlMain;

    @NonNull
    public final TextView tvNoRoomHint;

    /**
     * Private, so the only way to get an instance is through bind, which has already located every
     * argument.
     */
    private ActivityDeviceRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
            @NonNull ImageView ivNoRoom, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
            @NonNull RecyclerView rvRoomList, @NonNull SwipeRefreshLayout srlMain,
            @NonNull TextView tvNoRoomHint) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.ivNoRoom = ivNoRoom;
        this.publicoTitlebar = publicoTitlebar;
        this.rvRoomList = rvRoomList;
        this.srlMain = srlMain;
        this.tvNoRoomHint = tvNoRoomHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is always false, so the inflater can take layout params
        // from the parent without adding the view itself; attaching happens below. If
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_device_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceRoomBinding bind(@NonNull View rootView) {
        String missingId;
        // In this labelled block each lookup first records its field name, so a break leaves the
        // name of the first view that failed, in lookup order. For example, if btn_add is found
        // but iv_no_room is not, the message ends in "ivNoRoom".
        missingId:
        {
            missingId = "btnAdd";
            Button btnAdd = rootView.findViewById(R.id.btn_add);
            if (btnAdd == null) {
                break missingId;
            }

            missingId = "ivNoRoom";
            ImageView ivNoRoom = rootView.findViewById(R.id.iv_no_room);
            if (ivNoRoom == null) {
                break missingId;
            }

            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The include's root becomes a nested binding, so the title bar's children are reached
            // through publicoTitlebar, not on this object.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            missingId = "rvRoomList";
            RecyclerView rvRoomList = rootView.findViewById(R.id.rv_room_list);
            if (rvRoomList == null) {
                break missingId;
            }

            missingId = "srlMain";
            SwipeRefreshLayout srlMain = rootView.findViewById(R.id.srl_main);
            if (srlMain == null) {
                break missingId;
            }

            missingId = "tvNoRoomHint";
            TextView tvNoRoomHint = rootView.findViewById(R.id.tv_no_room_hint);
            if (tvNoRoomHint == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a ConstraintLayout, for
            // example a view inflated from another layout.
            return new ActivityDeviceRoomBinding((ConstraintLayout) rootView, btnAdd, ivNoRoom,
                    binding_publicoTitlebar, rvRoomList, srlMain, tvNoRoomHint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

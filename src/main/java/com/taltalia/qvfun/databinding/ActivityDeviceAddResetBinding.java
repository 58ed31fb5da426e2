/*
 * Binds the activity_device_add_reset layout. It resolves by id a next button, a Lottie animation
 * view, a location hint container, a scroll view, two text views and the included title bar.
 * inflate produces the view tree, and bind checks each view in a fixed order, throwing a
 * NullPointerException that names the first missing one. The private constructor only stores the
 * seven results with the LinearLayout root.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taltalia.qvfun.R;

public final class ActivityDeviceAddResetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btNext;

    /**
     * Held as a LottieAnimationView. The view at R.id.iv_hint_img is assigned to this type in
     * bind, so a different widget there would fail with ClassCastException.
     */
    public final LottieAnimationView ivHintImg;

    public final LinearLayout llLocationHint;

    public final PublicoIncludeTitleBinding publicoTitlebar;

    public final ScrollView svHint;

    public final TextView tvHintTxt;

    public final TextView tvNotReset;

    private ActivityDeviceAddResetBinding(LinearLayout rootView, Button btNext,
            LottieAnimationView ivHintImg, LinearLayout llLocationHint,
            PublicoIncludeTitleBinding publicoTitlebar, ScrollView svHint, TextView tvHintTxt,
            TextView tvNotReset) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.ivHintImg = ivHintImg;
        this.llLocationHint = llLocationHint;
        this.publicoTitlebar = publicoTitlebar;
        this.svHint = svHint;
        this.tvHintTxt = tvHintTxt;
        this.tvNotReset = tvNotReset;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAddResetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddResetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout root itself, which bind needs. When
        // attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_device_add_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddResetBinding bind(View rootView) {
        int id;
        String missingId;
        // The seven lookups stop at the first miss. For example, if sv_hint is absent, tv_hint_txt
        // and tv_not_reset are never searched and the message names "svHint".
        missingId: {
            id = R.id.bt_next;
            missingId = "btNext";
            Button btNext = rootView.findViewById(id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.iv_hint_img;
            missingId = "ivHintImg";
            LottieAnimationView ivHintImg = rootView.findViewById(id);
            if (ivHintImg == null) {
                break missingId;
            }

            id = R.id.ll_location_hint;
            missingId = "llLocationHint";
            LinearLayout llLocationHint = rootView.findViewById(id);
            if (llLocationHint == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The title bar is wrapped before sv_hint is looked up. If a later view is missing,
            // the method still throws and this nested binding is discarded.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.sv_hint;
            missingId = "svHint";
            ScrollView svHint = rootView.findViewById(id);
            if (svHint == null) {
                break missingId;
            }

            id = R.id.tv_hint_txt;
            missingId = "tvHintTxt";
            TextView tvHintTxt = rootView.findViewById(id);
            if (tvHintTxt == null) {
                break missingId;
            }

            id = R.id.tv_not_reset;
            missingId = "tvNotReset";
            TextView tvNotReset = rootView.findViewById(id);
            if (tvNotReset == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast throws ClassCastException unless
            // the root is a LinearLayout.
            return new ActivityDeviceAddResetBinding((LinearLayout) rootView, btNext, ivHintImg,
                    llLocationHint, binding_publicoTitlebar, svHint, tvHintTxt, tvNotReset);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

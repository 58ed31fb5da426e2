/*
 * Wraps the activity_device_add_status_query layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required view by ID in a fixed order, binds the included title
 * bar through PublicoIncludeTitleBinding, and only then calls the private constructor. A missing
 * view stops bind with a NullPointerException naming the field, so any instance returned has every
 * field set.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taltalia.qvfun.R;

public final class ActivityDeviceAddStatusQueryBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. bind fills it by casting the root it is given to
     * ConstraintLayout, so a layout whose root is another type fails there with a
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final Button btBottom;

    public final ImageView ivDeviceTypeIcon;

    /**
     * Typed as a Lottie animation view. bind sets no animation or playback on it, so any that runs
     * comes from the layout or the caller.
     */
    public final LottieAnimationView ivStatus;

    public final ImageView ivStatusStatus;

    /**
     * Holds a nested binding rather than a raw view, so the title bar's children are reached as
     * publicoTitlebar's own fields instead of by ID.
     */
    public final PublicoIncludeTitleBinding publicoTitlebar;

    public final TextView tvHint;

    public final TextView tvQuerying;

    public final TextView tvResetHint;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityDeviceAddStatusQueryBinding(ConstraintLayout rootView, Button btBottom,
            ImageView ivDeviceTypeIcon, LottieAnimationView ivStatus, ImageView ivStatusStatus,
            PublicoIncludeTitleBinding publicoTitlebar, TextView tvHint, TextView tvQuerying,
            TextView tvResetHint) {
        this.rootView = rootView;
        this.btBottom = btBottom;
        this.ivDeviceTypeIcon = ivDeviceTypeIcon;
        this.ivStatus = ivStatus;
        this.ivStatusStatus = ivStatusStatus;
        this.publicoTitlebar = publicoTitlebar;
        this.tvHint = tvHint;
        this.tvQuerying = tvQuerying;
        this.tvResetHint = tvResetHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAddStatusQueryBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated root gets no layout params from a
        // parent and the caller must place it.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddStatusQueryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root, which bind needs, rather than the parent. The parent only supplies
        // layout params, and attaching happens afterwards through addView, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_add_status_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddStatusQueryBinding bind(View rootView) {
        // Tracks the field name of the view being looked up, reported if it is missing.
        int id;
        String missingId;
        // Each failed lookup breaks out of this labelled block. The break skips the return and
        // reaches the throw with missingId still naming the view that failed.
        missingId: {
            id = R.id.bt_bottom;
            missingId = "btBottom";
            Button btBottom = rootView.findViewById(id);
            if (btBottom == null) {
                break missingId;
            }

            id = R.id.iv_device_type_icon;
            missingId = "ivDeviceTypeIcon";
            ImageView ivDeviceTypeIcon = rootView.findViewById(id);
            if (ivDeviceTypeIcon == null) {
                break missingId;
            }

            id = R.id.iv_status;
            missingId = "ivStatus";
            LottieAnimationView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_status_status;
            missingId = "ivStatusStatus";
            ImageView ivStatusStatus = rootView.findViewById(id);
            if (ivStatusStatus == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            // Looked up as a plain View because it is the root of an included layout. Its own
            // binding class then does the typed lookups inside that subtree.
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.tv_hint;
            missingId = "tvHint";
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_querying;
            missingId = "tvQuerying";
            TextView tvQuerying = rootView.findViewById(id);
            if (tvQuerying == null) {
                break missingId;
            }

            id = R.id.tv_reset_hint;
            missingId = "tvResetHint";
            TextView tvResetHint = rootView.findViewById(id);
            if (tvResetHint == null) {
                break missingId;
            }

            return new ActivityDeviceAddStatusQueryBinding((ConstraintLayout) rootView, btBottom,
                    ivDeviceTypeIcon, ivStatus, ivStatusStatus, binding_publicoTitlebar, tvHint,
                    tvQuerying, tvResetHint);
        }
        // Reports only the first missing view in lookup order. For example, if tvHint and
        // tvQuerying were both absent, the lookup stops at tvHint and the message reads "Missing
        // required view with ID: tvHint".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

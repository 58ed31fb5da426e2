/*
 * Gives typed access to the custom_image_card layout, whose root is an androidx CardView holding a
 * FrameLayout and an ImageView. Both inflate methods end in bind. bind finds the two views by id
 * and returns a holder with both, or throws naming the first one missing.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class CustomImageCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout flBackground;

    /**
     * Bound from R.id.iv_icon. CustKeyboardFullModeBinding uses the same id name, but each binding
     * searches only under its own root.
     */
    @NonNull
    public final ImageView ivIcon;

    private CustomImageCardBinding(@NonNull CardView rootView, @NonNull FrameLayout flBackground,
                                   @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.flBackground = flBackground;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the returned view is the CardView itself, then attaches by
     * hand. This requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static CustomImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_image_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomImageCardBinding bind(@NonNull View rootView) {
        // Checks flBackground first, then ivIcon. A missing fl_background is reported even if
        // iv_icon is missing too.
        String missingId;
        missingId: {
            missingId = "flBackground";
            FrameLayout flBackground = rootView.findViewById(R.id.fl_background);
            if (flBackground == null) {
                break missingId;
            }

            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException after both
            // children were found.
            return new CustomImageCardBinding((CardView) rootView, flBackground, ivIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the custom_check_edit layout, whose root is a ConstraintLayout holding an
 * EditText, two ImageViews, a TextView and two plain Views. Both inflate methods create the layout
 * and hand it to bind. bind looks up the six views by id and builds the holder only when all of
 * them are present. Otherwise it throws, naming the first one missing.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

/**
 * Built only through bind, since the constructor is private. Every view field is final and is not
 * null once an instance exists.
 */
public final class CustomCheckEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivIconEnd;

    @NonNull
    public final ImageView ivIconStart;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final View vCutLine;

    @NonNull
    public final View vCutLineSecond;

    private CustomCheckEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
                                   @NonNull ImageView ivIconEnd, @NonNull ImageView ivIconStart,
                                   @NonNull TextView tvHint, @NonNull View vCutLine, @NonNull View vCutLineSecond) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivIconEnd = ivIconEnd;
        this.ivIconStart = ivIconStart;
        this.tvHint = tvHint;
        this.vCutLine = vCutLine;
        this.vCutLineSecond = vCutLineSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root is not attached, and it is built without a
     * parent's layout params.
     */
    @NonNull
    public static CustomCheckEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches by hand, so the value returned is the layout's
     * root and bind can cast it to ConstraintLayout. parent must be non-null when attachToParent
     * is true.
     */
    @NonNull
    public static CustomCheckEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_check_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCheckEditBinding bind(@NonNull View rootView) {
        // The six lookups run in this order: etInput, ivIconEnd, ivIconStart, tvHint, vCutLine,
        // vCutLineSecond. If, say, iv_icon_start is absent, the first two lookups succeed and the
        // throw reports ivIconStart.
        String missingId;
        missingId: {
            missingId = "etInput";
            EditText etInput = rootView.findViewById(R.id.et_input);
            if (etInput == null) {
                break missingId;
            }

            missingId = "ivIconEnd";
            ImageView ivIconEnd = rootView.findViewById(R.id.iv_icon_end);
            if (ivIconEnd == null) {
                break missingId;
            }

            missingId = "ivIconStart";
            ImageView ivIconStart = rootView.findViewById(R.id.iv_icon_start);
            if (ivIconStart == null) {
                break missingId;
            }

            missingId = "tvHint";
            TextView tvHint = rootView.findViewById(R.id.tv_hint);
            if (tvHint == null) {
                break missingId;
            }

            missingId = "vCutLine";
            View vCutLine = rootView.findViewById(R.id.v_cut_line);
            if (vCutLine == null) {
                break missingId;
            }

            missingId = "vCutLineSecond";
            View vCutLineSecond = rootView.findViewById(R.id.v_cut_line_second);
            if (vCutLineSecond == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new CustomCheckEditBinding((ConstraintLayout) rootView, etInput, ivIconEnd, ivIconStart, tvHint,
                    vCutLine, vCutLineSecond);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

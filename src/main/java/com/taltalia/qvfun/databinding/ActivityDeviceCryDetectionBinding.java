/*
 * Binds the activity_device_cry_detection layout, whose root is a LinearLayout, to a wrapped title
 * bar, a MotionDetectionSensitivitySeekbar and two TextViews. The inflate overloads build the tree
 * and pass its root to bind. bind resolves each child by id in turn and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.entity.MotionDetectionSensitivitySeekbar;

public final class ActivityDeviceCryDetectionBinding implements ViewBinding {
    public final MotionDetectionSensitivitySeekbar sbSensitivity;
    private final LinearLayout rootView;
    public final PublicoIncludeTitleBinding publicoTitlebar;
    public final TextView tvCryDetection;
    public final TextView tvCryDetectionSensitivity;

    private ActivityDeviceCryDetectionBinding(LinearLayout rootView, PublicoIncludeTitleBinding publicoTitlebar, MotionDetectionSensitivitySeekbar sbSensitivity, TextView tvCryDetection, TextView tvCryDetectionSensitivity) {
        this.rootView = rootView;
        this.publicoTitlebar = publicoTitlebar;
        this.sbSensitivity = sbSensitivity;
        this.tvCryDetection = tvCryDetection;
        this.tvCryDetectionSensitivity = tvCryDetectionSensitivity;
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeviceCryDetectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceCryDetectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching is left to addView below, so bind
        // receives the layout root. A true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_device_cry_detection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceCryDetectionBinding bind(View rootView) {
        String missingId;
        View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
        if (publicoTitlebar != null) {
            // The title bar is checked first and bound at once, so this call has already run even
            // if sbSensitivity or either TextView turns out to be missing.
            PublicoIncludeTitleBinding bindPublicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);
            MotionDetectionSensitivitySeekbar sbSensitivity = (MotionDetectionSensitivitySeekbar) rootView.findViewById(R.id.sb_sensitivity);
            if (sbSensitivity != null) {
                TextView tvCryDetection = (TextView) rootView.findViewById(R.id.tv_cry_detection);
                if (tvCryDetection != null) {
                    TextView tvCryDetectionSensitivity = (TextView) rootView.findViewById(R.id.tv_cry_detection_sensitivity);
                    if (tvCryDetectionSensitivity != null) {
                        // Casting the root to LinearLayout throws ClassCastException if the
                        // layout's root is some other type.
                        return new ActivityDeviceCryDetectionBinding((LinearLayout) rootView, bindPublicoTitlebar, sbSensitivity, tvCryDetection, tvCryDetectionSensitivity);
                    }
                    missingId = "tvCryDetectionSensitivity";
                } else {
                    missingId = "tvCryDetection";
                }
            } else {
                missingId = "sbSensitivity";
            }
        } else {
            missingId = "publicoTitlebar";
        }
        // The message names the field: a layout that has the other three views but lacks
        // R.id.tv_cry_detection_sensitivity reports "tvCryDetectionSensitivity".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

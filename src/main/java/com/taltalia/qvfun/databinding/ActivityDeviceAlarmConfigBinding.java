/*
 * Binds the activity_device_alarm_config layout: four MyOptionView rows plus the title bar's
 * nested binding, all found under a LinearLayout root. inflate creates the views and passes the
 * root to bind. bind looks up each ID in order and throws a NullPointerException naming the first
 * missing one instead of returning a partly filled binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

/**
 * Immutable after construction; every public field refers to a view found under getRoot.
 */
public final class ActivityDeviceAlarmConfigBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MyOptionView ovCryDetection;
    public final MyOptionView ovHumanDetection;
    public final MyOptionView ovMotionDetection;
    public final MyOptionView ovPirDetection;
    public final PublicoIncludeTitleBinding publicoTitlebar;

    private ActivityDeviceAlarmConfigBinding(LinearLayout rootView, MyOptionView ovCryDetection, MyOptionView ovHumanDetection, MyOptionView ovMotionDetection, MyOptionView ovPirDetection, PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.ovCryDetection = ovCryDetection;
        this.ovHumanDetection = ovHumanDetection;
        this.ovMotionDetection = ovMotionDetection;
        this.ovPirDetection = ovPirDetection;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAlarmConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAlarmConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns this layout's root; with attachToParent
        // true, that root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_device_alarm_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAlarmConfigBinding bind(View rootView) {
        // Tracks the field name of the view being looked up, for the error message.
        int id;
        String missingName;
        missingId:
        {
            // Lookups run cry, human, motion, pir, then title bar, and this order decides which
            // name appears when more than one ID is absent.
            id = R.id.ov_cry_detection;
            missingName = "ovCryDetection";
            MyOptionView ovCryDetection = rootView.findViewById(id);
            if (ovCryDetection == null) {
                break missingId;
            }

            id = R.id.ov_human_detection;
            missingName = "ovHumanDetection";
            MyOptionView ovHumanDetection = rootView.findViewById(id);
            if (ovHumanDetection == null) {
                break missingId;
            }

            id = R.id.ov_motion_detection;
            missingName = "ovMotionDetection";
            MyOptionView ovMotionDetection = rootView.findViewById(id);
            if (ovMotionDetection == null) {
                break missingId;
            }

            id = R.id.ov_pir_detection;
            missingName = "ovPirDetection";
            MyOptionView ovPirDetection = rootView.findViewById(id);
            if (ovPirDetection == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingName = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // Wrapped only after the null check has passed; only this nested binding is kept, not
            // the raw view.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            // Reached when all five lookups found a view.
            return new ActivityDeviceAlarmConfigBinding((LinearLayout) rootView, ovCryDetection,
                    ovHumanDetection, ovMotionDetection, ovPirDetection, binding_publicoTitlebar);
        }
        // For example, if ov_motion_detection is missing, the message is Missing required view
        // with ID: ovMotionDetection, and the IDs after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

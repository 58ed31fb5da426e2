/*
 * Binds the motion-alarm configuration screen, exposing its toggles, rows, list, sensitivity
 * control and title bar as fields. The layout is inflated through either inflate method, or an
 * existing tree is wrapped with bind. Both paths end in bind, which looks up each required view by
 * id, wraps the included title bar in its own binding, and hands everything to the private
 * constructor. A missing view stops construction with a NullPointerException that names the first
 * absent field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.entity.MotionDetectionSensitivitySeekbar;

public final class ActivityDeviceMotionAlarmConfigBinding implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMotionDetection;

    @NonNull
    public final ImageView ivMotionDetectionAlarmProgram;

    @NonNull
    public final ImageView ivMoveDetection;

    @NonNull
    public final LinearLayout llMotionDetection;

    @NonNull
    public final LinearLayout llMotionDetectionAlarmProgram;

    @NonNull
    public final LinearLayout llMotionDetectionSensitivity;

    @NonNull
    public final LinearLayout llMoveDetection;

    /**
     * This is a nested binding rather than a view, created in bind from the view with id
     * publico_titlebar.
     */
    @NonNull
    public final PublicoIncludeTitleBinding publicoTitlebar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final MotionDetectionSensitivitySeekbar sensitivitySeekbar;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded, so none
     * of the fields is null.
     */
    private ActivityDeviceMotionAlarmConfigBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMotionDetection, @NonNull ImageView ivMotionDetectionAlarmProgram,
            @NonNull ImageView ivMoveDetection, @NonNull LinearLayout llMotionDetection,
            @NonNull LinearLayout llMotionDetectionAlarmProgram,
            @NonNull LinearLayout llMotionDetectionSensitivity,
            @NonNull LinearLayout llMoveDetection,
            @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull RecyclerView rvList,
            @NonNull MotionDetectionSensitivitySeekbar sensitivitySeekbar) {
        this.rootView = rootView;
        this.ivMotionDetection = ivMotionDetection;
        this.ivMotionDetectionAlarmProgram = ivMotionDetectionAlarmProgram;
        this.ivMoveDetection = ivMoveDetection;
        this.llMotionDetection = llMotionDetection;
        this.llMotionDetectionAlarmProgram = llMotionDetectionAlarmProgram;
        this.llMotionDetectionSensitivity = llMotionDetectionSensitivity;
        this.llMoveDetection = llMoveDetection;
        this.publicoTitlebar = publicoTitlebar;
        this.rvList = rvList;
        this.sensitivitySeekbar = sensitivitySeekbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceMotionAlarmConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceMotionAlarmConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated layout root comes back rather than parent,
        // keeping bind's search and cast on the right view. The parent is still used to build
        // fitting layout params.
        View root = inflater.inflate(R.layout.activity_device_motion_alarm_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceMotionAlarmConfigBinding bind(@NonNull View rootView) {
        int id;
        // Name of the field whose view is looked up, reported when it is missing
        String name;
        // Any failed lookup breaks here, skips the return and falls through to the throw.
        missingId: {
            // id and name are set before each lookup so that they identify the failing view after
            // a break.
            id = R.id.iv_motion_detection;
            name = "ivMotionDetection";
            ImageView ivMotionDetection = rootView.findViewById(id);
            if (ivMotionDetection == null) {
                break missingId;
            }

            id = R.id.iv_motion_detection_alarm_program;
            name = "ivMotionDetectionAlarmProgram";
            ImageView ivMotionDetectionAlarmProgram = rootView.findViewById(id);
            if (ivMotionDetectionAlarmProgram == null) {
                break missingId;
            }

            id = R.id.iv_move_detection;
            name = "ivMoveDetection";
            ImageView ivMoveDetection = rootView.findViewById(id);
            if (ivMoveDetection == null) {
                break missingId;
            }

            id = R.id.ll_motion_detection;
            name = "llMotionDetection";
            LinearLayout llMotionDetection = rootView.findViewById(id);
            if (llMotionDetection == null) {
                break missingId;
            }

            id = R.id.ll_motion_detection_alarm_program;
            name = "llMotionDetectionAlarmProgram";
            LinearLayout llMotionDetectionAlarmProgram = rootView.findViewById(id);
            if (llMotionDetectionAlarmProgram == null) {
                break missingId;
            }

            id = R.id.ll_motion_detection_sensitivity;
            name = "llMotionDetectionSensitivity";
            LinearLayout llMotionDetectionSensitivity = rootView.findViewById(id);
            if (llMotionDetectionSensitivity == null) {
                break missingId;
            }

            id = R.id.ll_move_detection;
            name = "llMoveDetection";
            LinearLayout llMoveDetection = rootView.findViewById(id);
            if (llMoveDetection == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            name = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The included title bar's views are bound by the nested binding; this class keeps
            // only that binding.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.rv_list;
            name = "rvList";
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // This id is spelled in camel case, unlike the others in this layout, and the field
            // name copies it exactly.
            id = R.id.sensitivitySeekbar;
            name = "sensitivitySeekbar";
            MotionDetectionSensitivitySeekbar sensitivitySeekbar = rootView.findViewById(id);
            if (sensitivitySeekbar == null) {
                break missingId;
            }

            // The root cast happens only after all lookups pass. A root that is not a LinearLayout
            // fails here with a ClassCastException instead of the missing-view exception.
            return new ActivityDeviceMotionAlarmConfigBinding((LinearLayout) rootView,
                    ivMotionDetection, ivMotionDetectionAlarmProgram, ivMoveDetection,
                    llMotionDetection, llMotionDetectionAlarmProgram, llMotionDetectionSensitivity,
                    llMoveDetection, binding_publicoTitlebar, rvList, sensitivitySeekbar);
        }
        // Reached only after a break. If rvList and sensitivitySeekbar are both absent, the
        // message names rvList because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

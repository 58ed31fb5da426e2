/*
 * Binds the PIR alarm configuration screen: a detection toggle and rows, a list, a sensitivity
 * control, a timing-alarm label and an included title bar. Both inflate methods hand the new view
 * to bind. bind finds every required view by id, wraps the title bar in its own binding, and
 * passes the results to the private constructor. If any view is absent, a NullPointerException
 * naming the first missing field is thrown and no binding exists.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.entity.MotionDetectionSensitivitySeekbar;

public final class ActivityDevicePirAlarmConfigBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMotionDetection;

    @NonNull
    public final LinearLayout llMotionDetection;

    @NonNull
    public final LinearLayout llMotionDetectionAlarmProgram;

    @NonNull
    public final LinearLayout llMotionDetectionSensitivity;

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

    @NonNull
    public final TextView tvTimingAlarm;

    /**
     * The constructor is private, and bind calls it only once all eight lookups have returned
     * views, so no field is ever null.
     */
    private ActivityDevicePirAlarmConfigBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMotionDetection, @NonNull LinearLayout llMotionDetection,
            @NonNull LinearLayout llMotionDetectionAlarmProgram,
            @NonNull LinearLayout llMotionDetectionSensitivity,
            @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull RecyclerView rvList,
            @NonNull MotionDetectionSensitivitySeekbar sensitivitySeekbar,
            @NonNull TextView tvTimingAlarm) {
        this.rootView = rootView;
        this.ivMotionDetection = ivMotionDetection;
        this.llMotionDetection = llMotionDetection;
        this.llMotionDetectionAlarmProgram = llMotionDetectionAlarmProgram;
        this.llMotionDetectionSensitivity = llMotionDetectionSensitivity;
        this.publicoTitlebar = publicoTitlebar;
        this.rvList = rvList;
        this.sensitivitySeekbar = sensitivitySeekbar;
        this.tvTimingAlarm = tvTimingAlarm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevicePirAlarmConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevicePirAlarmConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned rather than parent. Attaching is
        // done by hand below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_pir_alarm_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDevicePirAlarmConfigBinding bind(@NonNull View rootView) {
        int id;
        // Name of the field whose view is looked up, reported when it is missing
        String name;
        // A break from this labeled block skips the return and reaches the throw. Setting id and
        // name before each lookup keeps them pointing at the failing view.
        missingId: {
            id = R.id.iv_motion_detection;
            name = "ivMotionDetection";
            ImageView ivMotionDetection = rootView.findViewById(id);
            if (ivMotionDetection == null) {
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

            id = R.id.publico_titlebar;
            name = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The included title bar's inner views are bound by this nested binding, not by this
            // class.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.rv_list;
            name = "rvList";
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.sensitivitySeekbar;
            name = "sensitivitySeekbar";
            MotionDetectionSensitivitySeekbar sensitivitySeekbar = rootView.findViewById(id);
            if (sensitivitySeekbar == null) {
                break missingId;
            }

            id = R.id.tv_timing_alarm;
            name = "tvTimingAlarm";
            TextView tvTimingAlarm = rootView.findViewById(id);
            if (tvTimingAlarm == null) {
                break missingId;
            }

            // The cast is checked only after all lookups pass, so a root that is not a
            // LinearLayout throws a ClassCastException here.
            return new ActivityDevicePirAlarmConfigBinding((LinearLayout) rootView,
                    ivMotionDetection, llMotionDetection, llMotionDetectionAlarmProgram,
                    llMotionDetectionSensitivity, binding_publicoTitlebar, rvList,
                    sensitivitySeekbar, tvTimingAlarm);
        }
        // Reached only after a break. For example, if sensitivitySeekbar and tvTimingAlarm are
        // both missing, the message names sensitivitySeekbar, since it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

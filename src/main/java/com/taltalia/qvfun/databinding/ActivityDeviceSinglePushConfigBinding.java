/*
 * Binds the activity_device_single_push_config layout: seven MyOptionView rows and the title bar
 * include. The inflate overloads produce the tree and pass its root to bind. bind looks up every
 * row and then the include, in a fixed order, and constructs the object only when all eight are
 * present. The fields are final references with no further state, so repeated reads return the
 * same views.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityDeviceSinglePushConfigBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyOptionView ovCall;

    @NonNull
    public final MyOptionView ovCryDetection;

    @NonNull
    public final MyOptionView ovHumanDetection;

    @NonNull
    public final MyOptionView ovMotionDetection;

    @NonNull
    public final MyOptionView ovPirDetection;

    @NonNull
    public final MyOptionView ovTamper;

    @NonNull
    public final MyOptionView ovZone;

    @NonNull
    public final PublicoIncludeTitleBinding publicoTitlebar;

    /**
     * Seven parameters share the MyOptionView type, so this order must match the call in bind
     * exactly; a swapped pair compiles but exposes the wrong row under a field name.
     */
    private ActivityDeviceSinglePushConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyOptionView ovCall, @NonNull MyOptionView ovCryDetection,
            @NonNull MyOptionView ovHumanDetection, @NonNull MyOptionView ovMotionDetection,
            @NonNull MyOptionView ovPirDetection, @NonNull MyOptionView ovTamper,
            @NonNull MyOptionView ovZone, @NonNull PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.ovCall = ovCall;
        this.ovCryDetection = ovCryDetection;
        this.ovHumanDetection = ovHumanDetection;
        this.ovMotionDetection = ovMotionDetection;
        this.ovPirDetection = ovPirDetection;
        this.ovTamper = ovTamper;
        this.ovZone = ovZone;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceSinglePushConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSinglePushConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the addView below is the only attach step.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_device_single_push_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSinglePushConfigBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup stores its field name before searching. A break therefore exits with the
        // name of the first view not found, and the throw after the block reports it.
        missingId:
        {
            missingId = "ovCall";
            // findViewById is generic, so the cast to MyOptionView happens at this assignment. A
            // view with this id but of another class throws ClassCastException, not the
            // missing-view exception.
            MyOptionView ovCall = rootView.findViewById(R.id.ov_call);
            if (ovCall == null) {
                break missingId;
            }

            missingId = "ovCryDetection";
            MyOptionView ovCryDetection = rootView.findViewById(R.id.ov_cry_detection);
            if (ovCryDetection == null) {
                break missingId;
            }

            missingId = "ovHumanDetection";
            MyOptionView ovHumanDetection = rootView.findViewById(R.id.ov_human_detection);
            if (ovHumanDetection == null) {
                break missingId;
            }

            missingId = "ovMotionDetection";
            MyOptionView ovMotionDetection = rootView.findViewById(R.id.ov_motion_detection);
            if (ovMotionDetection == null) {
                break missingId;
            }

            missingId = "ovPirDetection";
            MyOptionView ovPirDetection = rootView.findViewById(R.id.ov_pir_detection);
            if (ovPirDetection == null) {
                break missingId;
            }

            missingId = "ovTamper";
            MyOptionView ovTamper = rootView.findViewById(R.id.ov_tamper);
            if (ovTamper == null) {
                break missingId;
            }

            missingId = "ovZone";
            MyOptionView ovZone = rootView.findViewById(R.id.ov_zone);
            if (ovZone == null) {
                break missingId;
            }

            missingId = "publicoTitlebar";
            // The title bar is checked last here. For example, a layout missing both ov_zone and
            // publico_titlebar reports only "ovZone".
            View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException
            // after all the lookups have succeeded.
            return new ActivityDeviceSinglePushConfigBinding((ConstraintLayout) rootView, ovCall,
                    ovCryDetection, ovHumanDetection, ovMotionDetection, ovPirDetection, ovTamper,
                    ovZone, binding_publicoTitlebar);
        }
        // The message names the Java field, for example "ovPirDetection" for ov_pir_detection.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_device_human_detection layout to typed fields: a LinearLayout root holding a
 * wrapped title bar and two TextViews. The inflate overloads delegate to bind, which checks the
 * title bar first, then tvHumanDetection, then tvHumanTrace. It throws a NullPointerException
 * naming the first view that is missing.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceHumanDetectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PublicoIncludeTitleBinding publicoTitlebar;
    public final TextView tvHumanDetection;
    public final TextView tvHumanTrace;

    private ActivityDeviceHumanDetectionBinding(LinearLayout rootView, PublicoIncludeTitleBinding publicoTitlebar, TextView tvHumanDetection, TextView tvHumanTrace) {
        this.rootView = rootView;
        this.publicoTitlebar = publicoTitlebar;
        this.tvHumanDetection = tvHumanDetection;
        this.tvHumanTrace = tvHumanTrace;
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeviceHumanDetectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceHumanDetectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root, not parent; when
        // attachToParent is true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.activity_device_human_detection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceHumanDetectionBinding bind(View rootView) {
        String missingId;
        View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
        if (publicoTitlebar != null) {
            // Bound as soon as it is found, so this binding already exists when a missing TextView
            // makes bind throw.
            PublicoIncludeTitleBinding bindPublicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);
            TextView tvHumanDetection = (TextView) rootView.findViewById(R.id.tv_human_detection);
            if (tvHumanDetection != null) {
                TextView tvHumanTrace = (TextView) rootView.findViewById(R.id.tv_human_trace);
                if (tvHumanTrace != null) {
                    // The root is cast to LinearLayout; any other root type throws
                    // ClassCastException.
                    return new ActivityDeviceHumanDetectionBinding((LinearLayout) rootView, bindPublicoTitlebar, tvHumanDetection, tvHumanTrace);
                }
                missingId = "tvHumanTrace";
            } else {
                missingId = "tvHumanDetection";
            }
        } else {
            missingId = "publicoTitlebar";
        }
        // If only tv_human_trace is absent, missingId is "tvHumanTrace" and the message is
        // "Missing required view with ID: tvHumanTrace".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_device_add_reset_hint layout, holding a single button and the included title
 * bar under a LinearLayout root. inflate builds the views, and bind looks both up and throws a
 * NullPointerException naming whichever is absent. getRoot returns the same root that was passed
 * to bind.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceAddResetHintBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found at R.id.bt_reset_success; it is non-null in any constructed binding.
     */
    public final Button btResetSuccess;

    public final PublicoIncludeTitleBinding publicoTitlebar;

    private ActivityDeviceAddResetHintBinding(LinearLayout rootView, Button btResetSuccess,
            PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.btResetSuccess = btResetSuccess;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAddResetHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddResetHintBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view as the layout root for bind. With
        // attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_device_add_reset_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddResetHintBinding bind(View rootView) {
        int id;
        String missingId;
        // If bt_reset_success is missing, the title bar is never looked up and the message names
        // "btResetSuccess".
        missingId: {
            id = R.id.bt_reset_success;
            missingId = "btResetSuccess";
            Button btResetSuccess = rootView.findViewById(id);
            if (btResetSuccess == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityDeviceAddResetHintBinding((LinearLayout) rootView, btResetSuccess,
                    binding_publicoTitlebar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_device_add_voice_wifi_set layout, whose root is a LinearLayout, and exposes
 * its buttons, labels, a Lottie animation view and two included layouts as final fields. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each view in
 * declaration order and binds ll_add_fail_hint and publico_titlebar through their own binding
 * classes. The first missing view ends bind with a NullPointerException naming that field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taltalia.qvfun.R;

public final class ActivityDeviceAddVoiceWifiSetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btNext;

    /**
     * Declared and looked up as a TextView, not a Button, so only the TextView API is available
     * through this field.
     */
    public final TextView btVoiceSendFail;

    public final Button btVoiceSendSuccess;

    public final TextView configHint;

    /**
     * bind sets no animation or playback on this view; any that runs comes from the layout or the
     * caller.
     */
    public final LottieAnimationView ivIcon;

    /**
     * A nested binding for an included layout, so its inner views are reached through
     * ViewDeviceAddFailHintBinding's fields rather than by ID from this root.
     */
    public final ViewDeviceAddFailHintBinding llAddFailHint;

    public final PublicoIncludeTitleBinding publicoTitlebar;

    public final TextView tvStatus;

    public final TextView tvVolumeHint;

    private ActivityDeviceAddVoiceWifiSetBinding(LinearLayout rootView, Button btNext,
            TextView btVoiceSendFail, Button btVoiceSendSuccess, TextView configHint,
            LottieAnimationView ivIcon, ViewDeviceAddFailHintBinding llAddFailHint,
            PublicoIncludeTitleBinding publicoTitlebar, TextView tvStatus, TextView tvVolumeHint) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.btVoiceSendFail = btVoiceSendFail;
        this.btVoiceSendSuccess = btVoiceSendSuccess;
        this.configHint = configHint;
        this.ivIcon = ivIcon;
        this.llAddFailHint = llAddFailHint;
        this.publicoTitlebar = publicoTitlebar;
        this.tvStatus = tvStatus;
        this.tvVolumeHint = tvVolumeHint;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAddVoiceWifiSetBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddVoiceWifiSetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout's own root reaches bind. Attaching then uses
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_add_voice_wifi_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddVoiceWifiSetBinding bind(View rootView) {
        // Tracks the field name of the view being looked up, reported if it is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.bt_next;
            missingId = "btNext";
            Button btNext = rootView.findViewById(id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.bt_voice_send_fail;
            missingId = "btVoiceSendFail";
            TextView btVoiceSendFail = rootView.findViewById(id);
            if (btVoiceSendFail == null) {
                break missingId;
            }

            id = R.id.bt_voice_send_success;
            missingId = "btVoiceSendSuccess";
            Button btVoiceSendSuccess = rootView.findViewById(id);
            if (btVoiceSendSuccess == null) {
                break missingId;
            }

            id = R.id.config_hint;
            missingId = "configHint";
            TextView configHint = rootView.findViewById(id);
            if (configHint == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            missingId = "ivIcon";
            LottieAnimationView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_add_fail_hint;
            missingId = "llAddFailHint";
            // Found as a plain View because it is an included layout's root.
            // ViewDeviceAddFailHintBinding.bind then does the typed lookups inside that subtree
            // only.
            View llAddFailHint = rootView.findViewById(id);
            if (llAddFailHint == null) {
                break missingId;
            }
            ViewDeviceAddFailHintBinding binding_llAddFailHint = ViewDeviceAddFailHintBinding.bind(llAddFailHint);

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.tv_status;
            missingId = "tvStatus";
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_volume_hint;
            missingId = "tvVolumeHint";
            TextView tvVolumeHint = rootView.findViewById(id);
            if (tvVolumeHint == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout root; another root type fails here with a
            // ClassCastException after all lookups have passed.
            return new ActivityDeviceAddVoiceWifiSetBinding((LinearLayout) rootView, btNext,
                    btVoiceSendFail, btVoiceSendSuccess, configHint, ivIcon, binding_llAddFailHint,
                    binding_publicoTitlebar, tvStatus, tvVolumeHint);
        }
        // Reports only the first absent view in lookup order. For example, with configHint and
        // tvStatus both missing, the message reads "Missing required view with ID: configHint".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

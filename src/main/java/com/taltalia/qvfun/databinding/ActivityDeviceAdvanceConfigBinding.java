/*
 * Binds the activity_device_advance_config layout: one Button, six MyOptionView rows and the
 * nested title bar binding are looked up under the LinearLayout root and held as final fields.
 * inflate builds the layout and forwards its root to bind. bind checks each ID in declaration
 * order and either constructs the binding or throws a NullPointerException naming the first absent
 * view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityDeviceAdvanceConfigBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btTimeSync;
    /**
     * findViewById returns a generic type, so a view carrying one of these IDs but of a different
     * class fails with ClassCastException at the assignment in bind, not at the null check.
     */
    public final MyOptionView ovModifyPassword;
    public final MyOptionView ovSelectShortcut;
    public final MyOptionView ovSelectThumb;
    public final MyOptionView ovSelectVoiceModel;
    public final MyOptionView ovUnlockSettings;
    public final MyOptionView ovWifiConfig;
    public final PublicoIncludeTitleBinding publicoTitlebar;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ActivityDeviceAdvanceConfigBinding(LinearLayout rootView, Button btTimeSync, MyOptionView ovModifyPassword, MyOptionView ovSelectShortcut, MyOptionView ovSelectThumb, MyOptionView ovSelectVoiceModel, MyOptionView ovUnlockSettings, MyOptionView ovWifiConfig, PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.btTimeSync = btTimeSync;
        this.ovModifyPassword = ovModifyPassword;
        this.ovSelectShortcut = ovSelectShortcut;
        this.ovSelectThumb = ovSelectThumb;
        this.ovSelectVoiceModel = ovSelectVoiceModel;
        this.ovUnlockSettings = ovUnlockSettings;
        this.ovWifiConfig = ovWifiConfig;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAdvanceConfigBinding inflate(LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false; the returned root is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAdvanceConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is always this layout's root, which bind then
        // casts; the root is added to parent afterward, and only when asked.
        View root = inflater.inflate(R.layout.activity_device_advance_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root from inflate or one inflated elsewhere, as long as it is a LinearLayout
     * holding all eight required IDs.
     */
    public static ActivityDeviceAdvanceConfigBinding bind(View rootView) {
        // Tracks the field name of the view being looked up, for the error message.
        int id;
        String missingName;
        missingId:
        {
            // btTimeSync is checked first, so when several views are missing the message names the
            // earliest one in this order.
            id = R.id.bt_time_sync;
            missingName = "btTimeSync";
            Button btTimeSync = rootView.findViewById(id);
            if (btTimeSync == null) {
                break missingId;
            }

            id = R.id.ov_modify_password;
            missingName = "ovModifyPassword";
            MyOptionView ovModifyPassword = rootView.findViewById(id);
            if (ovModifyPassword == null) {
                break missingId;
            }

            id = R.id.ov_select_shortcut;
            missingName = "ovSelectShortcut";
            MyOptionView ovSelectShortcut = rootView.findViewById(id);
            if (ovSelectShortcut == null) {
                break missingId;
            }

            id = R.id.ov_select_thumb;
            missingName = "ovSelectThumb";
            MyOptionView ovSelectThumb = rootView.findViewById(id);
            if (ovSelectThumb == null) {
                break missingId;
            }

            id = R.id.ov_select_voice_model;
            missingName = "ovSelectVoiceModel";
            MyOptionView ovSelectVoiceModel = rootView.findViewById(id);
            if (ovSelectVoiceModel == null) {
                break missingId;
            }

            id = R.id.ov_unlock_settings;
            missingName = "ovUnlockSettings";
            MyOptionView ovUnlockSettings = rootView.findViewById(id);
            if (ovUnlockSettings == null) {
                break missingId;
            }

            id = R.id.ov_wifi_config;
            missingName = "ovWifiConfig";
            MyOptionView ovWifiConfig = rootView.findViewById(id);
            if (ovWifiConfig == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingName = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // Built only once the title bar view is known to be non-null; the raw view itself is
            // not stored.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            // All eight lookups succeeded here; the root cast fails with ClassCastException if the
            // layout's top view is not a LinearLayout.
            return new ActivityDeviceAdvanceConfigBinding((LinearLayout) rootView, btTimeSync,
                    ovModifyPassword, ovSelectShortcut, ovSelectThumb, ovSelectVoiceModel,
                    ovUnlockSettings, ovWifiConfig, binding_publicoTitlebar);
        }
        // For example, a root missing only ov_wifi_config passes the first six checks and throws
        // with the message Missing required view with ID: ovWifiConfig.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

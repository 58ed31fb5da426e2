/*
 * Binds the device rename screen, which holds a name field, a clear icon and an included title
 * bar. Both inflate methods end in bind, which looks up the three views by id, wraps the title bar
 * in its own binding, and either returns a complete binding or throws a NullPointerException
 * naming the first missing field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceNameModifyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDeviceName;

    @NonNull
    public final ImageView ivClear;

    /**
     * A nested binding for the included title bar, built in bind rather than found as a plain
     * view.
     */
    @NonNull
    public final PublicoIncludeTitleBinding publicoTitlebar;

    private ActivityDeviceNameModifyBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDeviceName, @NonNull ImageView ivClear,
            @NonNull PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.etDeviceName = etDeviceName;
        this.ivClear = ivClear;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceNameModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceNameModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root instead of parent, so bind searches
        // and casts the right view. A non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_name_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceNameModifyBinding bind(@NonNull View rootView) {
        int id;
        // Name of the field whose view is looked up, reported when it is missing
        String name;
        missingId: {
            id = R.id.et_device_name;
            name = "etDeviceName";
            EditText etDeviceName = rootView.findViewById(id);
            if (etDeviceName == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            name = "ivClear";
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            name = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            // The rootView cast is checked only after all lookups succeed. A non-LinearLayout root
            // therefore raises a ClassCastException here rather than the missing-view exception.
            return new ActivityDeviceNameModifyBinding((LinearLayout) rootView, etDeviceName,
                    ivClear, binding_publicoTitlebar);
        }
        // Reached only by a break from the block above, with name still set to the lookup that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

/*
 * Binds the activity_device_add_lan layout, which needs only a next button and the included title
 * bar. bind resolves both by id, and the private constructor stores them together with the
 * LinearLayout root. If either view is missing, bind throws a NullPointerException naming it.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceAddLanBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found at R.id.bt_device_add_lan_next; it is never null once a binding exists.
     */
    public final Button btDeviceAddLanNext;

    public final PublicoIncludeTitleBinding publicoTitlebar;

    private ActivityDeviceAddLanBinding(LinearLayout rootView, Button btDeviceAddLanNext,
            PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.btDeviceAddLanNext = btDeviceAddLanNext;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAddLanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddLanBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false, because addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.activity_device_add_lan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddLanBinding bind(View rootView) {
        int id;
        String missingId;
        // missingId is updated before each lookup. If the button is found but the title bar is
        // not, the exception message ends in "publicoTitlebar".
        missingId: {
            id = R.id.bt_device_add_lan_next;
            missingId = "btDeviceAddLanNext";
            Button btDeviceAddLanNext = rootView.findViewById(id);
            if (btDeviceAddLanNext == null) {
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
            return new ActivityDeviceAddLanBinding((LinearLayout) rootView, btDeviceAddLanNext,
                    binding_publicoTitlebar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

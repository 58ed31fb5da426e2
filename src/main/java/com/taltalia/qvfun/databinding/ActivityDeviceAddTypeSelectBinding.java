/*
 * Wraps the activity_device_add_type_select layout, whose root is a LinearLayout, and exposes its
 * grid and included title bar as final fields. The inflate overloads build the tree and hand its
 * root to bind. bind finds gv_main, then publico_titlebar, and throws a NullPointerException
 * naming the first of them that is absent.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceAddTypeSelectBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The grid is handed out with no adapter; nothing here fills it, so a GridView shows no items
     * until the caller sets one.
     */
    public final GridView gvMain;

    public final PublicoIncludeTitleBinding publicoTitlebar;

    private ActivityDeviceAddTypeSelectBinding(LinearLayout rootView, GridView gvMain,
            PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.gvMain = gvMain;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAddTypeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddTypeSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs.
        // Attaching happens afterwards through addView, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_device_add_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddTypeSelectBinding bind(View rootView) {
        // Tracks the field name of the view being looked up, reported if it is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.gv_main;
            missingId = "gvMain";
            GridView gvMain = rootView.findViewById(id);
            if (gvMain == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            // The cast needs the layout root to be a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new ActivityDeviceAddTypeSelectBinding((LinearLayout) rootView, gvMain,
                    binding_publicoTitlebar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

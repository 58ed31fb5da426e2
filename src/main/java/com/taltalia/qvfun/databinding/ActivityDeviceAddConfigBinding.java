/*
 * Connects the activity_device_add_config layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up eleven child views by id and throws if any is absent, then
 * the private constructor stores them. Every field is final and set once, so an instance either
 * holds every view or is never created. The title bar is an included layout and is held as its own
 * nested PublicoIncludeTitleBinding rather than as a bare view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyClearEditView;

public final class ActivityDeviceAddConfigBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
     * ConstraintLayout, so the layout's top element must be one.
     */
    private final ConstraintLayout rootView;

    public final Button btBack;

    public final Button btFront;

    public final Button btGarden;

    public final Button btOffice;

    public final Button btSave;

    public final ConstraintLayout clBackground;

    public final MyClearEditView etName;

    public final ImageView ivIcon;

    /**
     * Wraps the included title bar view, so its inner widgets are reached through this nested
     * binding instead of through separate fields here.
     */
    public final PublicoIncludeTitleBinding publicoTitlebar;

    public final TextView tvNameHint;

    public final TextView tvSuggestionHint;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded. The arguments
     * are stored as given with no further checks.
     */
    private ActivityDeviceAddConfigBinding(ConstraintLayout rootView, Button btBack,
            Button btFront, Button btGarden, Button btOffice, Button btSave,
            ConstraintLayout clBackground, MyClearEditView etName, ImageView ivIcon,
            PublicoIncludeTitleBinding publicoTitlebar, TextView tvNameHint,
            TextView tvSuggestionHint) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btFront = btFront;
        this.btGarden = btGarden;
        this.btOffice = btOffice;
        this.btSave = btSave;
        this.clBackground = clBackground;
        this.etName = etName;
        this.ivIcon = ivIcon;
        this.publicoTitlebar = publicoTitlebar;
        this.tvNameHint = tvNameHint;
        this.tvSuggestionHint = tvSuggestionHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The inflated root is therefore returned unattached, and any
     * attaching is left to the caller.
     */
    public static ActivityDeviceAddConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddConfigBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent. Adding the view afterwards keeps bind working on the layout's own root. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_device_add_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddConfigBinding bind(View rootView) {
        int id;
        String missingId;
        // Each step sets id and missingId before its lookup, so a null result breaks out of this
        // labeled block with missingId naming the view that failed. For example, it holds
        // "btFront" when bt_back was found but bt_front was not. The lookups run in this fixed
        // order, so only the first absent view is reported and the later ones are never searched.
        missingId: {
            id = R.id.bt_back;
            missingId = "btBack";
            Button btBack = rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.bt_front;
            missingId = "btFront";
            Button btFront = rootView.findViewById(id);
            if (btFront == null) {
                break missingId;
            }

            id = R.id.bt_garden;
            missingId = "btGarden";
            Button btGarden = rootView.findViewById(id);
            if (btGarden == null) {
                break missingId;
            }

            id = R.id.bt_office;
            missingId = "btOffice";
            Button btOffice = rootView.findViewById(id);
            if (btOffice == null) {
                break missingId;
            }

            id = R.id.bt_save;
            missingId = "btSave";
            Button btSave = rootView.findViewById(id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.cl_background;
            missingId = "clBackground";
            ConstraintLayout clBackground = rootView.findViewById(id);
            if (clBackground == null) {
                break missingId;
            }

            id = R.id.et_name;
            missingId = "etName";
            MyClearEditView etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The title bar is fetched as a plain View and then handed to the nested binding,
            // which resolves its own children.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.tv_name_hint;
            missingId = "tvNameHint";
            TextView tvNameHint = rootView.findViewById(id);
            if (tvNameHint == null) {
                break missingId;
            }

            id = R.id.tv_suggestion_hint;
            missingId = "tvSuggestionHint";
            TextView tvSuggestionHint = rootView.findViewById(id);
            if (tvSuggestionHint == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The cast throws
            // ClassCastException if the root passed in is not a ConstraintLayout.
            return new ActivityDeviceAddConfigBinding((ConstraintLayout) rootView, btBack, btFront,
                    btGarden, btOffice, btSave, clBackground, etName, ivIcon,
                    binding_publicoTitlebar, tvNameHint, tvSuggestionHint);
        }
        // Reached only through a break. The message is the fixed prefix plus the field name, for
        // example "Missing required view with ID: etName".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

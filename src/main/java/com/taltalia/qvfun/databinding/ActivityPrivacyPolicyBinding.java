/*
 * Wraps the privacy policy layout with typed references to its agree and disagree buttons, icon,
 * hint text and title bar include. inflate builds the tree and calls bind, which checks each view
 * in order, wraps the include in its own binding, and throws a NullPointerException naming the
 * first missing field.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btAgree;
    public final Button btDisagree;
    public final ImageView ivIcon;
    /**
     * Nested binding for the included title bar; its inner views are reached through this object.
     */
    public final PublicoIncludeTitleBinding publicoTitlebar;
    public final TextView tvHint;

    private ActivityPrivacyPolicyBinding(ConstraintLayout rootView, Button btAgree,
                                         Button btDisagree, ImageView ivIcon,
                                         PublicoIncludeTitleBinding publicoTitlebar,
                                         TextView tvHint) {
        this.rootView = rootView;
        this.btAgree = btAgree;
        this.btDisagree = btDisagree;
        this.ivIcon = ivIcon;
        this.publicoTitlebar = publicoTitlebar;
        this.tvHint = tvHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates unattached so bind receives the layout's own root; a true attachToParent with a
        // null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrivacyPolicyBinding bind(View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingView;
        // Any null breaks out of this block to the throw. For example, if bt_agree is present but
        // bt_disagree is absent, the message ends in "btDisagree".
        missingId:
        {
            missingView = "btAgree";
            Button btAgree = rootView.findViewById(R.id.bt_agree);
            if (btAgree == null) {
                break missingId;
            }

            missingView = "btDisagree";
            Button btDisagree = rootView.findViewById(R.id.bt_disagree);
            if (btDisagree == null) {
                break missingId;
            }

            missingView = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            missingView = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // Runs only after the include was found, so the nested bind never gets null.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            missingView = "tvHint";
            TextView tvHint = rootView.findViewById(R.id.tv_hint);
            if (tvHint == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, btAgree, btDisagree,
                    ivIcon, binding_publicoTitlebar, tvHint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

/*
 * Binds the activity_device_add_router_info layout to nine views. These are a next button, a
 * save-password checkbox, SSID and password input views, a Lottie icon, a MyTitleBackground, a
 * background container, a hint text and the included title bar. inflate creates the tree under a
 * ConstraintLayout root, and bind resolves every view by id in a fixed order, throwing a
 * NullPointerException on the first one missing. The private constructor stores the results as
 * final fields.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyCheckEditView;
import com.taltalia.qvfun.publico.view.MyPasswordEditView;
import com.taltalia.qvfun.publico.widget.MyTitleBackground;

public final class ActivityDeviceAddRouterInfoBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be one.
     */
    private final ConstraintLayout rootView;

    public final Button btNext;

    public final CheckBox cbSavePassword;

    public final ConstraintLayout clBackground;

    public final MyPasswordEditView etPassword;

    public final MyCheckEditView etSsid;

    /**
     * Typed as LottieAnimationView, so a different widget at R.id.iv_icon fails with
     * ClassCastException during bind.
     */
    public final LottieAnimationView ivIcon;

    public final PublicoIncludeTitleBinding publicoTitlebar;

    public final MyTitleBackground tbMain;

    public final TextView tvHint;

    private ActivityDeviceAddRouterInfoBinding(ConstraintLayout rootView, Button btNext,
            CheckBox cbSavePassword, ConstraintLayout clBackground, MyPasswordEditView etPassword,
            MyCheckEditView etSsid, LottieAnimationView ivIcon,
            PublicoIncludeTitleBinding publicoTitlebar, MyTitleBackground tbMain, TextView tvHint) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.cbSavePassword = cbSavePassword;
        this.clBackground = clBackground;
        this.etPassword = etPassword;
        this.etSsid = etSsid;
        this.ivIcon = ivIcon;
        this.publicoTitlebar = publicoTitlebar;
        this.tbMain = tbMain;
        this.tvHint = tvHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAddRouterInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddRouterInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the layout root. parent is used
        // only when attachToParent is true and must then be non-null.
        View root = inflater.inflate(R.layout.activity_device_add_router_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddRouterInfoBinding bind(View rootView) {
        int id;
        String missingId;
        // Nine lookups run in declaration order, and each records its name first. If et_password
        // is found but et_ssid is not, the exception reads "Missing required view with ID:
        // etSsid".
        missingId: {
            id = R.id.bt_next;
            missingId = "btNext";
            Button btNext = rootView.findViewById(id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.cb_save_password;
            missingId = "cbSavePassword";
            CheckBox cbSavePassword = rootView.findViewById(id);
            if (cbSavePassword == null) {
                break missingId;
            }

            id = R.id.cl_background;
            missingId = "clBackground";
            ConstraintLayout clBackground = rootView.findViewById(id);
            if (clBackground == null) {
                break missingId;
            }

            id = R.id.et_password;
            missingId = "etPassword";
            // The assignment to MyPasswordEditView casts the found view, so a plain EditText at
            // this id would throw ClassCastException rather than return null.
            MyPasswordEditView etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_ssid;
            missingId = "etSsid";
            MyCheckEditView etSsid = rootView.findViewById(id);
            if (etSsid == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            missingId = "ivIcon";
            LottieAnimationView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The title bar is found as a plain View and wrapped, so its own widgets are resolved
            // by the nested binding.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.tb_main;
            missingId = "tbMain";
            MyTitleBackground tbMain = rootView.findViewById(id);
            if (tbMain == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            missingId = "tvHint";
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new ActivityDeviceAddRouterInfoBinding((ConstraintLayout) rootView, btNext,
                    cbSavePassword, clBackground, etPassword, etSsid, ivIcon,
                    binding_publicoTitlebar, tbMain, tvHint);
        }
        // Reached only through a break, with missingId naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

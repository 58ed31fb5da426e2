/*
 * Binds the activity_device_info_input layout, rooted in a ConstraintLayout, to typed references.
 * These are a Button, a nested ConstraintLayout, a MyPasswordEditView, a MyClearEditView, an
 * ImageView, a wrapped title bar, a MyTitleBackground and two TextViews. The inflate overloads
 * create the tree and hand its root to bind. bind resolves each child by id in a fixed order,
 * wrapping the title bar as it goes. It then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first absent view.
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
import com.taltalia.qvfun.publico.view.MyPasswordEditView;
import com.taltalia.qvfun.publico.widget.MyTitleBackground;

public final class ActivityDeviceInfoInputBinding implements ViewBinding {
    public final Button btConfirm;
    /**
     * A ConstraintLayout inside the layout, held separately from rootView, which is what getRoot
     * returns.
     */
    public final ConstraintLayout clBackground;
    public final MyPasswordEditView etPassword;
    public final MyClearEditView etUid;
    public final ImageView ivIcon;
    /**
     * Private; getRoot is its only accessor, typed as ConstraintLayout to match the layout root.
     */
    private final ConstraintLayout rootView;
    public final PublicoIncludeTitleBinding publicoTitlebar;
    public final MyTitleBackground tbMain;
    public final TextView tvHint;
    public final TextView tvInfo;

    private ActivityDeviceInfoInputBinding(ConstraintLayout rootView, Button btConfirm, ConstraintLayout clBackground, MyPasswordEditView etPassword, MyClearEditView etUid, ImageView ivIcon, PublicoIncludeTitleBinding publicoTitlebar, MyTitleBackground tbMain, TextView tvHint, TextView tvInfo) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.clBackground = clBackground;
        this.etPassword = etPassword;
        this.etUid = etUid;
        this.ivIcon = ivIcon;
        this.publicoTitlebar = publicoTitlebar;
        this.tbMain = tbMain;
        this.tvHint = tvHint;
        this.tvInfo = tvInfo;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeviceInfoInputBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment, which leaves the root detached with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceInfoInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, since that would return parent and bind would then
        // search from parent instead of the layout root; parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_device_info_input, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceInfoInputBinding bind(View rootView) {
        String missingId;
        // Each lookup runs only if the one before it succeeded; a view with a matching id but
        // another class throws ClassCastException at its cast instead of the missing-view error.
        Button btConfirm = (Button) rootView.findViewById(R.id.bt_confirm);
        if (btConfirm != null) {
            ConstraintLayout clBackground = (ConstraintLayout) rootView.findViewById(R.id.cl_background);
            if (clBackground != null) {
                MyPasswordEditView etPassword = (MyPasswordEditView) rootView.findViewById(R.id.et_password);
                if (etPassword != null) {
                    MyClearEditView etUid = (MyClearEditView) rootView.findViewById(R.id.et_uid);
                    if (etUid != null) {
                        ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
                        if (ivIcon != null) {
                            View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
                            if (publicoTitlebar != null) {
                                // Bound before tbMain, tvHint and tvInfo are checked, so this call
                                // runs even when one of those is missing.
                                PublicoIncludeTitleBinding bindPublicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);
                                MyTitleBackground tbMain = (MyTitleBackground) rootView.findViewById(R.id.tb_main);
                                if (tbMain != null) {
                                    TextView tvHint = (TextView) rootView.findViewById(R.id.tv_hint);
                                    if (tvHint != null) {
                                        TextView tvInfo = (TextView) rootView.findViewById(R.id.tv_info);
                                        if (tvInfo != null) {
                                            return new ActivityDeviceInfoInputBinding((ConstraintLayout) rootView, btConfirm, clBackground, etPassword, etUid, ivIcon, bindPublicoTitlebar, tbMain, tvHint, tvInfo);
                                        }
                                        missingId = "tvInfo";
                                    } else {
                                        missingId = "tvHint";
                                    }
                                } else {
                                    missingId = "tbMain";
                                }
                            } else {
                                missingId = "publicoTitlebar";
                            }
                        } else {
                            missingId = "ivIcon";
                        }
                    } else {
                        missingId = "etUid";
                    }
                } else {
                    missingId = "etPassword";
                }
            } else {
                missingId = "clBackground";
            }
        } else {
            missingId = "btConfirm";
        }
        // For example, a layout that has every view except R.id.tb_main stops there with missingId
        // "tbMain" and the message "Missing required view with ID: tbMain"; tvHint and tvInfo are
        // not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_device_detail layout, rooted in a ConstraintLayout, to five MyOptionView
 * items and a wrapped title bar. Inflation goes through the inflate overloads into bind, which
 * finds the option views in declaration order and then the title bar. It either builds the binding
 * or throws a NullPointerException naming the first view it could not find.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityDeviceDetailBinding implements ViewBinding {
    public final MyOptionView ovBatter;
    public final MyOptionView ovDeviceModel;
    public final MyOptionView ovIpAddress;
    public final MyOptionView ovUid;
    public final MyOptionView ovVersion;
    /**
     * Only reachable through getRoot; bind casts the inflated root to ConstraintLayout before it
     * is stored here.
     */
    private final ConstraintLayout rootView;
    public final PublicoIncludeTitleBinding publicoTitlebar;

    private ActivityDeviceDetailBinding(ConstraintLayout rootView, MyOptionView ovBatter, MyOptionView ovDeviceModel, MyOptionView ovIpAddress, MyOptionView ovUid, MyOptionView ovVersion, PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.ovBatter = ovBatter;
        this.ovDeviceModel = ovDeviceModel;
        this.ovIpAddress = ovIpAddress;
        this.ovUid = ovUid;
        this.ovVersion = ovVersion;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeviceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from parent, while the
        // returned view stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceDetailBinding bind(View rootView) {
        String missingId;
        // A view under one of these ids but of another class fails its cast with
        // ClassCastException rather than producing the missing-view error.
        MyOptionView ovBatter = (MyOptionView) rootView.findViewById(R.id.ov_batter);
        if (ovBatter != null) {
            MyOptionView ovDeviceModel = (MyOptionView) rootView.findViewById(R.id.ov_device_model);
            if (ovDeviceModel != null) {
                MyOptionView ovIpAddress = (MyOptionView) rootView.findViewById(R.id.ov_ip_address);
                if (ovIpAddress != null) {
                    MyOptionView ovUid = (MyOptionView) rootView.findViewById(R.id.ov_uid);
                    if (ovUid != null) {
                        MyOptionView ovVersion = (MyOptionView) rootView.findViewById(R.id.ov_version);
                        if (ovVersion != null) {
                            View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
                            if (publicoTitlebar != null) {
                                // Reached only when all five option views exist, so no title bar
                                // binding is created for a layout that would fail.
                                PublicoIncludeTitleBinding bindPublicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);
                                return new ActivityDeviceDetailBinding((ConstraintLayout) rootView, ovBatter, ovDeviceModel, ovIpAddress, ovUid, ovVersion, bindPublicoTitlebar);
                            }
                            missingId = "publicoTitlebar";
                        } else {
                            missingId = "ovVersion";
                        }
                    } else {
                        missingId = "ovUid";
                    }
                } else {
                    missingId = "ovIpAddress";
                }
            } else {
                missingId = "ovDeviceModel";
            }
        } else {
            missingId = "ovBatter";
        }
        // With ov_ip_address absent, the search stops after ovDeviceModel and the exception reads
        // "Missing required view with ID: ovIpAddress"; ovUid, ovVersion and the title bar are not
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_device_control layout, rooted in a ConstraintLayout, to typed fields: one
 * Button, six MyOptionView items and the wrapped title bar. The inflate overloads create the tree
 * and delegate to bind, which resolves every child by id before the private constructor stores
 * them. Callers use the public final fields and getRoot; if any child is absent, no binding is
 * returned and a NullPointerException names that child.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityDeviceControlBinding implements ViewBinding {
    public final Button btReboot;
    public final MyOptionView ovInfraredLight;
    public final MyOptionView ovLedControl;
    public final MyOptionView ovSdCard;
    public final MyOptionView ovSmartSwitch;
    public final MyOptionView ovVideo;
    public final MyOptionView ovVideoFlip;
    /**
     * Exposed only through getRoot, and typed as ConstraintLayout to match the layout's root.
     */
    private final ConstraintLayout rootView;
    public final PublicoIncludeTitleBinding publicoTitlebar;

    private ActivityDeviceControlBinding(ConstraintLayout rootView, Button btReboot, MyOptionView ovInfraredLight, MyOptionView ovLedControl, MyOptionView ovSdCard, MyOptionView ovSmartSwitch, MyOptionView ovVideo, MyOptionView ovVideoFlip, PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.btReboot = btReboot;
        this.ovInfraredLight = ovInfraredLight;
        this.ovLedControl = ovLedControl;
        this.ovSdCard = ovSdCard;
        this.ovSmartSwitch = ovSmartSwitch;
        this.ovVideo = ovVideo;
        this.ovVideoFlip = ovVideoFlip;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeviceControlBinding inflate(LayoutInflater inflater) {
        // Shortcut for a detached root: there is no parent to supply layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, so the inflater returns the layout root rather than
        // parent; the parent argument only supplies layout params, and the optional attach happens
        // through addView afterwards.
        View root = inflater.inflate(R.layout.activity_device_control, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceControlBinding bind(View rootView) {
        String missingId;
        // Each lookup happens only after the previous view was found, so a missing btReboot stops
        // the chain before any MyOptionView is searched; a view of the wrong class under one of
        // these ids throws ClassCastException at its cast.
        Button btReboot = (Button) rootView.findViewById(R.id.bt_reboot);
        if (btReboot != null) {
            MyOptionView ovInfraredLight = (MyOptionView) rootView.findViewById(R.id.ov_infrared_light);
            if (ovInfraredLight != null) {
                MyOptionView ovLedControl = (MyOptionView) rootView.findViewById(R.id.ov_led_control);
                if (ovLedControl != null) {
                    MyOptionView ovSdCard = (MyOptionView) rootView.findViewById(R.id.ov_sd_card);
                    if (ovSdCard != null) {
                        MyOptionView ovSmartSwitch = (MyOptionView) rootView.findViewById(R.id.ov_smart_switch);
                        if (ovSmartSwitch != null) {
                            MyOptionView ovVideo = (MyOptionView) rootView.findViewById(R.id.ov_video);
                            if (ovVideo != null) {
                                MyOptionView ovVideoFlip = (MyOptionView) rootView.findViewById(R.id.ov_video_flip);
                                if (ovVideoFlip != null) {
                                    View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
                                    if (publicoTitlebar != null) {
                                        // The title bar is looked up last, so
                                        // PublicoIncludeTitleBinding.bind runs only once the
                                        // button and all six option views are present.
                                        PublicoIncludeTitleBinding bindPublicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);
                                        return new ActivityDeviceControlBinding((ConstraintLayout) rootView, btReboot, ovInfraredLight, ovLedControl, ovSdCard, ovSmartSwitch, ovVideo, ovVideoFlip, bindPublicoTitlebar);
                                    }
                                    missingId = "publicoTitlebar";
                                } else {
                                    missingId = "ovVideoFlip";
                                }
                            } else {
                                missingId = "ovVideo";
                            }
                        } else {
                            missingId = "ovSmartSwitch";
                        }
                    } else {
                        missingId = "ovSdCard";
                    }
                } else {
                    missingId = "ovLedControl";
                }
            } else {
                missingId = "ovInfraredLight";
            }
        } else {
            missingId = "btReboot";
        }
        // For example, with ov_video missing, missingId becomes "ovVideo", ov_video_flip and the
        // title bar are never looked up, and the message reads "Missing required view with ID:
        // ovVideo".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

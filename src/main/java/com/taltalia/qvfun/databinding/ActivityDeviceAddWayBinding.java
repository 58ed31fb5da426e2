/*
 * Connects the views of the activity_device_add_way layout to typed fields, so callers can reach
 * them without their own lookups. Either inflate method builds the layout from a LayoutInflater
 * and hands its root to bind. bind finds each required child by resource ID, wraps the title bar
 * view in a PublicoIncludeTitleBinding, and passes everything to the private constructor. It stops
 * at the first child it cannot find and throws a NullPointerException naming that field, so any
 * object it returns holds every view. The root must be a LinearLayout, because bind casts it to
 * one.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

/**
 * Holds one fixed set of views for a single inflated layout; instances are made only by bind, and
 * the fields never change after construction.
 */
public final class ActivityDeviceAddWayBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot with the LinearLayout type
     * that the cast in bind guarantees.
     */
    private final LinearLayout rootView;
    public final ConstraintLayout clAddLan;
    public final ConstraintLayout clAddManual;
    public final ConstraintLayout clAddScan;
    public final ImageView ivArrowList1;
    public final ImageView ivArrowList2;
    public final ImageView ivArrowList3;
    public final ImageView ivLan;
    public final ImageView ivManual;
    public final ImageView ivScanQr;
    /**
     * A nested binding rather than a plain view, so the title bar's own children are reached
     * through this object.
     */
    public final PublicoIncludeTitleBinding publicoTitlebar;
    public final TextView tvManual;
    public final TextView tvManualHint;
    public final TextView tvScan;
    public final TextView tvScanHint;
    /**
     * vGuide1 to vGuide3 are typed as plain View, so bind places no widget-class requirement on
     * those IDs.
     */
    public final View vGuide1;
    public final View vGuide2;
    public final View vGuide3;

    /**
     * Private so that bind is the only caller, which means each argument has already passed a null
     * check before it is stored.
     */
    private ActivityDeviceAddWayBinding(LinearLayout rootView, ConstraintLayout clAddLan, ConstraintLayout clAddManual, ConstraintLayout clAddScan, ImageView ivArrowList1, ImageView ivArrowList2, ImageView ivArrowList3, ImageView ivLan, ImageView ivManual, ImageView ivScanQr, PublicoIncludeTitleBinding publicoTitlebar, TextView tvManual, TextView tvManualHint, TextView tvScan, TextView tvScanHint, View vGuide1, View vGuide2, View vGuide3) {
        this.rootView = rootView;
        this.clAddLan = clAddLan;
        this.clAddManual = clAddManual;
        this.clAddScan = clAddScan;
        this.ivArrowList1 = ivArrowList1;
        this.ivArrowList2 = ivArrowList2;
        this.ivArrowList3 = ivArrowList3;
        this.ivLan = ivLan;
        this.ivManual = ivManual;
        this.ivScanQr = ivScanQr;
        this.publicoTitlebar = publicoTitlebar;
        this.tvManual = tvManual;
        this.tvManualHint = tvManualHint;
        this.tvScan = tvScan;
        this.tvScanHint = tvScanHint;
        this.vGuide1 = vGuide1;
        this.vGuide2 = vGuide2;
        this.vGuide3 = vGuide3;
    }

    /**
     * Returns the same view bind received, narrowed to LinearLayout, so callers can use it without
     * casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container; use the three-argument form when the parent's parameters matter.
     */
    public static ActivityDeviceAddWayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is used directly to add the
     * root view.
     */
    public static ActivityDeviceAddWayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root rather than the parent,
        // which bind needs; attaching, if asked for, is done by hand just below.
        View root = inflater.inflate(R.layout.activity_device_add_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddWayBinding bind(View rootView) {
        // Tracks the field name of the view being looked up, for the error message.
        int id;
        String missingName;
        // Labeled block: any failed lookup breaks out of it to the throw at its end, while success
        // returns from inside it, so the throw is reached only when a view is missing.
        missingId:
        {
            // Each lookup sets id and missingName before searching, so when the check breaks out,
            // missingName already names the view that was not found; lookups run in field order
            // and stop at the first miss.
            id = R.id.cl_add_lan;
            missingName = "clAddLan";
            ConstraintLayout clAddLan = rootView.findViewById(id);
            if (clAddLan == null) {
                break missingId;
            }

            id = R.id.cl_add_manual;
            missingName = "clAddManual";
            ConstraintLayout clAddManual = rootView.findViewById(id);
            if (clAddManual == null) {
                break missingId;
            }

            id = R.id.cl_add_scan;
            missingName = "clAddScan";
            ConstraintLayout clAddScan = rootView.findViewById(id);
            if (clAddScan == null) {
                break missingId;
            }

            id = R.id.iv_arrow_list_1;
            missingName = "ivArrowList1";
            ImageView ivArrowList1 = rootView.findViewById(id);
            if (ivArrowList1 == null) {
                break missingId;
            }

            id = R.id.iv_arrow_list_2;
            missingName = "ivArrowList2";
            ImageView ivArrowList2 = rootView.findViewById(id);
            if (ivArrowList2 == null) {
                break missingId;
            }

            id = R.id.iv_arrow_list_3;
            missingName = "ivArrowList3";
            ImageView ivArrowList3 = rootView.findViewById(id);
            if (ivArrowList3 == null) {
                break missingId;
            }

            id = R.id.iv_lan;
            missingName = "ivLan";
            ImageView ivLan = rootView.findViewById(id);
            if (ivLan == null) {
                break missingId;
            }

            id = R.id.iv_manual;
            missingName = "ivManual";
            ImageView ivManual = rootView.findViewById(id);
            if (ivManual == null) {
                break missingId;
            }

            id = R.id.iv_scan_qr;
            missingName = "ivScanQr";
            ImageView ivScanQr = rootView.findViewById(id);
            if (ivScanQr == null) {
                break missingId;
            }

            // Found as a generic View, then handed to PublicoIncludeTitleBinding.bind only after
            // the null check, and that nested binding is what gets stored.
            id = R.id.publico_titlebar;
            missingName = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.tv_manual;
            missingName = "tvManual";
            TextView tvManual = rootView.findViewById(id);
            if (tvManual == null) {
                break missingId;
            }

            id = R.id.tv_manual_hint;
            missingName = "tvManualHint";
            TextView tvManualHint = rootView.findViewById(id);
            if (tvManualHint == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            missingName = "tvScan";
            TextView tvScan = rootView.findViewById(id);
            if (tvScan == null) {
                break missingId;
            }

            id = R.id.tv_scan_hint;
            missingName = "tvScanHint";
            TextView tvScanHint = rootView.findViewById(id);
            if (tvScanHint == null) {
                break missingId;
            }

            id = R.id.v_guide_1;
            missingName = "vGuide1";
            View vGuide1 = rootView.findViewById(id);
            if (vGuide1 == null) {
                break missingId;
            }

            id = R.id.v_guide_2;
            missingName = "vGuide2";
            View vGuide2 = rootView.findViewById(id);
            if (vGuide2 == null) {
                break missingId;
            }

            id = R.id.v_guide_3;
            missingName = "vGuide3";
            View vGuide3 = rootView.findViewById(id);
            if (vGuide3 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast throws
            // ClassCastException if the given root is not a LinearLayout.
            return new ActivityDeviceAddWayBinding((LinearLayout) rootView, clAddLan, clAddManual,
                    clAddScan, ivArrowList1, ivArrowList2, ivArrowList3, ivLan, ivManual, ivScanQr,
                    binding_publicoTitlebar, tvManual, tvManualHint, tvScan, tvScanHint, vGuide1,
                    vGuide2, vGuide3);
        }
        // The message carries the Java field name, not the resource name; for example, if every
        // view before tv_scan is present but tv_scan is not, it reads Missing required view with
        // ID: tvScan.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

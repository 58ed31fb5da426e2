/*
 * Wraps the activity_device_add_unlock_qr_code layout as public final fields: a ConstraintLayout
 * root holding containers, cards, two text inputs, a channel list and many labels. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up every required view by ID in
 * the order the fields are declared, binds the included title bar through
 * PublicoIncludeTitleBinding, and calls the private constructor only after every lookup succeeds.
 * The first missing view ends bind with a NullPointerException carrying that field's name.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceAddUnlockQrCodeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind fills it by casting the root it is given, so this
     * is always the same view the other fields were searched from.
     */
    private final ConstraintLayout rootView;

    public final Button btDelete;

    public final Button btOk;

    /**
     * The ConstraintLayout and CardView fields are containers inside the root. Views nested in
     * them are still found from the root, because findViewById searches the whole subtree.
     */
    public final ConstraintLayout clContent;

    public final ConstraintLayout clTime;

    public final ConstraintLayout clUnlock;

    public final ConstraintLayout clValidity;

    public final CardView cvLimited;

    public final CardView cvUnlock;

    public final CardView cvValidity;

    /**
     * Both EditText fields give callers direct access to the typed text; nothing here reads,
     * filters or checks it.
     */
    public final EditText etQrCodeLimited;

    public final EditText etQrCodeName;

    /**
     * The ImageView fields are bound with no image set here, so what they show comes from the
     * layout or from the caller.
     */
    public final ImageView ivForever;

    public final ImageView ivUnlimited;

    public final LinearLayout llAllUnlock;

    /**
     * A nested binding, so the title bar's own children are reached through this object's fields
     * rather than by ID.
     */
    public final PublicoIncludeTitleBinding publicoTitlebar;

    /**
     * The channel list is bound with no adapter or layout manager, and a RecyclerView shows no
     * items until the caller sets both.
     */
    public final RecyclerView rvChannelList;

    public final TextView tvColon1;

    public final TextView tvColon2;

    public final TextView tvDay;

    public final TextView tvForever;

    public final TextView tvHour;

    public final TextView tvMinute;

    public final TextView tvQrCodeLimited;

    public final TextView tvQrCodeLimitedHint;

    public final TextView tvQrCodeName;

    public final TextView tvQrCodeValidity;

    /**
     * The day, hour and minute validity labels are separate TextViews, so callers update each one
     * on its own; nothing here keeps them consistent with one another.
     */
    public final TextView tvQrCodeValidityDay;

    public final TextView tvQrCodeValidityHour;

    public final TextView tvQrCodeValidityMinute;

    public final TextView tvUnlimited;

    public final TextView tvUnlock;

    /**
     * Takes every view already resolved by bind. Because it is private, it is reached only after
     * all lookups succeed, so no field of an instance is null.
     */
    private ActivityDeviceAddUnlockQrCodeBinding(ConstraintLayout rootView, Button btDelete,
            Button btOk, ConstraintLayout clContent, ConstraintLayout clTime,
            ConstraintLayout clUnlock, ConstraintLayout clValidity, CardView cvLimited,
            CardView cvUnlock, CardView cvValidity, EditText etQrCodeLimited, EditText etQrCodeName,
            ImageView ivForever, ImageView ivUnlimited, LinearLayout llAllUnlock,
            PublicoIncludeTitleBinding publicoTitlebar, RecyclerView rvChannelList, TextView tvColon1,
            TextView tvColon2, TextView tvDay, TextView tvForever, TextView tvHour, TextView tvMinute,
            TextView tvQrCodeLimited, TextView tvQrCodeLimitedHint, TextView tvQrCodeName,
            TextView tvQrCodeValidity, TextView tvQrCodeValidityDay, TextView tvQrCodeValidityHour,
            TextView tvQrCodeValidityMinute, TextView tvUnlimited, TextView tvUnlock) {
        // Plain reference assignments with no checks. The binding points at the live views, so
        // changes made through a field show on screen directly.
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.btOk = btOk;
        this.clContent = clContent;
        this.clTime = clTime;
        this.clUnlock = clUnlock;
        this.clValidity = clValidity;
        this.cvLimited = cvLimited;
        this.cvUnlock = cvUnlock;
        this.cvValidity = cvValidity;
        this.etQrCodeLimited = etQrCodeLimited;
        this.etQrCodeName = etQrCodeName;
        this.ivForever = ivForever;
        this.ivUnlimited = ivUnlimited;
        this.llAllUnlock = llAllUnlock;
        this.publicoTitlebar = publicoTitlebar;
        this.rvChannelList = rvChannelList;
        this.tvColon1 = tvColon1;
        this.tvColon2 = tvColon2;
        this.tvDay = tvDay;
        this.tvForever = tvForever;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvQrCodeLimited = tvQrCodeLimited;
        this.tvQrCodeLimitedHint = tvQrCodeLimitedHint;
        this.tvQrCodeName = tvQrCodeName;
        this.tvQrCodeValidity = tvQrCodeValidity;
        this.tvQrCodeValidityDay = tvQrCodeValidityDay;
        this.tvQrCodeValidityHour = tvQrCodeValidityHour;
        this.tvQrCodeValidityMinute = tvQrCodeValidityMinute;
        this.tvUnlimited = tvUnlimited;
        this.tvUnlock = tvUnlock;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the narrowed ConstraintLayout type, so callers need no cast to use
        // layout-specific methods on the root.
        return rootView;
    }

    public static ActivityDeviceAddUnlockQrCodeBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach means the inflated root gets no layout params from a
        // parent. The caller must add the root somewhere itself.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddUnlockQrCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own root, which
        // bind expects; with true it would return the parent instead. Attaching then happens
        // through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_add_unlock_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddUnlockQrCodeBinding bind(View rootView) {
        // Tracks the field name of the view being looked up, reported if it is missing.
        int id;
        String missingId;
        // A failed lookup breaks out of this labelled block. The break skips the return and lands
        // on the throw with missingId still naming the failed view.
        missingId: {
            // id feeds each lookup and is reassigned alongside missingId, but only missingId goes
            // into the exception message.
            id = R.id.bt_delete;
            missingId = "btDelete";
            // findViewById checks the root and all its descendants and returns the first view with
            // this ID. If the layout holds the ID twice, only one of those views is bound.
            Button btDelete = rootView.findViewById(id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.bt_ok;
            missingId = "btOk";
            Button btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.cl_content;
            missingId = "clContent";
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_time;
            missingId = "clTime";
            ConstraintLayout clTime = rootView.findViewById(id);
            if (clTime == null) {
                break missingId;
            }

            id = R.id.cl_unlock;
            missingId = "clUnlock";
            ConstraintLayout clUnlock = rootView.findViewById(id);
            if (clUnlock == null) {
                break missingId;
            }

            id = R.id.cl_validity;
            missingId = "clValidity";
            ConstraintLayout clValidity = rootView.findViewById(id);
            if (clValidity == null) {
                break missingId;
            }

            id = R.id.cv_limited;
            missingId = "cvLimited";
            CardView cvLimited = rootView.findViewById(id);
            if (cvLimited == null) {
                break missingId;
            }

            id = R.id.cv_unlock;
            missingId = "cvUnlock";
            CardView cvUnlock = rootView.findViewById(id);
            if (cvUnlock == null) {
                break missingId;
            }

            id = R.id.cv_validity;
            missingId = "cvValidity";
            CardView cvValidity = rootView.findViewById(id);
            if (cvValidity == null) {
                break missingId;
            }

            id = R.id.et_qr_code_limited;
            missingId = "etQrCodeLimited";
            // If the layout gives this ID to a view that is not an EditText, the assignment fails
            // with a ClassCastException rather than the missing-view exception.
            EditText etQrCodeLimited = rootView.findViewById(id);
            if (etQrCodeLimited == null) {
                break missingId;
            }

            id = R.id.et_qr_code_name;
            missingId = "etQrCodeName";
            EditText etQrCodeName = rootView.findViewById(id);
            if (etQrCodeName == null) {
                break missingId;
            }

            id = R.id.iv_forever;
            missingId = "ivForever";
            ImageView ivForever = rootView.findViewById(id);
            if (ivForever == null) {
                break missingId;
            }

            id = R.id.iv_unlimited;
            missingId = "ivUnlimited";
            ImageView ivUnlimited = rootView.findViewById(id);
            if (ivUnlimited == null) {
                break missingId;
            }

            id = R.id.ll_all_unlock;
            missingId = "llAllUnlock";
            LinearLayout llAllUnlock = rootView.findViewById(id);
            if (llAllUnlock == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            // Found as a plain View because it is an included layout's root.
            // PublicoIncludeTitleBinding.bind then does the typed lookups inside it, before the
            // remaining views here are searched.
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.rv_channel_list;
            missingId = "rvChannelList";
            RecyclerView rvChannelList = rootView.findViewById(id);
            if (rvChannelList == null) {
                break missingId;
            }

            id = R.id.tv_colon1;
            missingId = "tvColon1";
            TextView tvColon1 = rootView.findViewById(id);
            if (tvColon1 == null) {
                break missingId;
            }

            id = R.id.tv_colon2;
            missingId = "tvColon2";
            TextView tvColon2 = rootView.findViewById(id);
            if (tvColon2 == null) {
                break missingId;
            }

            id = R.id.tv_day;
            missingId = "tvDay";
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_forever;
            missingId = "tvForever";
            TextView tvForever = rootView.findViewById(id);
            if (tvForever == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            missingId = "tvHour";
            TextView tvHour = rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            missingId = "tvMinute";
            TextView tvMinute = rootView.findViewById(id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_qr_code_limited;
            missingId = "tvQrCodeLimited";
            TextView tvQrCodeLimited = rootView.findViewById(id);
            if (tvQrCodeLimited == null) {
                break missingId;
            }

            id = R.id.tv_qr_code_limited_hint;
            missingId = "tvQrCodeLimitedHint";
            TextView tvQrCodeLimitedHint = rootView.findViewById(id);
            if (tvQrCodeLimitedHint == null) {
                break missingId;
            }

            id = R.id.tv_qr_code_name;
            missingId = "tvQrCodeName";
            TextView tvQrCodeName = rootView.findViewById(id);
            if (tvQrCodeName == null) {
                break missingId;
            }

            id = R.id.tv_qr_code_validity;
            missingId = "tvQrCodeValidity";
            TextView tvQrCodeValidity = rootView.findViewById(id);
            if (tvQrCodeValidity == null) {
                break missingId;
            }

            id = R.id.tv_qr_code_validity_day;
            missingId = "tvQrCodeValidityDay";
            TextView tvQrCodeValidityDay = rootView.findViewById(id);
            if (tvQrCodeValidityDay == null) {
                break missingId;
            }

            id = R.id.tv_qr_code_validity_hour;
            missingId = "tvQrCodeValidityHour";
            TextView tvQrCodeValidityHour = rootView.findViewById(id);
            if (tvQrCodeValidityHour == null) {
                break missingId;
            }

            id = R.id.tv_qr_code_validity_minute;
            missingId = "tvQrCodeValidityMinute";
            TextView tvQrCodeValidityMinute = rootView.findViewById(id);
            if (tvQrCodeValidityMinute == null) {
                break missingId;
            }

            id = R.id.tv_unlimited;
            missingId = "tvUnlimited";
            TextView tvUnlimited = rootView.findViewById(id);
            if (tvUnlimited == null) {
                break missingId;
            }

            id = R.id.tv_unlock;
            missingId = "tvUnlock";
            TextView tvUnlock = rootView.findViewById(id);
            if (tvUnlock == null) {
                break missingId;
            }

            // The root cast is the last step and assumes a ConstraintLayout root. A different root
            // type fails here with a ClassCastException, even after every lookup has passed.
            return new ActivityDeviceAddUnlockQrCodeBinding((ConstraintLayout) rootView, btDelete,
                    btOk, clContent, clTime, clUnlock, clValidity, cvLimited, cvUnlock, cvValidity,
                    etQrCodeLimited, etQrCodeName, ivForever, ivUnlimited, llAllUnlock,
                    binding_publicoTitlebar, rvChannelList, tvColon1, tvColon2, tvDay, tvForever,
                    tvHour, tvMinute, tvQrCodeLimited, tvQrCodeLimitedHint, tvQrCodeName,
                    tvQrCodeValidity, tvQrCodeValidityDay, tvQrCodeValidityHour,
                    tvQrCodeValidityMinute, tvUnlimited, tvUnlock);
        }
        // Only the first missing view is reported. If tvDay and tvUnlock were both absent, the
        // lookup stops at tvDay and the message reads "Missing required view with ID: tvDay".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

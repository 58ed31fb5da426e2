/*
 * Binds the activity_device_config layout to twenty-one typed fields: a Button, two ImageViews,
 * two LinearLayouts, nine TextViews, six plain Views and the title bar's nested binding. The two
 * inflate methods create the layout from a LayoutInflater and pass its root to bind, which is also
 * the entry point when the views were inflated elsewhere. bind looks up the IDs one after another
 * and returns a fully populated binding, or throws a NullPointerException naming the first field
 * it could not find. The root itself must be a LinearLayout.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

/**
 * All fields are final and set once by the private constructor, so a binding never changes which
 * views it refers to; re-inflating needs a new binding.
 */
public final class ActivityDeviceConfigBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btDelete;
    public final ImageView ivBatter;
    public final ImageView ivNameArrow;
    /**
     * llBatter and llDeviceName are typed as LinearLayout, so the views with these IDs must be
     * LinearLayouts or subclasses, or the assignment in bind throws ClassCastException.
     */
    public final LinearLayout llBatter;
    public final LinearLayout llDeviceName;
    /**
     * A nested binding rather than a View; the title bar's own children are reached through it.
     */
    public final PublicoIncludeTitleBinding publicoTitlebar;
    public final TextView tvAdvanceSettings;
    public final TextView tvAlarmSettings;
    public final TextView tvBatter;
    public final TextView tvControl;
    public final TextView tvDetail;
    public final TextView tvDeviceName;
    public final TextView tvPushSettings;
    public final TextView tvRecordSchedule;
    public final TextView tvShare;
    /**
     * The six View fields carry no widget type, so any view class satisfies their lookups.
     */
    public final View vAdvanceSettings;
    public final View vAlarmSettings;
    public final View vBatter;
    public final View vDetail;
    public final View vRecordSchedule;
    public final View vShare;

    /**
     * Parameters follow the same order as the lookups in bind, and many share a type, so a swapped
     * argument would still compile; change the field list, the parameters and the call in bind
     * together.
     */
    private ActivityDeviceConfigBinding(LinearLayout rootView, Button btDelete, ImageView ivBatter, ImageView ivNameArrow, LinearLayout llBatter, LinearLayout llDeviceName, PublicoIncludeTitleBinding publicoTitlebar, TextView tvAdvanceSettings, TextView tvAlarmSettings, TextView tvBatter, TextView tvControl, TextView tvDetail, TextView tvDeviceName, TextView tvPushSettings, TextView tvRecordSchedule, TextView tvShare, View vAdvanceSettings, View vAlarmSettings, View vBatter, View vDetail, View vRecordSchedule, View vShare) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.ivBatter = ivBatter;
        this.ivNameArrow = ivNameArrow;
        this.llBatter = llBatter;
        this.llDeviceName = llDeviceName;
        this.publicoTitlebar = publicoTitlebar;
        this.tvAdvanceSettings = tvAdvanceSettings;
        this.tvAlarmSettings = tvAlarmSettings;
        this.tvBatter = tvBatter;
        this.tvControl = tvControl;
        this.tvDetail = tvDetail;
        this.tvDeviceName = tvDeviceName;
        this.tvPushSettings = tvPushSettings;
        this.tvRecordSchedule = tvRecordSchedule;
        this.tvShare = tvShare;
        this.vAdvanceSettings = vAdvanceSettings;
        this.vAlarmSettings = vAlarmSettings;
        this.vBatter = vBatter;
        this.vDetail = vDetail;
        this.vRecordSchedule = vRecordSchedule;
        this.vShare = vShare;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the view bind was given, typed as LinearLayout after the cast done there.
        return rootView;
    }

    public static ActivityDeviceConfigBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, which works only because attachToParent is false and
        // parent is then never touched.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout's root rather than parent, which is what bind
        // casts.
        View root = inflater.inflate(R.layout.activity_device_config, parent, false);
        // The root is added to parent only after inflating, so bind receives the layout's root
        // either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from inflate or from any other inflation of the same layout; nothing here
     * depends on whether the root has a parent.
     */
    public static ActivityDeviceConfigBinding bind(View rootView) {
        // Tracks the field name of the view being looked up, for the error message.
        int id;
        String missingName;
        missingId:
        {
            // btDelete is the first lookup, so it is reported whenever it is missing, even if
            // other views are missing too.
            id = R.id.bt_delete;
            missingName = "btDelete";
            Button btDelete = rootView.findViewById(id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.iv_batter;
            missingName = "ivBatter";
            ImageView ivBatter = rootView.findViewById(id);
            if (ivBatter == null) {
                break missingId;
            }

            id = R.id.iv_name_arrow;
            missingName = "ivNameArrow";
            ImageView ivNameArrow = rootView.findViewById(id);
            if (ivNameArrow == null) {
                break missingId;
            }

            id = R.id.ll_batter;
            missingName = "llBatter";
            LinearLayout llBatter = rootView.findViewById(id);
            if (llBatter == null) {
                break missingId;
            }

            id = R.id.ll_device_name;
            missingName = "llDeviceName";
            LinearLayout llDeviceName = rootView.findViewById(id);
            if (llDeviceName == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingName = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // Wrapped straight after its check, before the remaining TextView lookups; if a later
            // lookup fails, this nested binding is simply discarded.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.tv_advance_settings;
            missingName = "tvAdvanceSettings";
            TextView tvAdvanceSettings = rootView.findViewById(id);
            if (tvAdvanceSettings == null) {
                break missingId;
            }

            id = R.id.tv_alarm_settings;
            missingName = "tvAlarmSettings";
            TextView tvAlarmSettings = rootView.findViewById(id);
            if (tvAlarmSettings == null) {
                break missingId;
            }

            id = R.id.tv_batter;
            missingName = "tvBatter";
            TextView tvBatter = rootView.findViewById(id);
            if (tvBatter == null) {
                break missingId;
            }

            id = R.id.tv_control;
            missingName = "tvControl";
            TextView tvControl = rootView.findViewById(id);
            if (tvControl == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            missingName = "tvDetail";
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            missingName = "tvDeviceName";
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_push_settings;
            missingName = "tvPushSettings";
            TextView tvPushSettings = rootView.findViewById(id);
            if (tvPushSettings == null) {
                break missingId;
            }

            id = R.id.tv_record_schedule;
            missingName = "tvRecordSchedule";
            TextView tvRecordSchedule = rootView.findViewById(id);
            if (tvRecordSchedule == null) {
                break missingId;
            }

            id = R.id.tv_share;
            missingName = "tvShare";
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            // The six plain View lookups come last, so their names appear in the error only when
            // every earlier view was found.
            id = R.id.v_advance_settings;
            missingName = "vAdvanceSettings";
            View vAdvanceSettings = rootView.findViewById(id);
            if (vAdvanceSettings == null) {
                break missingId;
            }

            id = R.id.v_alarm_settings;
            missingName = "vAlarmSettings";
            View vAlarmSettings = rootView.findViewById(id);
            if (vAlarmSettings == null) {
                break missingId;
            }

            id = R.id.v_batter;
            missingName = "vBatter";
            View vBatter = rootView.findViewById(id);
            if (vBatter == null) {
                break missingId;
            }

            id = R.id.v_detail;
            missingName = "vDetail";
            View vDetail = rootView.findViewById(id);
            if (vDetail == null) {
                break missingId;
            }

            id = R.id.v_record_schedule;
            missingName = "vRecordSchedule";
            View vRecordSchedule = rootView.findViewById(id);
            if (vRecordSchedule == null) {
                break missingId;
            }

            id = R.id.v_share;
            missingName = "vShare";
            View vShare = rootView.findViewById(id);
            if (vShare == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; all twenty-one values are
            // non-null here, and the root cast throws ClassCastException for a root that is not a
            // LinearLayout.
            return new ActivityDeviceConfigBinding((LinearLayout) rootView, btDelete, ivBatter,
                    ivNameArrow, llBatter, llDeviceName, binding_publicoTitlebar, tvAdvanceSettings,
                    tvAlarmSettings, tvBatter, tvControl, tvDetail, tvDeviceName, tvPushSettings,
                    tvRecordSchedule, tvShare, vAdvanceSettings, vAlarmSettings, vBatter, vDetail,
                    vRecordSchedule, vShare);
        }
        // For example, a layout lacking v_detail but holding every earlier ID gives Missing
        // required view with ID: vDetail; id holds R.id.v_detail at that point, but only
        // missingName goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

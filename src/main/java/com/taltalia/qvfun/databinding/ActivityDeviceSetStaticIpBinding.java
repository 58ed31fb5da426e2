/*
 * Gives typed access to the activity_device_set_static_ip layout: a save button, three labelled
 * text inputs, an auto/manual radio group with its two buttons, a scroll view, a background
 * container and the title bar include. Instances come only from bind, which both inflate overloads
 * call after building the tree. bind checks all thirteen views in a fixed order and throws on the
 * first one absent. When every view is present, bind passes them positionally to the private
 * constructor, and the public final fields then expose them for the life of the tree.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceSetStaticIpBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSave;

    @NonNull
    public final EditText etGateway;

    @NonNull
    public final EditText etIp;

    @NonNull
    public final EditText etSubMask;

    @NonNull
    public final LinearLayout llBackground;

    @NonNull
    public final PublicoIncludeTitleBinding publicoTitlebar;

    @NonNull
    public final RadioButton rbAutoSet;

    @NonNull
    public final RadioButton rbManualSet;

    @NonNull
    public final RadioGroup rgType;

    @NonNull
    public final ScrollView svWindow;

    @NonNull
    public final TextView tvGateway;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvSubMask;

    /**
     * The argument order must match the call in bind exactly. Several parameters share a type
     * (three EditText, two RadioButton, three TextView), so swapping two of them would still
     * compile but bind the wrong views to the fields.
     */
    private ActivityDeviceSetStaticIpBinding(@NonNull LinearLayout rootView,
            @NonNull Button btSave, @NonNull EditText etGateway, @NonNull EditText etIp,
            @NonNull EditText etSubMask, @NonNull LinearLayout llBackground,
            @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull RadioButton rbAutoSet,
            @NonNull RadioButton rbManualSet, @NonNull RadioGroup rgType,
            @NonNull ScrollView svWindow, @NonNull TextView tvGateway, @NonNull TextView tvIp,
            @NonNull TextView tvSubMask) {
        this.rootView = rootView;
        this.btSave = btSave;
        this.etGateway = etGateway;
        this.etIp = etIp;
        this.etSubMask = etSubMask;
        this.llBackground = llBackground;
        this.publicoTitlebar = publicoTitlebar;
        this.rbAutoSet = rbAutoSet;
        this.rbManualSet = rbManualSet;
        this.rgType = rgType;
        this.svWindow = svWindow;
        this.tvGateway = tvGateway;
        this.tvIp = tvIp;
        this.tvSubMask = tvSubMask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceSetStaticIpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSetStaticIpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when the caller asks to attach, and addView below does it
        // instead, so the view is never added twice. attachToParent true with a null parent fails
        // in addView.
        View root = inflater.inflate(R.layout.activity_device_set_static_ip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSetStaticIpBinding bind(@NonNull View rootView) {
        String missingId;
        // The label lets any failed check jump straight to the throw. missingId is set before each
        // lookup, so it always names the field that was being resolved when the break happened.
        missingId:
        {
            missingId = "btSave";
            Button btSave = rootView.findViewById(R.id.bt_save);
            if (btSave == null) {
                break missingId;
            }

            missingId = "etGateway";
            EditText etGateway = rootView.findViewById(R.id.et_gateway);
            if (etGateway == null) {
                break missingId;
            }

            missingId = "etIp";
            EditText etIp = rootView.findViewById(R.id.et_ip);
            if (etIp == null) {
                break missingId;
            }

            missingId = "etSubMask";
            EditText etSubMask = rootView.findViewById(R.id.et_sub_mask);
            if (etSubMask == null) {
                break missingId;
            }

            missingId = "llBackground";
            LinearLayout llBackground = rootView.findViewById(R.id.ll_background);
            if (llBackground == null) {
                break missingId;
            }

            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The include is found as a plain View and then wrapped, so its inner views are
            // reached through publicoTitlebar.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            // The two radio buttons and their group are separate fields, and the binding does not
            // connect them. Selection state must be read from rgType or from the buttons directly.
            missingId = "rbAutoSet";
            RadioButton rbAutoSet = rootView.findViewById(R.id.rb_auto_set);
            if (rbAutoSet == null) {
                break missingId;
            }

            missingId = "rbManualSet";
            RadioButton rbManualSet = rootView.findViewById(R.id.rb_manual_set);
            if (rbManualSet == null) {
                break missingId;
            }

            missingId = "rgType";
            RadioGroup rgType = rootView.findViewById(R.id.rg_type);
            if (rgType == null) {
                break missingId;
            }

            // svWindow and llBackground are separate fields, so a caller can reach the scroll view
            // and the background container independently of the root.
            missingId = "svWindow";
            ScrollView svWindow = rootView.findViewById(R.id.sv_window);
            if (svWindow == null) {
                break missingId;
            }

            missingId = "tvGateway";
            TextView tvGateway = rootView.findViewById(R.id.tv_gateway);
            if (tvGateway == null) {
                break missingId;
            }

            missingId = "tvIp";
            TextView tvIp = rootView.findViewById(R.id.tv_ip);
            if (tvIp == null) {
                break missingId;
            }

            missingId = "tvSubMask";
            TextView tvSubMask = rootView.findViewById(R.id.tv_sub_mask);
            if (tvSubMask == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout. The arguments follow
            // the constructor's parameter order, one for one.
            return new ActivityDeviceSetStaticIpBinding((LinearLayout) rootView, btSave, etGateway,
                    etIp, etSubMask, llBackground, binding_publicoTitlebar, rbAutoSet, rbManualSet,
                    rgType, svWindow, tvGateway, tvIp, tvSubMask);
        }
        // For example, if every view up to et_sub_mask is found but ll_background is not, the
        // message ends in "llBackground".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

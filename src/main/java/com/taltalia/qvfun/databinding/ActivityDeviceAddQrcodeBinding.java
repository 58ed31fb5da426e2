/*
 * Binds the activity_device_add_qrcode layout. A save button, an image view and the included title
 * bar are found by id inside the inflated root and kept as final fields. bind either returns a
 * binding with all three set or throws a NullPointerException naming the first missing view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceAddQrcodeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btDeviceAddQrSave;

    public final ImageView ivDeviceAddQrCode;

    public final PublicoIncludeTitleBinding publicoTitlebar;

    private ActivityDeviceAddQrcodeBinding(LinearLayout rootView, Button btDeviceAddQrSave,
            ImageView ivDeviceAddQrCode, PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.btDeviceAddQrSave = btDeviceAddQrSave;
        this.ivDeviceAddQrCode = ivDeviceAddQrCode;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAddQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddQrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked, so bind gets the
        // layout root rather than the parent. A null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_device_add_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddQrcodeBinding bind(View rootView) {
        int id;
        String missingId;
        // The lookup order is the save button, then the image, then the title bar. A miss at any
        // step skips the rest and reports that step's field name.
        missingId: {
            id = R.id.bt_device_add_qr_save;
            missingId = "btDeviceAddQrSave";
            Button btDeviceAddQrSave = rootView.findViewById(id);
            if (btDeviceAddQrSave == null) {
                break missingId;
            }

            id = R.id.iv_device_add_qr_code;
            missingId = "ivDeviceAddQrCode";
            ImageView ivDeviceAddQrCode = rootView.findViewById(id);
            if (ivDeviceAddQrCode == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The title bar is found as a plain View and then wrapped, so its children are bound
            // by PublicoIncludeTitleBinding rather than here.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            // Reached only when all three views were found. The root must be a LinearLayout for
            // the cast to succeed.
            return new ActivityDeviceAddQrcodeBinding((LinearLayout) rootView, btDeviceAddQrSave,
                    ivDeviceAddQrCode, binding_publicoTitlebar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

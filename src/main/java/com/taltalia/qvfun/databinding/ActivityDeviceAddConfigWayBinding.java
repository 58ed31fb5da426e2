/*
 * Binds the activity_device_add_config_way layout. inflate creates the tree, and bind finds three
 * MyOptionView children and the included title bar by id. The private constructor keeps them as
 * final fields. A missing view aborts bind with a NullPointerException naming it, so a partly
 * filled binding never exists.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityDeviceAddConfigWayBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MyOptionView ovAp;

    public final MyOptionView ovDirect;

    public final MyOptionView ovVoice;

    /**
     * Nested binding over the included title bar view found at R.id.publico_titlebar.
     */
    public final PublicoIncludeTitleBinding publicoTitlebar;

    private ActivityDeviceAddConfigWayBinding(LinearLayout rootView, MyOptionView ovAp,
            MyOptionView ovDirect, MyOptionView ovVoice,
            PublicoIncludeTitleBinding publicoTitlebar) {
        this.rootView = rootView;
        this.ovAp = ovAp;
        this.ovDirect = ovDirect;
        this.ovVoice = ovVoice;
        this.publicoTitlebar = publicoTitlebar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceAddConfigWayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceAddConfigWayBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView means bind always receives the
        // layout root itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_add_config_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceAddConfigWayBinding bind(View rootView) {
        int id;
        String missingId;
        // Lookups run ov_ap, ov_direct, ov_voice, then the title bar. The first one that returns
        // null leaves missingId set to its field name and jumps to the throw below.
        missingId: {
            id = R.id.ov_ap;
            missingId = "ovAp";
            MyOptionView ovAp = rootView.findViewById(id);
            if (ovAp == null) {
                break missingId;
            }

            id = R.id.ov_direct;
            missingId = "ovDirect";
            MyOptionView ovDirect = rootView.findViewById(id);
            if (ovDirect == null) {
                break missingId;
            }

            id = R.id.ov_voice;
            missingId = "ovVoice";
            MyOptionView ovVoice = rootView.findViewById(id);
            if (ovVoice == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            missingId = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            // The cast requires the layout's top element to be a LinearLayout; otherwise
            // ClassCastException is thrown here.
            return new ActivityDeviceAddConfigWayBinding((LinearLayout) rootView, ovAp, ovDirect,
                    ovVoice, binding_publicoTitlebar);
        }
        // Reached only through a break, with missingId naming the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

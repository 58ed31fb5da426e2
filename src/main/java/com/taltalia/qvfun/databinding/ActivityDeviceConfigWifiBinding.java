/*
 * Binds the activity_device_config_wifi layout to typed fields, so callers can reach its views
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id, wraps the included title bar in a
 * PublicoIncludeTitleBinding and hands them all to the private constructor. Callers then read the
 * public final fields and getRoot. A layout lacking any required view yields no binding at all,
 * only a NullPointerException.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceConfigWifiBinding implements ViewBinding {
    public final Button btManual;
    public final ImageView ivLock;
    public final ImageView ivSign;
    public final LinearLayout llCurrent;
    /**
     * Private and typed as ConstraintLayout, so getRoot returns the exact root type; it is set
     * once through the constructor, which only bind calls.
     */
    private final ConstraintLayout rootView;
    public final PublicoIncludeTitleBinding publicoTitlebar;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout srlMain;
    public final TextView tvCurrent;

    private ActivityDeviceConfigWifiBinding(ConstraintLayout rootView, Button btManual, ImageView ivLock, ImageView ivSign, LinearLayout llCurrent, PublicoIncludeTitleBinding publicoTitlebar, RecyclerView rvList, SwipeRefreshLayout srlMain, TextView tvCurrent) {
        this.rootView = rootView;
        this.btManual = btManual;
        this.ivLock = ivLock;
        this.ivSign = ivSign;
        this.llCurrent = llCurrent;
        this.publicoTitlebar = publicoTitlebar;
        this.rvList = rvList;
        this.srlMain = srlMain;
        this.tvCurrent = tvCurrent;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeviceConfigWifiBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is left detached and its layout params are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceConfigWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because then it would return parent instead of
        // the layout root, and bind needs the root; parent is still passed so the root's layout
        // params come from it.
        View root = inflater.inflate(R.layout.activity_device_config_wifi, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true with a null parent throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceConfigWifiBinding bind(View rootView) {
        String missingId;
        // Views are looked up in a fixed order and the first missing one ends the search, so only
        // that one is reported; a view of another class under the same id fails its cast with
        // ClassCastException.
        Button btManual = (Button) rootView.findViewById(R.id.bt_manual);
        if (btManual != null) {
            ImageView ivLock = (ImageView) rootView.findViewById(R.id.iv_lock);
            if (ivLock != null) {
                ImageView ivSign = (ImageView) rootView.findViewById(R.id.iv_sign);
                if (ivSign != null) {
                    LinearLayout llCurrent = (LinearLayout) rootView.findViewById(R.id.ll_current);
                    if (llCurrent != null) {
                        View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
                        if (publicoTitlebar != null) {
                            // Bound as soon as it is found, before rvList, srlMain and tvCurrent
                            // are checked, so this call runs even when binding fails later.
                            PublicoIncludeTitleBinding bindPublicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);
                            RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
                            if (rvList != null) {
                                SwipeRefreshLayout srlMain = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_main);
                                if (srlMain != null) {
                                    TextView tvCurrent = (TextView) rootView.findViewById(R.id.tv_current);
                                    if (tvCurrent != null) {
                                        return new ActivityDeviceConfigWifiBinding((ConstraintLayout) rootView, btManual, ivLock, ivSign, llCurrent, bindPublicoTitlebar, rvList, srlMain, tvCurrent);
                                    }
                                    missingId = "tvCurrent";
                                } else {
                                    missingId = "srlMain";
                                }
                            } else {
                                missingId = "rvList";
                            }
                        } else {
                            missingId = "publicoTitlebar";
                        }
                    } else {
                        missingId = "llCurrent";
                    }
                } else {
                    missingId = "ivSign";
                }
            } else {
                missingId = "ivLock";
            }
        } else {
            missingId = "btManual";
        }
        // Reports the field name, not the resource name: if rvList is found but R.id.srl_main is
        // absent, the message is "Missing required view with ID: srlMain".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

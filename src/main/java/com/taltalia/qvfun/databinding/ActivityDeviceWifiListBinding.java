/*
 * Holds typed references for the Wi-Fi device list screen: a warning icon and text, two info text
 * views, a device ListView, a SwipeRefreshLayout and the included title bar. Callers inflate
 * through either inflate overload or pass an existing root to bind. bind checks the seven views in
 * a fixed order. It either returns a fully populated binding or throws a NullPointerException
 * naming the first missing view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

/**
 * Fields are final and assigned once, so a re-inflated view tree needs a new binding from bind.
 */
public final class ActivityDeviceWifiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ListView lvDevices;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvWarning;

  private ActivityDeviceWifiListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWarning, @NonNull ListView lvDevices,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView tvInfoContent,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.lvDevices = lvDevices;
    this.publicoTitlebar = publicoTitlebar;
    this.srlMain = srlMain;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent can lend layout params while the layout root is
   * still returned. addView then attaches it only on request, and that requires a non-null parent.
   */
  @NonNull
  public static ActivityDeviceWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * missingView is set before each findViewById, so a break out of the labeled block leaves the
   * name of the view that returned null.
   */
  @NonNull
  public static ActivityDeviceWifiListBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    missingId: {
      id = R.id.iv_warning;
      missingView = "ivWarning";
      ImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.lv_devices;
      missingView = "lvDevices";
      ListView lvDevices = rootView.findViewById(id);
      if (lvDevices == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingView = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The raw title bar view is wrapped by PublicoIncludeTitleBinding.bind, and that binding is
      // what gets stored.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.srl_main;
      missingView = "srlMain";
      SwipeRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      // This ID uses the camelCase resource name tvInfoContent, as does tvInfoTitle below, unlike
      // the snake_case IDs around them. Renaming either ID in the layout means changing these
      // references.
      id = R.id.tvInfoContent;
      missingView = "tvInfoContent";
      TextView tvInfoContent = rootView.findViewById(id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      missingView = "tvInfoTitle";
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      missingView = "tvWarning";
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new ActivityDeviceWifiListBinding((LinearLayout) rootView, ivWarning, lvDevices,
          binding_publicoTitlebar, srlMain, tvInfoContent, tvInfoTitle, tvWarning);
    }
    // Example: a layout lacking srl_main passes ivWarning, lvDevices and the title bar, then
    // throws with "Missing required view with ID: srlMain".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

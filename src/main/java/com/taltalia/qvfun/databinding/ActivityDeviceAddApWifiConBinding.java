/*
 * Binds R.layout.activity_device_add_ap_wifi_con to typed fields: a next button, a
 * LottieAnimationView, password and tips TextViews, and the title bar include. inflate builds the
 * tree and passes its root to bind. bind checks each ID in order and builds the object only if all
 * five are present; getRoot returns the LinearLayout root.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taltalia.qvfun.R;

public final class ActivityDeviceAddApWifiConBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  /**
   * Typed as LottieAnimationView, so the view at R.id.iv_icon must be that class or a subclass;
   * anything else fails the cast when bind assigns it.
   */
  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances are created only by bind after every lookup succeeds.
   */
  private ActivityDeviceAddApWifiConBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNext, @NonNull LottieAnimationView ivIcon,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull TextView tvPassword,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivIcon = ivIcon;
    this.publicoTitlebar = publicoTitlebar;
    this.tvPassword = tvPassword;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddApWifiConBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddApWifiConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so inflate returns the layout root that bind needs;
    // attaching happens separately.
    View root = inflater.inflate(R.layout.activity_device_add_ap_wifi_con, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddApWifiConBinding bind(@NonNull View rootView) {
    String name;
    // name is set before each lookup, so a break reports the first ID not found and skips the
    // rest.
    missingId: {
      name = "btNext";
      Button btNext = rootView.findViewById(R.id.bt_next);
      if (btNext == null) {
        break missingId;
      }

      name = "ivIcon";
      LottieAnimationView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      name = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The included title bar's own children are verified inside PublicoIncludeTitleBinding.bind,
      // before tvPassword is looked up.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      name = "tvPassword";
      TextView tvPassword = rootView.findViewById(R.id.tv_password);
      if (tvPassword == null) {
        break missingId;
      }

      name = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityDeviceAddApWifiConBinding((LinearLayout) rootView, btNext, ivIcon,
          binding_publicoTitlebar, tvPassword, tvTips);
    }
    // Example: a layout without R.id.tv_tips passes the first four checks and fails with the
    // message "Missing required view with ID: tvTips".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

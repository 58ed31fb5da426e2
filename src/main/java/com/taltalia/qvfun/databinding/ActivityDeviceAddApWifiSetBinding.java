/*
 * Binds R.layout.activity_device_add_ap_wifi_set to typed fields: a next button, a
 * LottieAnimationView, two TextViews and two nested include bindings, one for the fail hint and
 * one for the title bar. inflate builds the tree and hands its root to bind. bind resolves each ID
 * in field order, binds both includes on the way, and calls the private constructor only when
 * everything is present.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taltalia.qvfun.R;

public final class ActivityDeviceAddApWifiSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final LottieAnimationView ivIcon;

  /**
   * A nested binding: the view at R.id.ll_add_fail_hint is handed to
   * ViewDeviceAddFailHintBinding.bind, so this field exposes that include's children rather than
   * the container view itself.
   */
  @NonNull
  public final ViewDeviceAddFailHintBinding llAddFailHint;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvStatus;

  private ActivityDeviceAddApWifiSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull LottieAnimationView ivIcon,
      @NonNull ViewDeviceAddFailHintBinding llAddFailHint,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull TextView tvNetError,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivIcon = ivIcon;
    this.llAddFailHint = llAddFailHint;
    this.publicoTitlebar = publicoTitlebar;
    this.tvNetError = tvNetError;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddApWifiSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddApWifiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, reaches bind; the add below handles
    // attaching.
    View root = inflater.inflate(R.layout.activity_device_add_ap_wifi_set, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddApWifiSetBinding bind(@NonNull View rootView) {
    String name;
    // name is recorded before each lookup, so after a break it names the first ID that was not
    // found.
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

      name = "llAddFailHint";
      View llAddFailHint = rootView.findViewById(R.id.ll_add_fail_hint);
      if (llAddFailHint == null) {
        break missingId;
      }
      // Nested binds run in lookup order. The fail hint include is bound before the title bar is
      // even looked up, and any exception from either nested bind leaves this method unchanged.
      ViewDeviceAddFailHintBinding binding_llAddFailHint = ViewDeviceAddFailHintBinding.bind(llAddFailHint);

      name = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      name = "tvNetError";
      TextView tvNetError = rootView.findViewById(R.id.tv_net_error);
      if (tvNetError == null) {
        break missingId;
      }

      name = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Argument order matches the constructor; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityDeviceAddApWifiSetBinding((ConstraintLayout) rootView, btNext, ivIcon,
          binding_llAddFailHint, binding_publicoTitlebar, tvNetError, tvStatus);
    }
    // Example: without R.id.tv_net_error, the checks through publicoTitlebar pass and the message
    // ends in tvNetError.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

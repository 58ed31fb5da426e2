/*
 * Gives the device upgrade screen typed, non-null access to its upgrade button, process row,
 * progress bar, two text views and the included title bar. Both inflate methods end in bind. bind
 * finds the six views by ID in order and throws a NullPointerException naming the first one it
 * cannot find. The root must be a LinearLayout.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUpgrade;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final ProgressBar pbState;

  /**
   * Nested binding for the included title bar, created in bind from the view with ID
   * publico_titlebar.
   */
  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvVersionHint;

  private ActivityDeviceUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button btUpgrade,
      @NonNull LinearLayout llProcess, @NonNull ProgressBar pbState,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull TextView tvProcess,
      @NonNull TextView tvVersionHint) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.llProcess = llProcess;
    this.pbState = pbState;
    this.publicoTitlebar = publicoTitlebar;
    this.tvProcess = tvProcess;
    this.tvVersionHint = tvVersionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so that parent can supply layout params. It is added
   * by addView only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the field name in missingView before its lookup. Breaking out of the labeled
   * block therefore leaves the name of the absent view for the exception.
   */
  @NonNull
  public static ActivityDeviceUpgradeBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    missingId: {
      id = R.id.bt_upgrade;
      missingView = "btUpgrade";
      Button btUpgrade = rootView.findViewById(id);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_process;
      missingView = "llProcess";
      LinearLayout llProcess = rootView.findViewById(id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.pb_state;
      missingView = "pbState";
      ProgressBar pbState = rootView.findViewById(id);
      if (pbState == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingView = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_process;
      missingView = "tvProcess";
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_version_hint;
      missingView = "tvVersionHint";
      TextView tvVersionHint = rootView.findViewById(id);
      if (tvVersionHint == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if bind was given a root of another
      // type.
      return new ActivityDeviceUpgradeBinding((LinearLayout) rootView, btUpgrade, llProcess,
          pbState, binding_publicoTitlebar, tvProcess, tvVersionHint);
    }
    // Example: a layout without tv_process gets past the first four lookups and fails here with
    // "Missing required view with ID: tvProcess".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

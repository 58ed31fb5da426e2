/*
 * Binds one LinearLayout-rooted layout to typed fields for an image view, another LinearLayout, a
 * progress bar, a text view and a nested titlebar binding. inflate builds the tree from
 * activity_device_tf_card_config and passes it to bind. bind runs the five lookups in order and
 * throws on the first that finds nothing. The constructor is reached only through bind.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceTfCardConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSdError;

  @NonNull
  public final LinearLayout llFormat;

  @NonNull
  public final ProgressBar pbUsedState;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvUsedState;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityDeviceTfCardConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSdError, @NonNull LinearLayout llFormat,
      @NonNull ProgressBar pbUsedState, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull TextView tvUsedState) {
    this.rootView = rootView;
    this.ivSdError = ivSdError;
    this.llFormat = llFormat;
    this.pbUsedState = pbUsedState;
    this.publicoTitlebar = publicoTitlebar;
    this.tvUsedState = tvUsedState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTfCardConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTfCardConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own top view, which bind later
    // casts to LinearLayout; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_tf_card_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTfCardConfigBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // A null lookup breaks out here to the throw; missingName was set just before it, so the
    // exception names that field, for example pbUsedState when pb_used_state is absent even though
    // iv_sd_error and ll_format were found.
    missingId: {
      missingName = "ivSdError";
      ImageView ivSdError = rootView.findViewById(R.id.iv_sd_error);
      if (ivSdError == null) {
        break missingId;
      }

      missingName = "llFormat";
      LinearLayout llFormat = rootView.findViewById(R.id.ll_format);
      if (llFormat == null) {
        break missingId;
      }

      missingName = "pbUsedState";
      ProgressBar pbUsedState = rootView.findViewById(R.id.pb_used_state);
      if (pbUsedState == null) {
        break missingId;
      }

      missingName = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The raw titlebar view is not kept; the binding stores only the nested binding built over
      // it.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingName = "tvUsedState";
      TextView tvUsedState = rootView.findViewById(R.id.tv_used_state);
      if (tvUsedState == null) {
        break missingId;
      }

      return new ActivityDeviceTfCardConfigBinding((LinearLayout) rootView, ivSdError, llFormat,
          pbUsedState, binding_publicoTitlebar, tvUsedState);
    }
    // Reached only by a break, so a completed bind never gets here; the field name is appended to
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

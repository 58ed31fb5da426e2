/*
 * Binds the activity_app_notification_setting layout: a ConstraintLayout root with three
 * MyOptionView rows, a text view and the shared title bar include. Both inflate overloads inflate
 * the layout and hand its root to bind. bind finds each child by ID in a fixed order and wraps the
 * include in its own binding. It then passes the results to the private constructor, or throws a
 * NullPointerException naming the first field it could not find.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityAppNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyOptionView ovNotDisturb;

  @NonNull
  public final MyOptionView ovSound;

  @NonNull
  public final MyOptionView ovVibration;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvCallSetting;

  /**
   * Private, so instances are built only by bind, after each lookup has returned non-null.
   */
  private ActivityAppNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyOptionView ovNotDisturb, @NonNull MyOptionView ovSound,
      @NonNull MyOptionView ovVibration, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull TextView tvCallSetting) {
    this.rootView = rootView;
    this.ovNotDisturb = ovNotDisturb;
    this.ovSound = ovSound;
    this.ovVibration = ovVibration;
    this.publicoTitlebar = publicoTitlebar;
    this.tvCallSetting = tvCallSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches the root, and
    // that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_app_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingField;
    // Each null result breaks out to the throw after this block. Reaching the return proves all
    // five lookups succeeded.
    missingId: {
      id = R.id.ov_not_disturb;
      missingField = "ovNotDisturb";
      // findViewById is generic, so a view with this ID that is not a MyOptionView fails with
      // ClassCastException here rather than breaking to the throw.
      MyOptionView ovNotDisturb = rootView.findViewById(id);
      if (ovNotDisturb == null) {
        break missingId;
      }

      id = R.id.ov_sound;
      missingField = "ovSound";
      MyOptionView ovSound = rootView.findViewById(id);
      if (ovSound == null) {
        break missingId;
      }

      id = R.id.ov_vibration;
      missingField = "ovVibration";
      MyOptionView ovVibration = rootView.findViewById(id);
      if (ovVibration == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingField = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The title bar's inner views are bound by PublicoIncludeTitleBinding.bind and reached
      // through the nested binding.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_call_setting;
      missingField = "tvCallSetting";
      TextView tvCallSetting = rootView.findViewById(id);
      if (tvCallSetting == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; binding a different root type throws
      // ClassCastException.
      return new ActivityAppNotificationSettingBinding((ConstraintLayout) rootView, ovNotDisturb,
          ovSound, ovVibration, binding_publicoTitlebar, tvCallSetting);
    }
    // Example: if ov_sound is found but ov_vibration is not, the message reads "Missing required
    // view with ID: ovVibration".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}

/*
 * Binds a LinearLayout-rooted layout to four MyOptionView fields and a nested titlebar binding,
 * all public and final. Inflating reads activity_device_unlock_config and hands the root to bind.
 * bind looks the views up in declaration order, aborts with a NullPointerException naming the
 * first absent one, and otherwise calls the private constructor.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityDeviceUnlockConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyOptionView ovBiologicalUnlock;

  @NonNull
  public final MyOptionView ovModifyPassword;

  @NonNull
  public final MyOptionView ovQrUnlock;

  @NonNull
  public final MyOptionView ovQuickUnlock;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  private ActivityDeviceUnlockConfigBinding(@NonNull LinearLayout rootView,
      @NonNull MyOptionView ovBiologicalUnlock, @NonNull MyOptionView ovModifyPassword,
      @NonNull MyOptionView ovQrUnlock, @NonNull MyOptionView ovQuickUnlock,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar) {
    this.rootView = rootView;
    this.ovBiologicalUnlock = ovBiologicalUnlock;
    this.ovModifyPassword = ovModifyPassword;
    this.ovQrUnlock = ovQrUnlock;
    this.ovQuickUnlock = ovQuickUnlock;
    this.publicoTitlebar = publicoTitlebar;
  }

  /**
   * Narrows the interface's View return type to LinearLayout; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUnlockConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUnlockConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for it
    // while still returning the layout's root; attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_device_unlock_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUnlockConfigBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // All five lookups sit in this labeled block, so one break covers every failure path, and the
    // throw after it is reached only through a break.
    missingId: {
      missingName = "ovBiologicalUnlock";
      MyOptionView ovBiologicalUnlock = rootView.findViewById(R.id.ov_biological_unlock);
      if (ovBiologicalUnlock == null) {
        break missingId;
      }

      missingName = "ovModifyPassword";
      MyOptionView ovModifyPassword = rootView.findViewById(R.id.ov_modify_password);
      if (ovModifyPassword == null) {
        break missingId;
      }

      missingName = "ovQrUnlock";
      MyOptionView ovQrUnlock = rootView.findViewById(R.id.ov_qr_unlock);
      if (ovQrUnlock == null) {
        break missingId;
      }

      missingName = "ovQuickUnlock";
      MyOptionView ovQuickUnlock = rootView.findViewById(R.id.ov_quick_unlock);
      if (ovQuickUnlock == null) {
        break missingId;
      }

      missingName = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // Built from the titlebar view only after that view was found; this is the last lookup, so
      // its nested bind runs after all four option views are known to exist.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      // Throws ClassCastException if rootView is not a LinearLayout, even though every lookup
      // succeeded.
      return new ActivityDeviceUnlockConfigBinding((LinearLayout) rootView, ovBiologicalUnlock,
          ovModifyPassword, ovQrUnlock, ovQuickUnlock, binding_publicoTitlebar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Gives typed access to the views of the activity_account_exist_hint layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind finds each required child by ID,
 * wraps the included title bar in its own binding and passes everything to the private
 * constructor. If any view is missing, bind throws a NullPointerException that names the field. An
 * instance only holds the references it was given, so the public fields stay valid as long as that
 * view tree is in use.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityAccountExistHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChange;

  @NonNull
  public final Button btResetPassword;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityAccountExistHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btChange, @NonNull Button btResetPassword, @NonNull ImageView ivIcon,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.btResetPassword = btResetPassword;
    this.ivIcon = ivIcon;
    this.publicoTitlebar = publicoTitlebar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountExistHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the returned root is left detached and the
    // caller must add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountExistHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params here,
    // and the optional attach is done by addView below. When attachToParent is true the parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_account_exist_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountExistHintBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingField;
    // Each failed lookup breaks out of this labeled block to the throw below, carrying the field
    // name set just before it. Reaching the return means every view was found.
    missingId: {
      id = R.id.bt_change;
      missingField = "btChange";
      Button btChange = rootView.findViewById(id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_reset_password;
      missingField = "btResetPassword";
      Button btResetPassword = rootView.findViewById(id);
      if (btResetPassword == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      missingField = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingField = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The include's root is wrapped by PublicoIncludeTitleBinding.bind, so the title bar's inner
      // views are bound by that class rather than here.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_hint;
      missingField = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ActivityAccountExistHintBinding((ConstraintLayout) rootView, btChange,
          btResetPassword, ivIcon, binding_publicoTitlebar, tvHint);
    }
    // Example: if bt_change is found but bt_reset_password is not, missingField is
    // "btResetPassword" and the message ends with that name. Only the first missing view in lookup
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}

/*
 * Binds the activity_account_sign_up_result layout: a ConstraintLayout root with one button, an
 * icon, a hint text and the shared title bar include. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks each child up by ID, turns the include into a nested
 * binding and builds the instance. If a child is missing, bind throws a NullPointerException that
 * names that field.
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

public final class ActivityAccountSignUpResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityAccountSignUpResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOk, @NonNull ImageView ivIcon,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btOk = btOk;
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
  public static ActivityAccountSignUpResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSignUpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so only when attachToParent is true, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_sign_up_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSignUpResultBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingField;
    // Each null lookup breaks to the throw after this block, with missingField holding the name of
    // the failed lookup.
    missingId: {
      id = R.id.bt_ok;
      missingField = "btOk";
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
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
      // The include root is bound by PublicoIncludeTitleBinding.bind, so the title bar's inner
      // views live in that nested binding.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_hint;
      missingField = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityAccountSignUpResultBinding((ConstraintLayout) rootView, btOk, ivIcon,
          binding_publicoTitlebar, tvHint);
    }
    // Example: if bt_ok and iv_icon are found but tv_hint is not, the message ends with "tvHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}

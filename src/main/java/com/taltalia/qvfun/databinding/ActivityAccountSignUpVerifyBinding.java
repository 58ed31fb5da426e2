/*
 * Binds the activity_account_sign_up_verify layout. Its ConstraintLayout root holds two buttons, a
 * policy CheckBox and text, an inner ConstraintLayout, a MyVerifyEditText code field, an icon, a
 * hint text and the shared title bar include. Both inflate overloads inflate the layout and route
 * its root through bind. bind checks nine children in a fixed order and wraps the include in its
 * own binding before building the instance. The first missing child aborts binding with a
 * NullPointerException naming its field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyVerifyEditText;

public final class ActivityAccountSignUpVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final Button btSignUp;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final MyVerifyEditText etCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Callable only from bind, so all ten arguments have been found and the root has been cast
   * before any field is set.
   */
  private ActivityAccountSignUpVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSend, @NonNull Button btSignUp, @NonNull CheckBox cbPolicy,
      @NonNull ConstraintLayout clBackground, @NonNull MyVerifyEditText etCode,
      @NonNull ImageView ivIcon, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull TextView tvHint, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.btSignUp = btSignUp;
    this.cbPolicy = cbPolicy;
    this.clBackground = clBackground;
    this.etCode = etCode;
    this.ivIcon = ivIcon;
    this.publicoTitlebar = publicoTitlebar;
    this.tvHint = tvHint;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSignUpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSignUpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, addView attaches it
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_account_sign_up_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSignUpVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingField;
    // Any failed lookup breaks out here to the final throw, reporting whichever field name was set
    // last.
    missingId: {
      id = R.id.bt_send;
      missingField = "btSend";
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.bt_sign_up;
      missingField = "btSignUp";
      Button btSignUp = rootView.findViewById(id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.cb_policy;
      missingField = "cbPolicy";
      CheckBox cbPolicy = rootView.findViewById(id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.cl_background;
      missingField = "clBackground";
      // clBackground is a child found by ID inside the root, not the root itself, even though both
      // are ConstraintLayouts.
      ConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.et_code;
      missingField = "etCode";
      // findViewById is generic, so a view with this ID that is not a MyVerifyEditText fails with
      // ClassCastException at this assignment.
      MyVerifyEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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
      // The include is wrapped by PublicoIncludeTitleBinding.bind, which binds the title bar's
      // inner views.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_hint;
      missingField = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      missingField = "tvPolicy";
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityAccountSignUpVerifyBinding((ConstraintLayout) rootView, btSend, btSignUp,
          cbPolicy, clBackground, etCode, ivIcon, binding_publicoTitlebar, tvHint, tvPolicy);
    }
    // Example: if cb_policy is found but cl_background is missing, the message ends with
    // "clBackground" and the remaining lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}

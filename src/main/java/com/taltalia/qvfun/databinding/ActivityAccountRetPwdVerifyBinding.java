/*
 * Binds the activity_account_ret_pwd_verify layout. Its root is a FullScreenLinearLayout holding
 * two buttons, a MyCheckEditView code field, two MyPasswordEditView fields, an icon, a hint text
 * and the shared title bar include. Both inflate overloads produce the view tree and pass its root
 * to bind. bind checks eight children one at a time, wraps the title bar include in its own
 * binding and hands everything to the private constructor. Any lookup that returns null aborts
 * with a NullPointerException naming the field it was looking for.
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

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyCheckEditView;
import com.taltalia.qvfun.publico.view.MyPasswordEditView;
import com.taltalia.qvfun.publico.widget.FullScreenLinearLayout;

public final class ActivityAccountRetPwdVerifyBinding implements ViewBinding {
  @NonNull
  private final FullScreenLinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btSend;

  @NonNull
  public final MyCheckEditView cevCode;

  @NonNull
  public final MyPasswordEditView cevConfirmPassword;

  @NonNull
  public final MyPasswordEditView cevPassword;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvHint;

  /**
   * Private so the only way in is bind, which guarantees all nine references are non-null and that
   * the root has the expected type.
   */
  private ActivityAccountRetPwdVerifyBinding(@NonNull FullScreenLinearLayout rootView,
      @NonNull Button btConfirm, @NonNull Button btSend, @NonNull MyCheckEditView cevCode,
      @NonNull MyPasswordEditView cevConfirmPassword, @NonNull MyPasswordEditView cevPassword,
      @NonNull ImageView ivIcon, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btSend = btSend;
    this.cevCode = cevCode;
    this.cevConfirmPassword = cevConfirmPassword;
    this.cevPassword = cevPassword;
    this.ivIcon = ivIcon;
    this.publicoTitlebar = publicoTitlebar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FullScreenLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRetPwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRetPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the root is added afterwards with
    // addView, so a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_account_ret_pwd_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRetPwdVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingField;
    // Every null lookup jumps past the return to the throw at the end of this method. The last
    // value written to missingField is the name reported.
    missingId: {
      id = R.id.bt_confirm;
      missingField = "btConfirm";
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_send;
      missingField = "btSend";
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      // This lookup is typed as MyCheckEditView, while the two password lookups below are typed as
      // MyPasswordEditView. A view with the right ID but the wrong class fails with
      // ClassCastException at the assignment.
      id = R.id.cev_code;
      missingField = "cevCode";
      MyCheckEditView cevCode = rootView.findViewById(id);
      if (cevCode == null) {
        break missingId;
      }

      id = R.id.cev_confirm_password;
      missingField = "cevConfirmPassword";
      MyPasswordEditView cevConfirmPassword = rootView.findViewById(id);
      if (cevConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cev_password;
      missingField = "cevPassword";
      MyPasswordEditView cevPassword = rootView.findViewById(id);
      if (cevPassword == null) {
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
      // The title bar include becomes a nested PublicoIncludeTitleBinding, so its inner views are
      // reached through publicoTitlebar rather than through fields of this class.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_hint;
      missingField = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast requires a FullScreenLinearLayout; binding any other root type throws
      // ClassCastException here.
      return new ActivityAccountRetPwdVerifyBinding((FullScreenLinearLayout) rootView, btConfirm,
          btSend, cevCode, cevConfirmPassword, cevPassword, ivIcon, binding_publicoTitlebar, tvHint);
    }
    // Example: with cev_code present but cev_confirm_password absent, lookups stop there and the
    // message ends in "cevConfirmPassword". Views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}

/*
 * Maps the activity_sign_up layout, rooted in a ConstraintLayout, onto typed fields, including
 * custom account and password edit views and a nested binding for the included title bar. inflate
 * builds the view tree from that layout and defers to bind. bind looks up nine children in a fixed
 * order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent field. Instances are immutable, and only bind
 * creates them.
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
import com.taltalia.qvfun.publico.view.MyClearEditView;
import com.taltalia.qvfun.publico.view.MyPasswordEditView;
import com.taltalia.qvfun.publico.widget.MyTitleBackground;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to ConstraintLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSignUp;

  @NonNull
  public final MyClearEditView cevAccount;

  /**
   * cevConfirmPassword and cevPassword share the MyPasswordEditView type, so only the ids in the
   * layout decide which view lands in which field; swapping those ids would still bind without any
   * error.
   */
  @NonNull
  public final MyPasswordEditView cevConfirmPassword;

  @NonNull
  public final MyPasswordEditView cevPassword;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final MyTitleBackground tbMain;

  @NonNull
  public final TextView tvMode;

  /**
   * Parameter order must match the call in bind; because the two password parameters have the same
   * type, passing them in swapped order would compile and silently exchange the fields.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSignUp,
      @NonNull MyClearEditView cevAccount, @NonNull MyPasswordEditView cevConfirmPassword,
      @NonNull MyPasswordEditView cevPassword, @NonNull ConstraintLayout clBackground,
      @NonNull ImageView ivIcon, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull MyTitleBackground tbMain, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.btSignUp = btSignUp;
    this.cevAccount = cevAccount;
    this.cevConfirmPassword = cevConfirmPassword;
    this.cevPassword = cevPassword;
    this.clBackground = clBackground;
    this.ivIcon = ivIcon;
    this.publicoTitlebar = publicoTitlebar;
    this.tbMain = tbMain;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is fixed at false; with
    // attachToParent true the root is added by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    int id;
    // The labelled block turns each null lookup into a jump to the throw. If both cev_password and
    // tv_mode were missing, the message would end in "cevPassword", because that check comes
    // fourth and tv_mode is checked ninth.
    missingId: {
      id = R.id.bt_sign_up;
      missingId = "btSignUp";
      Button btSignUp = rootView.findViewById(id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.cev_account;
      missingId = "cevAccount";
      MyClearEditView cevAccount = rootView.findViewById(id);
      if (cevAccount == null) {
        break missingId;
      }

      id = R.id.cev_confirm_password;
      missingId = "cevConfirmPassword";
      MyPasswordEditView cevConfirmPassword = rootView.findViewById(id);
      if (cevConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cev_password;
      missingId = "cevPassword";
      MyPasswordEditView cevPassword = rootView.findViewById(id);
      if (cevPassword == null) {
        break missingId;
      }

      id = R.id.cl_background;
      missingId = "clBackground";
      ConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The title bar is wrapped as soon as it is found, so this nested bind runs even when
      // tb_main or tv_mode turn out to be missing afterwards.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tb_main;
      missingId = "tbMain";
      MyTitleBackground tbMain = rootView.findViewById(id);
      if (tbMain == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      missingId = "tvMode";
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null, so every @NonNull field holds a real
      // view.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btSignUp, cevAccount,
          cevConfirmPassword, cevPassword, clBackground, ivIcon, binding_publicoTitlebar, tbMain,
          tvMode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

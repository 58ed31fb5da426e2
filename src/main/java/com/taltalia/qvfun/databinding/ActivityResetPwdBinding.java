/*
 * Wraps the activity_reset_pwd layout in one object with typed fields for its button, input,
 * images, text, custom title background and title include. Both inflate overloads inflate the
 * layout detached, attach it by hand if asked, and then call bind. bind resolves each required ID
 * in order and builds the include's own binding along the way. It then passes everything to the
 * private constructor, or throws if any view is absent.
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
import com.taltalia.qvfun.publico.widget.MyTitleBackground;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSendEmail;

  /**
   * Typed as the app's own MyClearEditView, so the view at cev_account must be that class or a
   * subclass.
   */
  @NonNull
  public final MyClearEditView cevAccount;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Nested binding for the included title view; its fields are reached through this object.
   */
  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final MyTitleBackground tbMain;

  @NonNull
  public final TextView tvHint;

  private ActivityResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSendEmail,
      @NonNull MyClearEditView cevAccount, @NonNull ConstraintLayout clBackground,
      @NonNull ImageView ivIcon, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull MyTitleBackground tbMain, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btSendEmail = btSendEmail;
    this.cevAccount = cevAccount;
    this.clBackground = clBackground;
    this.ivIcon = ivIcon;
    this.publicoTitlebar = publicoTitlebar;
    this.tbMain = tbMain;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; passing parent still lets
    // the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The labeled block lets each failed check break to the single throw below, with missingId
    // already naming the culprit.
    missingId: {
      missingId = "btSendEmail";
      Button btSendEmail = (Button) rootView.findViewById(R.id.bt_send_email);
      if (btSendEmail == null) {
        break missingId;
      }

      missingId = "cevAccount";
      // The cast throws ClassCastException if cev_account is a plain EditText or any class other
      // than MyClearEditView.
      MyClearEditView cevAccount = (MyClearEditView) rootView.findViewById(R.id.cev_account);
      if (cevAccount == null) {
        break missingId;
      }

      missingId = "clBackground";
      ConstraintLayout clBackground = (ConstraintLayout) rootView.findViewById(R.id.cl_background);
      if (clBackground == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "publicoTitlebar";
      // Fetched as a plain View because it is not stored directly; only its nested binding is
      // kept.
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The nested binding is built before tb_main and tv_hint are checked. Any failure inside it
      // therefore surfaces before those two lookups run.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingId = "tbMain";
      MyTitleBackground tbMain = (MyTitleBackground) rootView.findViewById(R.id.tb_main);
      if (tbMain == null) {
        break missingId;
      }

      missingId = "tvHint";
      TextView tvHint = (TextView) rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven children were found.
      return new ActivityResetPwdBinding((ConstraintLayout) rootView, btSendEmail, cevAccount,
          clBackground, ivIcon, binding_publicoTitlebar, tbMain, tvHint);
    }
    // Reached only through a break, so missingId always holds the name of a field whose view was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

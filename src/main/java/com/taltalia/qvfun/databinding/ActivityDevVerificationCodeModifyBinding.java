/*
 * Holds typed references for the verification code change layout: three MyPasswordEditView inputs,
 * a confirm button, a hint TextView, a ScrollView, a background LinearLayout and the title bar
 * include. inflate builds R.layout.activity_dev_verification_code_modify, and bind resolves each
 * child by ID before calling the private constructor. The root is a LinearLayout, so getRoot and
 * the cast in bind use that type.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyPasswordEditView;

public final class ActivityDevVerificationCodeModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  /**
   * cevConfirm, cevNew and cevOld share one type, so only their IDs keep them apart. A mix-up
   * between R.id.cev_old, cev_new and cev_confirm would not be caught by the compiler.
   */
  @NonNull
  public final MyPasswordEditView cevConfirm;

  @NonNull
  public final MyPasswordEditView cevNew;

  @NonNull
  public final MyPasswordEditView cevOld;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final ScrollView svWindow;

  @NonNull
  public final TextView tvHint;

  /**
   * Private; bind is the only caller shown, and it passes every reference already checked for
   * null.
   */
  private ActivityDevVerificationCodeModifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirm, @NonNull MyPasswordEditView cevConfirm,
      @NonNull MyPasswordEditView cevNew, @NonNull MyPasswordEditView cevOld,
      @NonNull LinearLayout llBackground,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull ScrollView svWindow,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.cevConfirm = cevConfirm;
    this.cevNew = cevNew;
    this.cevOld = cevOld;
    this.llBackground = llBackground;
    this.publicoTitlebar = publicoTitlebar;
    this.svWindow = svWindow;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevVerificationCodeModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevVerificationCodeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root. The optional add below puts
    // that root into parent.
    View root = inflater.inflate(R.layout.activity_dev_verification_code_modify, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevVerificationCodeModifyBinding bind(@NonNull View rootView) {
    String name;
    // Lookups run in field order, and the first null breaks out with name naming it.
    missingId: {
      name = "btConfirm";
      Button btConfirm = rootView.findViewById(R.id.bt_confirm);
      if (btConfirm == null) {
        break missingId;
      }

      name = "cevConfirm";
      MyPasswordEditView cevConfirm = rootView.findViewById(R.id.cev_confirm);
      if (cevConfirm == null) {
        break missingId;
      }

      name = "cevNew";
      MyPasswordEditView cevNew = rootView.findViewById(R.id.cev_new);
      if (cevNew == null) {
        break missingId;
      }

      name = "cevOld";
      MyPasswordEditView cevOld = rootView.findViewById(R.id.cev_old);
      if (cevOld == null) {
        break missingId;
      }

      name = "llBackground";
      LinearLayout llBackground = rootView.findViewById(R.id.ll_background);
      if (llBackground == null) {
        break missingId;
      }

      name = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // Binding the include here means a fault inside the title bar layout is thrown from this
      // method, before svWindow and tvHint are checked.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      name = "svWindow";
      ScrollView svWindow = rootView.findViewById(R.id.sv_window);
      if (svWindow == null) {
        break missingId;
      }

      name = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when
      // every child was found.
      return new ActivityDevVerificationCodeModifyBinding((LinearLayout) rootView, btConfirm,
          cevConfirm, cevNew, cevOld, llBackground, binding_publicoTitlebar, svWindow, tvHint);
    }
    // Example: if R.id.cev_new is absent, btConfirm and cevConfirm pass first, so the message
    // names cevNew even when cevOld is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

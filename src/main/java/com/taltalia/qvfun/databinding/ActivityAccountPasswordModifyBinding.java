/*
 * Binds the activity_account_password_modify layout, whose root is a LinearLayout holding a
 * confirm button, three MyPasswordEditView fields, an inner LinearLayout and the shared title bar
 * include. Both inflate overloads inflate the layout and pass its root to bind. bind looks each
 * child up by ID in a fixed order and builds the instance through the private constructor. The
 * first view it cannot find stops the binding with a NullPointerException that carries that
 * field's name.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyPasswordEditView;

public final class ActivityAccountPasswordModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final MyPasswordEditView etConfirm;

  @NonNull
  public final MyPasswordEditView etCurrent;

  @NonNull
  public final MyPasswordEditView etNew;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  /**
   * Only reachable from bind, so each argument has already passed its null check and the root has
   * passed its cast.
   */
  private ActivityAccountPasswordModifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirm, @NonNull MyPasswordEditView etConfirm,
      @NonNull MyPasswordEditView etCurrent, @NonNull MyPasswordEditView etNew,
      @NonNull LinearLayout llBackground, @NonNull PublicoIncludeTitleBinding publicoTitlebar) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etConfirm = etConfirm;
    this.etCurrent = etCurrent;
    this.etNew = etNew;
    this.llBackground = llBackground;
    this.publicoTitlebar = publicoTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. With attachToParent true, the root is added via
    // addView, which needs a non-null parent; with false, the parent only informs layout params.
    View root = inflater.inflate(R.layout.activity_account_password_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPasswordModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingField;
    // Breaking out of this block skips the return and lands on the throw, with missingField naming
    // the lookup that failed.
    missingId: {
      id = R.id.bt_confirm;
      missingField = "btConfirm";
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_confirm;
      missingField = "etConfirm";
      // findViewById is generic, so a view with this ID that is not a MyPasswordEditView fails
      // with ClassCastException at this assignment rather than returning null.
      MyPasswordEditView etConfirm = rootView.findViewById(id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_current;
      missingField = "etCurrent";
      MyPasswordEditView etCurrent = rootView.findViewById(id);
      if (etCurrent == null) {
        break missingId;
      }

      id = R.id.et_new;
      missingField = "etNew";
      MyPasswordEditView etNew = rootView.findViewById(id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.ll_background;
      missingField = "llBackground";
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingField = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The include is fetched as a plain View and handed to the title bar's own bind, which binds
      // the views inside it.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      // The root must really be a LinearLayout, otherwise this cast throws before the binding is
      // built.
      return new ActivityAccountPasswordModifyBinding((LinearLayout) rootView, btConfirm, etConfirm,
          etCurrent, etNew, llBackground, binding_publicoTitlebar);
    }
    // Example: if every lookup up to et_current succeeds but et_new is absent, the message reads
    // "Missing required view with ID: etNew".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}

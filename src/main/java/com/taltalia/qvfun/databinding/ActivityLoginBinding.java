/*
 * Binds the activity_login layout to an object whose final fields hold its root ConstraintLayout
 * and ten child views, so callers can reach them without repeated lookups. Both inflate overloads
 * build the view tree from the layout resource and hand its root to bind. bind looks up each
 * required child by ID in a fixed order and then either constructs the object or throws, naming
 * the first view it could not find. The constructor is private and only bind calls it, so every
 * instance holds non-null views.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyClearEditView;
import com.taltalia.qvfun.publico.view.MyPasswordEditView;
import com.taltalia.qvfun.publico.widget.MyTitleBackground;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btLossPassword;

  public final Button btNext;

  public final Button btRegister;

  public final ConstraintLayout clBackground;

  public final MyClearEditView etAccount;

  public final MyPasswordEditView etPassword;

  public final ImageView imageView;

  /**
   * Holds a nested binding rather than a View; bind builds it from the view found under
   * publico_titlebar.
   */
  public final PublicoIncludeTitleBinding publicoTitlebar;

  public final MyTitleBackground tbMain;

  public final TextView tvPolicy;

  private ActivityLoginBinding(ConstraintLayout rootView, Button btLossPassword, Button btNext,
      Button btRegister, ConstraintLayout clBackground, MyClearEditView etAccount,
      MyPasswordEditView etPassword, ImageView imageView, PublicoIncludeTitleBinding publicoTitlebar,
      MyTitleBackground tbMain, TextView tvPolicy) {
    this.rootView = rootView;
    this.btLossPassword = btLossPassword;
    this.btNext = btNext;
    this.btRegister = btRegister;
    this.clBackground = clBackground;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.imageView = imageView;
    this.publicoTitlebar = publicoTitlebar;
    this.tbMain = tbMain;
    this.tvPolicy = tvPolicy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params, and adds the
    // view below instead. With true, inflate would return the parent rather than this layout's own
    // root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, and a null result breaks to the throw. If
    // bt_next and tv_policy are both absent, for example, the message names btNext because it is
    // checked first.
    missingId: {
      id = R.id.bt_loss_password;
      missingId = "btLossPassword";
      Button btLossPassword = rootView.findViewById(id);
      if (btLossPassword == null) {
        break missingId;
      }

      id = R.id.bt_next;
      missingId = "btNext";
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_register;
      missingId = "btRegister";
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cl_background;
      missingId = "clBackground";
      ConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.et_account;
      missingId = "etAccount";
      MyClearEditView etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      missingId = "etPassword";
      MyPasswordEditView etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      // Kept as a plain View because it is only passed to PublicoIncludeTitleBinding.bind, after
      // its own null check.
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tb_main;
      missingId = "tbMain";
      MyTitleBackground tbMain = rootView.findViewById(id);
      if (tbMain == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      missingId = "tvPolicy";
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btLossPassword, btNext,
          btRegister, clBackground, etAccount, etPassword, imageView, binding_publicoTitlebar,
          tbMain, tvPolicy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_me_setting layout to an object whose final fields hold its root LinearLayout,
 * eleven child views and a nested title bar binding. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by ID in the declared order and constructs the
 * object only after every lookup returns non-null; otherwise it throws, naming the first missing
 * view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityMeSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btLogout;

  public final ConstraintLayout clAccount;

  public final ImageView ivIcon;

  public final LinearLayout llAccount;

  public final LinearLayout llModifyPwd;

  public final LinearLayout llNickName;

  public final PublicoIncludeTitleBinding publicoTitlebar;

  public final RelativeLayout rlIcon;

  public final TextView tvAccount;

  public final TextView tvNickName;

  /**
   * Typed as plain View, so bind only checks that it exists, not what kind of view it is.
   */
  public final View vAccount;

  /**
   * Also a plain View, with the same existence-only check as vAccount.
   */
  public final View vName;

  /**
   * Private and reached only from bind, so all of these arguments are non-null.
   */
  private ActivityMeSettingBinding(LinearLayout rootView, Button btLogout,
      ConstraintLayout clAccount, ImageView ivIcon, LinearLayout llAccount,
      LinearLayout llModifyPwd, LinearLayout llNickName,
      PublicoIncludeTitleBinding publicoTitlebar, RelativeLayout rlIcon, TextView tvAccount,
      TextView tvNickName, View vAccount, View vName) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.clAccount = clAccount;
    this.ivIcon = ivIcon;
    this.llAccount = llAccount;
    this.llModifyPwd = llModifyPwd;
    this.llNickName = llNickName;
    this.publicoTitlebar = publicoTitlebar;
    this.rlIcon = rlIcon;
    this.tvAccount = tvAccount;
    this.tvNickName = tvNickName;
    this.vAccount = vAccount;
    this.vName = vName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMeSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMeSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is not attached during inflation, so the returned root is the layout's own view;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_me_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMeSettingBinding bind(View rootView) {
    int id;
    String missingId;
    // Every step assigns missingId before it searches, so the throw after the block reports the
    // first failure in this order. If ll_modify_pwd and v_name are both missing, for example, the
    // message names llModifyPwd, and v_name is never looked up.
    missingId: {
      id = R.id.bt_logout;
      missingId = "btLogout";
      Button btLogout = rootView.findViewById(id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.cl_account;
      missingId = "clAccount";
      ConstraintLayout clAccount = rootView.findViewById(id);
      if (clAccount == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match for this
      // ID.
      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_account;
      missingId = "llAccount";
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      missingId = "llModifyPwd";
      LinearLayout llModifyPwd = rootView.findViewById(id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      missingId = "llNickName";
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      // Found as a plain View and null-checked before it is wrapped by
      // PublicoIncludeTitleBinding.bind on the next lines.
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.rl_icon;
      missingId = "rlIcon";
      RelativeLayout rlIcon = rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      missingId = "tvAccount";
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.v_account;
      missingId = "vAccount";
      View vAccount = rootView.findViewById(id);
      if (vAccount == null) {
        break missingId;
      }

      id = R.id.v_name;
      missingId = "vName";
      View vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityMeSettingBinding((LinearLayout) rootView, btLogout, clAccount, ivIcon,
          llAccount, llModifyPwd, llNickName, binding_publicoTitlebar, rlIcon, tvAccount, tvNickName,
          vAccount, vName);
    }
    // Only reachable through a break, so missingId is always the name of the lookup that came back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

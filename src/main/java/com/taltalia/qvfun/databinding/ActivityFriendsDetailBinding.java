/*
 * Keeps typed references to the views of the activity_friends_detail layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up all nine required ids under that root, wraps the included title view in a
 * PublicoIncludeTitleBinding, and creates an instance only when every lookup succeeds. The root
 * must be a ConstraintLayout because bind casts it.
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

public final class ActivityFriendsDetailBinding implements ViewBinding {

  /**
   * Private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btShareAdd;

  public final Button btShareCancel;

  public final Button btShareConfirm;

  public final ImageView ivAvatar;

  /**
   * Holds a nested binding, not a raw view; bind builds it from the view found under
   * R.id.publico_titlebar.
   */
  public final PublicoIncludeTitleBinding publicoTitlebar;

  public final TextView tvAccount;

  public final TextView tvMemoName;

  public final TextView tvShareStatus;

  public final View vHeader;

  private ActivityFriendsDetailBinding(ConstraintLayout rootView, Button btShareAdd,
      Button btShareCancel, Button btShareConfirm, ImageView ivAvatar,
      PublicoIncludeTitleBinding publicoTitlebar, TextView tvAccount, TextView tvMemoName,
      TextView tvShareStatus, View vHeader) {
    this.rootView = rootView;
    this.btShareAdd = btShareAdd;
    this.btShareCancel = btShareCancel;
    this.btShareConfirm = btShareConfirm;
    this.ivAvatar = ivAvatar;
    this.publicoTitlebar = publicoTitlebar;
    this.tvAccount = tvAccount;
    this.tvMemoName = tvMemoName;
    this.tvShareStatus = tvShareStatus;
    this.vHeader = vHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a container.
   */
  public static ActivityFriendsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFriendsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent but attach is false, so the parent only supplies the root's
    // layout params and adding is left to the next step. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_friends_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFriendsDetailBinding bind(View rootView) {
    // The first required view that is not found is reported by its field name.
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break leaves them naming the failed
    // view. For example, a tree without R.id.tv_memo_name stops after tvAccount and throws
    // "Missing required view with ID: tvMemoName".
    missingId: {
      id = R.id.bt_share_add;
      missingId = "btShareAdd";
      Button btShareAdd = rootView.findViewById(id);
      if (btShareAdd == null) {
        break missingId;
      }

      id = R.id.bt_share_cancel;
      missingId = "btShareCancel";
      Button btShareCancel = rootView.findViewById(id);
      if (btShareCancel == null) {
        break missingId;
      }

      id = R.id.bt_share_confirm;
      missingId = "btShareConfirm";
      Button btShareConfirm = rootView.findViewById(id);
      if (btShareConfirm == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_account;
      missingId = "tvAccount";
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_memo_name;
      missingId = "tvMemoName";
      TextView tvMemoName = rootView.findViewById(id);
      if (tvMemoName == null) {
        break missingId;
      }

      id = R.id.tv_share_status;
      missingId = "tvShareStatus";
      TextView tvShareStatus = rootView.findViewById(id);
      if (tvShareStatus == null) {
        break missingId;
      }

      id = R.id.v_header;
      missingId = "vHeader";
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityFriendsDetailBinding((ConstraintLayout) rootView, btShareAdd,
          btShareCancel, btShareConfirm, ivAvatar, binding_publicoTitlebar, tvAccount, tvMemoName,
          tvShareStatus, vHeader);
    }
    // Reached only through a break. The message holds the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

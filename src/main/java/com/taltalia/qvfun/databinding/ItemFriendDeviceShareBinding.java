/*
 * Wraps the item_friend_device_share layout, whose root is a CardView, in a binding that exposes
 * eight child views as public final fields. Callers either inflate the layout through an inflate
 * overload or pass an existing tree to bind. Both paths end in bind, which looks up each child by
 * ID and stops at the first one it cannot find. Since only bind builds instances, every field of a
 * returned binding is set and never changes.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemFriendDeviceShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShareStatus;

  @NonNull
  public final View vCutLine;

  /**
   * Private, so the only instances are the ones bind creates after every lookup has succeeded.
   */
  private ItemFriendDeviceShareBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull TextView tvAccount,
      @NonNull TextView tvRemark, @NonNull TextView tvShareStatus, @NonNull View vCutLine) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.tvAccount = tvAccount;
    this.tvRemark = tvRemark;
    this.tvShareStatus = tvShareStatus;
    this.vCutLine = vCutLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent still shapes the
    // root's layout params, and the addView below does the attaching, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_friend_device_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendDeviceShareBinding bind(@NonNull View rootView) {
    // A missing required view fails with the name of its field.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both iv_arrow and tv_remark were
      // absent, the message would name ivArrow only.
      ConstraintLayout clBackground = rootView.findViewById(R.id.cl_background);
      if (clBackground == null) {
        missingId = "clBackground";
        break missingId;
      }

      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        missingId = "ivArrow";
        break missingId;
      }

      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        missingId = "ivEdit";
        break missingId;
      }

      TextView tvAccount = rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        missingId = "tvAccount";
        break missingId;
      }

      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        missingId = "tvRemark";
        break missingId;
      }

      TextView tvShareStatus = rootView.findViewById(R.id.tv_share_status);
      if (tvShareStatus == null) {
        missingId = "tvShareStatus";
        break missingId;
      }

      View vCutLine = rootView.findViewById(R.id.v_cut_line);
      if (vCutLine == null) {
        missingId = "vCutLine";
        break missingId;
      }

      // The root is cast to CardView, so bind throws ClassCastException when given a tree with a
      // different root type.
      return new ItemFriendDeviceShareBinding((CardView) rootView, clBackground, ivArrow, ivAvatar,
          ivEdit, tvAccount, tvRemark, tvShareStatus, vCutLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

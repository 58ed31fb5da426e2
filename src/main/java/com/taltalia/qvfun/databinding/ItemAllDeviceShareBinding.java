/*
 * Binds the device-share list item layout, whose root is a CardView, to typed references for nine
 * required children: a background ConstraintLayout, four ImageViews and four TextViews. Either
 * inflate overload or a direct call to bind produces an instance, and bind is the only caller of
 * the private constructor. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first one missing, so every field of a constructed instance is
 * non-null.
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

public final class ItemAllDeviceShareBinding implements ViewBinding {
  /**
   * Private and returned by getRoot already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShareStatus;

  /**
   * Private, so it only stores references that bind has already checked.
   */
  private ItemAllDeviceShareBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull TextView tvAccount, @NonNull TextView tvDeviceName, @NonNull TextView tvRemark,
      @NonNull TextView tvShareStatus) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvAccount = tvAccount;
    this.tvDeviceName = tvDeviceName;
    this.tvRemark = tvRemark;
    this.tvShareStatus = tvShareStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params reach the item root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the addView below
    // attaches when asked, throwing if parent is null.
    View root = inflater.inflate(R.layout.item_all_device_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllDeviceShareBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // missingId is set before every lookup so a break carries the failing field's name to the
    // throw. For example, if cl_background, iv_arrow and iv_avatar are found but iv_delete is not,
    // the message ends in ivDelete and the five lookups after it never run.
    missingId: {
      missingId = "clBackground";
      ConstraintLayout clBackground = rootView.findViewById(R.id.cl_background);
      if (clBackground == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      missingId = "tvAccount";
      TextView tvAccount = rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingId = "tvShareStatus";
      TextView tvShareStatus = rootView.findViewById(R.id.tv_share_status);
      if (tvShareStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a CardView, even when every child was
      // found.
      return new ItemAllDeviceShareBinding((CardView) rootView, clBackground, ivArrow, ivAvatar,
          ivDelete, ivEdit, tvAccount, tvDeviceName, tvRemark, tvShareStatus);
    }
    // Reached only through a break; the message uses the Java field name, not the resource id
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

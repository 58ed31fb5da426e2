/*
 * Gives the accept-share screen direct references to its accept and refuse buttons, avatar and
 * device images, six text views, two plain views and the included title bar, all under a
 * ConstraintLayout root. bind is the single place where views are resolved, and both inflate
 * methods call it. It looks up the thirteen children by ID in order, wraps the title bar in its
 * own binding, and throws a NullPointerException naming the first absent view. Every public field
 * is final and non-null once an instance exists.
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

public final class ActivityFriendAcceptShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final Button btRefuse;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvAliasHint;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvMemoName;

  @NonNull
  public final TextView tvShareHint;

  /**
   * Typed as plain View, so code using vHeader or vLine gets only View methods without a cast.
   */
  @NonNull
  public final View vHeader;

  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, which passes nothing it has not checked for
   * null.
   */
  private ActivityFriendAcceptShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAccept, @NonNull Button btRefuse, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDeviceIcon, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountHint, @NonNull TextView tvAliasHint,
      @NonNull TextView tvDevice, @NonNull TextView tvMemoName, @NonNull TextView tvShareHint,
      @NonNull View vHeader, @NonNull View vLine) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btRefuse = btRefuse;
    this.ivAvatar = ivAvatar;
    this.ivDeviceIcon = ivDeviceIcon;
    this.publicoTitlebar = publicoTitlebar;
    this.tvAccount = tvAccount;
    this.tvAccountHint = tvAccountHint;
    this.tvAliasHint = tvAliasHint;
    this.tvDevice = tvDevice;
    this.tvMemoName = tvMemoName;
    this.tvShareHint = tvShareHint;
    this.vHeader = vHeader;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and must be placed by the
   * caller.
   */
  @NonNull
  public static ActivityFriendAcceptShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the layout root itself comes back for bind, with parent lending
   * only layout params. When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityFriendAcceptShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_accept_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is preceded by setting missingView, and any null result breaks out of the labeled
   * block to the throw. Reaching the return therefore proves all thirteen views exist.
   */
  @NonNull
  public static ActivityFriendAcceptShareBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    missingId: {
      id = R.id.bt_accept;
      missingView = "btAccept";
      Button btAccept = rootView.findViewById(id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_refuse;
      missingView = "btRefuse";
      Button btRefuse = rootView.findViewById(id);
      if (btRefuse == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingView = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      missingView = "ivDeviceIcon";
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingView = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The included title bar is bound as its own binding object, and the constructor stores that
      // instead of the raw view.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_account;
      missingView = "tvAccount";
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      missingView = "tvAccountHint";
      TextView tvAccountHint = rootView.findViewById(id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_alias_hint;
      missingView = "tvAliasHint";
      TextView tvAliasHint = rootView.findViewById(id);
      if (tvAliasHint == null) {
        break missingId;
      }

      id = R.id.tv_device;
      missingView = "tvDevice";
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_memo_name;
      missingView = "tvMemoName";
      TextView tvMemoName = rootView.findViewById(id);
      if (tvMemoName == null) {
        break missingId;
      }

      id = R.id.tv_share_hint;
      missingView = "tvShareHint";
      TextView tvShareHint = rootView.findViewById(id);
      if (tvShareHint == null) {
        break missingId;
      }

      id = R.id.v_header;
      missingView = "vHeader";
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_line;
      missingView = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException if bind received a root of
      // another type.
      return new ActivityFriendAcceptShareBinding((ConstraintLayout) rootView, btAccept, btRefuse,
          ivAvatar, ivDeviceIcon, binding_publicoTitlebar, tvAccount, tvAccountHint, tvAliasHint,
          tvDevice, tvMemoName, tvShareHint, vHeader, vLine);
    }
    // Example: with both tv_memo_name and v_line absent, tvMemoName is checked first, so the
    // message names tvMemoName and vLine is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

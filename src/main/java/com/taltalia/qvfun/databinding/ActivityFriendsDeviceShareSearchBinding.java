/*
 * Maps the sixteen required views of the activity_friends_device_share_search layout onto final
 * fields, one per view. Both inflate overloads create the layout and delegate to bind, which
 * checks each id in a fixed order and stops at the first one that is absent. Three fields are
 * themselves ConstraintLayouts found inside the ConstraintLayout root, and the title is wrapped as
 * a PublicoIncludeTitleBinding. An instance exists only when every lookup has returned a non-null
 * view.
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
import com.taltalia.qvfun.publico.view.MyCheckEditView;

public final class ActivityFriendsDeviceShareSearchBinding implements ViewBinding {

  /**
   * Returned unchanged by getRoot; it is the same view that bind received.
   */
  private final ConstraintLayout rootView;

  public final Button btInvite;

  /**
   * Typed as the project's MyCheckEditView, so the view under R.id.cev_account must be of that
   * class.
   */
  public final MyCheckEditView cevAccount;

  public final ConstraintLayout clBackground;

  public final ConstraintLayout clUserInfo;

  public final ConstraintLayout clUserNotFind;

  public final ImageView ivArrow;

  public final ImageView ivAvatar;

  /**
   * A nested binding over the included title, created inside bind rather than looked up directly.
   */
  public final PublicoIncludeTitleBinding publicoTitlebar;

  public final TextView tvAccount;

  public final TextView tvMoreShare;

  public final TextView tvNotFindHint;

  public final TextView tvRemark;

  public final TextView tvShareHint;

  public final TextView tvUserFind;

  public final View vCutLine;

  public final View vCutLine2;

  private ActivityFriendsDeviceShareSearchBinding(ConstraintLayout rootView, Button btInvite,
      MyCheckEditView cevAccount, ConstraintLayout clBackground, ConstraintLayout clUserInfo,
      ConstraintLayout clUserNotFind, ImageView ivArrow, ImageView ivAvatar,
      PublicoIncludeTitleBinding publicoTitlebar, TextView tvAccount, TextView tvMoreShare,
      TextView tvNotFindHint, TextView tvRemark, TextView tvShareHint, TextView tvUserFind,
      View vCutLine, View vCutLine2) {
    this.rootView = rootView;
    this.btInvite = btInvite;
    this.cevAccount = cevAccount;
    this.clBackground = clBackground;
    this.clUserInfo = clUserInfo;
    this.clUserNotFind = clUserNotFind;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.publicoTitlebar = publicoTitlebar;
    this.tvAccount = tvAccount;
    this.tvMoreShare = tvMoreShare;
    this.tvNotFindHint = tvNotFindHint;
    this.tvRemark = tvRemark;
    this.tvShareHint = tvShareHint;
    this.tvUserFind = tvUserFind;
    this.vCutLine = vCutLine;
    this.vCutLine2 = vCutLine2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFriendsDeviceShareSearchBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the result
    // is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityFriendsDeviceShareSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps a single path into bind, whether or not
    // the root is attached.
    View root = inflater.inflate(R.layout.activity_friends_device_share_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's ConstraintLayout, including one that was
   * inflated by other means.
   */
  public static ActivityFriendsDeviceShareSearchBinding bind(View rootView) {
    // The first required view that is not found is reported by its field name.
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below, with missingId
    // still holding the name set just before it. If R.id.tv_remark is absent, the eleven lookups
    // before it succeed and the exception names tvRemark.
    missingId: {
      id = R.id.bt_invite;
      missingId = "btInvite";
      Button btInvite = rootView.findViewById(id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.cev_account;
      missingId = "cevAccount";
      // findViewById's generic result is cast here on assignment, so a view with this id but a
      // different class raises ClassCastException rather than the missing-view exception.
      MyCheckEditView cevAccount = rootView.findViewById(id);
      if (cevAccount == null) {
        break missingId;
      }

      id = R.id.cl_background;
      missingId = "clBackground";
      ConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      missingId = "clUserInfo";
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.cl_user_not_find;
      missingId = "clUserNotFind";
      ConstraintLayout clUserNotFind = rootView.findViewById(id);
      if (clUserNotFind == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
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
      // Built before the remaining lookups, so it is thrown away if any later view turns out to be
      // missing.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_account;
      missingId = "tvAccount";
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_more_share;
      missingId = "tvMoreShare";
      TextView tvMoreShare = rootView.findViewById(id);
      if (tvMoreShare == null) {
        break missingId;
      }

      id = R.id.tv_not_find_hint;
      missingId = "tvNotFindHint";
      TextView tvNotFindHint = rootView.findViewById(id);
      if (tvNotFindHint == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_share_hint;
      missingId = "tvShareHint";
      TextView tvShareHint = rootView.findViewById(id);
      if (tvShareHint == null) {
        break missingId;
      }

      id = R.id.tv_user_find;
      missingId = "tvUserFind";
      TextView tvUserFind = rootView.findViewById(id);
      if (tvUserFind == null) {
        break missingId;
      }

      id = R.id.v_cut_line;
      missingId = "vCutLine";
      View vCutLine = rootView.findViewById(id);
      if (vCutLine == null) {
        break missingId;
      }

      // The last check. Passing it means all sixteen references are non-null, which the
      // constructor relies on.
      id = R.id.v_cut_line2;
      missingId = "vCutLine2";
      View vCutLine2 = rootView.findViewById(id);
      if (vCutLine2 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree's top view is not a
      // ConstraintLayout.
      return new ActivityFriendsDeviceShareSearchBinding((ConstraintLayout) rootView, btInvite,
          cevAccount, clBackground, clUserInfo, clUserNotFind, ivArrow, ivAvatar,
          binding_publicoTitlebar, tvAccount, tvMoreShare, tvNotFindHint, tvRemark, tvShareHint,
          tvUserFind, vCutLine, vCutLine2);
    }
    // Only a break reaches this line. Normal completion always returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

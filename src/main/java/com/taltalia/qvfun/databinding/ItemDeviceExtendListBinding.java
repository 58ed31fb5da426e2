/*
 * Holds typed references to the icon, background container and name text of the
 * item_device_extend_list layout, each found once by id. The inflate overloads build the view from
 * that layout and delegate to bind, which checks ivIcon, llBackground and tvName in that order and
 * stops at the first absent one. The instance cannot be changed after construction, and getRoot
 * hands back the same root that bind was given.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceExtendListBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final ImageView ivIcon;
  
  public final LinearLayout llBackground;
  
  public final TextView tvName;
  
  private ItemDeviceExtendListBinding(LinearLayout rootView, ImageView ivIcon,
      LinearLayout llBackground, TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBackground = llBackground;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDeviceExtendListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeviceExtendListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; if attachToParent is
    // false the caller must add getRoot() somewhere itself.
    View root = inflater.inflate(R.layout.item_device_extend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout only after all three lookups succeed, so a root of another
   * class passes the checks and then fails with ClassCastException.
   */
  public static ItemDeviceExtendListBinding bind(View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "llBackground";
      LinearLayout llBackground = rootView.findViewById(R.id.ll_background);
      if (llBackground == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDeviceExtendListBinding((LinearLayout) rootView, ivIcon, llBackground,
          tvName);
    }
    // For a view lacking ll_background the message reads "Missing required view with ID:
    // llBackground", which carries the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

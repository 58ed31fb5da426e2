/*
 * Binds the item_device_share_list layout: a CardView root holding an icon, a background container
 * and a name text. inflate loads the layout and hands the root to bind. bind resolves the three
 * children before constructing the binding, so no instance is returned with a null field. getRoot
 * returns the card itself.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceShareListBinding implements ViewBinding {
  
  private final CardView rootView;
  
  public final ImageView ivIcon;
  
  public final LinearLayout llBackground;
  
  public final TextView tvName;
  
  private ItemDeviceShareListBinding(CardView rootView, ImageView ivIcon,
      LinearLayout llBackground, TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBackground = llBackground;
    this.tvName = tvName;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemDeviceShareListBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root's own layout attributes are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemDeviceShareListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; adding it to the parent happens next, before
    // bind, so a failing bind still leaves it attached.
    View root = inflater.inflate(R.layout.item_device_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeviceShareListBinding bind(View rootView) {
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

      return new ItemDeviceShareListBinding((CardView) rootView, ivIcon, llBackground, tvName);
    }
    // For example, a view without iv_icon throws "Missing required view with ID: ivIcon" before
    // the other two ids are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

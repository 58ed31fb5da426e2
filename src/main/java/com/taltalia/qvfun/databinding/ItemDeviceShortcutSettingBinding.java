/*
 * Binds the item_device_shortcut_setting layout: images under iv_arrow, iv_icon and iv_switch, a
 * container under ll_channel and a text under tv_channel_name, all inside a ConstraintLayout root.
 * inflate builds the view and, when asked, adds it to the parent before calling bind; bind can
 * also wrap a view inflated elsewhere. All five lookups must succeed before the binding is built,
 * and the first absent id decides the error message.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceShortcutSettingBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;
  
  public final ImageView ivArrow;
  
  public final ImageView ivIcon;
  
  public final ImageView ivSwitch;
  
  /**
   * Declared as ConstraintLayout, so the view under ll_channel must be of that class; any other
   * class fails in bind with ClassCastException.
   */
  public final ConstraintLayout llChannel;
  
  public final TextView tvChannelName;
  
  private ItemDeviceShortcutSettingBinding(ConstraintLayout rootView, ImageView ivArrow,
      ImageView ivIcon, ImageView ivSwitch, ConstraintLayout llChannel, TextView tvChannelName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivSwitch = ivSwitch;
    this.llChannel = llChannel;
    this.tvChannelName = tvChannelName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDeviceShortcutSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeviceShortcutSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching only after inflation means a bind failure below leaves the new view already inside
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_shortcut_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeviceShortcutSettingBinding bind(View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivSwitch";
      ImageView ivSwitch = rootView.findViewById(R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      missingId = "llChannel";
      ConstraintLayout llChannel = rootView.findViewById(R.id.ll_channel);
      if (llChannel == null) {
        break missingId;
      }

      missingId = "tvChannelName";
      TextView tvChannelName = rootView.findViewById(R.id.tv_channel_name);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemDeviceShortcutSettingBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
          ivSwitch, llChannel, tvChannelName);
    }
    // With iv_arrow and iv_icon present but iv_switch absent, missingId is "ivSwitch" when the
    // block is left, and the last two ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

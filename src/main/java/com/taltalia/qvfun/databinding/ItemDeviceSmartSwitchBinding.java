/*
 * Binds the item_device_smart_switch layout: a background container, a MyEditText, a delete icon,
 * an icon and a name text, all under a ConstraintLayout root. inflate loads the layout, attaches
 * it to the parent if requested, and passes it to bind. bind resolves the five ids in order and
 * throws at the first gap. The binding holds only final references, so pointing it at different
 * views needs a new call to bind.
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
import com.taltalia.qvfun.publico.widget.MyEditText;

public final class ItemDeviceSmartSwitchBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;
  
  public final ConstraintLayout clBackground;
  
  /**
   * Typed as MyEditText; a view of another class under et_name makes bind fail with
   * ClassCastException rather than the missing-view error.
   */
  public final MyEditText etName;
  
  public final ImageView ivDelete;
  
  public final ImageView ivIcon;
  
  public final TextView tvName;
  
  private ItemDeviceSmartSwitchBinding(ConstraintLayout rootView, ConstraintLayout clBackground,
      MyEditText etName, ImageView ivDelete, ImageView ivIcon, TextView tvName) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.etName = etName;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDeviceSmartSwitchBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout attributes are then not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  public static ItemDeviceSmartSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must be
    // non-null because addView is called on it before bind.
    View root = inflater.inflate(R.layout.item_device_smart_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeviceSmartSwitchBinding bind(View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "clBackground";
      ConstraintLayout clBackground = rootView.findViewById(R.id.cl_background);
      if (clBackground == null) {
        break missingId;
      }

      missingId = "etName";
      MyEditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after all five children are found.
      return new ItemDeviceSmartSwitchBinding((ConstraintLayout) rootView, clBackground, etName,
          ivDelete, ivIcon, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

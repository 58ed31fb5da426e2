/*
 * Holds typed references to the arrow image and the type text of the
 * item_device_detail_type_select layout, so callers can reach them without repeated lookups.
 * Callers either inflate the layout through an inflate overload or hand an existing view to bind.
 * Both paths end in bind, which resolves every child and only then builds the instance.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceDetailTypeSelectBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final ImageView ivArrow;
  
  public final TextView tvType;
  
  private ItemDeviceDetailTypeSelectBinding(RelativeLayout rootView,ImageView ivArrow,
      TextView tvType) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvType = tvType;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDeviceDetailTypeSelectBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's own layout attributes have nothing to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemDeviceDetailTypeSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent only supply layout params; attaching happens on the next
    // line, before bind runs, so a bind failure still leaves the row inside the parent. The parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_device_detail_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeviceDetailTypeSelectBinding bind(View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      return new ItemDeviceDetailTypeSelectBinding((RelativeLayout) rootView, ivArrow, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_device_room layout: a background container, a MyEditText, a delete icon and a
 * name text, each fetched once by id and kept in final public fields. inflate loads the layout and
 * defers to bind; bind may also be called directly on a view inflated elsewhere. Lookups run in
 * declaration order, so when several views are absent the error names only the first, for example
 * clBackground.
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

public final class ItemDeviceRoomBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;
  
  public final ConstraintLayout clBackground;
  
  /**
   * Typed as MyEditText; if the view under et_name is of another class, the lookup in bind fails
   * with ClassCastException instead of the missing-view error.
   */
  public final MyEditText etName;
  
  public final ImageView ivDelete;
  
  public final TextView tvName;
  
  private ItemDeviceRoomBinding(ConstraintLayout rootView, ConstraintLayout clBackground,
      MyEditText etName, ImageView ivDelete, TextView tvName) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.etName = etName;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDeviceRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeviceRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching waits for the
    // next step, and it happens before bind so a failing bind leaves the view already added.
    View root = inflater.inflate(R.layout.item_device_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast to ConstraintLayout comes after all four children are found, so a wrong root
   * class surfaces as ClassCastException, not as the missing-view error.
   */
  public static ItemDeviceRoomBinding bind(View rootView) {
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

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDeviceRoomBinding((ConstraintLayout) rootView, clBackground, etName,
          ivDelete, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

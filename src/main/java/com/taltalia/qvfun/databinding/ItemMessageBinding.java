/*
 * Gives typed access to the item_message layout: a FrameLayout root plus a ConstraintLayout, three
 * ImageViews and four TextViews. The two inflate methods create the tree from the layout resource
 * and route it to bind, while bind alone can also adopt a tree built elsewhere. bind checks each
 * child ID in turn and only constructs the binding once all eight are found. The fields are final,
 * so one binding stays tied to one view tree.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ItemMessageBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRight,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull ImageView ivSelected,
      @NonNull TextView tvDeviceName, @NonNull TextView tvReadStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvDeviceName = tvDeviceName;
    this.tvReadStatus = tvReadStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then has no
    // container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build proper layout params yet
    // leaves attaching to the optional addView. That call dereferences parent, so it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // A missing required view fails with the name of its field.
    String missingId;
    missingId: {
      // The checks below run in this order, and the first ID not found wins. For example, if only
      // tv_time and tv_type were missing, the exception would name tvTime.
      ConstraintLayout clRight = rootView.findViewById(R.id.cl_right);
      if (clRight == null) {
        missingId = "clRight";
        break missingId;
      }

      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        missingId = "ivArrow";
        break missingId;
      }

      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      ImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        missingId = "ivSelected";
        break missingId;
      }

      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        missingId = "tvDeviceName";
        break missingId;
      }

      TextView tvReadStatus = rootView.findViewById(R.id.tv_read_status);
      if (tvReadStatus == null) {
        missingId = "tvReadStatus";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the tree handed to bind has another
      // root type.
      return new ItemMessageBinding((FrameLayout) rootView, clRight, ivArrow, ivIcon, ivSelected,
          tvDeviceName, tvReadStatus, tvTime, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

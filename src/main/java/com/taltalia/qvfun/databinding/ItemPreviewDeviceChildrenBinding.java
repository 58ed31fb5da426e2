/*
 * Binds the item_preview_device_children layout: a LinearLayout root with a MyImageView cover and
 * a TextView for the device name. inflate creates the tree and delegates to bind. bind finds both
 * children by ID, throws on the first missing one, and otherwise returns a binding whose fields
 * stay fixed.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyImageView;

public final class ItemPreviewDeviceChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView ivCover;

  @NonNull
  public final TextView tvDeviceName;

  private ItemPreviewDeviceChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView ivCover, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewDeviceChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewDeviceChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching waits for addView below. That makes a non-null
    // parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preview_device_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewDeviceChildrenBinding bind(@NonNull View rootView) {
    // A missing required view fails with the name of its field.
    String missingId;
    missingId: {
      // Checked before tv_device_name, so if both IDs are absent the message names ivCover.
      MyImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        missingId = "tvDeviceName";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemPreviewDeviceChildrenBinding((LinearLayout) rootView, ivCover, tvDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

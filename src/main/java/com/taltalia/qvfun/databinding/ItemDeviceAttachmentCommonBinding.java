/*
 * Wraps the item_device_attachment_common layout, a ConstraintLayout root holding a nested
 * ConstraintLayout, three ImageViews and a TextView. inflate and bind share one path: inflation
 * produces the tree, then bind resolves five IDs in order and returns a binding whose fields are
 * all non-null, or throws.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceAttachmentCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChannel;

  @NonNull
  public final ImageView ivFunction1;

  @NonNull
  public final ImageView ivFunction2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Private constructor; bind is the only caller and passes views already confirmed present.
   */
  private ItemDeviceAttachmentCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChannel, @NonNull ImageView ivFunction1,
      @NonNull ImageView ivFunction2, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clChannel = clChannel;
    this.ivFunction1 = ivFunction1;
    this.ivFunction2 = ivFunction2;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAttachmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the usual choice when the caller will add the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAttachmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the item root, so attaching
    // is deferred to addView below.
    View root = inflater.inflate(R.layout.item_device_attachment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAttachmentCommonBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // Five lookups run from clChannel through tvName; the first null breaks out with its field
    // name already stored, e.g. "ivFunction2" if iv_function2 is absent.
    missingId: {
      missingName = "clChannel";
      ConstraintLayout clChannel = rootView.findViewById(R.id.cl_channel);
      if (clChannel == null) {
        break missingId;
      }

      missingName = "ivFunction1";
      ImageView ivFunction1 = rootView.findViewById(R.id.iv_function1);
      if (ivFunction1 == null) {
        break missingId;
      }

      missingName = "ivFunction2";
      ImageView ivFunction2 = rootView.findViewById(R.id.iv_function2);
      if (ivFunction2 == null) {
        break missingId;
      }

      missingName = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout lets getRoot return the concrete root type; a different root
      // type in the layout would throw ClassCastException here.
      return new ItemDeviceAttachmentCommonBinding((ConstraintLayout) rootView, clChannel,
          ivFunction1, ivFunction2, ivIcon, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

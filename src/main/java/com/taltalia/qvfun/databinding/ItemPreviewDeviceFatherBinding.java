/*
 * Exposes the views of the item_preview_device_father layout: a RelativeLayout root with a
 * MyImageView cover, two ImageViews and a TextView. Callers go through inflate, which inflates the
 * layout resource and calls bind, or call bind directly on an existing tree. bind finds the four
 * children in a fixed order, fails at the first absent ID, and otherwise casts the root and builds
 * the binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyImageView;

public final class ItemPreviewDeviceFatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView ivCover;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDeviceName;

  private ItemPreviewDeviceFatherBinding(@NonNull RelativeLayout rootView,
      @NonNull MyImageView ivCover, @NonNull ImageView ivDeviceLogo, @NonNull ImageView ivState,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivState = ivState;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewDeviceFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewDeviceFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. The explicit addView attaches the root when asked,
    // and it throws if that request comes with a null parent.
    View root = inflater.inflate(R.layout.item_preview_device_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewDeviceFatherBinding bind(@NonNull View rootView) {
    // A missing required view fails with the name of its field.
    String missingId;
    missingId: {
      // Lookups go cover, logo, state, name. For example, with iv_state and tv_device_name both
      // absent, the exception names ivState, and tv_device_name is never looked up.
      MyImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      ImageView ivDeviceLogo = rootView.findViewById(R.id.iv_device_logo);
      if (ivDeviceLogo == null) {
        missingId = "ivDeviceLogo";
        break missingId;
      }

      ImageView ivState = rootView.findViewById(R.id.iv_state);
      if (ivState == null) {
        missingId = "ivState";
        break missingId;
      }

      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        missingId = "tvDeviceName";
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemPreviewDeviceFatherBinding((RelativeLayout) rootView, ivCover, ivDeviceLogo,
          ivState, tvDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

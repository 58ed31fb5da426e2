/*
 * Binds the item_viewpager layout, exposing its RelativeLayout root and two ImageView fields, iv
 * and ivVideoBg. inflate builds the tree and passes it to bind. bind resolves both fields in order
 * and throws naming the first one it cannot find.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivVideoBg;

  private ItemViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivVideoBg) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivVideoBg = ivVideoBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; without a parent, no layout params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView that follows needs it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    String missingId;
    // A break leaves missingId at the current field name. If both ids are absent, the search stops
    // at the first, so the message ends with "iv". If only iv_video_bg is absent, the message
    // reports "ivVideoBg", not the resource id.
    missingId: {
      missingId = "iv";
      ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "ivVideoBg";
      ImageView ivVideoBg = (ImageView) rootView.findViewById(R.id.iv_video_bg);
      if (ivVideoBg == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the root must be a RelativeLayout for the cast.
      return new ItemViewpagerBinding((RelativeLayout) rootView, iv, ivVideoBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

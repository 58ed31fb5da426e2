/*
 * Binds the item_preview_h_ptz layout, whose root is a MyHPtzControllerView. The inflate methods
 * create that tree and hand it to bind, which finds pv_h_ptz, casts the root and stores both.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyHPtzControllerView;

public final class ItemPreviewHPtzBinding implements ViewBinding {
  @NonNull
  private final MyHPtzControllerView rootView;

  @NonNull
  public final MyHPtzControllerView pvHPtz;

  private ItemPreviewHPtzBinding(@NonNull MyHPtzControllerView rootView,
      @NonNull MyHPtzControllerView pvHPtz) {
    this.rootView = rootView;
    this.pvHPtz = pvHPtz;
  }

  @Override
  @NonNull
  public MyHPtzControllerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewHPtzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewHPtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_preview_h_ptz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewHPtzBinding bind(@NonNull View rootView) {
    // A missing required view fails with the name of its field.
    String missingId;
    missingId: {
      MyHPtzControllerView pvHPtz = rootView.findViewById(R.id.pv_h_ptz);
      if (pvHPtz == null) {
        missingId = "pvHPtz";
        break missingId;
      }
      // The root must be a MyHPtzControllerView or the cast throws. If the root has ID pv_h_ptz
      // itself, findViewById returns it and both fields match.
      return new ItemPreviewHPtzBinding((MyHPtzControllerView) rootView, pvHPtz);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

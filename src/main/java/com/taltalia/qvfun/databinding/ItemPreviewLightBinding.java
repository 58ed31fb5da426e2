/*
 * Turns the item_preview_light layout into a binding that exposes its ConstraintLayout root, the
 * cl_light container and the iv_light_1 image. inflate creates the tree and bind resolves both
 * children in a fixed order. A binding exists only when both lookups succeed, otherwise bind
 * throws naming the first view it could not find.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemPreviewLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLight;

  @NonNull
  public final ImageView ivLight1;

  private ItemPreviewLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLight, @NonNull ImageView ivLight1) {
    this.rootView = rootView;
    this.clLight = clLight;
    this.ivLight1 = ivLight1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root proper layout params without attaching
    // it. Attaching happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewLightBinding bind(@NonNull View rootView) {
    String missingId;
    // Each view's name is stored before it is looked up, and a break jumps straight to the throw.
    // If iv_light_1 is absent, missingId is still "ivLight1", so the message reports the field
    // name rather than the resource id.
    missingId: {
      missingId = "clLight";
      ConstraintLayout clLight = (ConstraintLayout) rootView.findViewById(R.id.cl_light);
      if (clLight == null) {
        break missingId;
      }

      missingId = "ivLight1";
      ImageView ivLight1 = (ImageView) rootView.findViewById(R.id.iv_light_1);
      if (ivLight1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast of the root throws if it is not a
      // ConstraintLayout.
      return new ItemPreviewLightBinding((ConstraintLayout) rootView, clLight, ivLight1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_fish_eye layout, whose root is a
 * FishEyeController. The inflate overloads build that tree and pass its root to bind, which finds
 * fec_main, casts the root and returns the binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.FishEyeController;

public final class ItemFishEyeBinding implements ViewBinding {
  @NonNull
  private final FishEyeController rootView;

  @NonNull
  public final FishEyeController fecMain;

  private ItemFishEyeBinding(@NonNull FishEyeController rootView,
      @NonNull FishEyeController fecMain) {
    this.rootView = rootView;
    this.fecMain = fecMain;
  }

  @Override
  @NonNull
  public FishEyeController getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root. Attaching happens below and only
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fish_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishEyeBinding bind(@NonNull View rootView) {
    // A missing required view fails with the name of its field.
    String missingId;
    missingId: {
      FishEyeController fecMain = rootView.findViewById(R.id.fec_main);
      if (fecMain == null) {
        missingId = "fecMain";
        break missingId;
      }
      // The cast fails if the root is not a FishEyeController. If the root itself has ID fec_main,
      // findViewById returns the root, so both fields would then be the same object.
      return new ItemFishEyeBinding((FishEyeController) rootView, fecMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

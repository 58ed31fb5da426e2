/*
 * Binds the item_preview_ptz layout, whose root is a MyPtzControllerView, and exposes the
 * controller found under mpc_view. The inflate overloads create the tree and delegate to bind,
 * which fails fast if that view is missing.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyPtzControllerView;

public final class ItemPreviewPtzBinding implements ViewBinding {
  @NonNull
  private final MyPtzControllerView rootView;

  @NonNull
  public final MyPtzControllerView mpcView;

  private ItemPreviewPtzBinding(@NonNull MyPtzControllerView rootView,
      @NonNull MyPtzControllerView mpcView) {
    this.rootView = rootView;
    this.mpcView = mpcView;
  }

  @Override
  @NonNull
  public MyPtzControllerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewPtzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewPtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_ptz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewPtzBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, so mpcView may be the same object as rootView when
    // the root carries mpc_view.
    MyPtzControllerView mpcView = (MyPtzControllerView) rootView.findViewById(R.id.mpc_view);
    if (mpcView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("mpcView"));
    }

    // A root of any other type throws ClassCastException at this cast.
    return new ItemPreviewPtzBinding((MyPtzControllerView) rootView, mpcView);
  }
}

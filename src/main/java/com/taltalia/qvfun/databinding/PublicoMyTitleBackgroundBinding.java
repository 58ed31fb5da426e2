/*
 * Binds the publico_my_title_background layout, whose FrameLayout root exposes no child views, so
 * the binding carries only that root.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class PublicoMyTitleBackgroundBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private PublicoMyTitleBackgroundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoMyTitleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoMyTitleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate path as the other bindings: attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.publico_my_title_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoMyTitleBackgroundBinding bind(@NonNull View rootView) {
    // This is the only check. With no child ids to resolve, bind tests for a null root and then
    // casts, which throws ClassCastException if the view is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PublicoMyTitleBackgroundBinding((FrameLayout) rootView);
  }
}

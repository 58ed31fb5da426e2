/*
 * Binds the circle wheel view layout, a RelativeLayout root holding one ImageView, ivWheel.
 * inflate creates the root and delegates to bind, which throws NullPointerException if iv_wheel is
 * not found under it and otherwise returns a binding holding both views.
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

public final class PreviewCircleWheelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWheel;

  private PreviewCircleWheelViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWheel) {
    this.rootView = rootView;
    this.ivWheel = ivWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCircleWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCircleWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root; the root is attached only
    // through addView, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.preview_circle_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCircleWheelViewBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; a null result throws straight away with the field
    // name in the message.
    ImageView ivWheel = (ImageView) rootView.findViewById(R.id.iv_wheel);
    if (ivWheel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivWheel"));
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new PreviewCircleWheelViewBinding((RelativeLayout) rootView, ivWheel);
  }
}

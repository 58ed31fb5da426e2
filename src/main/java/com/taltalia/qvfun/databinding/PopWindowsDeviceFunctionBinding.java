/*
 * Binds the device function pop-window layout, a LinearLayout root with one required child,
 * llBackground. inflate creates the root and hands it to bind, which throws NullPointerException
 * if that child is absent and otherwise wraps both views.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class PopWindowsDeviceFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  private PopWindowsDeviceFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground) {
    this.rootView = rootView;
    this.llBackground = llBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowsDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowsDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed to false here, so the root is added to the parent only by the explicit
    // addView, and only when the flag is set.
    View root = inflater.inflate(R.layout.pop_windows_device_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowsDeviceFunctionBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup throws at once, naming llBackground, instead of
    // tracking a name through a labeled block.
    LinearLayout llBackground = (LinearLayout) rootView.findViewById(R.id.ll_background);
    if (llBackground == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llBackground"));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException even though the child
    // lookup succeeded.
    return new PopWindowsDeviceFunctionBinding((LinearLayout) rootView, llBackground);
  }
}

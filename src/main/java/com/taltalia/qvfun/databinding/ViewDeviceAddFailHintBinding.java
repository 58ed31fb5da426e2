/*
 * Wraps an inflated view_device_add_fail_hint layout that exposes no child views, so the binding
 * holds only its LinearLayout root.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ViewDeviceAddFailHintBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ViewDeviceAddFailHintBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDeviceAddFailHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDeviceAddFailHintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_device_add_fail_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDeviceAddFailHintBinding bind(View rootView) {
    // No child lookups run here to fail on a null root, so a null root is rejected explicitly. The
    // message names the parameter rather than a view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewDeviceAddFailHintBinding((LinearLayout) rootView);
  }
}

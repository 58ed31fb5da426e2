/*
 * Binds the activity_loading layout, a LinearLayout root that holds a LinearLayout under
 * R.id.ll_background. Inflation and binding follow one path: the inflate overloads hand the root
 * to bind, which either returns a populated instance or throws.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityLoadingBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Stored separately from rootView. View.findViewById also tests the root's own id, so the two
   * references coincide only if the root carries that id.
   */
  public final LinearLayout llBackground;

  private ActivityLoadingBinding(LinearLayout rootView, LinearLayout llBackground) {
    this.rootView = rootView;
    this.llBackground = llBackground;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then adds the root to parent only when asked. A true flag with a
   * null parent fails at addView.
   */
  public static ActivityLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoadingBinding bind(View rootView) {
    // A missing required view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_background;
      missingId = "llBackground";
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityLoadingBinding((LinearLayout) rootView, llBackground);
    }
    // Only reached when ll_background is absent, so the message always ends with llBackground.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_image_pager layout, a LinearLayout root with one MultiTouchViewPager. The
 * inflate overloads create the layout and pass it to bind. bind looks up that single view and
 * throws if it is absent.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MultiTouchViewPager;

public final class ActivityImagePagerBinding implements ViewBinding {

  /**
   * Returned by getRoot as a LinearLayout; bind casts the given root to this type.
   */
  private final LinearLayout rootView;

  public final MultiTouchViewPager viewPager;

  private ActivityImagePagerBinding(LinearLayout rootView, MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityImagePagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  public static ActivityImagePagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImagePagerBinding bind(View rootView) {
    // A missing required view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.viewPager;
      missingId = "viewPager";
      // Must be a MultiTouchViewPager; any other class under R.id.viewPager fails with
      // ClassCastException.
      MultiTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImagePagerBinding((LinearLayout) rootView, viewPager);
    }
    // With one lookup, the message can only name viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

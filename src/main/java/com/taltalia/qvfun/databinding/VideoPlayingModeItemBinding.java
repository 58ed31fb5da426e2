/*
 * Wraps an inflated video_playing_mode_item layout with a LinearLayout root and keeps a reference
 * to its single ImageView. Both inflate overloads delegate to bind, which throws if that view is
 * absent.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class VideoPlayingModeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iv;

  private VideoPlayingModeItemBinding(LinearLayout rootView, ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideoPlayingModeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoPlayingModeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaches by hand after inflating, so bind gets the layout's own root rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_playing_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoPlayingModeItemBinding bind(View rootView) {
    // With only one view to find, a missing view is reported by a direct throw instead of a
    // labeled block.
    ImageView iv = rootView.findViewById(R.id.iv);
    if (iv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("iv"));
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new VideoPlayingModeItemBinding((LinearLayout) rootView, iv);
  }
}

/*
 * Wraps an inflated ucrop_activity_photobox layout and keeps direct references to seven of its
 * descendant views, so callers can skip repeated findViewById lookups. Both inflate overloads hand
 * the new root to bind. bind looks up each view beneath that root and stops at the first one that
 * is absent. Only when every lookup succeeds does it build the object through the private
 * constructor. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.yalantis.ucrop.view.UCropView;

public final class UcropActivityPhotoboxBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after the cast; getRoot returns it, and it is never replaced.
   */
  private final RelativeLayout rootView;

  public final FrameLayout controlsWrapper;

  public final ImageView imageViewLogo;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final UCropView ucrop;

  public final FrameLayout ucropFrame;

  public final RelativeLayout ucropPhotobox;

  /**
   * Private so that instances come only from bind, after all seven views have been found non-null.
   */
  private UcropActivityPhotoboxBinding(RelativeLayout rootView, FrameLayout controlsWrapper,
      ImageView imageViewLogo, Toolbar toolbar, TextView toolbarTitle, UCropView ucrop,
      FrameLayout ucropFrame, RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.controlsWrapper = controlsWrapper;
    this.imageViewLogo = imageViewLogo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UcropActivityPhotoboxBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static UcropActivityPhotoboxBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; the parent only lets the inflater build layout params for the
    // root. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null. bind therefore always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ucrop_activity_photobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UcropActivityPhotoboxBinding bind(View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String name;
    // Each break skips the return and reaches the throw below, carrying the name set just before
    // the failed lookup. For example, a missing toolbar produces "Missing required view with ID:
    // toolbar", and the three lookups after it never run.
    missingId: {
      name = "controlsWrapper";
      FrameLayout controlsWrapper = rootView.findViewById(R.id.controls_wrapper);
      if (controlsWrapper == null) {
        break missingId;
      }

      name = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.image_view_logo);
      if (imageViewLogo == null) {
        break missingId;
      }

      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      name = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      name = "ucrop";
      UCropView ucrop = rootView.findViewById(R.id.ucrop);
      if (ucrop == null) {
        break missingId;
      }

      name = "ucropFrame";
      FrameLayout ucropFrame = rootView.findViewById(R.id.ucrop_frame);
      if (ucropFrame == null) {
        break missingId;
      }

      name = "ucropPhotobox";
      RelativeLayout ucropPhotobox = rootView.findViewById(R.id.ucrop_photobox);
      if (ucropPhotobox == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new UcropActivityPhotoboxBinding((RelativeLayout) rootView, controlsWrapper,
          imageViewLogo, toolbar, toolbarTitle, ucrop, ucropFrame, ucropPhotobox);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

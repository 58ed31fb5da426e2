/*
 * Holds typed references to the child views of the full-screen operate-bar layout, so callers do
 * not have to look them up again. Both inflate overloads produce a root view and pass it to bind.
 * bind looks up each of the seven child IDs in a fixed order and builds an instance only when
 * every lookup succeeds; otherwise it throws, naming the first field whose view was absent. The
 * constructor is private, so bind is the only way to get an instance, and every reference stays
 * fixed after that.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyMenuScrollPanel;

public final class MultiFullScreenOperateBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHorizontalOperateLayout;

  @NonNull
  public final FrameLayout flHFunction;

  @NonNull
  public final ImageView ivFullBack;

  @NonNull
  public final MyMenuScrollPanel mspHControl;

  /**
   * Refers to the stub placeholder itself; a ViewStub replaces itself in its parent when inflated,
   * so this field does not point at the inflated content.
   */
  @NonNull
  public final ViewStub vsHPtz;

  @NonNull
  public final ViewStub vsHTalk;

  @NonNull
  public final ViewStub vsHUnlock;

  private MultiFullScreenOperateBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHorizontalOperateLayout, @NonNull FrameLayout flHFunction,
      @NonNull ImageView ivFullBack, @NonNull MyMenuScrollPanel mspHControl,
      @NonNull ViewStub vsHPtz, @NonNull ViewStub vsHTalk, @NonNull ViewStub vsHUnlock) {
    this.rootView = rootView;
    this.clHorizontalOperateLayout = clHorizontalOperateLayout;
    this.flHFunction = flHFunction;
    this.ivFullBack = ivFullBack;
    this.mspHControl = mspHControl;
    this.vsHPtz = vsHPtz;
    this.vsHTalk = vsHTalk;
    this.vsHUnlock = vsHUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiFullScreenOperateBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and the caller must attach
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiFullScreenOperateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be applied to the root, but attachment is
    // fixed to false here so the addView below is the only attach step; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.multi_full_screen_operate_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiFullScreenOperateBarBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found, used in the error message
    String missingId;
    // Each step records its field name before the lookup and breaks out of this labeled block on
    // null, which skips the return so that missingId names the first view not found; with two
    // views absent, only the earlier one in this order is reported.
    missingId: {
      missingId = "clHorizontalOperateLayout";
      ConstraintLayout clHorizontalOperateLayout = rootView.findViewById(R.id.cl_horizontal_operate_layout);
      if (clHorizontalOperateLayout == null) {
        break missingId;
      }

      missingId = "flHFunction";
      FrameLayout flHFunction = rootView.findViewById(R.id.fl_h_function);
      if (flHFunction == null) {
        break missingId;
      }

      missingId = "ivFullBack";
      ImageView ivFullBack = rootView.findViewById(R.id.iv_full_back);
      if (ivFullBack == null) {
        break missingId;
      }

      missingId = "mspHControl";
      MyMenuScrollPanel mspHControl = rootView.findViewById(R.id.msp_h_control);
      if (mspHControl == null) {
        break missingId;
      }

      missingId = "vsHPtz";
      ViewStub vsHPtz = rootView.findViewById(R.id.vs_h_ptz);
      if (vsHPtz == null) {
        break missingId;
      }

      missingId = "vsHTalk";
      ViewStub vsHTalk = rootView.findViewById(R.id.vs_h_talk);
      if (vsHTalk == null) {
        break missingId;
      }

      missingId = "vsHUnlock";
      ViewStub vsHUnlock = rootView.findViewById(R.id.vs_h_unlock);
      if (vsHUnlock == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new MultiFullScreenOperateBarBinding((ConstraintLayout) rootView,
          clHorizontalOperateLayout, flHFunction, ivFullBack, mspHControl, vsHPtz, vsHTalk,
          vsHUnlock);
    }
    // The message joins the fixed prefix with the field name recorded last, for example "Missing
    // required view with ID: mspHControl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

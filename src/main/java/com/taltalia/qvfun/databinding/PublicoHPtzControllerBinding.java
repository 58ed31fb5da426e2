/*
 * Binds the publico_h_ptz_controller layout, whose root is a ConstraintLayout, to a holder
 * exposing a CircleWheelView, five ImageViews, a LinearLayout and a TextView. Both inflate
 * overloads produce the tree and pass it to bind. bind resolves the eight ids in field order and
 * throws NullPointerException naming the first one missing. Once built, the holder keeps these
 * references for the life of the object.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.CircleWheelView;

public final class PublicoHPtzControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own CircleWheelView, so callers reach its methods without casting.
   */
  @NonNull
  public final CircleWheelView circleWheel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivIris;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final TextView tvFunction;

  /**
   * ivAdd, ivFocus, ivIris, ivReduce and ivZoom are all ImageViews passed by position, so the
   * argument order in bind must keep matching this list.
   */
  private PublicoHPtzControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleWheelView circleWheel, @NonNull ImageView ivAdd, @NonNull ImageView ivFocus,
      @NonNull ImageView ivIris, @NonNull ImageView ivReduce, @NonNull ImageView ivZoom,
      @NonNull LinearLayout llFunction, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.circleWheel = circleWheel;
    this.ivAdd = ivAdd;
    this.ivFocus = ivFocus;
    this.ivIris = ivIris;
    this.ivReduce = ivReduce;
    this.ivZoom = ivZoom;
    this.llFunction = llFunction;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoHPtzControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoHPtzControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the ConstraintLayout root receive layout
    // params from that parent.
    View root = inflater.inflate(R.layout.publico_h_ptz_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoHPtzControllerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      // circle_wheel must be com.taltalia.qvfun.publico.widget.CircleWheelView or a subclass. A
      // same-named class from another package fails the cast.
      id = R.id.circle_wheel;
      missingId = "circleWheel";
      CircleWheelView circleWheel = rootView.findViewById(id);
      if (circleWheel == null) {
        break missingId;
      }

      // Runs only after circle_wheel was found and cast, so a layout missing both views reports
      // circleWheel.
      id = R.id.iv_add;
      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      missingId = "ivFocus";
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_iris;
      missingId = "ivIris";
      ImageView ivIris = rootView.findViewById(id);
      if (ivIris == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      missingId = "ivReduce";
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      missingId = "ivZoom";
      ImageView ivZoom = rootView.findViewById(id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.ll_function;
      missingId = "llFunction";
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      // This is the last lookup; a missing tv_function yields the message Missing required view
      // with ID: tvFunction.
      id = R.id.tv_function;
      missingId = "tvFunction";
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, and this is checked only after all eight
      // lookups succeeded.
      return new PublicoHPtzControllerBinding((ConstraintLayout) rootView, circleWheel, ivAdd,
          ivFocus, ivIris, ivReduce, ivZoom, llFunction, tvFunction);
    }
    // Only reached through a break, so missingId always holds the name set just before the failing
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

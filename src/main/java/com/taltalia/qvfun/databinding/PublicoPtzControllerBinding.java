/*
 * Binds the publico_ptz_controller layout, a ConstraintLayout root with twenty-one required child
 * views: a CircleWheelView, a FrameLayout, eleven ImageViews, a RecyclerView, a LinearLayout, a
 * ProgressBar, three TextViews and two plain Views. Callers inflate through either inflate
 * overload, which ends in bind. bind resolves each child by id in a fixed order and only then
 * calls the private constructor, so a returned binding has no null fields. Outside code can read
 * the public fields but cannot reassign them or build a binding without going through bind.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.CircleWheelView;

public final class PublicoPtzControllerBinding implements ViewBinding {

  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleWheelView circleWheel;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivIris;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivPtzPreset;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final RecyclerView listPtzPresetImage;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvPresetHint;

  @NonNull
  public final TextView tvPtzHint;

  /**
   * Plain View references: bind only requires these ids to exist, whatever widget class carries
   * them.
   */
  @NonNull
  public final View vCutLinePreset;

  @NonNull
  public final View vCutLinePtz;

  /**
   * Private, so every instance comes from bind, which guarantees all twenty-two arguments are
   * non-null. The argument order must match the call at the end of bind.
   */
  private PublicoPtzControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleWheelView circleWheel, @NonNull FrameLayout flBackground,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAll, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivFocus, @NonNull ImageView ivIris,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrevious, @NonNull ImageView ivPtzPreset,
      @NonNull ImageView ivReduce, @NonNull ImageView ivZoom,
      @NonNull RecyclerView listPtzPresetImage, @NonNull LinearLayout llFunction,
      @NonNull ProgressBar pbLoad, @NonNull TextView tvFunction, @NonNull TextView tvPresetHint,
      @NonNull TextView tvPtzHint, @NonNull View vCutLinePreset, @NonNull View vCutLinePtz) {
    this.rootView = rootView;
    this.circleWheel = circleWheel;
    this.flBackground = flBackground;
    this.ivAdd = ivAdd;
    this.ivAll = ivAll;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivFocus = ivFocus;
    this.ivIris = ivIris;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivPtzPreset = ivPtzPreset;
    this.ivReduce = ivReduce;
    this.ivZoom = ivZoom;
    this.listPtzPresetImage = listPtzPresetImage;
    this.llFunction = llFunction;
    this.pbLoad = pbLoad;
    this.tvFunction = tvFunction;
    this.tvPresetHint = tvPresetHint;
    this.tvPtzHint = tvPtzHint;
    this.vCutLinePreset = vCutLinePreset;
    this.vCutLinePtz = vCutLinePtz;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, while the ViewBinding contract only asks for a
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-derived layout params are generated for the root and
   * nothing is attached.
   */
  @NonNull
  public static PublicoPtzControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoPtzControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent. It still returns the new root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.publico_ptz_controller, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoPtzControllerBinding bind(@NonNull View rootView) {
    // id holds the resource being looked up and missingName the field name reported on failure;
    // both are set just before each check.
    int id;
    String missingName;
    // Each lookup either succeeds and falls through to the next or breaks out of this block to the
    // throw below. Lookups therefore stop at the first absent id, and later ids are never
    // searched.
    missingId: {
      id = R.id.circle_wheel;
      // findViewById searches the root and its descendants, and the result is assigned straight to
      // the declared type. A view with this id but a different class fails with ClassCastException
      // rather than the missing-view error.
      CircleWheelView circleWheel = rootView.findViewById(id);
      if (circleWheel == null) {
        missingName = "circleWheel";
        break missingId;
      }

      id = R.id.fl_background;
      FrameLayout flBackground = rootView.findViewById(id);
      if (flBackground == null) {
        missingName = "flBackground";
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        missingName = "ivAdd";
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        missingName = "ivAll";
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        missingName = "ivDelete";
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        missingName = "ivEdit";
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        missingName = "ivFocus";
        break missingId;
      }

      id = R.id.iv_iris;
      ImageView ivIris = rootView.findViewById(id);
      if (ivIris == null) {
        missingName = "ivIris";
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        missingName = "ivNext";
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        missingName = "ivPrevious";
        break missingId;
      }

      id = R.id.iv_ptz_preset;
      ImageView ivPtzPreset = rootView.findViewById(id);
      if (ivPtzPreset == null) {
        missingName = "ivPtzPreset";
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        missingName = "ivReduce";
        break missingId;
      }

      id = R.id.iv_zoom;
      ImageView ivZoom = rootView.findViewById(id);
      if (ivZoom == null) {
        missingName = "ivZoom";
        break missingId;
      }

      // The RecyclerView is only located here; nothing in this class sets an adapter or layout
      // manager on it.
      id = R.id.list_ptz_preset_image;
      RecyclerView listPtzPresetImage = rootView.findViewById(id);
      if (listPtzPresetImage == null) {
        missingName = "listPtzPresetImage";
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        missingName = "llFunction";
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        missingName = "pbLoad";
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        missingName = "tvFunction";
        break missingId;
      }

      id = R.id.tv_preset_hint;
      TextView tvPresetHint = rootView.findViewById(id);
      if (tvPresetHint == null) {
        missingName = "tvPresetHint";
        break missingId;
      }

      id = R.id.tv_ptz_hint;
      TextView tvPtzHint = rootView.findViewById(id);
      if (tvPtzHint == null) {
        missingName = "tvPtzHint";
        break missingId;
      }

      id = R.id.v_cut_line_preset;
      View vCutLinePreset = rootView.findViewById(id);
      if (vCutLinePreset == null) {
        missingName = "vCutLinePreset";
        break missingId;
      }

      // Last lookup; getting past it means all twenty-one children were found.
      id = R.id.v_cut_line_ptz;
      View vCutLinePtz = rootView.findViewById(id);
      if (vCutLinePtz == null) {
        missingName = "vCutLinePtz";
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout, even
      // after every child was found.
      return new PublicoPtzControllerBinding((ConstraintLayout) rootView, circleWheel, flBackground,
          ivAdd, ivAll, ivDelete, ivEdit, ivFocus, ivIris, ivNext, ivPrevious, ivPtzPreset,
          ivReduce, ivZoom, listPtzPresetImage, llFunction, pbLoad, tvFunction, tvPresetHint,
          tvPtzHint, vCutLinePreset, vCutLinePtz);
    }
    // Reached only through break. Example: a layout lacking iv_zoom passes the first twelve
    // checks, sets missingName to ivZoom and throws Missing required view with ID: ivZoom. The
    // message names the field, not the resource id iv_zoom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

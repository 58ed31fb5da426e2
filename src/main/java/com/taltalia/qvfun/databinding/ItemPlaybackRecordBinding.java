/*
 * Maps the item_playback_record layout onto fields: a ConstraintLayout root with a
 * ConstraintLayout, CardView, FrameLayout, two ImageViews and two TextViews inside. inflate turns
 * the layout resource into a view tree and passes its root to bind. bind can also take a tree that
 * already exists. bind resolves each child by ID, stops at the first absent one, and otherwise
 * casts the root and builds the binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemPlaybackRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private; bind is the sole caller and passes only views it has already found.
   */
  private ItemPlaybackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull CardView cvBackground,
      @NonNull FrameLayout flBackground, @NonNull ImageView ivIcon, @NonNull ImageView ivSelect,
      @NonNull TextView tvTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.cvBackground = cvBackground;
    this.flBackground = flBackground;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvTime = tvTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is left to the
    // addView below. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_playback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackRecordBinding bind(@NonNull View rootView) {
    // A missing required view fails with the name of its field.
    String missingId;
    missingId: {
      // Root and clBackground share the type ConstraintLayout. findViewById checks the root first,
      // so a root with ID cl_background would fill both fields with one object.
      ConstraintLayout clBackground = rootView.findViewById(R.id.cl_background);
      if (clBackground == null) {
        missingId = "clBackground";
        break missingId;
      }

      CardView cvBackground = rootView.findViewById(R.id.cv_background);
      if (cvBackground == null) {
        missingId = "cvBackground";
        break missingId;
      }

      FrameLayout flBackground = rootView.findViewById(R.id.fl_background);
      if (flBackground == null) {
        missingId = "flBackground";
        break missingId;
      }

      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        missingId = "ivSelect";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      TextView tvTotalTime = rootView.findViewById(R.id.tv_total_time);
      if (tvTotalTime == null) {
        missingId = "tvTotalTime";
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPlaybackRecordBinding((ConstraintLayout) rootView, clBackground, cvBackground,
          flBackground, ivIcon, ivSelect, tvTime, tvTotalTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_preview_h_talk layout: a ConstraintLayout root holding a
 * ConstraintLayout and three ImageViews. inflate produces the tree and forwards its root to bind,
 * and bind also accepts an existing tree. bind checks the four IDs in order, throws on the first
 * one it cannot find, and otherwise casts the root and fills the final fields.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemPreviewHTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHTalk;

  @NonNull
  public final ImageView ivHTalkInner;

  @NonNull
  public final ImageView ivHTalkOuter;

  @NonNull
  public final ImageView ivHTalking;

  private ItemPreviewHTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHTalk, @NonNull ImageView ivHTalkInner,
      @NonNull ImageView ivHTalkOuter, @NonNull ImageView ivHTalking) {
    this.rootView = rootView;
    this.clHTalk = clHTalk;
    this.ivHTalkInner = ivHTalkInner;
    this.ivHTalkOuter = ivHTalkOuter;
    this.ivHTalking = ivHTalking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewHTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewHTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params without attaching
    // it. The addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_h_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewHTalkBinding bind(@NonNull View rootView) {
    // A missing required view fails with the name of its field.
    String missingId;
    missingId: {
      // Both this view and the root are ConstraintLayouts. If the root itself had ID cl_h_talk,
      // findViewById would return it for this field.
      ConstraintLayout clHTalk = rootView.findViewById(R.id.cl_h_talk);
      if (clHTalk == null) {
        missingId = "clHTalk";
        break missingId;
      }

      ImageView ivHTalkInner = rootView.findViewById(R.id.iv_h_talk_inner);
      if (ivHTalkInner == null) {
        missingId = "ivHTalkInner";
        break missingId;
      }

      ImageView ivHTalkOuter = rootView.findViewById(R.id.iv_h_talk_outer);
      if (ivHTalkOuter == null) {
        missingId = "ivHTalkOuter";
        break missingId;
      }

      ImageView ivHTalking = rootView.findViewById(R.id.iv_h_talking);
      if (ivHTalking == null) {
        missingId = "ivHTalking";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPreviewHTalkBinding((ConstraintLayout) rootView, clHTalk, ivHTalkInner,
          ivHTalkOuter, ivHTalking);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

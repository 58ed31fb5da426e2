/*
 * Produces a binding for the item_preview_talk layout that exposes six children under a
 * ConstraintLayout root. These are the cl_talk container, two MyImageCardView images, a talking
 * ImageView, a Space and a hint TextView. Both inflate overloads end in bind, which resolves the
 * children one at a time in declaration order. A binding is built only when every lookup has
 * returned a view, so callers can use each public field without null checks.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyImageCardView;

public final class ItemPreviewTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTalk;

  @NonNull
  public final MyImageCardView ivTalkInner;

  @NonNull
  public final MyImageCardView ivTalkOuter;

  @NonNull
  public final ImageView ivTalking;

  @NonNull
  public final Space sBottomMiddle;

  @NonNull
  public final TextView tvTalkHint;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemPreviewTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTalk, @NonNull MyImageCardView ivTalkInner,
      @NonNull MyImageCardView ivTalkOuter, @NonNull ImageView ivTalking,
      @NonNull Space sBottomMiddle, @NonNull TextView tvTalkHint) {
    this.rootView = rootView;
    this.clTalk = clTalk;
    this.ivTalkInner = ivTalkInner;
    this.ivTalkOuter = ivTalkOuter;
    this.ivTalking = ivTalking;
    this.sBottomMiddle = sBottomMiddle;
    this.tvTalkHint = tvTalkHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preview_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewTalkBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to each view's field name just before its lookup, so a break always leaves
    // the name of the first absent view. For example, if cl_talk and s_bottom_middle are both
    // missing, the lookups stop at cl_talk and the message ends with "clTalk". The s_bottom_middle
    // view is never searched for.
    missingId: {
      missingId = "clTalk";
      ConstraintLayout clTalk = (ConstraintLayout) rootView.findViewById(R.id.cl_talk);
      if (clTalk == null) {
        break missingId;
      }

      missingId = "ivTalkInner";
      MyImageCardView ivTalkInner = (MyImageCardView) rootView.findViewById(R.id.iv_talk_inner);
      if (ivTalkInner == null) {
        break missingId;
      }

      missingId = "ivTalkOuter";
      MyImageCardView ivTalkOuter = (MyImageCardView) rootView.findViewById(R.id.iv_talk_outer);
      if (ivTalkOuter == null) {
        break missingId;
      }

      missingId = "ivTalking";
      ImageView ivTalking = (ImageView) rootView.findViewById(R.id.iv_talking);
      if (ivTalking == null) {
        break missingId;
      }

      missingId = "sBottomMiddle";
      Space sBottomMiddle = (Space) rootView.findViewById(R.id.s_bottom_middle);
      if (sBottomMiddle == null) {
        break missingId;
      }

      missingId = "tvTalkHint";
      TextView tvTalkHint = (TextView) rootView.findViewById(R.id.tv_talk_hint);
      if (tvTalkHint == null) {
        break missingId;
      }

      // Only reached after all six lookups succeeded; the root cast throws if the layout's root is
      // not a ConstraintLayout.
      return new ItemPreviewTalkBinding((ConstraintLayout) rootView, clTalk, ivTalkInner,
          ivTalkOuter, ivTalking, sBottomMiddle, tvTalkHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

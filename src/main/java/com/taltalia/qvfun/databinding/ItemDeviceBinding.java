/*
 * Wraps the item_device layout: a LinearLayout root with six ImageViews, a MyImageView, a
 * LinearLayout, a RecyclerView and two TextViews, all exposed as final fields. inflate builds the
 * tree, optionally with layout params from a parent, and hands it to bind. bind resolves the
 * eleven child IDs in a fixed order and only then calls the private constructor, so each field of
 * an instance is non-null. A failed lookup ends in a NullPointerException naming that field.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyImageView;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBatter;

  @NonNull
  public final MyImageView ivCover;

  @NonNull
  public final ImageView ivCoverCover;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOnlineP2p;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvAttachmentList;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHint;

  /**
   * Private; bind supplies all eleven views in field order after finding each one.
   */
  private ItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBatter,
      @NonNull MyImageView ivCover, @NonNull ImageView ivCoverCover,
      @NonNull ImageView ivDeviceType, @NonNull ImageView ivInner, @NonNull ImageView ivOnlineP2p,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvAttachmentList, @NonNull TextView tvDeviceName,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivBatter = ivBatter;
    this.ivCover = ivCover;
    this.ivCoverCover = ivCoverCover;
    this.ivDeviceType = ivDeviceType;
    this.ivInner = ivInner;
    this.ivOnlineP2p = ivOnlineP2p;
    this.ivSetting = ivSetting;
    this.llTitle = llTitle;
    this.rvAttachmentList = rvAttachmentList;
    this.tvDeviceName = tvDeviceName;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps
    // inflate's return value the item root instead of parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // Any null lookup exits this block to the throw; missingName was set just before, so it names
    // the view that failed.
    missingId: {
      missingName = "ivBatter";
      ImageView ivBatter = rootView.findViewById(R.id.iv_batter);
      if (ivBatter == null) {
        break missingId;
      }

      missingName = "ivCover";
      // The result is assigned as a MyImageView, so a view with iv_cover of another type throws
      // ClassCastException here.
      MyImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingName = "ivCoverCover";
      ImageView ivCoverCover = rootView.findViewById(R.id.iv_cover_cover);
      if (ivCoverCover == null) {
        break missingId;
      }

      missingName = "ivDeviceType";
      ImageView ivDeviceType = rootView.findViewById(R.id.iv_device_type);
      if (ivDeviceType == null) {
        break missingId;
      }

      missingName = "ivInner";
      ImageView ivInner = rootView.findViewById(R.id.iv_inner);
      if (ivInner == null) {
        break missingId;
      }

      missingName = "ivOnlineP2p";
      ImageView ivOnlineP2p = rootView.findViewById(R.id.iv_online_p2p);
      if (ivOnlineP2p == null) {
        break missingId;
      }

      missingName = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingName = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingName = "rvAttachmentList";
      // bind only locates the RecyclerView and sets no adapter or layout manager on it.
      RecyclerView rvAttachmentList = rootView.findViewById(R.id.rv_attachment_list);
      if (rvAttachmentList == null) {
        break missingId;
      }

      missingName = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingName = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the item_device root to be a LinearLayout, as getRoot's return type
      // expects.
      return new ItemDeviceBinding((LinearLayout) rootView, ivBatter, ivCover, ivCoverCover,
          ivDeviceType, ivInner, ivOnlineP2p, ivSetting, llTitle, rvAttachmentList, tvDeviceName,
          tvHint);
    }
    // E.g. a tree lacking only tv_hint passes ten lookups and then throws with "tvHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

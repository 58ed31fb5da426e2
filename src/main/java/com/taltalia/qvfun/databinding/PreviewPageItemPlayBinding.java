/*
 * Binds the preview page play-item layout, a FrameLayout root, to twelve typed children: a record
 * chronometer, background, add, play and refresh images, a progress bar, an inner frame, and
 * channel, speed, status, time and tips labels. inflate produces the root and calls bind, which
 * resolves the children in declaration order. If any is absent, bind throws NullPointerException
 * naming the first one. Each lookup searches only under the given root, so IDs such as ch_record
 * and tv_status resolve independently of the other layouts that use them.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyStrokeTextView;

public final class PreviewPageItemPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chronometer chRecord;

  /**
   * Unlike the other background views in these bindings, this one is an ImageView, so the layout
   * must give iv_background an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivItemAdd;

  @NonNull
  public final ImageView ivItemPlay;

  @NonNull
  public final ImageView ivItemRefresh;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FrameLayout rlItem;

  @NonNull
  public final MyStrokeTextView tvChannel;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MyStrokeTextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Four ImageViews and several TextView-typed parameters sit next to each other, so argument
   * order is checked only by type; a swap between same-typed views compiles silently.
   */
  private PreviewPageItemPlayBinding(@NonNull FrameLayout rootView,
      @NonNull Chronometer chRecord, @NonNull ImageView ivBackground, @NonNull ImageView ivItemAdd,
      @NonNull ImageView ivItemPlay, @NonNull ImageView ivItemRefresh,
      @NonNull ProgressBar progressbar, @NonNull FrameLayout rlItem,
      @NonNull MyStrokeTextView tvChannel, @NonNull TextView tvSpeed, @NonNull TextView tvStatus,
      @NonNull MyStrokeTextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.chRecord = chRecord;
    this.ivBackground = ivBackground;
    this.ivItemAdd = ivItemAdd;
    this.ivItemPlay = ivItemPlay;
    this.ivItemRefresh = ivItemRefresh;
    this.progressbar = progressbar;
    this.rlItem = rlItem;
    this.tvChannel = tvChannel;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPageItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPageItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed to false here, and the root is added to the parent only by the addView
    // call that follows, and only when the flag is set.
    View root = inflater.inflate(R.layout.preview_page_item_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPageItemPlayBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found, used in the error message
    String missingId;
    // The walk stops at the first null; for example, if only tv_tips is absent, all eleven earlier
    // lookups succeed and the message ends in tvTips, the last check.
    missingId: {
      missingId = "chRecord";
      Chronometer chRecord = rootView.findViewById(R.id.ch_record);
      if (chRecord == null) {
        break missingId;
      }

      missingId = "ivBackground";
      ImageView ivBackground = rootView.findViewById(R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      missingId = "ivItemAdd";
      ImageView ivItemAdd = rootView.findViewById(R.id.iv_item_add);
      if (ivItemAdd == null) {
        break missingId;
      }

      missingId = "ivItemPlay";
      ImageView ivItemPlay = rootView.findViewById(R.id.iv_item_play);
      if (ivItemPlay == null) {
        break missingId;
      }

      missingId = "ivItemRefresh";
      ImageView ivItemRefresh = rootView.findViewById(R.id.iv_item_refresh);
      if (ivItemRefresh == null) {
        break missingId;
      }

      missingId = "progressbar";
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      missingId = "rlItem";
      FrameLayout rlItem = rootView.findViewById(R.id.rl_item);
      if (rlItem == null) {
        break missingId;
      }

      missingId = "tvChannel";
      MyStrokeTextView tvChannel = rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
        break missingId;
      }

      // tvSpeed is a plain TextView, while tvChannel and tvTime are MyStrokeTextView, so the
      // layout must give tv_channel and tv_time that class for the assignment to type-check at
      // runtime.
      missingId = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTime";
      MyStrokeTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // The twelve children go to the constructor in its parameter order; the root cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new PreviewPageItemPlayBinding((FrameLayout) rootView, chRecord, ivBackground,
          ivItemAdd, ivItemPlay, ivItemRefresh, progressbar, rlItem, tvChannel, tvSpeed, tvStatus,
          tvTime, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

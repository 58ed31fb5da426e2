/*
 * Binds the preview play-item layout, a FrameLayout root, to eleven typed children: a record
 * chronometer, battery, add, play and refresh icons, a progress bar, an inner frame, channel,
 * status and time labels, and a background view. inflate creates the root and calls bind, which
 * resolves the children in declaration order. It throws NullPointerException naming the first one
 * missing, so a returned binding holds no null fields.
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

public final class PreviewItemPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chronometer chRecord;

  @NonNull
  public final ImageView ivBatter;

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
  public final TextView tvStatus;

  @NonNull
  public final MyStrokeTextView tvTime;

  /**
   * Typed as plain View, so any view class carrying v_background satisfies the lookup, and callers
   * only get View methods on it.
   */
  @NonNull
  public final View vBackground;

  /**
   * Same-typed parameters sit side by side (three ImageViews, and two MyStrokeTextViews around a
   * TextView), so the compiler cannot catch a reordering; bind's call must match this order
   * exactly.
   */
  private PreviewItemPlayBinding(@NonNull FrameLayout rootView, @NonNull Chronometer chRecord,
      @NonNull ImageView ivBatter, @NonNull ImageView ivItemAdd, @NonNull ImageView ivItemPlay,
      @NonNull ImageView ivItemRefresh, @NonNull ProgressBar progressbar,
      @NonNull FrameLayout rlItem, @NonNull MyStrokeTextView tvChannel,
      @NonNull TextView tvStatus, @NonNull MyStrokeTextView tvTime, @NonNull View vBackground) {
    this.rootView = rootView;
    this.chRecord = chRecord;
    this.ivBatter = ivBatter;
    this.ivItemAdd = ivItemAdd;
    this.ivItemPlay = ivItemPlay;
    this.ivItemRefresh = ivItemRefresh;
    this.progressbar = progressbar;
    this.rlItem = rlItem;
    this.tvChannel = tvChannel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens only through the addView below,
    // which throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.preview_item_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewItemPlayBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found, used in the error message
    String missingId;
    // With progress_bar and tv_time both absent, the lookups from chRecord through ivItemRefresh
    // succeed, missingId becomes progressbar, the break fires and the message reads "Missing
    // required view with ID: progressbar"; tv_time is never searched.
    missingId: {
      missingId = "chRecord";
      Chronometer chRecord = rootView.findViewById(R.id.ch_record);
      if (chRecord == null) {
        break missingId;
      }

      missingId = "ivBatter";
      ImageView ivBatter = rootView.findViewById(R.id.iv_batter);
      if (ivBatter == null) {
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
      // This inner FrameLayout is a separate child from the FrameLayout root, found by its own ID.
      FrameLayout rlItem = rootView.findViewById(R.id.rl_item);
      if (rlItem == null) {
        break missingId;
      }

      missingId = "tvChannel";
      MyStrokeTextView tvChannel = rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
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

      missingId = "vBackground";
      View vBackground = rootView.findViewById(R.id.v_background);
      if (vBackground == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new PreviewItemPlayBinding((FrameLayout) rootView, chRecord, ivBatter, ivItemAdd,
          ivItemPlay, ivItemRefresh, progressbar, rlItem, tvChannel, tvStatus, tvTime,
          vBackground);
    }
    // missingId is always assigned before any break, so the message always names a real field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

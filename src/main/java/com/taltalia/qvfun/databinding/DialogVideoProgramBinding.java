/*
 * Binds the dialog_video_program layout, keeping its LinearLayout, inner RelativeLayout, two
 * TimePickers and three TextViews in final fields. An instance comes only from inflate, which
 * creates the layout and calls bind, or from bind on a tree that already exists. bind checks each
 * of the seven children by id in a fixed order. It throws a NullPointerException naming the first
 * one absent, so a binding never holds a null view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class DialogVideoProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlTp;

  /**
   * tpEnd and tpStart share one type, so swapping them compiles silently; only the id each was
   * found by, tp_end or tp_start, tells them apart.
   */
  @NonNull
  public final TimePicker tpEnd;

  @NonNull
  public final TimePicker tpStart;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvStartTime;

  private DialogVideoProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlTp, @NonNull TimePicker tpEnd,
      @NonNull TimePicker tpStart, @NonNull TextView tvClear, @NonNull TextView tvConfirm,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.rlTp = rlTp;
    this.tpEnd = tpEnd;
    this.tpStart = tpStart;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the returned root is not yet part of any view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns this layout's own root for bind rather than the
    // parent; attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_video_program, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoProgramBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // findViewById searches the whole subtree of rootView, so nested children are found at any
    // depth. A missing tp_start, for example, stops the block right after tpEnd succeeded and
    // reports "tpStart".
    missingId: {
      missingId = "llBtn";
      LinearLayout llBtn = rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      missingId = "rlTp";
      RelativeLayout rlTp = rootView.findViewById(R.id.rl_tp);
      if (rlTp == null) {
        break missingId;
      }

      missingId = "tpEnd";
      TimePicker tpEnd = rootView.findViewById(R.id.tp_end);
      if (tpEnd == null) {
        break missingId;
      }

      missingId = "tpStart";
      TimePicker tpStart = rootView.findViewById(R.id.tp_start);
      if (tpStart == null) {
        break missingId;
      }

      missingId = "tvClear";
      TextView tvClear = rootView.findViewById(R.id.tv_clear);
      if (tvClear == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogVideoProgramBinding((RelativeLayout) rootView, llBtn, rlTp, tpEnd, tpStart,
          tvClear, tvConfirm, tvStartTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

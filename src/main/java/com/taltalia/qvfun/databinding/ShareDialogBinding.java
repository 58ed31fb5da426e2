/*
 * Binds the share_dialog layout: a ConstraintLayout root with a RecyclerView, a TextView and a
 * plain View. Both inflate overloads end in bind, which checks the three ids in order and returns
 * an immutable binding only when all are present.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ShareDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as View, so any widget class carrying v_view satisfies bind.
   */
  @NonNull
  public final View vView;

  private ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvShare,
      @NonNull TextView tvCancel, @NonNull View vView) {
    this.rootView = rootView;
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
    this.vView = vView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attaching is deferred to addView so that root stays the
    // inflated tree itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // If rv_share is absent, the first check breaks out at once with missingName rvShare, and
    // tv_cancel and v_view are not searched.
    missingId: {
      id = R.id.rv_share;
      RecyclerView rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        missingName = "rvShare";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingName = "tvCancel";
        break missingId;
      }

      id = R.id.v_view;
      View vView = rootView.findViewById(id);
      if (vView == null) {
        missingName = "vView";
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ShareDialogBinding((ConstraintLayout) rootView, rvShare, tvCancel, vView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

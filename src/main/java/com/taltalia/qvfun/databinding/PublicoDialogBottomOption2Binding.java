/*
 * Binds the publico_dialog_bottom_option2 layout to a holder for its RecyclerView and cancel
 * TextView under a LinearLayout root. The inflate overloads create the tree and hand it to bind,
 * which looks up rv_main and then tv_cancel and throws if either is absent.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class PublicoDialogBottomOption2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored; nothing in this class sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvCancel;

  private PublicoDialogBottomOption2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoDialogBottomOption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoDialogBottomOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the root is
    // returned detached.
    View root = inflater.inflate(R.layout.publico_dialog_bottom_option2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoDialogBottomOption2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_main;
      missingId = "rvMain";
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      // A Button also satisfies this lookup, since TextView is only the declared type.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PublicoDialogBottomOption2Binding((LinearLayout) rootView, rvMain, tvCancel);
    }
    // For a tree lacking rv_main, the message reads Missing required view with ID: rvMain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

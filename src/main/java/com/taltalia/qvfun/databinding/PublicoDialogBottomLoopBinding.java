/*
 * Binds the publico_dialog_bottom_loop layout to a holder with three LoopView wheels and two
 * buttons under a LinearLayout root. Either inflate overload builds the tree and passes it to
 * bind. bind checks the five ids in declaration order and throws on the first absent one, so a
 * holder is only built when all five views were found.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.weigan.loopview.LoopView;

public final class PublicoDialogBottomLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView lvMain1;

  @NonNull
  public final LoopView lvMain2;

  @NonNull
  public final LoopView lvMain3;

  /**
   * Declared as Button, so the view with id tv_cancel in this layout must be a Button or a
   * subclass of it. publico_dialog_bottom_option2 binds the same id as a TextView.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvOk;

  private PublicoDialogBottomLoopBinding(@NonNull LinearLayout rootView,
      @NonNull LoopView lvMain1, @NonNull LoopView lvMain2, @NonNull LoopView lvMain3,
      @NonNull Button tvCancel, @NonNull Button tvOk) {
    this.rootView = rootView;
    this.lvMain1 = lvMain1;
    this.lvMain2 = lvMain2;
    this.lvMain3 = lvMain3;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoDialogBottomLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoDialogBottomLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while attaching later lets the root take layout params suited to
    // that parent, whether or not it is attached.
    View root = inflater.inflate(R.layout.publico_dialog_bottom_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoDialogBottomLoopBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.lv_main1;
      missingId = "lvMain1";
      // LoopView comes from com.weigan.loopview, and a view with this id of any other class fails
      // the cast.
      LoopView lvMain1 = rootView.findViewById(id);
      if (lvMain1 == null) {
        break missingId;
      }

      id = R.id.lv_main2;
      missingId = "lvMain2";
      LoopView lvMain2 = rootView.findViewById(id);
      if (lvMain2 == null) {
        break missingId;
      }

      id = R.id.lv_main3;
      missingId = "lvMain3";
      LoopView lvMain3 = rootView.findViewById(id);
      if (lvMain3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      missingId = "tvOk";
      Button tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // lvMain1 to lvMain3 share a type and are passed by position, so their order must match the
      // constructor's.
      return new PublicoDialogBottomLoopBinding((LinearLayout) rootView, lvMain1, lvMain2,
          lvMain3, tvCancel, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the timeout pop-window layout, whose root is a LinearLayout, to its continue button,
 * background container and hint text. inflate creates the root and passes it to bind. bind looks
 * the three children up in order and throws NullPointerException naming the first one absent, so a
 * returned binding never holds a null view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class PopWindowsBatterTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBatterContinue;

  /**
   * findViewById also checks the view it is called on, so if the root itself carried
   * ll_background, this field and getRoot would be the same view.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvBatterHint;

  private PopWindowsBatterTimeoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btBatterContinue, @NonNull LinearLayout llBackground,
      @NonNull TextView tvBatterHint) {
    this.rootView = rootView;
    this.btBatterContinue = btBatterContinue;
    this.llBackground = llBackground;
    this.tvBatterHint = tvBatterHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowsBatterTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowsBatterTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment fixed to false; attaching happens only through
    // addView, and only when requested.
    View root = inflater.inflate(R.layout.pop_windows_batter_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowsBatterTimeoutBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found, used in the error message
    String missingId;
    // A missing button ends the walk at once, giving "Missing required view with ID:
    // btBatterContinue" without searching for the other two views.
    missingId: {
      missingId = "btBatterContinue";
      Button btBatterContinue = rootView.findViewById(R.id.bt_batter_continue);
      if (btBatterContinue == null) {
        break missingId;
      }

      missingId = "llBackground";
      LinearLayout llBackground = rootView.findViewById(R.id.ll_background);
      if (llBackground == null) {
        break missingId;
      }

      missingId = "tvBatterHint";
      TextView tvBatterHint = rootView.findViewById(R.id.tv_batter_hint);
      if (tvBatterHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; the three children
      // are passed in the constructor's parameter order.
      return new PopWindowsBatterTimeoutBinding((LinearLayout) rootView, btBatterContinue,
          llBackground, tvBatterHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

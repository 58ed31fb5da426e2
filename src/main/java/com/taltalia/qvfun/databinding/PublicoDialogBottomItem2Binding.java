/*
 * Binds the publico_dialog_bottom_item2 layout to a holder exposing its LinearLayout root, an
 * inner LinearLayout and a TextView. The two inflate methods create the view tree and pass it to
 * bind, which resolves ll_background and then tv_item and stops at the first one absent.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class PublicoDialogBottomItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvItem;

  private PublicoDialogBottomItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoDialogBottomItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoDialogBottomItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with a null parent, so the root gets no layout
    // params from a parent and is not attached.
    View root = inflater.inflate(R.layout.publico_dialog_bottom_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoDialogBottomItem2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_background;
      missingId = "llBackground";
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tv_item;
      missingId = "tvItem";
      // Reached only once ll_background was found, so when both views are absent the message names
      // llBackground.
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout.
      return new PublicoDialogBottomItem2Binding((LinearLayout) rootView, llBackground, tvItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the publico_custom_progress layout, whose root is a RelativeLayout, to typed references
 * for its progress bar and its info text. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated tree to bind. Every path ends in bind, which looks
 * up both views and builds the immutable holder.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class PublicoCustomProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvInfo;

  private PublicoCustomProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoad, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.publico_custom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoCustomProgressBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.pb_load;
      missingId = "pbLoad";
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingId = "tvInfo";
      // Reached only after pb_load was found; if pb_load exists but tv_info does not, the message
      // ends in tvInfo, and only the first missing view is ever reported.
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, and only after both lookups
      // succeeded.
      return new PublicoCustomProgressBinding((RelativeLayout) rootView, pbLoad, tvInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

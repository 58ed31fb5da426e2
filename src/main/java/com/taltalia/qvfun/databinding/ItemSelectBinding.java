/*
 * Binds the item_select layout, exposing its LinearLayout root, the iv_enable_state image and the
 * tv_name text. The inflate overloads build the tree and call bind. bind looks up the two children
 * in order and throws naming the first one it cannot find.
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

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnableState;

  @NonNull
  public final TextView tvName;

  private ItemSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnableState,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEnableState = ivEnableState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; attaching happens through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, and a break carries the current name to the
    // throw. If only tv_name is absent, the message ends with "tvName".
    missingId: {
      missingId = "ivEnableState";
      ImageView ivEnableState = (ImageView) rootView.findViewById(R.id.iv_enable_state);
      if (ivEnableState == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemSelectBinding((LinearLayout) rootView, ivEnableState, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the share_item layout: a ConstraintLayout root with an ImageView and a TextView, resolved
 * by bind after either inflate overload builds the tree. A binding exists only when both children
 * are found.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ShareItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  private ShareItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      // These ids keep their mixed case, iv_appIcon and tv_appName, and must match the layout
      // exactly.
      id = R.id.iv_appIcon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        missingName = "ivAppIcon";
        break missingId;
      }

      id = R.id.tv_appName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        missingName = "tvAppName";
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ShareItemBinding((ConstraintLayout) rootView, ivAppIcon, tvAppName);
    }
    // Example: with tv_appName absent, ivAppIcon is found and the message reads Missing required
    // view with ID: tvAppName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

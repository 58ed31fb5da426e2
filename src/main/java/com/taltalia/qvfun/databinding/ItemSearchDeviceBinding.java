/*
 * Produces a binding for the item_search_device layout, whose root is a CardView. It exposes an
 * add Button, a background ConstraintLayout, two ImageViews and two TextViews. Both inflate
 * overloads funnel into bind, which resolves the six children in order. bind returns a binding
 * only when every one was found, otherwise it throws with the name of the first missing view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  /**
   * Private, so the only way to obtain a binding is through bind, which has already checked every
   * argument for null.
   */
  private ItemSearchDeviceBinding(@NonNull CardView rootView, @NonNull Button btAdd,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.clBackground = clBackground;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to create layout params for the root; attaching is explicit and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeviceBinding bind(@NonNull View rootView) {
    String missingId;
    // The block exits by break as soon as a lookup returns null, with missingId naming that view.
    // A missing tv_sub_name after the other five succeed gives the message ending in "tvSubName".
    // A missing bt_add stops the search before any other id is checked.
    missingId: {
      missingId = "btAdd";
      Button btAdd = (Button) rootView.findViewById(R.id.bt_add);
      if (btAdd == null) {
        break missingId;
      }

      missingId = "clBackground";
      ConstraintLayout clBackground = (ConstraintLayout) rootView.findViewById(R.id.cl_background);
      if (clBackground == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSubName";
      TextView tvSubName = (TextView) rootView.findViewById(R.id.tv_sub_name);
      if (tvSubName == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemSearchDeviceBinding((CardView) rootView, btAdd, clBackground, ivArrow, ivIcon,
          tvName, tvSubName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_ptz_preset layout, exposing its RelativeLayout root and five children. These are
 * a CardView, a MyImageView named image, a selection ImageView, a background RelativeLayout and a
 * name TextView. inflate creates the tree and hands it to bind, which looks the children up in
 * declaration order. bind either returns a binding with all fields set or throws naming the first
 * missing view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyImageView;

public final class ItemPtzPresetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final MyImageView image;

  @NonNull
  public final ImageView ivItemSelect;

  /**
   * Resolved by id separately from rootView, so it may or may not be the root itself depending on
   * where rl_background sits in the layout.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvName;

  private ItemPtzPresetBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvImage, @NonNull MyImageView image, @NonNull ImageView ivItemSelect,
      @NonNull RelativeLayout rlBackground, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.image = image;
    this.ivItemSelect = ivItemSelect;
    this.rlBackground = rlBackground;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent contributes only layout params, and the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ptz_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPtzPresetBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in a fixed order, and missingId holds the name of the view currently being
    // looked up. If both iv_item_select and tv_name are absent, the loop breaks at the first one,
    // so the error ends with "ivItemSelect". The message uses the field name, not the resource id
    // iv_item_select.
    missingId: {
      missingId = "cvImage";
      CardView cvImage = (CardView) rootView.findViewById(R.id.cv_image);
      if (cvImage == null) {
        break missingId;
      }

      missingId = "image";
      MyImageView image = (MyImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "ivItemSelect";
      ImageView ivItemSelect = (ImageView) rootView.findViewById(R.id.iv_item_select);
      if (ivItemSelect == null) {
        break missingId;
      }

      missingId = "rlBackground";
      RelativeLayout rlBackground = (RelativeLayout) rootView.findViewById(R.id.rl_background);
      if (rlBackground == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // All five children were found by this point; casting the root throws ClassCastException if
      // it is not a RelativeLayout.
      return new ItemPtzPresetBinding((RelativeLayout) rootView, cvImage, image, ivItemSelect,
          rlBackground, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

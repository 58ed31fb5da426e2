/*
 * Binds the item_time_zone layout, exposing its LinearLayout root, a selection ImageView, the
 * ll_time_zone_item LinearLayout and the tv_time_zone text. The inflate overloads create the tree
 * and pass it to bind. bind checks the children in declaration order and fails fast on the first
 * absent one.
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

public final class ItemTimeZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Looked up by id rather than taken from the root. If the root carries ll_time_zone_item,
   * findViewById returns the root itself and this field equals rootView.
   */
  @NonNull
  public final LinearLayout llTimeZoneItem;

  @NonNull
  public final TextView tvTimeZone;

  private ItemTimeZoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llTimeZoneItem, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llTimeZoneItem = llTimeZoneItem;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent with attach false gives the root layout params without attaching it;
    // attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeZoneBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view being searched for at each step. If iv_select is found but
    // ll_time_zone_item is not, the block breaks with "llTimeZoneItem" and tv_time_zone is never
    // looked up.
    missingId: {
      missingId = "ivSelect";
      ImageView ivSelect = (ImageView) rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "llTimeZoneItem";
      LinearLayout llTimeZoneItem = (LinearLayout) rootView.findViewById(R.id.ll_time_zone_item);
      if (llTimeZoneItem == null) {
        break missingId;
      }

      missingId = "tvTimeZone";
      TextView tvTimeZone = (TextView) rootView.findViewById(R.id.tv_time_zone);
      if (tvTimeZone == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ItemTimeZoneBinding((LinearLayout) rootView, ivSelect, llTimeZoneItem, tvTimeZone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

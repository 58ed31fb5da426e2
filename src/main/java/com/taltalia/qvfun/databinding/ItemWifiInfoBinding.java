/*
 * Binds the item_wifi_info layout and exposes its LinearLayout root plus three children: the
 * lvSign ImageView and the tvSSID and tvSign TextViews. The inflate overloads create the view tree
 * and hand it to bind. bind resolves the three children in order and builds the binding only when
 * all exist.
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

public final class ItemWifiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lvSign;

  @NonNull
  public final TextView tvSSID;

  @NonNull
  public final TextView tvSign;

  /**
   * Private, so every instance goes through bind and all fields are known to be non-null.
   */
  private ItemWifiInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView lvSign,
      @NonNull TextView tvSSID, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.lvSign = lvSign;
    this.tvSSID = tvSSID;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by the addView below, which throws
    // on a null parent.
    View root = inflater.inflate(R.layout.item_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // Here the resource ids are already camelCase, so the name in the error matches the id
    // exactly. A missing tvSSID gives a message ending in "tvSSID", and tvSign is then never
    // searched for.
    missingId: {
      missingId = "lvSign";
      ImageView lvSign = (ImageView) rootView.findViewById(R.id.lvSign);
      if (lvSign == null) {
        break missingId;
      }

      missingId = "tvSSID";
      TextView tvSSID = (TextView) rootView.findViewById(R.id.tvSSID);
      if (tvSSID == null) {
        break missingId;
      }

      missingId = "tvSign";
      TextView tvSign = (TextView) rootView.findViewById(R.id.tvSign);
      if (tvSign == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemWifiInfoBinding((LinearLayout) rootView, lvSign, tvSSID, tvSign);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_channel_switch layout, exposing its root LinearLayout, a MyChannelImageView and a
 * TextView as final fields. Both inflate overloads end in bind, which finds each child by ID and
 * either returns a complete instance or throws, so no half-filled binding exists.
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
import com.taltalia.qvfun.publico.view.MyChannelImageView;

public final class ItemChannelSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyChannelImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemChannelSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull MyChannelImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from it yet still returns the
    // new root; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_channel_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelSwitchBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // A failed lookup breaks to the throw below with the first absent view's field name, e.g.
    // "tvName" when iv_icon exists but tv_name does not.
    missingId: {
      missingName = "ivIcon";
      MyChannelImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChannelSwitchBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

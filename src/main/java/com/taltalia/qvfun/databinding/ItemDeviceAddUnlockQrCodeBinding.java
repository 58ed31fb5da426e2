/*
 * Wraps the item_device_add_unlock_qr_code layout, exposing its LinearLayout root and nine
 * children: two CheckBoxes, four LinearLayouts and three TextViews. Callers reach it through
 * inflate, which builds the view tree under an optional parent, or through bind, which takes an
 * existing tree. bind resolves the nine IDs in a fixed order and constructs the binding only when
 * every one is found, so each public field is non-null once an instance exists.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceAddUnlockQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLock1;

  @NonNull
  public final CheckBox cbLock2;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llChannelLock;

  @NonNull
  public final LinearLayout llLock1;

  @NonNull
  public final LinearLayout llLock2;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvLock1;

  @NonNull
  public final TextView tvLock2;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemDeviceAddUnlockQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbLock1, @NonNull CheckBox cbLock2, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llChannelLock, @NonNull LinearLayout llLock1,
      @NonNull LinearLayout llLock2, @NonNull TextView tvChannel, @NonNull TextView tvLock1,
      @NonNull TextView tvLock2) {
    this.rootView = rootView;
    this.cbLock1 = cbLock1;
    this.cbLock2 = cbLock2;
    this.llChannel = llChannel;
    this.llChannelLock = llChannelLock;
    this.llLock1 = llLock1;
    this.llLock2 = llLock2;
    this.tvChannel = tvChannel;
    this.tvLock1 = tvLock1;
    this.tvLock2 = tvLock2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAddUnlockQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so its layout_* attributes
    // are dropped until a container assigns params when the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAddUnlockQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching so inflate returns the item's root rather than
    // parent; addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_add_unlock_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAddUnlockQrCodeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // Each step sets missingName before its lookup, so a break reports the view just tried; e.g.
    // with cb_lock1 present and cb_lock2 absent the message ends in "cbLock2" and later IDs are
    // never searched.
    missingId: {
      missingName = "cbLock1";
      CheckBox cbLock1 = rootView.findViewById(R.id.cb_lock1);
      if (cbLock1 == null) {
        break missingId;
      }

      missingName = "cbLock2";
      CheckBox cbLock2 = rootView.findViewById(R.id.cb_lock2);
      if (cbLock2 == null) {
        break missingId;
      }

      missingName = "llChannel";
      LinearLayout llChannel = rootView.findViewById(R.id.ll_channel);
      if (llChannel == null) {
        break missingId;
      }

      missingName = "llChannelLock";
      LinearLayout llChannelLock = rootView.findViewById(R.id.ll_channel_lock);
      if (llChannelLock == null) {
        break missingId;
      }

      missingName = "llLock1";
      LinearLayout llLock1 = rootView.findViewById(R.id.ll_lock1);
      if (llLock1 == null) {
        break missingId;
      }

      missingName = "llLock2";
      LinearLayout llLock2 = rootView.findViewById(R.id.ll_lock2);
      if (llLock2 == null) {
        break missingId;
      }

      missingName = "tvChannel";
      TextView tvChannel = rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
        break missingId;
      }

      missingName = "tvLock1";
      TextView tvLock1 = rootView.findViewById(R.id.tv_lock1);
      if (tvLock1 == null) {
        break missingId;
      }

      missingName = "tvLock2";
      TextView tvLock2 = rootView.findViewById(R.id.tv_lock2);
      if (tvLock2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching getRoot's return type.
      return new ItemDeviceAddUnlockQrCodeBinding((LinearLayout) rootView, cbLock1, cbLock2,
          llChannel, llChannelLock, llLock1, llLock2, tvChannel, tvLock1, tvLock2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

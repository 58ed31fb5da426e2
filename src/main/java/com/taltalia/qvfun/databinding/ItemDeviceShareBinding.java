/*
 * Binds the item_device_share layout, rooted in a CardView, exposing three images under iv_close,
 * iv_edit and iv_share, a background container, and two texts under tv_name and tv_status. Both
 * inflate overloads produce the view and pass it to bind. bind resolves six ids in turn and either
 * builds the binding or throws. Callers read the children straight off the public final fields,
 * while the root is reachable only through getRoot.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceShareBinding implements ViewBinding {
  
  private final CardView rootView;
  
  public final ImageView ivClose;
  
  public final ImageView ivEdit;
  
  public final ImageView ivShare;
  
  public final LinearLayout llBackground;
  
  public final TextView tvName;
  
  public final TextView tvStatus;
  
  private ItemDeviceShareBinding(CardView rootView, ImageView ivClose, ImageView ivEdit,
      ImageView ivShare, LinearLayout llBackground, TextView tvName, TextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivShare = ivShare;
    this.llBackground = llBackground;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemDeviceShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeviceShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false nothing is added anywhere and the caller adds getRoot() itself;
    // when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_device_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in declaration order; if both iv_edit and tv_status are absent, the block
   * is left at ivEdit and the message ends with "ivEdit".
   */
  public static ItemDeviceShareBinding bind(View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "llBackground";
      LinearLayout llBackground = rootView.findViewById(R.id.ll_background);
      if (llBackground == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The CardView cast happens after every lookup succeeds, so a root of the wrong class yields
      // ClassCastException, not the NullPointerException below.
      return new ItemDeviceShareBinding((CardView) rootView, ivClose, ivEdit, ivShare, llBackground,
          tvName, tvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_device_unlock_qr_code layout: an image under iv_qr_code, a name text, and four
 * texts under tv_limited, tv_time, tv_times and tv_validity, inside a ConstraintLayout and a
 * nested CardView. inflate creates the view and optionally appends it to the parent, then bind
 * resolves eight ids in declaration order. Construction happens only when every lookup succeeded,
 * so each public field is non-null on any binding returned. tvTime and tvTimes are separate views
 * under separate ids.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceUnlockQrCodeBinding implements ViewBinding {
  
  private final CardView rootView;
  
  public final ConstraintLayout clBackground;
  
  /**
   * The root is itself a CardView and this is another one found by id; findViewById matches the
   * view it is called on before its descendants, so if the root carried cv_background both fields
   * would hold the same view.
   */
  public final CardView cvBackground;
  
  public final ImageView ivQrCode;
  
  public final TextView tvLimited;
  
  public final TextView tvQrCodeName;
  
  public final TextView tvTime;
  
  public final TextView tvTimes;
  
  public final TextView tvValidity;
  
  private ItemDeviceUnlockQrCodeBinding(CardView rootView, ConstraintLayout clBackground,
      CardView cvBackground, ImageView ivQrCode, TextView tvLimited, TextView tvQrCodeName,
      TextView tvTime, TextView tvTimes, TextView tvValidity) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.cvBackground = cvBackground;
    this.ivQrCode = ivQrCode;
    this.tvLimited = tvLimited;
    this.tvQrCodeName = tvQrCodeName;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvValidity = tvValidity;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemDeviceUnlockQrCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeviceUnlockQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, runs before bind, so
    // a failing bind leaves the view in the parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_device_unlock_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeviceUnlockQrCodeBinding bind(View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "clBackground";
      ConstraintLayout clBackground = rootView.findViewById(R.id.cl_background);
      if (clBackground == null) {
        break missingId;
      }

      missingId = "cvBackground";
      CardView cvBackground = rootView.findViewById(R.id.cv_background);
      if (cvBackground == null) {
        break missingId;
      }

      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      missingId = "tvLimited";
      TextView tvLimited = rootView.findViewById(R.id.tv_limited);
      if (tvLimited == null) {
        break missingId;
      }

      missingId = "tvQrCodeName";
      TextView tvQrCodeName = rootView.findViewById(R.id.tv_qr_code_name);
      if (tvQrCodeName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Looked up separately from tv_time above; mixing up the two ids would bind the wrong text
      // to each field.
      missingId = "tvTimes";
      TextView tvTimes = rootView.findViewById(R.id.tv_times);
      if (tvTimes == null) {
        break missingId;
      }

      missingId = "tvValidity";
      TextView tvValidity = rootView.findViewById(R.id.tv_validity);
      if (tvValidity == null) {
        break missingId;
      }

      return new ItemDeviceUnlockQrCodeBinding((CardView) rootView, clBackground, cvBackground,
          ivQrCode, tvLimited, tvQrCodeName, tvTime, tvTimes, tvValidity);
    }
    // If only tv_validity is absent, seven lookups succeed and the message ends with "tvValidity";
    // the CardView cast is reached only when all eight are found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

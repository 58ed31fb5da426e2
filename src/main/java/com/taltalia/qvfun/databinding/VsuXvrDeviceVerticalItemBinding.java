/*
 * Wraps an inflated vsu_xvr_device_vertical_item layout and keeps references to thirteen
 * descendants beneath a LinearLayout root. Several of the view IDs and field names match those
 * used by the other vsu_xvr_device bindings, such as ivDeviceType, rlCover and xvrDeviceName. Both
 * inflate overloads pass the fresh root to bind. bind runs the thirteen lookups in declaration
 * order, throwing on the first absent view. Only when all are present does it call the private
 * constructor with them in the same order.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyImageView;

public final class VsuXvrDeviceVerticalItemBinding implements ViewBinding {
  /**
   * Holds the cast root from bind; getRoot returns it, and it is never replaced.
   */
  private final LinearLayout rootView;

  public final ImageView ivDeviceType;

  public final ImageView ivOnlineP2p;

  public final ImageView ivSetting;

  /**
   * Typed as MyImageView, so a view with this ID of another class fails with ClassCastException
   * when bind assigns it.
   */
  public final MyImageView ivVsuCover;

  public final ImageView ivVsuCoverCover;

  public final LinearLayout llChannelAll;

  public final LinearLayout llXvrDevice;

  public final LinearLayout llXvrDeviceTitle;

  public final RelativeLayout rlCover;

  public final TextView tvChannelNumber;

  public final TextView tvDeviceName;

  public final TextView tvHint;

  public final TextView xvrDeviceName;

  /**
   * Private, so instances come only from bind. Arguments must follow this exact order, which the
   * call in bind matches one for one.
   */
  private VsuXvrDeviceVerticalItemBinding(LinearLayout rootView, ImageView ivDeviceType,
      ImageView ivOnlineP2p, ImageView ivSetting, MyImageView ivVsuCover,
      ImageView ivVsuCoverCover, LinearLayout llChannelAll, LinearLayout llXvrDevice,
      LinearLayout llXvrDeviceTitle, RelativeLayout rlCover, TextView tvChannelNumber,
      TextView tvDeviceName, TextView tvHint, TextView xvrDeviceName) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.ivOnlineP2p = ivOnlineP2p;
    this.ivSetting = ivSetting;
    this.ivVsuCover = ivVsuCover;
    this.ivVsuCoverCover = ivVsuCoverCover;
    this.llChannelAll = llChannelAll;
    this.llXvrDevice = llXvrDevice;
    this.llXvrDeviceTitle = llXvrDeviceTitle;
    this.rlCover = rlCover;
    this.tvChannelNumber = tvChannelNumber;
    this.tvDeviceName = tvDeviceName;
    this.tvHint = tvHint;
    this.xvrDeviceName = xvrDeviceName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VsuXvrDeviceVerticalItemBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static VsuXvrDeviceVerticalItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.vsu_xvr_device_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VsuXvrDeviceVerticalItemBinding bind(View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String name;
    // Each lookup first records its field name, so a break leaves the name of the view that was
    // not found. For example, if llXvrDeviceTitle is missing, the seven lookups before it have
    // succeeded. The five after it are skipped, and the throw reports "llXvrDeviceTitle". When
    // several views are absent, only the earliest in this order is named.
    missingId: {
      name = "ivDeviceType";
      ImageView ivDeviceType = rootView.findViewById(R.id.iv_device_type);
      if (ivDeviceType == null) {
        break missingId;
      }

      name = "ivOnlineP2p";
      ImageView ivOnlineP2p = rootView.findViewById(R.id.iv_online_p2p);
      if (ivOnlineP2p == null) {
        break missingId;
      }

      name = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      name = "ivVsuCover";
      MyImageView ivVsuCover = rootView.findViewById(R.id.iv_vsu_cover);
      if (ivVsuCover == null) {
        break missingId;
      }

      name = "ivVsuCoverCover";
      ImageView ivVsuCoverCover = rootView.findViewById(R.id.iv_vsu_cover_cover);
      if (ivVsuCoverCover == null) {
        break missingId;
      }

      name = "llChannelAll";
      LinearLayout llChannelAll = rootView.findViewById(R.id.ll_channel_all);
      if (llChannelAll == null) {
        break missingId;
      }

      name = "llXvrDevice";
      LinearLayout llXvrDevice = rootView.findViewById(R.id.ll_xvr_device);
      if (llXvrDevice == null) {
        break missingId;
      }

      name = "llXvrDeviceTitle";
      LinearLayout llXvrDeviceTitle = rootView.findViewById(R.id.ll_xvr_device_title);
      if (llXvrDeviceTitle == null) {
        break missingId;
      }

      name = "rlCover";
      RelativeLayout rlCover = rootView.findViewById(R.id.rl_cover);
      if (rlCover == null) {
        break missingId;
      }

      name = "tvChannelNumber";
      TextView tvChannelNumber = rootView.findViewById(R.id.tv_channel_number);
      if (tvChannelNumber == null) {
        break missingId;
      }

      name = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      name = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      name = "xvrDeviceName";
      TextView xvrDeviceName = rootView.findViewById(R.id.xvr_device_name);
      if (xvrDeviceName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new VsuXvrDeviceVerticalItemBinding((LinearLayout) rootView, ivDeviceType, ivOnlineP2p,
          ivSetting, ivVsuCover, ivVsuCoverCover, llChannelAll, llXvrDevice, llXvrDeviceTitle,
          rlCover, tvChannelNumber, tvDeviceName, tvHint, xvrDeviceName);
    }
    // The message carries the field name, not the resource ID name; for example "ivVsuCover"
    // rather than iv_vsu_cover.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

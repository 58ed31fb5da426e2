/*
 * Wraps an inflated vsu_xvr_device layout and keeps references to six of its descendants,
 * including a RecyclerView, beneath a LinearLayout root. Both inflate overloads pass the fresh
 * root to bind. bind looks up the six views in a fixed order and throws on the first one that is
 * absent. Only a complete set reaches the private constructor.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class VsuXvrDeviceBinding implements ViewBinding {
  /**
   * Holds the root after the cast in bind; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final ImageView ivDeviceType;

  public final ImageView ivSetting;

  public final LinearLayout llChannelAll;

  public final RecyclerView rvXvrList;

  public final TextView tvChannelNumber;

  public final TextView tvDeviceName;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   */
  private VsuXvrDeviceBinding(LinearLayout rootView, ImageView ivDeviceType, ImageView ivSetting,
      LinearLayout llChannelAll, RecyclerView rvXvrList, TextView tvChannelNumber,
      TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.ivSetting = ivSetting;
    this.llChannelAll = llChannelAll;
    this.rvXvrList = rvXvrList;
    this.tvChannelNumber = tvChannelNumber;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VsuXvrDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VsuXvrDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching, then added by hand when attachToParent is true; a
    // null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.vsu_xvr_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VsuXvrDeviceBinding bind(View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String name;
    // Lookups run in declaration order, so when several views are absent only the first is
    // reported. For example, if ivSetting and rvXvrList are both missing, the message names
    // "ivSetting" and the later lookups are skipped.
    missingId: {
      name = "ivDeviceType";
      ImageView ivDeviceType = rootView.findViewById(R.id.iv_device_type);
      if (ivDeviceType == null) {
        break missingId;
      }

      name = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      name = "llChannelAll";
      LinearLayout llChannelAll = rootView.findViewById(R.id.ll_channel_all);
      if (llChannelAll == null) {
        break missingId;
      }

      name = "rvXvrList";
      RecyclerView rvXvrList = rootView.findViewById(R.id.rv_xvr_list);
      if (rvXvrList == null) {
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

      // Reached only after all six lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new VsuXvrDeviceBinding((LinearLayout) rootView, ivDeviceType, ivSetting, llChannelAll,
          rvXvrList, tvChannelNumber, tvDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Wraps an inflated vsu_xvr_device_horizontal_item layout and keeps references to six of its
 * descendants beneath a RelativeLayout root, one of them typed as MyImageView. Both inflate
 * overloads delegate to bind. bind checks each view in order and reports the first missing one by
 * its field name. Only then does it build the binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyImageView;

public final class VsuXvrDeviceHorizontalItemBinding implements ViewBinding {
  /**
   * Holds the cast root from bind; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final ImageView ivOnlineP2p;

  /**
   * The lookup in bind assigns this as MyImageView, so a view with this ID of another class fails
   * with ClassCastException at that assignment.
   */
  public final MyImageView ivVsuCover;

  public final ImageView ivVsuCoverCover;

  public final RelativeLayout rlCover;

  public final TextView tvHint;

  public final TextView xvrDeviceName;

  private VsuXvrDeviceHorizontalItemBinding(RelativeLayout rootView, ImageView ivOnlineP2p,
      MyImageView ivVsuCover, ImageView ivVsuCoverCover, RelativeLayout rlCover, TextView tvHint,
      TextView xvrDeviceName) {
    this.rootView = rootView;
    this.ivOnlineP2p = ivOnlineP2p;
    this.ivVsuCover = ivVsuCover;
    this.ivVsuCoverCover = ivVsuCoverCover;
    this.rlCover = rlCover;
    this.tvHint = tvHint;
    this.xvrDeviceName = xvrDeviceName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VsuXvrDeviceHorizontalItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VsuXvrDeviceHorizontalItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind always gets this layout's root. Attaching is done by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vsu_xvr_device_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VsuXvrDeviceHorizontalItemBinding bind(View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String name;
    // A break carries the name set just before the failed lookup to the throw. For example, a
    // missing rlCover produces "Missing required view with ID: rlCover", and the tvHint and
    // xvrDeviceName lookups never run.
    missingId: {
      name = "ivOnlineP2p";
      ImageView ivOnlineP2p = rootView.findViewById(R.id.iv_online_p2p);
      if (ivOnlineP2p == null) {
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

      name = "rlCover";
      RelativeLayout rlCover = rootView.findViewById(R.id.rl_cover);
      if (rlCover == null) {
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

      // Reached only when all six views were found. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new VsuXvrDeviceHorizontalItemBinding((RelativeLayout) rootView, ivOnlineP2p,
          ivVsuCover, ivVsuCoverCover, rlCover, tvHint, xvrDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

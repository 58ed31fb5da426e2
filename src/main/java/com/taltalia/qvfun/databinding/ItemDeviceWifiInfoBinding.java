/*
 * Binds the item_device_wifi_info layout: an image under iv_lock, a second image under iv_sign and
 * a name text, beneath a LinearLayout root. inflate loads the layout, attaches it to the parent
 * when asked and hands it to bind. bind resolves the three ids in order and builds the binding
 * only if all are present.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceWifiInfoBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final ImageView ivLock;
  
  public final ImageView ivSign;
  
  public final TextView tvName;
  
  private ItemDeviceWifiInfoBinding(LinearLayout rootView, ImageView ivLock, ImageView ivSign,
      TextView tvName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivSign = ivSign;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDeviceWifiInfoBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied as layout params and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ItemDeviceWifiInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false, as addView is called on it otherwise.
    View root = inflater.inflate(R.layout.item_device_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeviceWifiInfoBinding bind(View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivLock";
      ImageView ivLock = rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        break missingId;
      }

      missingId = "ivSign";
      ImageView ivSign = rootView.findViewById(R.id.iv_sign);
      if (ivSign == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another class fails here with
      // ClassCastException after all children were found.
      return new ItemDeviceWifiInfoBinding((LinearLayout) rootView, ivLock, ivSign, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

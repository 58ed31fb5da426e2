/*
 * Wraps the item_device_bind_storage layout, whose CardView root contains two ImageViews, a
 * LinearLayout and a TextView. inflate builds the view tree, optionally under a parent, and bind
 * checks all four children by ID, returning the binding only when every one is present and
 * otherwise throwing with the first absent field's name.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceBindStorageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView storageIvCheckState;

  @NonNull
  public final ImageView storageIvDevice;

  @NonNull
  public final LinearLayout storageLlBg;

  @NonNull
  public final TextView storageTvDevName;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private ItemDeviceBindStorageBinding(@NonNull CardView rootView,
      @NonNull ImageView storageIvCheckState, @NonNull ImageView storageIvDevice,
      @NonNull LinearLayout storageLlBg, @NonNull TextView storageTvDevName) {
    this.rootView = rootView;
    this.storageIvCheckState = storageIvCheckState;
    this.storageIvDevice = storageIvDevice;
    this.storageLlBg = storageLlBg;
    this.storageTvDevName = storageTvDevName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBindStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBindStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_device_bind_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBindStorageBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // Lookup order follows field order; a miss breaks out of this block to the throw, so no
    // binding is built from a partial set of views.
    missingId: {
      missingName = "storageIvCheckState";
      ImageView storageIvCheckState = rootView.findViewById(R.id.storage_iv_check_state);
      if (storageIvCheckState == null) {
        break missingId;
      }

      missingName = "storageIvDevice";
      ImageView storageIvDevice = rootView.findViewById(R.id.storage_iv_device);
      if (storageIvDevice == null) {
        break missingId;
      }

      missingName = "storageLlBg";
      LinearLayout storageLlBg = rootView.findViewById(R.id.storage_ll_bg);
      if (storageLlBg == null) {
        break missingId;
      }

      missingName = "storageTvDevName";
      TextView storageTvDevName = rootView.findViewById(R.id.storage_tv_dev_name);
      if (storageTvDevName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a CardView.
      return new ItemDeviceBindStorageBinding((CardView) rootView, storageIvCheckState,
          storageIvDevice, storageLlBg, storageTvDevName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

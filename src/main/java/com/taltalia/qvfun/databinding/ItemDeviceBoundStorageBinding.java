/*
 * Wraps the item_device_bound_storage layout: a ConstraintLayout root holding another
 * ConstraintLayout and a TextView. inflate builds the tree and calls bind, which finds both
 * children by ID and builds the binding, or throws naming the first absent one.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemDeviceBoundStorageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout storageClBg;

  @NonNull
  public final TextView storageTvDevName;

  private ItemDeviceBoundStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout storageClBg, @NonNull TextView storageTvDevName) {
    this.rootView = rootView;
    this.storageClBg = storageClBg;
    this.storageTvDevName = storageTvDevName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBoundStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the root comes back detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBoundStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives; addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_bound_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBoundStorageBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // storageClBg is looked up first, so if both IDs are absent the message names storageClBg.
    missingId: {
      missingName = "storageClBg";
      ConstraintLayout storageClBg = rootView.findViewById(R.id.storage_cl_bg);
      if (storageClBg == null) {
        break missingId;
      }

      missingName = "storageTvDevName";
      TextView storageTvDevName = rootView.findViewById(R.id.storage_tv_dev_name);
      if (storageTvDevName == null) {
        break missingId;
      }

      // getRoot returns rootView as a ConstraintLayout, so the root here must be one.
      return new ItemDeviceBoundStorageBinding((ConstraintLayout) rootView, storageClBg,
          storageTvDevName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

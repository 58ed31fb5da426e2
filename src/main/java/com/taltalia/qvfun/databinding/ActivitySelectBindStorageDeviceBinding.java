/*
 * Wraps the activity_select_bind_storage_device layout in one object with a title bar field and a
 * RecyclerView field. bind looks up both IDs in order and passes them to the private constructor,
 * or throws naming the first absent one. Unlike the other title bars in this package, the view at
 * publico_titlebar is stored directly as a CommonTitleBar and not wrapped in an include binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivitySelectBindStorageDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the CommonTitleBar widget itself, so callers use its API directly instead of going
   * through a nested binding.
   */
  @NonNull
  public final CommonTitleBar publicoTitlebar;

  @NonNull
  public final RecyclerView storageRvDevList;

  private ActivitySelectBindStorageDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar publicoTitlebar, @NonNull RecyclerView storageRvDevList) {
    this.rootView = rootView;
    this.publicoTitlebar = publicoTitlebar;
    this.storageRvDevList = storageRvDevList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBindStorageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBindStorageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; addView attaches it
    // by hand when requested.
    View root = inflater.inflate(R.layout.activity_select_bind_storage_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBindStorageDeviceBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    missingId: {
      missingId = "publicoTitlebar";
      // The cast requires the view at publico_titlebar to be a CommonTitleBar, or
      // ClassCastException follows.
      CommonTitleBar publicoTitlebar = (CommonTitleBar) rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }

      missingId = "storageRvDevList";
      RecyclerView storageRvDevList = (RecyclerView) rootView.findViewById(R.id.storage_rv_dev_list);
      if (storageRvDevList == null) {
        break missingId;
      }

      // Two lookups, two fields; the root is cast to ConstraintLayout only after both succeed.
      return new ActivitySelectBindStorageDeviceBinding((ConstraintLayout) rootView,
          publicoTitlebar, storageRvDevList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

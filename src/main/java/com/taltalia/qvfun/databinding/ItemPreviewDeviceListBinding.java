/*
 * Binds the item_preview_device_list layout, whose root is an ExpandableListView. inflate builds
 * the tree and passes it to bind, which looks up lv_device, casts the root and returns both in the
 * binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemPreviewDeviceListBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  @NonNull
  public final ExpandableListView lvDevice;

  private ItemPreviewDeviceListBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView lvDevice) {
    this.rootView = rootView;
    this.lvDevice = lvDevice;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, since attaching is handled separately below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewDeviceListBinding bind(@NonNull View rootView) {
    // A missing required view fails with the name of its field.
    String missingId;
    missingId: {
      ExpandableListView lvDevice = rootView.findViewById(R.id.lv_device);
      if (lvDevice == null) {
        missingId = "lvDevice";
        break missingId;
      }
      // Throws ClassCastException unless the root is an ExpandableListView. A root with ID
      // lv_device makes both fields the same view.
      return new ItemPreviewDeviceListBinding((ExpandableListView) rootView, lvDevice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

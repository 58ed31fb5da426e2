/*
 * Wraps the cloud storage device config layout in typed view references. inflate turns
 * R.layout.activity_cloud_storage_device_config into a view tree and passes its root to bind. bind
 * resolves the title bar include, the unbind button and the MyOptionView by ID, in that order,
 * before building the object. getRoot returns the top-level ConstraintLayout.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityCloudStorageDeviceConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final Button storageBtUnbind;

  /**
   * Typed as MyOptionView. The generic findViewById result is cast to this type on assignment, so
   * a different class at that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final MyOptionView storageOvStorageEnable;

  private ActivityCloudStorageDeviceConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull Button storageBtUnbind,
      @NonNull MyOptionView storageOvStorageEnable) {
    this.rootView = rootView;
    this.publicoTitlebar = publicoTitlebar;
    this.storageBtUnbind = storageBtUnbind;
    this.storageOvStorageEnable = storageOvStorageEnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudStorageDeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params for the root are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudStorageDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done separately so that bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_cloud_storage_device_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudStorageDeviceConfigBinding bind(@NonNull View rootView) {
    String name;
    // A null lookup breaks out with name still set to that view, which skips every later lookup
    // and the constructor.
    missingId: {
      name = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The include's own children are checked inside PublicoIncludeTitleBinding.bind, so any
      // exception from there leaves this method before storageBtUnbind is looked up.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      name = "storageBtUnbind";
      Button storageBtUnbind = rootView.findViewById(R.id.storage_bt_unbind);
      if (storageBtUnbind == null) {
        break missingId;
      }

      name = "storageOvStorageEnable";
      MyOptionView storageOvStorageEnable = rootView.findViewById(R.id.storage_ov_storage_enable);
      if (storageOvStorageEnable == null) {
        break missingId;
      }

      return new ActivityCloudStorageDeviceConfigBinding((ConstraintLayout) rootView,
          binding_publicoTitlebar, storageBtUnbind, storageOvStorageEnable);
    }
    // Example: if only R.id.storage_ov_storage_enable is absent, the first two lookups pass and
    // the message ends in storageOvStorageEnable.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

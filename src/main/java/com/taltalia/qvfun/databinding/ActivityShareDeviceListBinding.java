/*
 * Wraps the activity_share_device_list layout in one object whose fields hold a title include
 * binding and a RecyclerView. inflate produces the view tree and hands its root to bind. bind
 * checks both required IDs in order and returns a full instance. If either ID is absent, it throws
 * naming that field.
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

public final class ActivityShareDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title view, built from the view found at publico_titlebar.
   */
  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final RecyclerView rvList;

  private ActivityShareDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.publicoTitlebar = publicoTitlebar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached so the result is the layout root, then add it to parent by hand if asked;
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_share_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDeviceListBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The title include is checked first, so a layout missing both views reports
    // "publicoTitlebar".
    missingId: {
      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingId = "rvList";
      // A view at rv_list that is not a RecyclerView throws ClassCastException here.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens after both lookups succeed.
      return new ActivityShareDeviceListBinding((ConstraintLayout) rootView,
          binding_publicoTitlebar, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_me_tools layout to an object holding its root ConstraintLayout, two
 * MyOptionView children and a nested title bar binding. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up the three IDs in order and throws, naming the first one it
 * cannot find.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityMeToolsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MyOptionView ovConfigWifi;

  public final MyOptionView ovLanPreview;

  /**
   * A nested binding built from the included view, not the View itself.
   */
  public final PublicoIncludeTitleBinding publicoTitlebar;

  private ActivityMeToolsBinding(ConstraintLayout rootView, MyOptionView ovConfigWifi,
      MyOptionView ovLanPreview, PublicoIncludeTitleBinding publicoTitlebar) {
    this.rootView = rootView;
    this.ovConfigWifi = ovConfigWifi;
    this.ovLanPreview = ovLanPreview;
    this.publicoTitlebar = publicoTitlebar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMeToolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMeToolsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as this layout; it is added to
    // parent explicitly, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMeToolsBinding bind(View rootView) {
    int id;
    String missingId;
    // If ov_lan_preview is missing, the break leaves missingId as ovLanPreview, and the title bar
    // is never looked up.
    missingId: {
      id = R.id.ov_config_wifi;
      missingId = "ovConfigWifi";
      MyOptionView ovConfigWifi = rootView.findViewById(id);
      if (ovConfigWifi == null) {
        break missingId;
      }

      id = R.id.ov_lan_preview;
      missingId = "ovLanPreview";
      MyOptionView ovLanPreview = rootView.findViewById(id);
      if (ovLanPreview == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      // Fails with ClassCastException unless the root passed to bind is a ConstraintLayout.
      return new ActivityMeToolsBinding((ConstraintLayout) rootView, ovConfigWifi, ovLanPreview,
          binding_publicoTitlebar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

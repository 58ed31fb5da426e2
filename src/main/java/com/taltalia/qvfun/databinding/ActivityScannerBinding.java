/*
 * Wraps the activity_scanner layout in one object with typed fields for its frame, three images,
 * title include, two text views and a divider view. inflate builds the tree and passes its root to
 * bind. bind checks the required IDs one by one and returns a full instance. When any view is
 * absent it throws a NullPointerException naming the field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityScannerBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate FrameLayout inside the root, found by its own ID; it is not the root itself.
   */
  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvLan;

  @NonNull
  public final TextView tvManual;

  /**
   * Kept as a plain View, so any view class at v_cut_line is accepted.
   */
  @NonNull
  public final View vCutLine;

  private ActivityScannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBackground, @NonNull ImageView ivLight, @NonNull ImageView ivPicture,
      @NonNull ImageView ivTarget, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull TextView tvLan, @NonNull TextView tvManual, @NonNull View vCutLine) {
    this.rootView = rootView;
    this.flBackground = flBackground;
    this.ivLight = ivLight;
    this.ivPicture = ivPicture;
    this.ivTarget = ivTarget;
    this.publicoTitlebar = publicoTitlebar;
    this.tvLan = tvLan;
    this.tvManual = tvManual;
    this.vCutLine = vCutLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives bind the layout root, where attachToRoot
    // true would make inflate return parent.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Lookups follow field order. With iv_light present but iv_picture absent, the loop stops at
    // ivPicture and later views are never searched.
    missingId: {
      missingId = "flBackground";
      // findViewById searches the root and its whole subtree, so fl_background is found however
      // deeply it is nested.
      FrameLayout flBackground = (FrameLayout) rootView.findViewById(R.id.fl_background);
      if (flBackground == null) {
        break missingId;
      }

      missingId = "ivLight";
      ImageView ivLight = (ImageView) rootView.findViewById(R.id.iv_light);
      if (ivLight == null) {
        break missingId;
      }

      missingId = "ivPicture";
      ImageView ivPicture = (ImageView) rootView.findViewById(R.id.iv_picture);
      if (ivPicture == null) {
        break missingId;
      }

      missingId = "ivTarget";
      ImageView ivTarget = (ImageView) rootView.findViewById(R.id.iv_target);
      if (ivTarget == null) {
        break missingId;
      }

      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // Only the nested binding is passed on; the raw include view is not stored.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingId = "tvLan";
      TextView tvLan = (TextView) rootView.findViewById(R.id.tv_lan);
      if (tvLan == null) {
        break missingId;
      }

      missingId = "tvManual";
      TextView tvManual = (TextView) rootView.findViewById(R.id.tv_manual);
      if (tvManual == null) {
        break missingId;
      }

      missingId = "vCutLine";
      View vCutLine = rootView.findViewById(R.id.v_cut_line);
      if (vCutLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityScannerBinding((FrameLayout) rootView, flBackground, ivLight, ivPicture,
          ivTarget, binding_publicoTitlebar, tvLan, tvManual, vCutLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

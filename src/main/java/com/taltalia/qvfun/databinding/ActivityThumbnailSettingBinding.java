/*
 * Binds the activity_thumbnail_setting layout, which has a preview image, browse and delete
 * buttons and the shared title bar. inflate creates the tree and passes its root to bind. bind
 * checks four ids in order and wraps the title bar last. The first absent view makes bind throw a
 * NullPointerException with that field's name.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityThumbnailSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btBrowse and btDelete are both Button, so which one receives which view depends solely on the
   * ids bt_browse and bt_delete in the layout.
   */
  @NonNull
  public final Button btBrowse;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  private ActivityThumbnailSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBrowse, @NonNull Button btDelete, @NonNull ImageView ivThumb,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar) {
    this.rootView = rootView;
    this.btBrowse = btBrowse;
    this.btDelete = btDelete;
    this.ivThumb = ivThumb;
    this.publicoTitlebar = publicoTitlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThumbnailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThumbnailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; attachToParent true
    // with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_thumbnail_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThumbnailSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    int id;
    // Order is bt_browse, bt_delete, iv_thumb, publico_titlebar; a missing bt_delete yields a
    // message ending in "btDelete" before iv_thumb is searched.
    missingId: {
      id = R.id.bt_browse;
      missingId = "btBrowse";
      Button btBrowse = rootView.findViewById(id);
      if (btBrowse == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      missingId = "btDelete";
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      missingId = "ivThumb";
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      // The cast to ConstraintLayout happens after all four lookups succeed.
      return new ActivityThumbnailSettingBinding((ConstraintLayout) rootView, btBrowse, btDelete,
          ivThumb, binding_publicoTitlebar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

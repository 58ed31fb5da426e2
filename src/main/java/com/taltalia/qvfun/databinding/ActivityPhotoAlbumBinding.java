/*
 * Binds the activity_photo_album layout to an object whose final fields hold its root
 * RelativeLayout, six child views and a nested title bar binding. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required ID in a fixed order and either
 * constructs the object or throws a NullPointerException naming the first missing view.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.DropDownMenu;
import com.taltalia.qvfun.publico.widget.stickygridheaders.StickyGridHeadersGridView;

public final class ActivityPhotoAlbumBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final DropDownMenu dropDownMenu;

  public final ImageView ivDelete;

  public final ImageView ivSave;

  public final ImageView ivSelectAll;

  /**
   * Typed as StickyGridHeadersGridView, so the view found under list_files must be that class for
   * the assignment in bind to succeed.
   */
  public final StickyGridHeadersGridView listFiles;

  public final LinearLayout llBottom;

  /**
   * Wraps the included title bar view in its own binding, built after a null check in bind.
   */
  public final PublicoIncludeTitleBinding publicoTitlebar;

  private ActivityPhotoAlbumBinding(RelativeLayout rootView, DropDownMenu dropDownMenu,
      ImageView ivDelete, ImageView ivSave, ImageView ivSelectAll,
      StickyGridHeadersGridView listFiles, LinearLayout llBottom,
      PublicoIncludeTitleBinding publicoTitlebar) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.ivDelete = ivDelete;
    this.ivSave = ivSave;
    this.ivSelectAll = ivSelectAll;
    this.listFiles = listFiles;
    this.llBottom = llBottom;
    this.publicoTitlebar = publicoTitlebar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPhotoAlbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPhotoAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params during inflation; addView attaches the view when asked
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhotoAlbumBinding bind(View rootView) {
    int id;
    String missingId;
    // Each lookup records its name in missingId first. If iv_save is the first absent view, for
    // example, the break leaves missingId as ivSave and the remaining lookups are skipped.
    missingId: {
      id = R.id.dropDownMenu;
      missingId = "dropDownMenu";
      DropDownMenu dropDownMenu = rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_save;
      missingId = "ivSave";
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      missingId = "ivSelectAll";
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.list_files;
      missingId = "listFiles";
      StickyGridHeadersGridView listFiles = rootView.findViewById(id);
      if (listFiles == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      // Null-checked as a plain View before it is handed to PublicoIncludeTitleBinding.bind.
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPhotoAlbumBinding((RelativeLayout) rootView, dropDownMenu, ivDelete, ivSave,
          ivSelectAll, listFiles, llBottom, binding_publicoTitlebar);
    }
    // Reached only through a break, so the message always names the view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the file_grid_item layout: a RelativeLayout root with one MyImageView and two ImageViews.
 * inflate creates the layout and hands the root to bind. bind finds the three children by id in
 * order and then either throws a NullPointerException naming the first missing child or builds the
 * binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyImageView;

public final class FileGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView gridItem;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final ImageView ivVideoBg;

  private FileGridItemBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView gridItem,
      @NonNull ImageView ivItemSelect, @NonNull ImageView ivVideoBg) {
    this.rootView = rootView;
    this.gridItem = gridItem;
    this.ivItemSelect = ivItemSelect;
    this.ivVideoBg = ivVideoBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.file_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileGridItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // If grid_item is present and iv_item_select is absent, missingId is "ivItemSelect" and
    // ivVideoBg is never looked up.
    missingId: {
      missingId = "gridItem";
      // findViewById is generic, so the cast to MyImageView happens at this assignment and throws
      // ClassCastException if the view with id grid_item is of another class.
      MyImageView gridItem = rootView.findViewById(R.id.grid_item);
      if (gridItem == null) {
        break missingId;
      }

      missingId = "ivItemSelect";
      ImageView ivItemSelect = rootView.findViewById(R.id.iv_item_select);
      if (ivItemSelect == null) {
        break missingId;
      }

      missingId = "ivVideoBg";
      ImageView ivVideoBg = rootView.findViewById(R.id.iv_video_bg);
      if (ivVideoBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a RelativeLayout.
      return new FileGridItemBinding((RelativeLayout) rootView, gridItem, ivItemSelect, ivVideoBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the file_grid_header layout, whose LinearLayout root holds a single TextView field named
 * header. With only one child to find, bind checks it directly instead of tracking a name across
 * several lookups.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class FileGridHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  private FileGridHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileGridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that bind receives the layout's own root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.file_grid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileGridHeaderBinding bind(@NonNull View rootView) {
    TextView header = rootView.findViewById(R.id.header);
    // A null result means the tree has no header id; the message then ends in "header".
    if (header == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("header"));
    }

    // Throws ClassCastException here if rootView is not a LinearLayout.
    return new FileGridHeaderBinding((LinearLayout) rootView, header);
  }
}

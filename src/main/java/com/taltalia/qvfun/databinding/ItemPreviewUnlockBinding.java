/*
 * Wraps the item_preview_unlock layout, whose root is an UnlockLayout, and holds the view found
 * under ul_unlock. inflate builds the tree and bind performs the single lookup. If that lookup
 * fails, bind throws, so no binding is created with a missing child.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.UnlockLayout;

public final class ItemPreviewUnlockBinding implements ViewBinding {
  @NonNull
  private final UnlockLayout rootView;

  @NonNull
  public final UnlockLayout ulUnlock;

  private ItemPreviewUnlockBinding(@NonNull UnlockLayout rootView,
      @NonNull UnlockLayout ulUnlock) {
    this.rootView = rootView;
    this.ulUnlock = ulUnlock;
  }

  @Override
  @NonNull
  public UnlockLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only borrows the parent for layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_preview_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewUnlockBinding bind(@NonNull View rootView) {
    UnlockLayout ulUnlock = (UnlockLayout) rootView.findViewById(R.id.ul_unlock);
    if (ulUnlock == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ulUnlock"));
    }

    // The unchecked cast requires the root to be an UnlockLayout.
    return new ItemPreviewUnlockBinding((UnlockLayout) rootView, ulUnlock);
  }
}

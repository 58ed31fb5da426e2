/*
 * Wraps the item_preview_h_unlock layout, whose root is an UnlockLayout, and keeps a typed
 * reference to the child under ul_unlock. Both inflate overloads build the view tree and pass it
 * to bind. bind does one lookup and throws if it fails, so a built binding never holds a null
 * field.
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

public final class ItemPreviewHUnlockBinding implements ViewBinding {
  @NonNull
  private final UnlockLayout rootView;

  @NonNull
  public final UnlockLayout ulUnlock;

  private ItemPreviewHUnlockBinding(@NonNull UnlockLayout rootView,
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
  public static ItemPreviewHUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewHUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachment is done separately below.
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_preview_h_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewHUnlockBinding bind(@NonNull View rootView) {
    UnlockLayout ulUnlock = (UnlockLayout) rootView.findViewById(R.id.ul_unlock);
    if (ulUnlock == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ulUnlock"));
    }

    // The root is cast without a check, so a view of another type throws ClassCastException.
    return new ItemPreviewHUnlockBinding((UnlockLayout) rootView, ulUnlock);
  }
}

/*
 * Wraps the publico_include_title layout, whose root is a CommonTitleBar, and gives callers typed
 * access to it. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * the title bar and stores both references in an immutable instance.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class PublicoIncludeTitleBinding implements ViewBinding {

  @NonNull
  private final CommonTitleBar rootView;

  @NonNull
  public final CommonTitleBar publicoTitlebar;

  private PublicoIncludeTitleBinding(@NonNull CommonTitleBar rootView,
      @NonNull CommonTitleBar publicoTitlebar) {
    this.rootView = rootView;
    this.publicoTitlebar = publicoTitlebar;
  }

  @Override
  @NonNull
  public CommonTitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publico_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoIncludeTitleBinding bind(@NonNull View rootView) {
    // View.findViewById also tests the view it is called on. If the root itself carries
    // publico_titlebar, this returns the root, and both fields point at one object.
    CommonTitleBar publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
    if (publicoTitlebar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("publicoTitlebar"));
    }

    // The cast throws ClassCastException when the given root is not a CommonTitleBar.
    return new PublicoIncludeTitleBinding((CommonTitleBar) rootView, publicoTitlebar);
  }
}

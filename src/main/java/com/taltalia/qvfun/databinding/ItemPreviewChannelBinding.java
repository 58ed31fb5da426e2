/*
 * Binds the item_preview_channel layout, whose root is a ChannelListLayout. Both inflate overloads
 * feed the new tree to bind, which resolves cll_channel, casts the root and wraps both.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.preview.view.ChannelListLayout;

public final class ItemPreviewChannelBinding implements ViewBinding {
  @NonNull
  private final ChannelListLayout rootView;

  @NonNull
  public final ChannelListLayout cllChannel;

  private ItemPreviewChannelBinding(@NonNull ChannelListLayout rootView,
      @NonNull ChannelListLayout cllChannel) {
    this.rootView = rootView;
    this.cllChannel = cllChannel;
  }

  @Override
  @NonNull
  public ChannelListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_preview_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewChannelBinding bind(@NonNull View rootView) {
    // A missing required view fails with the name of its field.
    String missingId;
    missingId: {
      ChannelListLayout cllChannel = rootView.findViewById(R.id.cll_channel);
      if (cllChannel == null) {
        missingId = "cllChannel";
        break missingId;
      }
      // Fails with ClassCastException if the root is not a ChannelListLayout. When the root itself
      // has ID cll_channel, both fields hold the same object.
      return new ItemPreviewChannelBinding((ChannelListLayout) rootView, cllChannel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

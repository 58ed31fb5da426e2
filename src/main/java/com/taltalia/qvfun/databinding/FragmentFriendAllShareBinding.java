/*
 * Binds the friend-share list layout, whose root is a FrameLayout, to typed references for its
 * RecyclerView and SwipeRefreshLayout. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass it to bind. bind checks the two children in
 * order and throws a NullPointerException naming the first one missing, so a constructed instance
 * never holds a null field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class FragmentFriendAllShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  private FragmentFriendAllShareBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlMain) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlMain = srlMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendAllShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendAllShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_all_share, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendAllShareBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // If rv_list is absent the message ends in rvList; if only srl_main is absent it ends in
    // srlMain.
    missingId: {
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "srlMain";
      SwipeRefreshLayout srlMain = rootView.findViewById(R.id.srl_main);
      if (srlMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentFriendAllShareBinding((FrameLayout) rootView, rvList, srlMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

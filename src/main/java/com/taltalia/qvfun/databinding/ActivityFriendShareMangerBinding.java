/*
 * Binds the share manager screen: a TabLayout with two TabItem entries, a ViewPager and the
 * included title bar, under a ConstraintLayout root. Both inflate methods end in bind. bind
 * resolves the five views by ID, starting with the title bar, and throws a NullPointerException
 * naming the first one that cannot be found.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.taltalia.qvfun.R;

public final class ActivityFriendShareMangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TabItem tiShareFrom;

  @NonNull
  public final TabItem tiShareTo;

  @NonNull
  public final TabLayout tlMain;

  /**
   * bind stores the pager and the tab layout separately and does not link them, so connecting
   * vpMain to tlMain is left to the code using this binding.
   */
  @NonNull
  public final ViewPager vpMain;

  private ActivityFriendShareMangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull TabItem tiShareFrom,
      @NonNull TabItem tiShareTo, @NonNull TabLayout tlMain, @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.publicoTitlebar = publicoTitlebar;
    this.tiShareFrom = tiShareFrom;
    this.tiShareTo = tiShareTo;
    this.tlMain = tlMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendShareMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that parent only supplies layout params, then attaches by addView when
   * asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityFriendShareMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_share_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title bar is the first lookup here, so a layout missing it fails at once with "Missing
   * required view with ID: publicoTitlebar" before any tab is checked.
   */
  @NonNull
  public static ActivityFriendShareMangerBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    missingId: {
      id = R.id.publico_titlebar;
      missingView = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.ti_share_from;
      missingView = "tiShareFrom";
      TabItem tiShareFrom = rootView.findViewById(id);
      if (tiShareFrom == null) {
        break missingId;
      }

      id = R.id.ti_share_to;
      missingView = "tiShareTo";
      TabItem tiShareTo = rootView.findViewById(id);
      if (tiShareTo == null) {
        break missingId;
      }

      id = R.id.tl_main;
      missingView = "tlMain";
      TabLayout tlMain = rootView.findViewById(id);
      if (tlMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      missingView = "vpMain";
      ViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout.
      return new ActivityFriendShareMangerBinding((ConstraintLayout) rootView,
          binding_publicoTitlebar, tiShareFrom, tiShareTo, tlMain, vpMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

/*
 * Wraps the message-list screen layout, rooted in a ConstraintLayout, and gives typed references
 * to eight required children, including a drop-down menu, a refresh container, a sticky-header
 * list, two image buttons, a bottom bar and the included title bar as its own binding. Both
 * inflate overloads funnel into bind, which is the only caller of the private constructor. bind
 * checks each child in a fixed order and throws a NullPointerException naming the first one
 * missing, so a constructed instance has every field set.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.DropDownMenu;
import com.taltalia.qvfun.publico.widget.XRefreshView.XRefreshView;
import com.taltalia.qvfun.publico.widget.stickyListHeaders.StickyListHeadersListView;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alarmInfoHint;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectAll;

  /**
   * Holds the XRefreshView found under the listview id; the sticky-header list is a separate
   * field.
   */
  @NonNull
  public final XRefreshView listview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final StickyListHeadersListView lvAlarm;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  /**
   * Private, so it runs only from bind once all eight views have been found.
   */
  private FragmentMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alarmInfoHint, @NonNull DropDownMenu dropDownMenu,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSelectAll, @NonNull XRefreshView listview,
      @NonNull LinearLayout llBottom, @NonNull StickyListHeadersListView lvAlarm,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar) {
    this.rootView = rootView;
    this.alarmInfoHint = alarmInfoHint;
    this.dropDownMenu = dropDownMenu;
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.listview = listview;
    this.llBottom = llBottom;
    this.lvAlarm = lvAlarm;
    this.publicoTitlebar = publicoTitlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attaching, when asked for, is done by the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Each step records the field name before its lookup so that a break names the view that
    // failed. If, say, iv_delete is missing, the message ends in ivDelete and the lookups after it
    // never run.
    missingId: {
      missingId = "alarmInfoHint";
      FrameLayout alarmInfoHint = rootView.findViewById(R.id.alarm_info_hint);
      if (alarmInfoHint == null) {
        break missingId;
      }

      missingId = "dropDownMenu";
      // The message text comes from missingId, not from the id, so renaming one without the other
      // puts a different name in the error.
      DropDownMenu dropDownMenu = rootView.findViewById(R.id.dropDownMenu);
      if (dropDownMenu == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "ivSelectAll";
      ImageView ivSelectAll = rootView.findViewById(R.id.iv_select_all);
      if (ivSelectAll == null) {
        break missingId;
      }

      missingId = "listview";
      XRefreshView listview = rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "lvAlarm";
      StickyListHeadersListView lvAlarm = rootView.findViewById(R.id.lv_alarm);
      if (lvAlarm == null) {
        break missingId;
      }

      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and wrapped by its own binding's bind; the field
      // keeps that wrapper.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMessageListBinding((ConstraintLayout) rootView, alarmInfoHint,
          dropDownMenu, ivDelete, ivSelectAll, listview, llBottom, lvAlarm, binding_publicoTitlebar);
    }
    // Reached only through a break, so missingId holds the field name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

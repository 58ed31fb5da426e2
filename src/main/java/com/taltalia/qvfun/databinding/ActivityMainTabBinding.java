/*
 * Binds the activity_main_tab layout to an object whose final fields hold its root LinearLayout
 * and six child views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by ID in a fixed order and constructs the object only when all of them are
 * found; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityMainTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etTest;

  public final FrameLayout mainContent;

  public final TextView mainIvCallLog;

  public final TextView mainIvDevice;

  public final TextView mainIvMe;

  public final LinearLayout tabMenu;

  private ActivityMainTabBinding(LinearLayout rootView, EditText etTest, FrameLayout mainContent,
      TextView mainIvCallLog, TextView mainIvDevice, TextView mainIvMe, LinearLayout tabMenu) {
    this.rootView = rootView;
    this.etTest = etTest;
    this.mainContent = mainContent;
    this.mainIvCallLog = mainIvCallLog;
    this.mainIvDevice = mainIvDevice;
    this.mainIvMe = mainIvMe;
    this.tabMenu = tabMenu;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned tree's root is this layout rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainTabBinding bind(View rootView) {
    int id;
    String missingId;
    // A null lookup breaks here with missingId still set to that view's name. If et_test is
    // absent, the message reads Missing required view with ID: etTest, and no later lookup runs.
    missingId: {
      id = R.id.et_test;
      missingId = "etTest";
      EditText etTest = rootView.findViewById(id);
      if (etTest == null) {
        break missingId;
      }

      id = R.id.main_content;
      missingId = "mainContent";
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_iv_callLog;
      missingId = "mainIvCallLog";
      TextView mainIvCallLog = rootView.findViewById(id);
      if (mainIvCallLog == null) {
        break missingId;
      }

      id = R.id.main_iv_device;
      missingId = "mainIvDevice";
      TextView mainIvDevice = rootView.findViewById(id);
      if (mainIvDevice == null) {
        break missingId;
      }

      id = R.id.main_iv_me;
      missingId = "mainIvMe";
      TextView mainIvMe = rootView.findViewById(id);
      if (mainIvMe == null) {
        break missingId;
      }

      id = R.id.tab_menu;
      missingId = "tabMenu";
      LinearLayout tabMenu = rootView.findViewById(id);
      if (tabMenu == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainTabBinding((LinearLayout) rootView, etTest, mainContent, mainIvCallLog,
          mainIvDevice, mainIvMe, tabMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

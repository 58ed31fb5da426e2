/*
 * Binds the publico_menu_scroll_panel layout: a ConstraintLayout root holding a MenuScrollPanel, a
 * LinearLayout and two ImageViews. The one-argument inflate delegates to the three-argument one,
 * which hands the new tree to bind. bind resolves the four children in a fixed order and either
 * returns a binding holding all of them or throws. Every field is final, so a binding never
 * changes after bind returns.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MenuScrollPanel;

public final class PublicoMenuScrollPanelBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MenuScrollPanel hsvList;

  @NonNull
  public final ImageView ivEndPull;

  @NonNull
  public final ImageView ivStartPull;

  @NonNull
  public final LinearLayout llList;

  private PublicoMenuScrollPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuScrollPanel hsvList, @NonNull ImageView ivEndPull,
      @NonNull ImageView ivStartPull, @NonNull LinearLayout llList) {
    this.rootView = rootView;
    this.hsvList = hsvList;
    this.ivEndPull = ivEndPull;
    this.ivStartPull = ivStartPull;
    this.llList = llList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoMenuScrollPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoMenuScrollPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView because inflate with attachToRoot true would return parent instead of the
    // new root. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.publico_menu_scroll_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoMenuScrollPanelBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The labeled block lets each failed lookup jump past the return to the single throw. Example:
    // if iv_end_pull is absent, hsvList is found, the next lookup yields null, missingName becomes
    // ivEndPull and the message reads Missing required view with ID: ivEndPull; iv_start_pull and
    // ll_list are never searched.
    missingId: {
      id = R.id.hsv_list;
      MenuScrollPanel hsvList = rootView.findViewById(id);
      if (hsvList == null) {
        missingName = "hsvList";
        break missingId;
      }

      id = R.id.iv_end_pull;
      ImageView ivEndPull = rootView.findViewById(id);
      if (ivEndPull == null) {
        missingName = "ivEndPull";
        break missingId;
      }

      id = R.id.iv_start_pull;
      ImageView ivStartPull = rootView.findViewById(id);
      if (ivStartPull == null) {
        missingName = "ivStartPull";
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        missingName = "llList";
        break missingId;
      }

      return new PublicoMenuScrollPanelBinding((ConstraintLayout) rootView, hsvList, ivEndPull,
          ivStartPull, llList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

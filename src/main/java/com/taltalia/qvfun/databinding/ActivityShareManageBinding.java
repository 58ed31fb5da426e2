/*
 * Wraps the activity_share_manage layout in one object with fields for a floating action button,
 * title include, RecyclerView and SwipeRefreshLayout. Both inflate overloads inflate the layout
 * detached and pass its root to bind, attaching it to parent first if asked. bind resolves the
 * four IDs in order and returns a full instance. If any view is absent, it throws naming the first
 * one.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taltalia.qvfun.R;

public final class ActivityShareManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the material FloatingActionButton, so the view at fab_add must be that class or a
   * subclass.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Stored separately from rvMain; each is found by its own ID, not through the other.
   */
  @NonNull
  public final SwipeRefreshLayout srlMain;

  private ActivityShareManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout srlMain) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.publicoTitlebar = publicoTitlebar;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. Attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareManageBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Checks run fab_add, publico_titlebar, rv_main, then srl_main. The first absent view ends the
    // block and becomes the exception text.
    missingId: {
      missingId = "fabAdd";
      FloatingActionButton fabAdd = (FloatingActionButton) rootView.findViewById(R.id.fab_add);
      if (fabAdd == null) {
        break missingId;
      }

      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingId = "rvMain";
      // findViewById searches the whole subtree of rootView, so rv_main is found even when it sits
      // inside the refresh layout.
      RecyclerView rvMain = (RecyclerView) rootView.findViewById(R.id.rv_main);
      if (rvMain == null) {
        break missingId;
      }

      missingId = "srlMain";
      // A view at srl_main of any class other than SwipeRefreshLayout throws ClassCastException
      // here.
      SwipeRefreshLayout srlMain = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_main);
      if (srlMain == null) {
        break missingId;
      }

      // Only reached once all four views are found; the root itself must be a ConstraintLayout.
      return new ActivityShareManageBinding((ConstraintLayout) rootView, fabAdd,
          binding_publicoTitlebar, rvMain, srlMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

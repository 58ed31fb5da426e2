/*
 * Binds the activity_smart_light_manager layout, which pairs a grid inside a refresh container
 * with a hint label, an add button and the shared title bar. The inflate overloads create the view
 * tree from that layout and pass its root to bind. bind finds each required child by id in a fixed
 * order and stores the title bar as its own binding. The first child it cannot find aborts
 * construction with a NullPointerException carrying that field's name.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taltalia.qvfun.R;

public final class ActivitySmartLightManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FloatingActionButton comes from the Material Components library; bind expects the fab_add view
   * to be of this type.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final GridView gvMain;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  /**
   * srlMain and gvMain are separate fields, and bind only checks that each id resolves somewhere
   * under the root, not how the two views are nested.
   */
  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvHint;

  private ActivitySmartLightManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull GridView gvMain,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull SwipeRefreshLayout srlMain,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.gvMain = gvMain;
    this.publicoTitlebar = publicoTitlebar;
    this.srlMain = srlMain;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartLightManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartLightManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only uses the parent for layout params;
    // passing attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_smart_light_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartLightManagerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    int id;
    // The checks run fab_add, gv_main, publico_titlebar, srl_main, tv_hint; if gv_main alone were
    // missing, the exception message would end in "gvMain" and the title bar would never be
    // wrapped.
    missingId: {
      id = R.id.fab_add;
      missingId = "fabAdd";
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.gv_main;
      missingId = "gvMain";
      GridView gvMain = rootView.findViewById(id);
      if (gvMain == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // Wrapping happens before srl_main and tv_hint are checked, so this work is discarded if
      // either of them is missing.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.srl_main;
      missingId = "srlMain";
      SwipeRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup has
      // succeeded.
      return new ActivitySmartLightManagerBinding((ConstraintLayout) rootView, fabAdd, gvMain,
          binding_publicoTitlebar, srlMain, tvHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

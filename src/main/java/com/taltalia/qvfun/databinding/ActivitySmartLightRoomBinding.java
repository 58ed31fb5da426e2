/*
 * Binds the activity_smart_light_room layout, which has a grid, a refresh container, a hint label
 * and the shared title bar. Its shape matches the light manager binding except that it has no add
 * button. inflate creates the view tree and hands it to bind. bind resolves four children in
 * order, wrapping the title bar in its own binding. It throws a NullPointerException naming the
 * first field whose view is absent.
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

import com.taltalia.qvfun.R;

public final class ActivitySmartLightRoomBinding implements ViewBinding {
  /**
   * getRoot hands this view back; bind casts to ConstraintLayout, so a layout with another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gvMain;

  /**
   * Stored as a nested binding built in bind, not as the raw View returned by findViewById.
   */
  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvHint;

  private ActivitySmartLightRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gvMain, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView tvHint) {
    this.rootView = rootView;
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
  public static ActivitySmartLightRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartLightRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot forced false, the parent only supplies layout params, and attaching is
    // done explicitly; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_smart_light_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartLightRoomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    int id;
    // Lookups run gv_main, publico_titlebar, srl_main, tv_hint; with tv_hint absent the message
    // ends in "tvHint", after the title bar has already been wrapped.
    missingId: {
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

      // Every local here is non-null, because any null would have broken out of the block first.
      return new ActivitySmartLightRoomBinding((ConstraintLayout) rootView, gvMain,
          binding_publicoTitlebar, srlMain, tvHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

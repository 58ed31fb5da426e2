/*
 * Binds the activity_add_detail_type_select layout: a LinearLayout root with the shared title bar
 * include, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the three children and builds the instance. A missing child
 * makes bind throw a NullPointerException that names it.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityAddDetailTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ActivityAddDetailTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.publicoTitlebar = publicoTitlebar;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDetailTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDetailTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent true adds the root with addView and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_detail_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDetailTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingField;
    // A failed lookup breaks to the throw below. missingField holds the name of the lookup that
    // failed.
    missingId: {
      id = R.id.publico_titlebar;
      missingField = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The title bar is the first lookup here. If it is missing, the message names
      // "publicoTitlebar" and the list views are not checked.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.rv_list;
      missingField = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      missingField = "srl";
      // The SwipeRefreshLayout is found by its own ID; nothing here links it to rvList.
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ActivityAddDetailTypeSelectBinding((LinearLayout) rootView,
          binding_publicoTitlebar, rvList, srl);
    }
    // Example: if rv_list is found but srl is not, the message ends with "srl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}

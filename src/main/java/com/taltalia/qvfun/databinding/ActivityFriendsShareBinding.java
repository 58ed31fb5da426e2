/*
 * Binds the activity_friends_share layout, whose ConstraintLayout root holds a title include, a
 * RecyclerView, a SwipeRefreshLayout and three TextViews. Both inflate overloads route through
 * bind. bind checks the six ids in order, wraps the title view first, and throws as soon as one is
 * absent. Callers receive either a fully populated instance or an exception, never a partial one.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityFriendsShareBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Built by bind through PublicoIncludeTitleBinding.bind, so callers reach the title's inner
   * views through it.
   */
  public final PublicoIncludeTitleBinding publicoTitlebar;

  public final RecyclerView rvList;

  public final SwipeRefreshLayout srlMain;

  public final TextView tvAccountShare;

  public final TextView tvAdd;

  public final TextView tvHint;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityFriendsShareBinding(ConstraintLayout rootView,
      PublicoIncludeTitleBinding publicoTitlebar, RecyclerView rvList, SwipeRefreshLayout srlMain,
      TextView tvAccountShare, TextView tvAdd, TextView tvHint) {
    this.rootView = rootView;
    this.publicoTitlebar = publicoTitlebar;
    this.rvList = rvList;
    this.srlMain = srlMain;
    this.tvAccountShare = tvAccountShare;
    this.tvAdd = tvAdd;
    this.tvHint = tvHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFriendsShareBinding inflate(LayoutInflater inflater) {
    // The result is not attached and has no parent layout params; use the three-argument form to
    // place it in a container.
    return inflate(inflater, null, false);
  }

  public static ActivityFriendsShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the optional addView below is the only place the root joins
    // the parent. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_friends_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFriendsShareBinding bind(View rootView) {
    // The first required view that is not found is reported by its field name.
    int id;
    String missingId;
    // The title is the first lookup. A tree without R.id.publico_titlebar fails immediately with
    // the name publicoTitlebar, before any other view is searched.
    missingId: {
      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.rv_list;
      missingId = "rvList";
      // The declared types are enforced on assignment, so a view with this id that is not a
      // RecyclerView raises ClassCastException.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      missingId = "srlMain";
      SwipeRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_account_share;
      missingId = "tvAccountShare";
      TextView tvAccountShare = rootView.findViewById(id);
      if (tvAccountShare == null) {
        break missingId;
      }

      id = R.id.tv_add;
      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ActivityFriendsShareBinding((ConstraintLayout) rootView,
          binding_publicoTitlebar, rvList, srlMain, tvAccountShare, tvAdd, tvHint);
    }
    // The thrown message ends with the field name stored in missingId, for example tvHint when
    // R.id.tv_hint is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

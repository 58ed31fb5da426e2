/*
 * Binds the activity_test_info layout, a ConstraintLayout root holding a scrollable text area,
 * close icon, background containers, several option rows and the shared title bar. inflate builds
 * the tree and delegates to bind. bind checks twelve ids in a fixed order and wraps the title bar
 * last. It returns an immutable instance only when all twelve are present, and otherwise throws a
 * NullPointerException naming the first missing field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class ActivityTestInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * debugSvInfo and debugTvInfo are bound independently; bind checks only that each id exists
   * under the root, not that the text view sits inside the scroll view.
   */
  @NonNull
  public final ScrollView debugSvInfo;

  @NonNull
  public final TextView debugTvInfo;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBackground;

  /**
   * The six option fields all share the MyOptionView type, so ids swapped between rows in the
   * layout would still bind, and only the ids decide which row each field controls.
   */
  @NonNull
  public final MyOptionView movDebugMode;

  @NonNull
  public final MyOptionView movId;

  @NonNull
  public final MyOptionView movPushMode;

  @NonNull
  public final MyOptionView movPushState;

  @NonNull
  public final MyOptionView movSendLog;

  @NonNull
  public final MyOptionView movService;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  /**
   * Thirteen parameters, six of them the same MyOptionView type; an argument order that differs
   * from this list in bind compiles but assigns rows to the wrong fields.
   */
  private ActivityTestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView debugSvInfo, @NonNull TextView debugTvInfo,
      @NonNull FrameLayout flBackground, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBackground, @NonNull MyOptionView movDebugMode,
      @NonNull MyOptionView movId, @NonNull MyOptionView movPushMode,
      @NonNull MyOptionView movPushState, @NonNull MyOptionView movSendLog,
      @NonNull MyOptionView movService, @NonNull PublicoIncludeTitleBinding publicoTitlebar) {
    this.rootView = rootView;
    this.debugSvInfo = debugSvInfo;
    this.debugTvInfo = debugTvInfo;
    this.flBackground = flBackground;
    this.ivClose = ivClose;
    this.llBackground = llBackground;
    this.movDebugMode = movDebugMode;
    this.movId = movId;
    this.movPushMode = movPushMode;
    this.movPushState = movPushState;
    this.movSendLog = movSendLog;
    this.movService = movService;
    this.publicoTitlebar = publicoTitlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent just shapes layout params; the manual addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    int id;
    // Twelve lookups run from debug_sv_info to publico_titlebar. If mov_id and mov_service were
    // both missing, the message would end in "movId", because mov_id is checked seventh and
    // mov_service eleventh.
    missingId: {
      id = R.id.debug_sv_info;
      missingId = "debugSvInfo";
      ScrollView debugSvInfo = rootView.findViewById(id);
      if (debugSvInfo == null) {
        break missingId;
      }

      id = R.id.debug_tv_info;
      missingId = "debugTvInfo";
      TextView debugTvInfo = rootView.findViewById(id);
      if (debugTvInfo == null) {
        break missingId;
      }

      id = R.id.fl_background;
      missingId = "flBackground";
      FrameLayout flBackground = rootView.findViewById(id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_background;
      missingId = "llBackground";
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.mov_debug_mode;
      missingId = "movDebugMode";
      MyOptionView movDebugMode = rootView.findViewById(id);
      if (movDebugMode == null) {
        break missingId;
      }

      id = R.id.mov_id;
      missingId = "movId";
      MyOptionView movId = rootView.findViewById(id);
      if (movId == null) {
        break missingId;
      }

      id = R.id.mov_push_mode;
      missingId = "movPushMode";
      MyOptionView movPushMode = rootView.findViewById(id);
      if (movPushMode == null) {
        break missingId;
      }

      id = R.id.mov_push_state;
      missingId = "movPushState";
      MyOptionView movPushState = rootView.findViewById(id);
      if (movPushState == null) {
        break missingId;
      }

      id = R.id.mov_send_log;
      missingId = "movSendLog";
      MyOptionView movSendLog = rootView.findViewById(id);
      if (movSendLog == null) {
        break missingId;
      }

      id = R.id.mov_service;
      missingId = "movService";
      MyOptionView movService = rootView.findViewById(id);
      if (movService == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The title bar is checked and wrapped last, so its nested bind runs only after all eleven
      // other views are found.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      // The root is cast to ConstraintLayout only here, so a wrong root type surfaces after the
      // lookups, as a ClassCastException rather than the missing-view error.
      return new ActivityTestInfoBinding((ConstraintLayout) rootView, debugSvInfo, debugTvInfo,
          flBackground, ivClose, llBackground, movDebugMode, movId, movPushMode, movPushState,
          movSendLog, movService, binding_publicoTitlebar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the activity_playback layout to typed final fields, so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required ID under the root in a fixed order. It stops at the first one that
 * is absent and throws a NullPointerException naming that field; only when every lookup succeeds
 * does it call the private constructor, which just stores the references. The included title bar
 * is wrapped in its own PublicoIncludeTitleBinding rather than kept as a plain view, and getRoot
 * returns the root ConstraintLayout under which all the fields were found.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.cloud.player.QvCloudPlayerView;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyConstraintLayout;
import com.taltalia.qvfun.publico.view.MyLinearLayout;
import com.taltalia.qvfun.publico.view.MyStrokeTextView;
import com.taltalia.qvfun.publico.widget.FishEyeController;
import com.taltalia.qvfun.publico.widget.MyPlaybackRecyclerView;
import com.taltalia.qvfun.publico.widget.timeshaftbar.TimerShaftBar;
import com.taltalia.qvplayer.view.MyGLSurfaceView;

/**
 * Every instance holds non-null references, because the only constructor is private and bind calls
 * it only after all lookups succeed. The fields are final, so one instance stays tied to one
 * inflated view tree for its whole life.
 */
public final class ActivityPlaybackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, not a
   * copy or a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.ch_record. It is the first lookup in bind, so a layout lacking it reports
   * chRecord before anything else is checked.
   */
  @NonNull
  public final Chronometer chRecord;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clNoRecord;

  @NonNull
  public final MyConstraintLayout clRecordList;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * Found separately from svWindow and flWindow, and the binding requires all three IDs to be
   * present, whether or not a caller uses every one of them.
   */
  @NonNull
  public final QvCloudPlayerView cpvWindow;

  @NonNull
  public final FishEyeController fecMain;

  @NonNull
  public final FrameLayout flWindow;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBatter;

  @NonNull
  public final ImageView ivDateAbove;

  @NonNull
  public final ImageView ivDateNext;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivFullscreenShowRecordList;

  @NonNull
  public final ImageView ivHBack;

  @NonNull
  public final ImageView ivItemPlay;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordTypeImage;

  @NonNull
  public final ImageView ivRecordTypeVideo;

  @NonNull
  public final ImageView ivShowRecordSearch;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivSourceMode;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWindow;

  @NonNull
  public final ImageView ivWindowType;

  /**
   * Typed as plain View, so only the presence of line_ll_control is checked and not its class.
   */
  @NonNull
  public final View lineLlControl;

  @NonNull
  public final MyLinearLayout llControl;

  @NonNull
  public final LinearLayout llRecordList;

  @NonNull
  public final LinearLayout llRecordingTime;

  @NonNull
  public final ProgressBar pbLoad;

  /**
   * Holds a nested binding rather than a View. The title bar's own child views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final MyPlaybackRecyclerView rvRecord;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final MyGLSurfaceView svWindow;

  @NonNull
  public final TimerShaftBar timerShaft;

  @NonNull
  public final TextView tvBindNow;

  /**
   * tvChannel and tvTime are declared as MyStrokeTextView, while the other text fields are plain
   * TextView, so the layout must use that class for these two IDs.
   */
  @NonNull
  public final MyStrokeTextView tvChannel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MyStrokeTextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * vBackground, vCutLine and vNoRecord are plain Views, so bind checks only that their IDs exist.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View vCutLine;

  @NonNull
  public final View vNoRecord;

  /**
   * Performs no checks of its own and copies each argument into the field of the same name. Its
   * parameter order must match the argument order in bind: many parameters share a type, so a swap
   * would still compile but would wire the wrong view to a field.
   */
  private ActivityPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chRecord, @NonNull ConstraintLayout clBackground,
      @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clNoRecord, @NonNull MyConstraintLayout clRecordList,
      @NonNull ConstraintLayout clTime, @NonNull QvCloudPlayerView cpvWindow,
      @NonNull FishEyeController fecMain, @NonNull FrameLayout flWindow, @NonNull ImageView ivAll,
      @NonNull ImageView ivBatter, @NonNull ImageView ivDateAbove, @NonNull ImageView ivDateNext,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDownload, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivFullscreenShowRecordList,
      @NonNull ImageView ivHBack, @NonNull ImageView ivItemPlay, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPrevious, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRecordTypeImage, @NonNull ImageView ivRecordTypeVideo,
      @NonNull ImageView ivShowRecordSearch, @NonNull ImageView ivSnapshot,
      @NonNull ImageView ivSourceMode, @NonNull ImageView ivVoice, @NonNull ImageView ivWindow,
      @NonNull ImageView ivWindowType, @NonNull View lineLlControl,
      @NonNull MyLinearLayout llControl, @NonNull LinearLayout llRecordList,
      @NonNull LinearLayout llRecordingTime, @NonNull ProgressBar pbLoad,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull MyPlaybackRecyclerView rvRecord, @NonNull SeekBar sbTime,
      @NonNull MyGLSurfaceView svWindow, @NonNull TimerShaftBar timerShaft,
      @NonNull TextView tvBindNow, @NonNull MyStrokeTextView tvChannel, @NonNull TextView tvDate,
      @NonNull TextView tvNoRecord, @NonNull TextView tvRefresh, @NonNull TextView tvStatus,
      @NonNull MyStrokeTextView tvTime, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull View vBackground, @NonNull View vCutLine,
      @NonNull View vNoRecord) {
    this.rootView = rootView;
    this.chRecord = chRecord;
    this.clBackground = clBackground;
    this.clBottomView = clBottomView;
    this.clDate = clDate;
    this.clNoRecord = clNoRecord;
    this.clRecordList = clRecordList;
    this.clTime = clTime;
    this.cpvWindow = cpvWindow;
    this.fecMain = fecMain;
    this.flWindow = flWindow;
    this.ivAll = ivAll;
    this.ivBatter = ivBatter;
    this.ivDateAbove = ivDateAbove;
    this.ivDateNext = ivDateNext;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivEdit = ivEdit;
    this.ivFullscreen = ivFullscreen;
    this.ivFullscreenShowRecordList = ivFullscreenShowRecordList;
    this.ivHBack = ivHBack;
    this.ivItemPlay = ivItemPlay;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.ivRecord = ivRecord;
    this.ivRecordTypeImage = ivRecordTypeImage;
    this.ivRecordTypeVideo = ivRecordTypeVideo;
    this.ivShowRecordSearch = ivShowRecordSearch;
    this.ivSnapshot = ivSnapshot;
    this.ivSourceMode = ivSourceMode;
    this.ivVoice = ivVoice;
    this.ivWindow = ivWindow;
    this.ivWindowType = ivWindowType;
    this.lineLlControl = lineLlControl;
    this.llControl = llControl;
    this.llRecordList = llRecordList;
    this.llRecordingTime = llRecordingTime;
    this.pbLoad = pbLoad;
    this.publicoTitlebar = publicoTitlebar;
    this.rvRecord = rvRecord;
    this.sbTime = sbTime;
    this.svWindow = svWindow;
    this.timerShaft = timerShaft;
    this.tvBindNow = tvBindNow;
    this.tvChannel = tvChannel;
    this.tvDate = tvDate;
    this.tvNoRecord = tvNoRecord;
    this.tvRefresh = tvRefresh;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.vBackground = vBackground;
    this.vCutLine = vCutLine;
    this.vNoRecord = vNoRecord;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout. When the binding comes from
   * inflate, this is the freshly inflated layout root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must place it, for
   * example with setContentView(binding.getRoot()). With no container, the inflater has nothing to
   * build the root's layout parameters from.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. With true, LayoutInflater returns the parent instead
    // of the inflated view, and bind would then search from the parent and cast it. Passing parent
    // still lets the inflater give the root layout parameters that suit that container.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation so that root stays the layout's own root view; addView
      // keeps the layout parameters set during inflation.
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout missing a required ID fails right away
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as the root or its descendants carry every
   * required ID. findViewById matches rootView itself or any view below it.
   */
  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, while full success
    // returns from inside it. The throw is therefore reached only when a view is missing.
    missingId: {
      missingId = "chRecord";
      // Lookups run in the same order as the fields, and the first null ends the search. Example:
      // if iv_delete is absent but every view before it exists, missingId is "ivDelete" when the
      // break happens. The exception then reads "Missing required view with ID: ivDelete", and
      // views later in the order are never looked up, so only the first missing one is reported.
      Chronometer chRecord = rootView.findViewById(R.id.ch_record);
      if (chRecord == null) {
        break missingId;
      }

      missingId = "clBackground";
      ConstraintLayout clBackground = rootView.findViewById(R.id.cl_background);
      if (clBackground == null) {
        break missingId;
      }

      missingId = "clBottomView";
      ConstraintLayout clBottomView = rootView.findViewById(R.id.cl_bottom_view);
      if (clBottomView == null) {
        break missingId;
      }

      missingId = "clDate";
      ConstraintLayout clDate = rootView.findViewById(R.id.cl_date);
      if (clDate == null) {
        break missingId;
      }

      missingId = "clNoRecord";
      ConstraintLayout clNoRecord = rootView.findViewById(R.id.cl_no_record);
      if (clNoRecord == null) {
        break missingId;
      }

      missingId = "clRecordList";
      // findViewById is generic, so assigning its result to MyConstraintLayout casts it. A view
      // with this ID that is not a MyConstraintLayout throws ClassCastException here instead of
      // taking the missing-view path.
      MyConstraintLayout clRecordList = rootView.findViewById(R.id.cl_record_list);
      if (clRecordList == null) {
        break missingId;
      }

      missingId = "clTime";
      ConstraintLayout clTime = rootView.findViewById(R.id.cl_time);
      if (clTime == null) {
        break missingId;
      }

      missingId = "cpvWindow";
      QvCloudPlayerView cpvWindow = rootView.findViewById(R.id.cpv_window);
      if (cpvWindow == null) {
        break missingId;
      }

      missingId = "fecMain";
      FishEyeController fecMain = rootView.findViewById(R.id.fec_main);
      if (fecMain == null) {
        break missingId;
      }

      missingId = "flWindow";
      FrameLayout flWindow = rootView.findViewById(R.id.fl_window);
      if (flWindow == null) {
        break missingId;
      }

      missingId = "ivAll";
      ImageView ivAll = rootView.findViewById(R.id.iv_all);
      if (ivAll == null) {
        break missingId;
      }

      missingId = "ivBatter";
      ImageView ivBatter = rootView.findViewById(R.id.iv_batter);
      if (ivBatter == null) {
        break missingId;
      }

      missingId = "ivDateAbove";
      ImageView ivDateAbove = rootView.findViewById(R.id.iv_date_above);
      if (ivDateAbove == null) {
        break missingId;
      }

      missingId = "ivDateNext";
      ImageView ivDateNext = rootView.findViewById(R.id.iv_date_next);
      if (ivDateNext == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "ivDownload";
      ImageView ivDownload = rootView.findViewById(R.id.iv_download);
      if (ivDownload == null) {
        break missingId;
      }

      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      missingId = "ivFullscreen";
      ImageView ivFullscreen = rootView.findViewById(R.id.iv_fullscreen);
      if (ivFullscreen == null) {
        break missingId;
      }

      missingId = "ivFullscreenShowRecordList";
      // The error text carries the camel-case field name, not the resource name, so a missing
      // iv_fullscreen_show_record_list is reported as ivFullscreenShowRecordList.
      ImageView ivFullscreenShowRecordList = rootView.findViewById(R.id.iv_fullscreen_show_record_list);
      if (ivFullscreenShowRecordList == null) {
        break missingId;
      }

      missingId = "ivHBack";
      ImageView ivHBack = rootView.findViewById(R.id.iv_h_back);
      if (ivHBack == null) {
        break missingId;
      }

      missingId = "ivItemPlay";
      ImageView ivItemPlay = rootView.findViewById(R.id.iv_item_play);
      if (ivItemPlay == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "ivPrevious";
      ImageView ivPrevious = rootView.findViewById(R.id.iv_previous);
      if (ivPrevious == null) {
        break missingId;
      }

      missingId = "ivRecord";
      ImageView ivRecord = rootView.findViewById(R.id.iv_record);
      if (ivRecord == null) {
        break missingId;
      }

      missingId = "ivRecordTypeImage";
      ImageView ivRecordTypeImage = rootView.findViewById(R.id.iv_record_type_image);
      if (ivRecordTypeImage == null) {
        break missingId;
      }

      missingId = "ivRecordTypeVideo";
      ImageView ivRecordTypeVideo = rootView.findViewById(R.id.iv_record_type_video);
      if (ivRecordTypeVideo == null) {
        break missingId;
      }

      missingId = "ivShowRecordSearch";
      ImageView ivShowRecordSearch = rootView.findViewById(R.id.iv_show_record_search);
      if (ivShowRecordSearch == null) {
        break missingId;
      }

      missingId = "ivSnapshot";
      ImageView ivSnapshot = rootView.findViewById(R.id.iv_snapshot);
      if (ivSnapshot == null) {
        break missingId;
      }

      missingId = "ivSourceMode";
      ImageView ivSourceMode = rootView.findViewById(R.id.iv_source_mode);
      if (ivSourceMode == null) {
        break missingId;
      }

      missingId = "ivVoice";
      ImageView ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        break missingId;
      }

      missingId = "ivWindow";
      ImageView ivWindow = rootView.findViewById(R.id.iv_window);
      if (ivWindow == null) {
        break missingId;
      }

      missingId = "ivWindowType";
      ImageView ivWindowType = rootView.findViewById(R.id.iv_window_type);
      if (ivWindowType == null) {
        break missingId;
      }

      missingId = "lineLlControl";
      // Looked up as View, so any view class with this ID passes; only a null result fails.
      View lineLlControl = rootView.findViewById(R.id.line_ll_control);
      if (lineLlControl == null) {
        break missingId;
      }

      missingId = "llControl";
      MyLinearLayout llControl = rootView.findViewById(R.id.ll_control);
      if (llControl == null) {
        break missingId;
      }

      missingId = "llRecordList";
      LinearLayout llRecordList = rootView.findViewById(R.id.ll_record_list);
      if (llRecordList == null) {
        break missingId;
      }

      missingId = "llRecordingTime";
      LinearLayout llRecordingTime = rootView.findViewById(R.id.ll_recording_time);
      if (llRecordingTime == null) {
        break missingId;
      }

      missingId = "pbLoad";
      ProgressBar pbLoad = rootView.findViewById(R.id.pb_load);
      if (pbLoad == null) {
        break missingId;
      }

      missingId = "publicoTitlebar";
      // Fetched as a plain View because it serves only as the root handed to the nested binding
      // below. The null check must come first so that the nested bind never receives null.
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so if a later ID turns out to be missing, this
      // nested binding is dropped along with the failed call.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingId = "rvRecord";
      MyPlaybackRecyclerView rvRecord = rootView.findViewById(R.id.rv_record);
      if (rvRecord == null) {
        break missingId;
      }

      missingId = "sbTime";
      SeekBar sbTime = rootView.findViewById(R.id.sb_time);
      if (sbTime == null) {
        break missingId;
      }

      missingId = "svWindow";
      // Checked independently of cpvWindow, so a layout carrying only one of the two player views
      // fails at whichever lookup comes up empty first.
      MyGLSurfaceView svWindow = rootView.findViewById(R.id.sv_window);
      if (svWindow == null) {
        break missingId;
      }

      missingId = "timerShaft";
      TimerShaftBar timerShaft = rootView.findViewById(R.id.timer_shaft);
      if (timerShaft == null) {
        break missingId;
      }

      missingId = "tvBindNow";
      TextView tvBindNow = rootView.findViewById(R.id.tv_bind_now);
      if (tvBindNow == null) {
        break missingId;
      }

      missingId = "tvChannel";
      MyStrokeTextView tvChannel = rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvNoRecord";
      TextView tvNoRecord = rootView.findViewById(R.id.tv_no_record);
      if (tvNoRecord == null) {
        break missingId;
      }

      missingId = "tvRefresh";
      TextView tvRefresh = rootView.findViewById(R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      // The last group of checks covers text and plain views. They follow the same rule, and a
      // missing one still stops bind before the constructor runs.
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTime";
      MyStrokeTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTimeEnd";
      TextView tvTimeEnd = rootView.findViewById(R.id.tv_time_end);
      if (tvTimeEnd == null) {
        break missingId;
      }

      missingId = "tvTimeStart";
      TextView tvTimeStart = rootView.findViewById(R.id.tv_time_start);
      if (tvTimeStart == null) {
        break missingId;
      }

      missingId = "vBackground";
      View vBackground = rootView.findViewById(R.id.v_background);
      if (vBackground == null) {
        break missingId;
      }

      missingId = "vCutLine";
      View vCutLine = rootView.findViewById(R.id.v_cut_line);
      if (vCutLine == null) {
        break missingId;
      }

      missingId = "vNoRecord";
      View vNoRecord = rootView.findViewById(R.id.v_no_record);
      if (vNoRecord == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the layout root
      // to be a ConstraintLayout; any other root type throws ClassCastException here, even though
      // every ID was found.
      return new ActivityPlaybackBinding((ConstraintLayout) rootView, chRecord, clBackground,
          clBottomView, clDate, clNoRecord, clRecordList, clTime, cpvWindow, fecMain, flWindow,
          ivAll, ivBatter, ivDateAbove, ivDateNext, ivDelete, ivDownload, ivEdit, ivFullscreen,
          ivFullscreenShowRecordList, ivHBack, ivItemPlay, ivNext, ivPlay, ivPrevious, ivRecord,
          ivRecordTypeImage, ivRecordTypeVideo, ivShowRecordSearch, ivSnapshot, ivSourceMode,
          ivVoice, ivWindow, ivWindowType, lineLlControl, llControl, llRecordList, llRecordingTime,
          pbLoad, binding_publicoTitlebar, rvRecord, sbTime, svWindow, timerShaft, tvBindNow,
          tvChannel, tvDate, tvNoRecord, tvRefresh, tvStatus, tvTime, tvTimeEnd, tvTimeStart,
          vBackground, vCutLine, vNoRecord);
    }
    // missingId always holds the name assigned just before the failing lookup, since every break
    // follows such an assignment. concat appends it to the fixed prefix to build the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up each view of the playback screen by resource id under a root view, casts it, and stores
 * it in the matching field of the PlaybackActivity it is given. For every clickable view it also
 * installs a debounced click listener that forwards to the activity's single onViewClicked method,
 * and it keeps its own reference to that view. unbind reverses the work: it nulls every activity
 * field and then detaches each listener through those kept references. The layout must already be
 * inflated when the binding is built, and unbind may run only once for each binding.
 */
package com.taltalia.qvfun.playback.view;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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
 * One instance binds one activity; it holds that activity from construction until unbind, and its
 * private view fields exist only so unbind can find the listeners it installed.
 */
public class PlaybackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  private PlaybackActivity target;

  /**
   * These 24 View references mirror the 24 clickable bindings below; they are kept apart from the
   * activity's own fields because unbind nulls those fields first and still needs the views
   * afterwards to remove their listeners.
   */
  private View ivItemPlayClick;
  private View ivPlayClick;
  private View ivVoiceClick;
  private View ivSnapshotClick;
  private View ivRecordClick;
  private View ivFullscreenClick;
  private View ivHBackClick;
  private View ivDateAboveClick;
  private View tvDateClick;
  private View ivDateNextClick;
  private View ivWindowTypeClick;
  private View tvRefreshClick;
  private View ivShowRecordSearchClick;
  private View ivSearchRecordVideoClick;
  private View ivSearchRecordPictureClick;
  private View ivFullscreenShowRecordListClick;
  private View ivPreviousRecordClick;
  private View ivNextRecordClick;
  private View ivAllClick;
  private View ivDeleteClick;
  private View ivEditClick;
  private View ivSourceModeClick;
  private View ivDownloadClick;
  private View tvBindNowClick;

  /**
   * Searches the whole window hierarchy through the decor view, so it only works after the
   * activity has set its content view; before that, the first required lookup fails with an
   * exception.
   */
  public PlaybackActivity_ViewBinding(PlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; if any id is missing or its view has the wrong
   * class, the library throws and the constructor stops part way, leaving the fields bound before
   * that point already assigned.
   */
  public PlaybackActivity_ViewBinding(final PlaybackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the class check in one call; the quoted text is
    // used only to build the exception message when the view is missing or of another type.
    target.svWindow = Utils.findRequiredViewAsType(source, R.id.sv_window, "field 'svWindow'", MyGLSurfaceView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", MyStrokeTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", MyStrokeTextView.class);
    target.flWindow = Utils.findRequiredViewAsType(source, R.id.fl_window, "field 'flWindow'", FrameLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pbLoad'", ProgressBar.class);
    // Clickable views take two steps: findRequiredView returns a plain View, and castView then
    // checks the type for the field; the message names the click method because a missing id
    // breaks both the field and the handler.
    View ivItemPlay = Utils.findRequiredView(source, R.id.iv_item_play, "field 'ivItemPlay' and method 'onViewClicked'");
    target.ivItemPlay = Utils.castView(ivItemPlay, R.id.iv_item_play, "field 'ivItemPlay'", ImageView.class);
    // Saved for unbind, which needs it to set the listener back to null after the activity field
    // has already been cleared.
    ivItemPlayClick = ivItemPlay;
    // DebouncingOnClickListener drops a click that arrives right after another one has been
    // handled, so a fast double tap reaches the activity once; the anonymous class captures
    // target, which ties the view to the activity until the listener is removed.
    ivItemPlay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards here with itself as the argument, so onViewClicked has to
        // tell the buttons apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    View ivPlay = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(ivPlay, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayClick = ivPlay;
    ivPlay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivVoice = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(ivVoice, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceClick = ivVoice;
    ivVoice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivSnapshot = Utils.findRequiredView(source, R.id.iv_snapshot, "field 'ivSnapshot' and method 'onViewClicked'");
    target.ivSnapshot = Utils.castView(ivSnapshot, R.id.iv_snapshot, "field 'ivSnapshot'", ImageView.class);
    ivSnapshotClick = ivSnapshot;
    ivSnapshot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivRecord = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
    target.ivRecord = Utils.castView(ivRecord, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    ivRecordClick = ivRecord;
    ivRecord.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fullscreen follows the same pattern; since all handlers share one method, adding a button
    // here also needs a matching id case in onViewClicked.
    View ivFullscreen = Utils.findRequiredView(source, R.id.iv_fullscreen, "field 'ivFullscreen' and method 'onViewClicked'");
    target.ivFullscreen = Utils.castView(ivFullscreen, R.id.iv_fullscreen, "field 'ivFullscreen'", ImageView.class);
    ivFullscreenClick = ivFullscreen;
    ivFullscreen.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Layouts, the chronometer and similar plain views are only assigned; no listener is set, so
    // unbind has nothing to detach for them.
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", MyLinearLayout.class);
    target.chRecord = Utils.findRequiredViewAsType(source, R.id.ch_record, "field 'chRecord'", Chronometer.class);
    target.llRecordingTime = Utils.findRequiredViewAsType(source, R.id.ll_recording_time, "field 'llRecordingTime'", LinearLayout.class);
    // The back icon gets no special handling here; whatever it does is decided inside
    // onViewClicked like every other button.
    View ivHBack = Utils.findRequiredView(source, R.id.iv_h_back, "field 'ivHBack' and method 'onViewClicked'");
    target.ivHBack = Utils.castView(ivHBack, R.id.iv_h_back, "field 'ivHBack'", ImageView.class);
    ivHBackClick = ivHBack;
    ivHBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivDateAbove = Utils.findRequiredView(source, R.id.iv_date_above, "field 'ivDateAbove' and method 'onViewClicked'");
    target.ivDateAbove = Utils.castView(ivDateAbove, R.id.iv_date_above, "field 'ivDateAbove'", ImageView.class);
    ivDateAboveClick = ivDateAbove;
    ivDateAbove.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A TextView is wired the same way as the icons; castView accepts any subclass of TextView
    // that the layout uses for this id.
    View tvDate = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(tvDate, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClick = tvDate;
    tvDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivDateNext = Utils.findRequiredView(source, R.id.iv_date_next, "field 'ivDateNext' and method 'onViewClicked'");
    target.ivDateNext = Utils.castView(ivDateNext, R.id.iv_date_next, "field 'ivDateNext'", ImageView.class);
    ivDateNextClick = ivDateNext;
    ivDateNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clDate = Utils.findRequiredViewAsType(source, R.id.cl_date, "field 'clDate'", ConstraintLayout.class);
    // The timeline bar is bound without a listener from this class; any interaction it reports has
    // to be set up outside this binding.
    target.timerShaft = Utils.findRequiredViewAsType(source, R.id.timer_shaft, "field 'timerShaft'", TimerShaftBar.class);
    View ivWindowType = Utils.findRequiredView(source, R.id.iv_window_type, "field 'ivWindowType' and method 'onViewClicked'");
    target.ivWindowType = Utils.castView(ivWindowType, R.id.iv_window_type, "field 'ivWindowType'", ImageView.class);
    ivWindowTypeClick = ivWindowType;
    ivWindowType.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvNoRecord and tvRefresh sit next to each other in the lookup order, but only tvRefresh
    // receives a click listener.
    target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", TextView.class);
    View tvRefresh = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(tvRefresh, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshClick = tvRefresh;
    tvRefresh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No cast is done, so this field accepts a view of any class under this id.
    target.vNoRecord = Utils.findRequiredView(source, R.id.v_no_record, "field 'vNoRecord'");
    target.clNoRecord = Utils.findRequiredViewAsType(source, R.id.cl_no_record, "field 'clNoRecord'", ConstraintLayout.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    // sbTime is only bound; this class attaches no seek listener to it.
    target.sbTime = Utils.findRequiredViewAsType(source, R.id.sb_time, "field 'sbTime'", SeekBar.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.clBackground = Utils.findRequiredViewAsType(source, R.id.cl_background, "field 'clBackground'", ConstraintLayout.class);
    target.fecMain = Utils.findRequiredViewAsType(source, R.id.fec_main, "field 'fecMain'", FishEyeController.class);
    // The resource id line_ll_control does not follow the field name, so renaming either one in
    // the layout or the activity means editing this line.
    target.vLineLlControl = Utils.findRequiredView(source, R.id.line_ll_control, "field 'vLineLlControl'");
    // The record list is a custom RecyclerView subclass; a layout that puts a plain RecyclerView
    // under this id would fail the type check.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", MyPlaybackRecyclerView.class);
    target.ivWindow = Utils.findRequiredViewAsType(source, R.id.iv_window, "field 'ivWindow'", ImageView.class);
    target.clRecordList = Utils.findRequiredViewAsType(source, R.id.cl_record_list, "field 'clRecordList'", MyConstraintLayout.class);
    target.llRecordList = Utils.findRequiredViewAsType(source, R.id.ll_record_list, "field 'llRecordList'", LinearLayout.class);
    View ivShowRecordSearch = Utils.findRequiredView(source, R.id.iv_show_record_search, "field 'ivShowRecordSearch' and method 'onViewClicked'");
    target.ivShowRecordSearch = Utils.castView(ivShowRecordSearch, R.id.iv_show_record_search, "field 'ivShowRecordSearch'", ImageView.class);
    ivShowRecordSearchClick = ivShowRecordSearch;
    ivShowRecordSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id iv_record_type_video is bound to the field ivSearchRecordVideo, and
    // iv_record_type_image to ivSearchRecordPicture just below; the ids and field names differ.
    View ivSearchRecordVideo = Utils.findRequiredView(source, R.id.iv_record_type_video, "field 'ivSearchRecordVideo' and method 'onViewClicked'");
    target.ivSearchRecordVideo = Utils.castView(ivSearchRecordVideo, R.id.iv_record_type_video, "field 'ivSearchRecordVideo'", ImageView.class);
    ivSearchRecordVideoClick = ivSearchRecordVideo;
    ivSearchRecordVideo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivSearchRecordPicture = Utils.findRequiredView(source, R.id.iv_record_type_image, "field 'ivSearchRecordPicture' and method 'onViewClicked'");
    target.ivSearchRecordPicture = Utils.castView(ivSearchRecordPicture, R.id.iv_record_type_image, "field 'ivSearchRecordPicture'", ImageView.class);
    ivSearchRecordPictureClick = ivSearchRecordPicture;
    ivSearchRecordPicture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
    // Shows the record list while in fullscreen; it is wired like the other buttons and is also
    // cleared in unbind.
    View ivFullscreenShowRecordList = Utils.findRequiredView(source, R.id.iv_fullscreen_show_record_list, "field 'ivFullscreenShowRecordList' and method 'onViewClicked'");
    target.ivFullscreenShowRecordList = Utils.castView(ivFullscreenShowRecordList, R.id.iv_fullscreen_show_record_list, "field 'ivFullscreenShowRecordList'", ImageView.class);
    ivFullscreenShowRecordListClick = ivFullscreenShowRecordList;
    ivFullscreenShowRecordList.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ids iv_previous and iv_next map to ivPreviousRecord and ivNextRecord; the click handler
    // sees only these short ids.
    View ivPreviousRecord = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPreviousRecord' and method 'onViewClicked'");
    target.ivPreviousRecord = Utils.castView(ivPreviousRecord, R.id.iv_previous, "field 'ivPreviousRecord'", ImageView.class);
    ivPreviousRecordClick = ivPreviousRecord;
    ivPreviousRecord.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivNextRecord = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNextRecord' and method 'onViewClicked'");
    target.ivNextRecord = Utils.castView(ivNextRecord, R.id.iv_next, "field 'ivNextRecord'", ImageView.class);
    ivNextRecordClick = ivNextRecord;
    ivNextRecord.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBatter = Utils.findRequiredViewAsType(source, R.id.iv_batter, "field 'ivBatter'", ImageView.class);
    // Both surfaces, svWindow and this player view, are required lookups, so the layout must
    // contain both even if only one is shown at a time.
    target.cpvWindow = Utils.findRequiredViewAsType(source, R.id.cpv_window, "field 'cpvWindow'", QvCloudPlayerView.class);
    // The edit-mode buttons (all, delete, edit, source mode, download) share the same handler as
    // the playback controls.
    View ivAll = Utils.findRequiredView(source, R.id.iv_all, "field 'ivAll' and method 'onViewClicked'");
    target.ivAll = Utils.castView(ivAll, R.id.iv_all, "field 'ivAll'", ImageView.class);
    ivAllClick = ivAll;
    ivAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivDelete = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(ivDelete, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClick = ivDelete;
    ivDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivEdit = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(ivEdit, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditClick = ivEdit;
    ivEdit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivSourceMode = Utils.findRequiredView(source, R.id.iv_source_mode, "field 'ivSourceMode' and method 'onViewClicked'");
    target.ivSourceMode = Utils.castView(ivSourceMode, R.id.iv_source_mode, "field 'ivSourceMode'", ImageView.class);
    ivSourceModeClick = ivSourceMode;
    ivSourceMode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View ivDownload = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(ivDownload, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    ivDownloadClick = ivDownload;
    ivDownload.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id cl_bottom_view is bound to the field clBottom; the names differ here too.
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom_view, "field 'clBottom'", ConstraintLayout.class);
    // The last clickable binding; unbind detaches its listener last, keeping both lists in the
    // same order.
    View tvBindNow = Utils.findRequiredView(source, R.id.tv_bind_now, "field 'tvBindNow' and method 'onViewClicked'");
    target.tvBindNow = Utils.castView(tvBindNow, R.id.tv_bind_now, "field 'tvBindNow'", TextView.class);
    tvBindNowClick = tvBindNow;
    tvBindNow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Copies the target into a local variable and nulls the field before any other work, so a second
   * call hits the check at once and throws instead of clearing anything twice.
   */
  @Override
  public void unbind() {
    PlaybackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity reads null, so activity code that runs
    // after unbind, such as a late callback, must not use these views.
    target.svWindow = null;
    target.tvChannel = null;
    target.tvTime = null;
    target.flWindow = null;
    target.tvStatus = null;
    target.pbLoad = null;
    target.ivItemPlay = null;
    target.ivPlay = null;
    target.ivVoice = null;
    target.ivSnapshot = null;
    target.ivRecord = null;
    target.ivFullscreen = null;
    target.llControl = null;
    target.chRecord = null;
    target.llRecordingTime = null;
    target.ivHBack = null;
    target.ivDateAbove = null;
    target.tvDate = null;
    target.ivDateNext = null;
    target.clDate = null;
    target.timerShaft = null;
    target.ivWindowType = null;
    target.tvNoRecord = null;
    target.tvRefresh = null;
    target.vNoRecord = null;
    target.clNoRecord = null;
    target.tvTimeStart = null;
    target.sbTime = null;
    target.tvTimeEnd = null;
    target.clBackground = null;
    target.fecMain = null;
    target.vLineLlControl = null;
    target.rvRecord = null;
    target.ivWindow = null;
    target.clRecordList = null;
    target.llRecordList = null;
    target.ivShowRecordSearch = null;
    target.ivSearchRecordVideo = null;
    target.ivSearchRecordPicture = null;
    target.clTime = null;
    target.ivFullscreenShowRecordList = null;
    target.ivPreviousRecord = null;
    target.ivNextRecord = null;
    target.ivBatter = null;
    target.cpvWindow = null;
    target.ivAll = null;
    target.ivDelete = null;
    target.ivEdit = null;
    target.ivSourceMode = null;
    target.ivDownload = null;
    target.clBottom = null;
    target.tvBindNow = null;

    // Removing each listener drops the anonymous object that captured the activity; a clickable
    // view added to the constructor without a matching pair of lines here would keep the activity
    // reachable from its view.
    ivItemPlayClick.setOnClickListener(null);
    ivItemPlayClick = null;
    ivPlayClick.setOnClickListener(null);
    ivPlayClick = null;
    ivVoiceClick.setOnClickListener(null);
    ivVoiceClick = null;
    ivSnapshotClick.setOnClickListener(null);
    ivSnapshotClick = null;
    ivRecordClick.setOnClickListener(null);
    ivRecordClick = null;
    ivFullscreenClick.setOnClickListener(null);
    ivFullscreenClick = null;
    ivHBackClick.setOnClickListener(null);
    ivHBackClick = null;
    ivDateAboveClick.setOnClickListener(null);
    ivDateAboveClick = null;
    tvDateClick.setOnClickListener(null);
    tvDateClick = null;
    ivDateNextClick.setOnClickListener(null);
    ivDateNextClick = null;
    ivWindowTypeClick.setOnClickListener(null);
    ivWindowTypeClick = null;
    tvRefreshClick.setOnClickListener(null);
    tvRefreshClick = null;
    ivShowRecordSearchClick.setOnClickListener(null);
    ivShowRecordSearchClick = null;
    ivSearchRecordVideoClick.setOnClickListener(null);
    ivSearchRecordVideoClick = null;
    ivSearchRecordPictureClick.setOnClickListener(null);
    ivSearchRecordPictureClick = null;
    ivFullscreenShowRecordListClick.setOnClickListener(null);
    ivFullscreenShowRecordListClick = null;
    ivPreviousRecordClick.setOnClickListener(null);
    ivPreviousRecordClick = null;
    ivNextRecordClick.setOnClickListener(null);
    ivNextRecordClick = null;
    ivAllClick.setOnClickListener(null);
    ivAllClick = null;
    ivDeleteClick.setOnClickListener(null);
    ivDeleteClick = null;
    ivEditClick.setOnClickListener(null);
    ivEditClick = null;
    ivSourceModeClick.setOnClickListener(null);
    ivSourceModeClick = null;
    ivDownloadClick.setOnClickListener(null);
    ivDownloadClick = null;
    // The private reference is nulled after its listener is cleared, so the binding object itself
    // no longer holds any view once unbind returns.
    tvBindNowClick.setOnClickListener(null);
    tvBindNowClick = null;
  }
}

/*
 * Binds the activity_local_video_play layout: a ConstraintLayout root with a title include, a
 * MyGLSurfaceView, a FishEyeController, a SeekBar, time labels and several controls. Both inflate
 * overloads delegate to bind. bind resolves the fourteen required ids in order, wraps the title in
 * its own binding, and throws at the first absent one. Several fields use project classes from
 * this package and from the qvplayer package, so each id must point to a view of exactly the
 * declared class.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyStrokeTextView;
import com.taltalia.qvfun.publico.widget.FishEyeController;
import com.taltalia.qvplayer.view.MyGLSurfaceView;

public final class ActivityLocalVideoPlayBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Declared as FishEyeController, so the view under R.id.fec_main must be that class.
   */
  public final FishEyeController fecMain;

  public final FrameLayout flWindow;

  public final ImageView ivPlay;

  public final ImageView ivSound;

  /**
   * A nested binding whose views are reached through its own fields rather than through this
   * class.
   */
  public final PublicoIncludeTitleBinding publicoTitlebar;

  public final RelativeLayout rlTime;

  public final SeekBar seekbar;

  /**
   * Declared as MyGLSurfaceView from com.taltalia.qvplayer.view; bind casts the found view to that
   * type.
   */
  public final MyGLSurfaceView surface;

  /**
   * Typed as MyStrokeTextView, like tvTime, while tvCutLine, tvEndTime and tvStartTime are plain
   * TextViews; a layout change must keep these classes matched.
   */
  public final MyStrokeTextView tvChannel;

  public final TextView tvCutLine;

  public final TextView tvEndTime;

  public final TextView tvStartTime;

  public final MyStrokeTextView tvTime;

  /**
   * Private, so every instance comes from bind with all fourteen references already non-null.
   */
  private ActivityLocalVideoPlayBinding(ConstraintLayout rootView, FishEyeController fecMain,
      FrameLayout flWindow, ImageView ivPlay, ImageView ivSound,
      PublicoIncludeTitleBinding publicoTitlebar, RelativeLayout rlTime, SeekBar seekbar,
      MyGLSurfaceView surface, MyStrokeTextView tvChannel, TextView tvCutLine, TextView tvEndTime,
      TextView tvStartTime, MyStrokeTextView tvTime) {
    this.rootView = rootView;
    this.fecMain = fecMain;
    this.flWindow = flWindow;
    this.ivPlay = ivPlay;
    this.ivSound = ivSound;
    this.publicoTitlebar = publicoTitlebar;
    this.rlTime = rlTime;
    this.seekbar = seekbar;
    this.surface = surface;
    this.tvChannel = tvChannel;
    this.tvCutLine = tvCutLine;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLocalVideoPlayBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityLocalVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that attaching happens only through the explicit addView, keeping bind's
    // input the same either way.
    View root = inflater.inflate(R.layout.activity_local_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, whether freshly inflated or already
   * set as content.
   */
  public static ActivityLocalVideoPlayBinding bind(View rootView) {
    // The first required view that is not found is reported by its field name.
    int id;
    String missingId;
    // Lookups run in field order, and missingId is updated before each one. If R.id.seekbar is
    // absent, fecMain through rlTime pass and the exception names seekbar.
    missingId: {
      id = R.id.fec_main;
      missingId = "fecMain";
      FishEyeController fecMain = rootView.findViewById(id);
      if (fecMain == null) {
        break missingId;
      }

      id = R.id.fl_window;
      missingId = "flWindow";
      FrameLayout flWindow = rootView.findViewById(id);
      if (flWindow == null) {
        break missingId;
      }

      id = R.id.iv_play;
      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      missingId = "ivSound";
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // Created mid-sequence, so a later failure such as a missing surface discards this title
      // binding.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.rl_time;
      missingId = "rlTime";
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.seekbar;
      missingId = "seekbar";
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.surface;
      missingId = "surface";
      // Assignment casts the generic findViewById result, so a view of another class here throws
      // ClassCastException instead of the missing-view exception.
      MyGLSurfaceView surface = rootView.findViewById(id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      missingId = "tvChannel";
      MyStrokeTextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_cut_line;
      missingId = "tvCutLine";
      TextView tvCutLine = rootView.findViewById(id);
      if (tvCutLine == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      // The final lookup. Past this point, every constructor argument is known to be non-null.
      MyStrokeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityLocalVideoPlayBinding((ConstraintLayout) rootView, fecMain, flWindow,
          ivPlay, ivSound, binding_publicoTitlebar, rlTime, seekbar, surface, tvChannel, tvCutLine,
          tvEndTime, tvStartTime, tvTime);
    }
    // The message names the field that failed, for example tvTime, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

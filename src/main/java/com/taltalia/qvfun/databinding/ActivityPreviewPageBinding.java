/*
 * Wraps the page-style preview layout so callers get typed references to its controls. Both
 * inflate overloads build the tree from R.layout.activity_preview_page and hand its root to bind.
 * bind checks each child in a fixed order and passes them to the private constructor. Unlike the
 * title bar include in the other preview binding, the title bar here is a widget found directly. A
 * missing view makes bind throw a NullPointerException that names the first missing field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.FishEyeController;
import com.taltalia.qvfun.publico.widget.MyMenuScrollPanel;
import com.taltalia.qvfun.publico.widget.MyPtzControllerView;
import com.taltalia.qvfun.publico.widget.UnlockLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * One final reference per required view; built only through bind, since the constructor is
 * private.
 */
public final class ActivityPreviewPageBinding implements ViewBinding {
    /**
     * Top view of the layout, exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final Chronometer chRecord;
    public final Chronometer chTalk;
    public final ConstraintLayout clBottomView;
    public final ConstraintLayout clPlayback;
    public final ConstraintLayout clRoot;
    public final FishEyeController fecMain;
    public final RecyclerView grid;
    public final ImageView ivClose;
    public final ImageView ivFullscreen;
    public final ImageView ivPlay;
    public final ImageView ivRecord;
    public final ImageView ivSnapshot;
    public final ImageView ivTalking;
    public final ImageView ivVoice;
    public final ImageView ivWindow;
    public final LinearLayout llControl;
    public final LinearLayout llRecordingTime;
    public final LinearLayout llTalkTime;
    public final ExpandableListView lvDevice;
    public final MyPtzControllerView mpcView;
    public final MyMenuScrollPanel mspControl;
    /**
     * Held as the title bar widget itself rather than as a nested binding, so bind neither finds
     * nor checks the title bar's children.
     */
    public final CommonTitleBar publicoTitlebar;
    public final TextView tvPlayback;
    public final TextView tvTalkHint;
    public final UnlockLayout ulUnlock;
    /**
     * Typed as plain View, so a view of any class under v_background passes the lookup; only its
     * absence fails.
     */
    public final View vBackground;

    /**
     * Stores its arguments without checking them; only bind's lookups guarantee they are non-null.
     */
    private ActivityPreviewPageBinding(ConstraintLayout rootView, Chronometer chRecord,
                                       Chronometer chTalk, ConstraintLayout clBottomView,
                                       ConstraintLayout clPlayback, ConstraintLayout clRoot,
                                       FishEyeController fecMain, RecyclerView grid,
                                       ImageView ivClose, ImageView ivFullscreen, ImageView ivPlay,
                                       ImageView ivRecord, ImageView ivSnapshot,
                                       ImageView ivTalking, ImageView ivVoice, ImageView ivWindow,
                                       LinearLayout llControl, LinearLayout llRecordingTime,
                                       LinearLayout llTalkTime, ExpandableListView lvDevice,
                                       MyPtzControllerView mpcView, MyMenuScrollPanel mspControl,
                                       CommonTitleBar publicoTitlebar, TextView tvPlayback,
                                       TextView tvTalkHint, UnlockLayout ulUnlock,
                                       View vBackground) {
        this.rootView = rootView;
        this.chRecord = chRecord;
        this.chTalk = chTalk;
        this.clBottomView = clBottomView;
        this.clPlayback = clPlayback;
        this.clRoot = clRoot;
        this.fecMain = fecMain;
        this.grid = grid;
        this.ivClose = ivClose;
        this.ivFullscreen = ivFullscreen;
        this.ivPlay = ivPlay;
        this.ivRecord = ivRecord;
        this.ivSnapshot = ivSnapshot;
        this.ivTalking = ivTalking;
        this.ivVoice = ivVoice;
        this.ivWindow = ivWindow;
        this.llControl = llControl;
        this.llRecordingTime = llRecordingTime;
        this.llTalkTime = llTalkTime;
        this.lvDevice = lvDevice;
        this.mpcView = mpcView;
        this.mspControl = mspControl;
        this.publicoTitlebar = publicoTitlebar;
        this.tvPlayback = tvPlayback;
        this.tvTalkHint = tvTalkHint;
        this.ulUnlock = ulUnlock;
        this.vBackground = vBackground;
    }

    /**
     * Returns the cast root bind received; there is no lookup here.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and no container layout params are
     * applied.
     */
    public static ActivityPreviewPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for that container, even though
     * attaching happens separately below.
     */
    public static ActivityPreviewPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates unattached so the returned view is the layout's own root, which is what bind
        // expects. Passing attachToParent true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_preview_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each id up in rootView and its descendants. A view of the wrong class under an id
     * throws ClassCastException at the typed assignment, not the NullPointerException below.
     */
    public static ActivityPreviewPageBinding bind(View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingView;
        // Each failed check breaks out of this block to the throw, so the return runs only when
        // every lookup succeeded. For example, if cl_playback is absent but every view before it
        // exists, the message ends in "clPlayback".
        missingId:
        {
            missingView = "chRecord";
            Chronometer chRecord = rootView.findViewById(R.id.ch_record);
            if (chRecord == null) {
                break missingId;
            }

            missingView = "chTalk";
            Chronometer chTalk = rootView.findViewById(R.id.ch_talk);
            if (chTalk == null) {
                break missingId;
            }

            missingView = "clBottomView";
            ConstraintLayout clBottomView = rootView.findViewById(R.id.cl_bottom_view);
            if (clBottomView == null) {
                break missingId;
            }

            missingView = "clPlayback";
            ConstraintLayout clPlayback = rootView.findViewById(R.id.cl_playback);
            if (clPlayback == null) {
                break missingId;
            }

            missingView = "clRoot";
            ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
            if (clRoot == null) {
                break missingId;
            }

            missingView = "fecMain";
            FishEyeController fecMain = rootView.findViewById(R.id.fec_main);
            if (fecMain == null) {
                break missingId;
            }

            missingView = "grid";
            // Typed as RecyclerView in this layout, so a view of another class under grid fails
            // with ClassCastException.
            RecyclerView grid = rootView.findViewById(R.id.grid);
            if (grid == null) {
                break missingId;
            }

            missingView = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingView = "ivFullscreen";
            ImageView ivFullscreen = rootView.findViewById(R.id.iv_fullscreen);
            if (ivFullscreen == null) {
                break missingId;
            }

            missingView = "ivPlay";
            ImageView ivPlay = rootView.findViewById(R.id.iv_play);
            if (ivPlay == null) {
                break missingId;
            }

            missingView = "ivRecord";
            ImageView ivRecord = rootView.findViewById(R.id.iv_record);
            if (ivRecord == null) {
                break missingId;
            }

            missingView = "ivSnapshot";
            ImageView ivSnapshot = rootView.findViewById(R.id.iv_snapshot);
            if (ivSnapshot == null) {
                break missingId;
            }

            missingView = "ivTalking";
            ImageView ivTalking = rootView.findViewById(R.id.iv_talking);
            if (ivTalking == null) {
                break missingId;
            }

            missingView = "ivVoice";
            ImageView ivVoice = rootView.findViewById(R.id.iv_voice);
            if (ivVoice == null) {
                break missingId;
            }

            missingView = "ivWindow";
            ImageView ivWindow = rootView.findViewById(R.id.iv_window);
            if (ivWindow == null) {
                break missingId;
            }

            missingView = "llControl";
            LinearLayout llControl = rootView.findViewById(R.id.ll_control);
            if (llControl == null) {
                break missingId;
            }

            missingView = "llRecordingTime";
            LinearLayout llRecordingTime = rootView.findViewById(R.id.ll_recording_time);
            if (llRecordingTime == null) {
                break missingId;
            }

            missingView = "llTalkTime";
            LinearLayout llTalkTime = rootView.findViewById(R.id.ll_talk_time);
            if (llTalkTime == null) {
                break missingId;
            }

            missingView = "lvDevice";
            ExpandableListView lvDevice = rootView.findViewById(R.id.lv_device);
            if (lvDevice == null) {
                break missingId;
            }

            missingView = "mpcView";
            MyPtzControllerView mpcView = rootView.findViewById(R.id.mpc_view);
            if (mpcView == null) {
                break missingId;
            }

            missingView = "mspControl";
            MyMenuScrollPanel mspControl = rootView.findViewById(R.id.msp_control);
            if (mspControl == null) {
                break missingId;
            }

            missingView = "publicoTitlebar";
            // Looked up directly as the title bar class; a view of another class under this id
            // throws ClassCastException here instead of breaking out.
            CommonTitleBar publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
            if (publicoTitlebar == null) {
                break missingId;
            }

            missingView = "tvPlayback";
            TextView tvPlayback = rootView.findViewById(R.id.tv_playback);
            if (tvPlayback == null) {
                break missingId;
            }

            missingView = "tvTalkHint";
            TextView tvTalkHint = rootView.findViewById(R.id.tv_talk_hint);
            if (tvTalkHint == null) {
                break missingId;
            }

            missingView = "ulUnlock";
            UnlockLayout ulUnlock = rootView.findViewById(R.id.ul_unlock);
            if (ulUnlock == null) {
                break missingId;
            }

            missingView = "vBackground";
            // As the last lookup, this view is reported only when every earlier view was found.
            View vBackground = rootView.findViewById(R.id.v_background);
            if (vBackground == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout, even after
            // all the child lookups pass.
            return new ActivityPreviewPageBinding((ConstraintLayout) rootView, chRecord, chTalk,
                    clBottomView, clPlayback, clRoot, fecMain, grid, ivClose, ivFullscreen, ivPlay,
                    ivRecord, ivSnapshot, ivTalking, ivVoice, ivWindow, llControl, llRecordingTime,
                    llTalkTime, lvDevice, mpcView, mspControl, publicoTitlebar, tvPlayback,
                    tvTalkHint, ulUnlock, vBackground);
        }
        // Reports the field name rather than the XML id, and only the first view in lookup order
        // that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

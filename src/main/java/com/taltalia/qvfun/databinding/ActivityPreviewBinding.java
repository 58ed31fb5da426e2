/*
 * Wraps the preview screen's layout so callers get typed references to its controls instead of
 * searching by id. Either inflate overload builds the tree from R.layout.activity_preview and
 * passes its root to bind. bind looks up each required child in a fixed order, wraps the title bar
 * include in its own binding, and passes everything to the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing field, so a binding
 * object exists only when every listed view was found.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.DialLayout;
import com.taltalia.qvfun.publico.widget.MyMenuScrollPanel;
import com.taltalia.qvfun.publico.widget.playwindow.PagedDragDropGrid;

/**
 * Holds one reference per required view; instances come only from bind, because the constructor is
 * private, and no field is reassigned after construction.
 */
public final class ActivityPreviewBinding implements ViewBinding {
    /**
     * The layout's top view, kept private so callers reach it through getRoot from the ViewBinding
     * interface.
     */
    private final ConstraintLayout rootView;
    public final Chronometer chRecord;
    public final Chronometer chTalk;
    public final ConstraintLayout clBottomView;
    public final ConstraintLayout clRoot;
    public final DialLayout dlMain;
    public final PagedDragDropGrid grid;
    public final ImageView ivFps;
    public final ImageView ivFullscreen;
    public final ImageView ivPlay;
    public final ImageView ivPlayback;
    public final ImageView ivRecord;
    public final ImageView ivSnapshot;
    public final ImageView ivStream;
    public final ImageView ivVoice;
    public final ImageView ivWindow;
    public final ImageView ivWindowMode;
    public final LinearLayout llControl;
    public final LinearLayout llRecordingTime;
    public final LinearLayout llTalkTime;
    public final MyMenuScrollPanel mspControl;
    /**
     * Nested binding for the included title bar, so the title bar's own children are reached
     * through this object's fields rather than directly here.
     */
    public final PublicoIncludeTitleBinding publicoTitlebar;
    public final TextView tvConnectType;
    /**
     * These fields hold the stubs, not the content they stand for; that content exists only after
     * ViewStub.inflate() is called, and an inflated stub removes itself from the tree while the
     * field here still refers to it.
     */
    public final ViewStub vsChannel;
    public final ViewStub vsDeviceList;
    public final ViewStub vsFishEye;
    public final ViewStub vsLight;
    public final ViewStub vsPtz;
    public final ViewStub vsTalk;
    public final ViewStub vsUnlock;

    /**
     * Stores its arguments without checking them; the guarantee that none is null comes entirely
     * from the lookups in bind.
     */
    private ActivityPreviewBinding(ConstraintLayout rootView, Chronometer chRecord,
                                   Chronometer chTalk, ConstraintLayout clBottomView,
                                   ConstraintLayout clRoot, DialLayout dlMain,
                                   PagedDragDropGrid grid, ImageView ivFps,
                                   ImageView ivFullscreen, ImageView ivPlay,
                                   ImageView ivPlayback, ImageView ivRecord,
                                   ImageView ivSnapshot, ImageView ivStream,
                                   ImageView ivVoice, ImageView ivWindow,
                                   ImageView ivWindowMode, LinearLayout llControl,
                                   LinearLayout llRecordingTime, LinearLayout llTalkTime,
                                   MyMenuScrollPanel mspControl, PublicoIncludeTitleBinding publicoTitlebar,
                                   TextView tvConnectType, ViewStub vsChannel,
                                   ViewStub vsDeviceList, ViewStub vsFishEye,
                                   ViewStub vsLight, ViewStub vsPtz,
                                   ViewStub vsTalk, ViewStub vsUnlock) {
        this.rootView = rootView;
        this.chRecord = chRecord;
        this.chTalk = chTalk;
        this.clBottomView = clBottomView;
        this.clRoot = clRoot;
        this.dlMain = dlMain;
        this.grid = grid;
        this.ivFps = ivFps;
        this.ivFullscreen = ivFullscreen;
        this.ivPlay = ivPlay;
        this.ivPlayback = ivPlayback;
        this.ivRecord = ivRecord;
        this.ivSnapshot = ivSnapshot;
        this.ivStream = ivStream;
        this.ivVoice = ivVoice;
        this.ivWindow = ivWindow;
        this.ivWindowMode = ivWindowMode;
        this.llControl = llControl;
        this.llRecordingTime = llRecordingTime;
        this.llTalkTime = llTalkTime;
        this.mspControl = mspControl;
        this.publicoTitlebar = publicoTitlebar;
        this.tvConnectType = tvConnectType;
        this.vsChannel = vsChannel;
        this.vsDeviceList = vsDeviceList;
        this.vsFishEye = vsFishEye;
        this.vsLight = vsLight;
        this.vsPtz = vsPtz;
        this.vsTalk = vsTalk;
        this.vsUnlock = vsUnlock;
    }

    /**
     * Returns the view bind was given, already cast to ConstraintLayout, so no lookup or cast
     * happens on each call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the new root gets no layout params from any
     * container until a caller adds it somewhere.
     */
    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Supplying parent lets the inflater build layout params that suit that container even when
     * attachToParent is false.
     */
    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Always inflates unattached and attaches by hand afterwards, because inflating with
        // attach set to true returns the parent, not the new root, and bind needs the new root. If
        // attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants by id. A view found under an id but of another class
     * makes the typed assignment throw ClassCastException instead of yielding null and breaking
     * out.
     */
    public static ActivityPreviewBinding bind(View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingView;
        // Every null check breaks out of this labeled block to the throw below, so reaching the
        // return means all views were found. missingView is set before each lookup. For example, a
        // layout that has ch_record but lacks ch_talk fails with the message "Missing required
        // view with ID: chTalk".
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

            missingView = "clRoot";
            ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
            if (clRoot == null) {
                break missingId;
            }

            missingView = "dlMain";
            DialLayout dlMain = rootView.findViewById(R.id.dl_main);
            if (dlMain == null) {
                break missingId;
            }

            missingView = "grid";
            PagedDragDropGrid grid = rootView.findViewById(R.id.grid);
            if (grid == null) {
                break missingId;
            }

            missingView = "ivFps";
            ImageView ivFps = rootView.findViewById(R.id.iv_fps);
            if (ivFps == null) {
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

            missingView = "ivPlayback";
            ImageView ivPlayback = rootView.findViewById(R.id.iv_playback);
            if (ivPlayback == null) {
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

            missingView = "ivStream";
            ImageView ivStream = rootView.findViewById(R.id.iv_stream);
            if (ivStream == null) {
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

            missingView = "ivWindowMode";
            ImageView ivWindowMode = rootView.findViewById(R.id.iv_window_mode);
            if (ivWindowMode == null) {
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

            missingView = "mspControl";
            MyMenuScrollPanel mspControl = rootView.findViewById(R.id.msp_control);
            if (mspControl == null) {
                break missingId;
            }

            missingView = "publicoTitlebar";
            // The include's root is fetched as a plain View here; its inner views are looked up by
            // the nested binding, not by this method.
            View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null. There is no
            // try around the call, so any exception it throws leaves this method unchanged.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            missingView = "tvConnectType";
            TextView tvConnectType = rootView.findViewById(R.id.tv_connect_type);
            if (tvConnectType == null) {
                break missingId;
            }

            missingView = "vsChannel";
            // The stubs are checked like any other view, so a stub that has already been inflated
            // and replaced is no longer found under its id.
            ViewStub vsChannel = rootView.findViewById(R.id.vs_channel);
            if (vsChannel == null) {
                break missingId;
            }

            missingView = "vsDeviceList";
            ViewStub vsDeviceList = rootView.findViewById(R.id.vs_device_list);
            if (vsDeviceList == null) {
                break missingId;
            }

            missingView = "vsFishEye";
            ViewStub vsFishEye = rootView.findViewById(R.id.vs_fish_eye);
            if (vsFishEye == null) {
                break missingId;
            }

            missingView = "vsLight";
            ViewStub vsLight = rootView.findViewById(R.id.vs_light);
            if (vsLight == null) {
                break missingId;
            }

            missingView = "vsPtz";
            ViewStub vsPtz = rootView.findViewById(R.id.vs_ptz);
            if (vsPtz == null) {
                break missingId;
            }

            missingView = "vsTalk";
            ViewStub vsTalk = rootView.findViewById(R.id.vs_talk);
            if (vsTalk == null) {
                break missingId;
            }

            missingView = "vsUnlock";
            ViewStub vsUnlock = rootView.findViewById(R.id.vs_unlock);
            if (vsUnlock == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout, even when every child lookup succeeded.
            return new ActivityPreviewBinding((ConstraintLayout) rootView, chRecord, chTalk,
                    clBottomView, clRoot, dlMain, grid, ivFps, ivFullscreen, ivPlay, ivPlayback,
                    ivRecord, ivSnapshot, ivStream, ivVoice, ivWindow, ivWindowMode, llControl,
                    llRecordingTime, llTalkTime, mspControl, binding_publicoTitlebar, tvConnectType,
                    vsChannel, vsDeviceList, vsFishEye, vsLight, vsPtz, vsTalk, vsUnlock);
        }
        // The message carries the Java field name, not the XML id, and reports only the first
        // missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

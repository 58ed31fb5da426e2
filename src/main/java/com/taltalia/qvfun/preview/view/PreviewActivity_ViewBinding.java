/*
 * Wires a preview screen's layout views into fields of PreviewActivity and sends taps on twelve of
 * them to its single onViewClicked handler. The two-argument constructor does every lookup, cast
 * and listener setup in one pass. It keeps its own copy of each clickable view, because unbind
 * clears the activity's fields first and then still needs those views to remove their listeners.
 * Construct once after the activity's layout is set, and call unbind exactly once when the views
 * are no longer needed.
 */
package com.taltalia.qvfun.preview.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.DialLayout;
import com.taltalia.qvfun.publico.widget.MyMenuScrollPanel;
import com.taltalia.qvfun.publico.widget.playwindow.PagedDragDropGrid;

/**
 * Holds the activity being bound and the clickable views, so that unbind can undo exactly what the
 * constructor set up.
 */
public class PreviewActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the "still bound" flag: unbind sets it to null, and a later unbind call then
     * throws instead of clearing everything again.
     */
    private PreviewActivity target;

    /**
     * Each click view is stored here as well as in the activity's field, because unbind sets the
     * activity's fields to null before it detaches the listeners.
     */
    private View ivPlayClick;
    private View ivVoiceClick;
    private View ivSnapshotClick;
    private View ivRecordClick;
    private View ivWindowClick;
    private View ivFullscreenClick;
    private View ivFullBackClick;
    private View clRootClick;
    private View ivStreamClick;
    private View ivFpsClick;
    private View ivWindowModeClick;
    private View ivPlaybackClick;

    /**
     * Searches the whole window from its decor view, so the activity's content view must already
     * be set, or the first required lookup fails and throws.
     */
    public PreviewActivity_ViewBinding(PreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws at once and stops
     * the binding, and the quoted field and method names appear only in that error message.
     */
    public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        ivPlayClick = view;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve click listeners call this same method with the tapped view, so
                // onViewClicked has to tell them apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
        target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        ivVoiceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_snapshot, "field 'ivSnapshot' and method 'onViewClicked'");
        target.ivSnapshot = Utils.castView(view, R.id.iv_snapshot, "field 'ivSnapshot'", ImageView.class);
        ivSnapshotClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
        target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
        ivRecordClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_window, "field 'ivWindow' and method 'onViewClicked'");
        target.ivWindow = Utils.castView(view, R.id.iv_window, "field 'ivWindow'", ImageView.class);
        ivWindowClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fullscreen, "field 'ivFullscreen' and method 'onViewClicked'");
        target.ivFullscreen = Utils.castView(view, R.id.iv_fullscreen, "field 'ivFullscreen'", ImageView.class);
        ivFullscreenClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one call; these fields are only read
        // by the activity and never get listeners here.
        target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
        target.mspControl = Utils.findRequiredViewAsType(source, R.id.msp_control, "field 'mspControl'", MyMenuScrollPanel.class);
        target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", PagedDragDropGrid.class);
        view = Utils.findRequiredView(source, R.id.iv_full_back, "field 'ivFullBack' and method 'onViewClicked'");
        target.ivFullBack = Utils.castView(view, R.id.iv_full_back, "field 'ivFullBack'", ImageView.class);
        ivFullBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mspHControl = Utils.findRequiredViewAsType(source, R.id.msp_h_control, "field 'mspHControl'", MyMenuScrollPanel.class);
        target.clHorizontalOperateLayout = Utils.findRequiredViewAsType(source, R.id.cl_horizontal_operate_layout, "field 'clHorizontalOperateLayout'", ConstraintLayout.class);
        // The root layout gets the click handler too, so a tap on an empty part of the screen also
        // reaches onViewClicked with clRoot as its argument.
        view = Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot' and method 'onViewClicked'");
        target.clRoot = Utils.castView(view, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        clRootClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flHFunction = Utils.findRequiredViewAsType(source, R.id.fl_h_function, "field 'flHFunction'", FrameLayout.class);
        target.llTalkTime = Utils.findRequiredViewAsType(source, R.id.ll_talk_time, "field 'llTalkTime'", LinearLayout.class);
        target.chTalk = Utils.findRequiredViewAsType(source, R.id.ch_talk, "field 'chTalk'", Chronometer.class);
        view = Utils.findRequiredView(source, R.id.iv_stream, "field 'ivStream' and method 'onViewClicked'");
        target.ivStream = Utils.castView(view, R.id.iv_stream, "field 'ivStream'", ImageView.class);
        ivStreamClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fps, "field 'ivFps' and method 'onViewClicked'");
        target.ivFps = Utils.castView(view, R.id.iv_fps, "field 'ivFps'", ImageView.class);
        ivFpsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_window_mode, "field 'ivWindowMode' and method 'onViewClicked'");
        target.ivWindowMode = Utils.castView(view, R.id.iv_window_mode, "field 'ivWindowMode'", ImageView.class);
        ivWindowModeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvConnectType = Utils.findRequiredViewAsType(source, R.id.tv_connect_type, "field 'tvConnectType'", TextView.class);
        target.clBottomView = Utils.findRequiredViewAsType(source, R.id.cl_bottom_view, "field 'clBottomView'", ConstraintLayout.class);
        // These fields hold the stubs, not the panels they produce; a ViewStub can be inflated
        // only once, after which it has left the hierarchy and the field still points at the
        // detached stub.
        target.vsTalk = Utils.findRequiredViewAsType(source, R.id.vs_talk, "field 'vsTalk'", ViewStub.class);
        target.vsPtz = Utils.findRequiredViewAsType(source, R.id.vs_ptz, "field 'vsPtz'", ViewStub.class);
        target.vsUnlock = Utils.findRequiredViewAsType(source, R.id.vs_unlock, "field 'vsUnlock'", ViewStub.class);
        target.vsChannel = Utils.findRequiredViewAsType(source, R.id.vs_channel, "field 'vsChannel'", ViewStub.class);
        target.vsFishEye = Utils.findRequiredViewAsType(source, R.id.vs_fish_eye, "field 'vsFishEye'", ViewStub.class);
        target.vsDeviceList = Utils.findRequiredViewAsType(source, R.id.vs_device_list, "field 'vsDeviceList'", ViewStub.class);
        target.vsHPtz = Utils.findRequiredViewAsType(source, R.id.vs_h_ptz, "field 'vsHPtz'", ViewStub.class);
        target.vsHUnlock = Utils.findRequiredViewAsType(source, R.id.vs_h_unlock, "field 'vsHUnlock'", ViewStub.class);
        target.vsHTalk = Utils.findRequiredViewAsType(source, R.id.vs_h_talk, "field 'vsHTalk'", ViewStub.class);
        target.vsLight = Utils.findRequiredViewAsType(source, R.id.vs_light, "field 'vsLight'", ViewStub.class);
        target.dlMain = Utils.findRequiredViewAsType(source, R.id.dl_main, "field 'dlMain'", DialLayout.class);
        // The playback button is bound last, after the stubs and the dial layout, with the same
        // required lookup and debounced click routing as the other buttons.
        view = Utils.findRequiredView(source, R.id.iv_playback, "field 'ivPlayback' and method 'onViewClicked'");
        target.ivPlayback = Utils.castView(view, R.id.iv_playback, "field 'ivPlayback'", ImageView.class);
        ivPlaybackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so that a second unbind call fails on the check above
        // rather than calling setOnClickListener on references that are already null.
        this.target = null;

        // Setting the activity's fields to null stops it from holding views after the binding is
        // released; any code that reads these fields afterwards gets null.
        target.ivPlay = null;
        target.ivVoice = null;
        target.ivSnapshot = null;
        target.ivRecord = null;
        target.ivWindow = null;
        target.ivFullscreen = null;
        target.llControl = null;
        target.mspControl = null;
        target.grid = null;
        target.ivFullBack = null;
        target.mspHControl = null;
        target.clHorizontalOperateLayout = null;
        target.clRoot = null;
        target.flHFunction = null;
        target.llTalkTime = null;
        target.chTalk = null;
        target.ivStream = null;
        target.ivFps = null;
        target.ivWindowMode = null;
        target.tvConnectType = null;
        target.clBottomView = null;
        target.vsTalk = null;
        target.vsPtz = null;
        target.vsUnlock = null;
        target.vsChannel = null;
        target.vsFishEye = null;
        target.vsDeviceList = null;
        target.vsHPtz = null;
        target.vsHUnlock = null;
        target.vsHTalk = null;
        target.vsLight = null;
        target.dlMain = null;
        target.ivPlayback = null;

        // The anonymous listeners capture the activity through the final constructor parameter, so
        // removing them stops each view from keeping the activity reachable.
        ivPlayClick.setOnClickListener(null);
        ivPlayClick = null;
        ivVoiceClick.setOnClickListener(null);
        ivVoiceClick = null;
        ivSnapshotClick.setOnClickListener(null);
        ivSnapshotClick = null;
        ivRecordClick.setOnClickListener(null);
        ivRecordClick = null;
        ivWindowClick.setOnClickListener(null);
        ivWindowClick = null;
        ivFullscreenClick.setOnClickListener(null);
        ivFullscreenClick = null;
        ivFullBackClick.setOnClickListener(null);
        ivFullBackClick = null;
        clRootClick.setOnClickListener(null);
        clRootClick = null;
        ivStreamClick.setOnClickListener(null);
        ivStreamClick = null;
        ivFpsClick.setOnClickListener(null);
        ivFpsClick = null;
        ivWindowModeClick.setOnClickListener(null);
        ivWindowModeClick = null;
        ivPlaybackClick.setOnClickListener(null);
        ivPlaybackClick = null;
    }
}

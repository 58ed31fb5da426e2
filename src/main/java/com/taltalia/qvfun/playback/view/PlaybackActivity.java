/*
 * Plays back recorded video or pictures for one device channel and keeps the screen in step with a
 * presenter that does the actual playing, searching, downloading and deleting. There are two ways
 * in: a list of records searched by date, or direct mode, where the intent carries a single
 * QvSearchMedia record. The activity binds its views and wires listeners, then gives the presenter
 * the channel, the GL surface, the cloud player view and the same mediaFileList instance that the
 * adapter shows. The presenter reports back through the View contract methods. mediaFileList,
 * mTimeShaftItemList and currentPlayPosition are shared state. Pause, resume, window focus and the
 * click filters work together so that playback is not toggled twice.
 */
package com.taltalia.qvfun.playback.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.eapil.lib.EapilSingleFishPlayerType;
import com.taltalia.cloud.player.QvCloudPlayerView;
import com.taltalia.publico.entity.QvDeviceOsdInfo;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.main.view.MainTabActivity;
import com.taltalia.qvfun.playback.contract.PlaybackContract;
import com.taltalia.qvfun.playback.model.PlaybackModel;
import com.taltalia.qvfun.playback.presenter.PlaybackPresenter;
import com.taltalia.qvfun.preview.model.VideoVariates;
import com.taltalia.qvfun.publico.adapter.MyLinearLayoutManager;
import com.taltalia.qvfun.publico.base.SimpleObserver;
import com.taltalia.qvfun.publico.base.TitlebarBaseDeviceActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.eventBus.MessageDeviceBatterChange;
import com.taltalia.qvfun.publico.entity.eventBus.MessageDeviceChangeEvent;
import com.taltalia.qvfun.publico.entity.eventBus.MessageNetworkChange;
import com.taltalia.qvfun.publico.listener.impl.OrientationEventListenerImpl;
import com.taltalia.qvfun.publico.util.NativeImageLoader;
import com.taltalia.qvfun.publico.util.NetUtil;
import com.taltalia.qvfun.publico.util.SpUtil;
import com.taltalia.qvfun.publico.view.MyConstraintLayout;
import com.taltalia.qvfun.publico.view.MyLinearLayout;
import com.taltalia.qvfun.publico.view.MyStrokeTextView;
import com.taltalia.qvfun.publico.widget.FishEyeController;
import com.taltalia.qvfun.publico.widget.MyDialog2;
import com.taltalia.qvfun.publico.widget.MyFileDownDialog;
import com.taltalia.qvfun.publico.widget.MyPlaybackRecyclerView;
import com.taltalia.qvfun.publico.widget.photoview.PhotoViewAttacher;
import com.taltalia.qvfun.publico.widget.timeshaftbar.TimerShaftBar;
import com.taltalia.qvfun.publico.widget.timeshaftbar.TimerShaftRegionItem;
import com.taltalia.qvfun.storage.view.CloudStorageManageActivity;
import com.taltalia.qvfun.video.adapter.PlaybackRecordAdapter;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvClickFilter;
import com.taltalia.qvlib.util.QvDateUtil;
import com.taltalia.qvlib.util.QvPermissionUtils;
import com.taltalia.qvlib.util.QvSystemUtil;
import com.taltalia.qvlib.util.ScreenUtil;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.view.MyGLSurfaceView;
import com.taltalia.qvweb.publico.utils.RxJavaUtils;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Portrait shows a title bar, a video window, a control row, a date bar and a horizontal record
 * list under a time shaft. Landscape fullscreen turns the control row into a right-hand column and
 * shows the other tools only for a while after a tap.
 */
public class PlaybackActivity extends TitlebarBaseDeviceActivity<PlaybackContract.Presenter> implements PlaybackContract.View {

    @BindView(R.id.iv_fullscreen)
    ImageView ivFullscreen;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.iv_snapshot)
    ImageView ivSnapshot;
    @BindView(R.id.iv_window)
    ImageView ivWindow;
    @BindView(R.id.sb_time)
    SeekBar sbTime;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_time)
    MyStrokeTextView tvTime;
    @BindView(R.id.tv_channel)
    MyStrokeTextView tvChannel;
    @BindView(R.id.iv_h_back)
    ImageView ivHBack;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_window_type)
    ImageView ivWindowType;
    @BindView(R.id.ll_control)
    MyLinearLayout llControl;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.fl_window)
    FrameLayout flWindow;
    @BindView(R.id.rv_record)
    MyPlaybackRecyclerView rvRecord;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_record_list)
    MyConstraintLayout clRecordList;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.sv_window)
    MyGLSurfaceView svWindow;
    @BindView(R.id.cpv_window)
    QvCloudPlayerView cpvWindow;
    @BindView(R.id.iv_item_play)
    ImageView ivItemPlay;
    @BindView(R.id.pb_load)
    ProgressBar pbLoad;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_record_list)
    LinearLayout llRecordList;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_previous)
    ImageView ivPreviousRecord;
    @BindView(R.id.iv_next)
    ImageView ivNextRecord;
    @BindView(R.id.iv_batter)
    ImageView ivBatter;
    @BindView(R.id.timer_shaft)
    TimerShaftBar timerShaft;
    @BindView(R.id.ch_record)
    Chronometer chRecord;
    @BindView(R.id.ll_recording_time)
    LinearLayout llRecordingTime;
    @BindView(R.id.cl_background)
    ConstraintLayout clBackground;
    @BindView(R.id.iv_show_record_search)
    ImageView ivShowRecordSearch;
    @BindView(R.id.iv_record_type_video)
    ImageView ivSearchRecordVideo;
    @BindView(R.id.iv_record_type_image)
    ImageView ivSearchRecordPicture;
    @BindView(R.id.cl_bottom_view)
    ConstraintLayout clBottom;
    @BindView(R.id.cl_no_record)
    ConstraintLayout clNoRecord;
    @BindView(R.id.tv_no_record)
    TextView tvNoRecord;
    @BindView(R.id.v_no_record)
    View vNoRecord;
    @BindView(R.id.tv_bind_now)
    TextView tvBindNow;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.iv_source_mode)
    ImageView ivSourceMode;
    @BindView(R.id.fec_main)
    FishEyeController fecMain;
    @BindView(R.id.cl_date)
    ConstraintLayout clDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_above)
    ImageView ivDateAbove;
    @BindView(R.id.iv_date_next)
    ImageView ivDateNext;
    @BindView(R.id.line_ll_control)
    View vLineLlControl;
    @BindView(R.id.iv_fullscreen_show_record_list)
    ImageView ivFullscreenShowRecordList;

    /**
     * The screen size as seen in portrait. In landscape, setWindowsSize swaps the frame's sides so
     * screenHigh stays the long side and screenWidth the short one.
     */
    private int screenHigh;
    private int screenWidth;
    private PhotoViewAttacher attacher;
    private MyFileDownDialog myFileDownDialog;
    /**
     * Set only in showOrHideFullScreenView, to true whenever the orientation listener is not in
     * portrait. The touch, seek and auto-hide code reads it to decide whether the tools should
     * hide themselves.
     */
    private boolean isFullscreen;//是否是全屏
    /**
     * True from when MySimpleRequestPermission is built until one of its callbacks runs. While it
     * is true, pause() returns early, so the permission prompt taking focus does not stop
     * playback.
     */
    private boolean isPermissionChecking = false;
    /**
     * Whether the fullscreen tools are shown at the moment. A tap on the window flips it.
     */
    private boolean isShowTools = false;
    //点击录像按钮过滤
    private QvClickFilter clickFilterRecord = new QvClickFilter(2000);
    /**
     * pause() and resume() return early when their filter reports true. showLoading, hideLoading
     * and showDelete call filter() ahead of time on purpose, so that a pause or resume arriving
     * soon after is skipped.
     */
    private QvClickFilter filterResume = new QvClickFilter(500);
    private QvClickFilter filterPause = new QvClickFilter(500);
    private QvClickFilter filterBackPress = new QvClickFilter(800);
    /**
     * Three states. null means no decision is stored. pause() stores whether the presenter was
     * playing. The next resume reads it and clears it, and a stored false stops playback from
     * starting on its own.
     */
    private Boolean needPlay = null;
    /**
     * While this is false, exitActivity returns without finishing.
     */
    private boolean exitAble = true;
    private OrientationEventListenerImpl orientationEventListener;
    private MyLinearLayoutManager linearLayoutManager;
    private List<QvMediaFile> mediaFileList = new ArrayList<>();
    private PlaybackRecordAdapter playbackRecordAdapter;
    /**
     * Height in pixels of the video frame in portrait, set by setWindowsHigh. It is used whenever
     * flWindow is laid out below the title bar.
     */
    private int windowsHigh;
    /**
     * The last status that showPlayStatus accepted. A status 0 that arrives right after 4 is
     * dropped because of it.
     */
    private int previewStatus = -1;
    /**
     * Only -100 and -101 are stored here. While it holds -100, showPlayInfo ignores 2, 19 and 4.
     */
    private int showStatus = -1;
    /**
     * Set by showOsdInfo. Until then showOsdTime does nothing, and simpleDateFormat and dateOsd
     * stay null.
     */
    private QvDeviceOsdInfo deviceOsdInfo = null;
    private SimpleDateFormat simpleDateFormat = null;
    private Date dateOsd = null;
    private TimePickerView mTimePicker;
    /**
     * The day being searched. The date arrows move it by one day, the picker sets it, and
     * setQueryDate hands it to the presenter.
     */
    private Date queryDate = null;
    /**
     * One formatter and one Date are reused for every showTimeInfo call, so the start and end
     * labels do not allocate each time.
     */
    private SimpleDateFormat dateFormatPlay = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    private Date datePlay = new Date();
    /**
     * True when the intent carried a record. iv_show_record_search sets it back to false.
     */
    private boolean isDirectPlaybackMode = false;
    /**
     * Handle for the pending five-second hide timer. Callers dispose it before they schedule a new
     * one, so only one hide timer is alive at a time.
     */
    private Disposable disposableHToolsTimeout;
    /**
     * Kept index-for-index with mediaFileList and rebuilt by updateTimeShaft. That is why
     * setCurrentPlayingPosition checks a position against this list's size.
     */
    private ArrayList<TimerShaftRegionItem> mTimeShaftItemList = new ArrayList<>();
    /**
     * Whether the presenter's mode is video rather than picture, as last reported through
     * showMode. Progress and play status updates are ignored in picture mode.
     */
    private boolean isVideoMode = true;
    /**
     * isCloudMode treats 1 as cloud storage. Any other value is treated as local device storage.
     */
    private int sourceMode;
    private static final int REQUEST_CS_BIND_DEVICE = 100;
    /**
     * Fullscreen only: whether the user opened the record list with its toggle button.
     * showOrHideTools shows the list only when this is true.
     */
    private boolean isFullscreenShowRecordList;
    private QvSearchMedia qvSearchMedia;
    /**
     * Index into mediaFileList of the file being played. findSelectFile returns null once this
     * falls outside the list.
     */
    private int currentPlayPosition = 0;
    /**
     * When false, an idle scroll of the record list does not move the time shaft to the first
     * visible file. A time shaft drag clears it so its own position is kept. The arrow buttons and
     * the record view's callback set it again.
     */
    private boolean needRefreshTimerShaft = true;

    //网络状态变更
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceive(MessageNetworkChange messageNetworkChange) {
        LogUtil.i("onMessageReceive network: " + messageNetworkChange.isEnable());
        // A restart happens only when the network comes back while the presenter says it is
        // playing. A network loss is only logged.
        if (messageNetworkChange.isEnable() && getP().isPlaying()) {
            getP().reStart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceive(MessageDeviceBatterChange messageDeviceBatterChange) {
        LogUtil.i("onMessageReceive MessageDeviceBatterChange: " + messageDeviceBatterChange.getUid());
        getP().onBatterInfoChange(messageDeviceBatterChange.getUid());
    }

    // 设备信息变更
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceChangeMessage(MessageDeviceChangeEvent event) {
        LogUtil.i("onDeviceChangeMessage");
        // Events for other devices are ignored. The cid is compared with the event's uid.
        if (device.getCid().equals(event.getUid())) {
            getP().updateDeviceInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bind screen is started with REQUEST_CS_BIND_DEVICE from the tv_bind_now click. Only
        // a RESULT_OK from it marks the device as bound.
        if (requestCode == REQUEST_CS_BIND_DEVICE && resultCode == RESULT_OK) {
            getP().setDeviceBind();
        }
    }

    @Override
    public void showLoading() {
        // Arms the pause filter so a pause that comes while the loading view appears is skipped.
        filterPause.filter();
        super.showLoading();
    }

    @Override
    protected void showFullScreenLoading() {
        filterPause.filter();
        super.showFullScreenLoading();
    }

    @Override
    public void hideLoading() {
        // Arms the resume filter so a resume that comes as loading ends is skipped.
        filterResume.filter();
        super.hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_playback;
    }

    @Override
    public PlaybackContract.Presenter createPresenter() {
        return new PlaybackPresenter(new PlaybackModel(), this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Keeps the title bar drawn above the video window, which is laid out to start directly
        // below it.
        mTitlebar.bringToFront();
        // The presenter and the adapter get the same list object, so whatever the presenter puts
        // in it is what the adapter shows and what the time shaft code reads.
        getP().setCurrentFileList(mediaFileList);
        playbackRecordAdapter = new PlaybackRecordAdapter(mediaFileList, this);
        rvRecord.setAdapter(playbackRecordAdapter);
        linearLayoutManager = new MyLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(MyLinearLayoutManager.HORIZONTAL);
        rvRecord.setLayoutManager(linearLayoutManager);
        rvRecord.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 2.5 dp on the left and on the right of every item, which leaves 5 dp between two
                // neighbouring thumbnails.
                outRect.set(ScreenUtil.dip2px(mContext, 2.5f), 0, ScreenUtil.dip2px(mContext, 2.5f), 0);
            }
        });
        rvRecord.setIsNeedRefreshTimerShaft(needRefreshTimerShaft -> this.needRefreshTimerShaft = needRefreshTimerShaft);
        // The shared navigation bar state is set to 1 when the bar starts out hidden. After that,
        // the listener below overwrites it with the raw system UI visibility flags on every
        // change.
        if (!ScreenUtil.checkNavigationBarShow(this, getWindow())) {
            //记录导航栏状态为隐藏
            ScreenUtil.VIRTUAL_NAVIGATION_BAR_STATE = 1;
        }
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            LogUtil.e("setOnSystemUiVisibilityChangeListener: " + visibility);
            ScreenUtil.VIRTUAL_NAVIGATION_BAR_STATE = visibility;
        });
        tvBindNow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        queryDate = new Date();
        // The picker shows year, month and day only, and each wheel wraps around. Choosing a day
        // replaces queryDate and starts a new search through setQueryDate.
        mTimePicker = new TimePickerView.Builder(this, (date, v) -> {
            this.queryDate = date;
            setQueryDate();
        }).isCenterLabel(true)
                .isCyclic(true)
                .setLabel("-", "-", "", "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(QvDateUtil.getCalendarByDate(queryDate)).build();
    }

    @Override
    public void resetData() {
        // Clears the list, the selection, the time shaft regions and the still image. The adapter
        // is notified without asking for thumbnails, because the list is empty.
        clRecordList.setVisibility(View.GONE);
        mediaFileList.clear();
        playbackRecordAdapter.setSelectName("");
        updateFileList(false);
        mTimeShaftItemList.clear();
        ivWindow.setImageBitmap(null);
    }

    private int getWindowsHigh() {
        // Fallback height when no aspect ratio is stored: 23/50 of the screen height minus 50 dp.
        // For example, a 2000 px screen at density 3 gives (2000 - 150) * 23 / 50 = 851 px, using
        // integer division.
        return (ScreenUtil.getScreenHeight(this)
                - ScreenUtils.dp2PxInt(this, 50)) * 23 / 50;
    }

    @Override
    public void processLogic() {
        super.processLogic();
        // The channel name is added to the title only for devices with several channels and when a
        // channel is set.
        if (device.isHaveMultiChannel() && channel != null) {
            setTitlebar(device.getDeviceName() + " : " + channel.getName());
        } else {
            setTitlebar(device.getDeviceName());
        }
        attacher = new PhotoViewAttacher(ivWindow);
        // setWindowsSize has to run first, because setWindowsHigh multiplies the stored ratio by
        // screenWidth.
        setWindowsSize();
        setWindowsHigh();
        //解决预览界面显示不全，上部分被Titlebar遮挡问题
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, windowsHigh);
        lp.topToBottom = R.id.publico_titlebar;
        flWindow.setLayoutParams(lp);

        // Whether a record is present in the intent decides the mode. With a record, the presenter
        // plays that record directly. Without one, it searches by date, and the first file type is
        // media or picture depending on whether the device supports recording.
        Serializable intentRecord = getIntent().getSerializableExtra(AppConst.INTENT_RECORD_INFO);
        //显示流量提示
        NetUtil.isShowMobileNetworkTip(mContext);
        if (intentRecord != null) {
            isDirectPlaybackMode = true;
            qvSearchMedia = (QvSearchMedia) intentRecord;
            getP().setDevice(channel, svWindow, cpvWindow, qvSearchMedia);
        } else {
            getP().setDevice(channel, svWindow, cpvWindow);
            getP().setRecordFileType(device.getDeviceAbility().isSupportRecord() ? PlaybackPresenter.FILE_TYPE_MEDIA : PlaybackPresenter.FILE_TYPE_PICTURE, false);
        }
        // The video search type icon is marked selected at start, whichever mode is chosen.
        setSearchRecordType(true);
        showPlayMode();
    }

    @Override
    public void setListener() {
        super.setListener();
        orientationEventListener = new OrientationEventListenerImpl(this);
        orientationEventListener.setAutoRotateEnable(true);
        //搜索录像列表点击
        playbackRecordAdapter.setListener(position -> {
            Calendar timerCalendar = mediaFileList.get(position).getStartTime().toCalendar();
            timerShaft.setRefreshPlayCalendar(timerCalendar);
            getP().selectFile(position, false);
        });
        rvRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle, the time shaft follows the first visible file, unless a time shaft drag
                // has just cleared the flag. Cloud thumbnails are reloaded on every idle, whatever
                // the flag.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && needRefreshTimerShaft) {
                    resetTimeShaftIndex();
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshImage();
                }
            }
        });
        timerShaft.setTimerShaftLayoutListener(new TimerShaftBar.TimerShaftBarListener() {
            @Override
            public void onTimerShaftBarDown() {
            }

            @Override
            public void onTimerShaftBarPosChanged(Calendar calendar) {

            }

            @Override
            public void onTimerShaftBarPosChangedEnd(Calendar calendar) {
                if (null == mediaFileList) {
                    return;
                }
                // Stops the idle scroll that follows from resetting the time shaft to the first
                // visible file's start. Without this, the time chosen inside a file would be lost.
                needRefreshTimerShaft = false;
                Calendar previous = null;
                for (int i = 0; i < mediaFileList.size(); i++) {
                    QvMediaFile item = mediaFileList.get(i);
                    Calendar start = item.getStartTime().toCalendar();
                    Calendar end = item.getEndTime().toCalendar();
                    if ((i == 0) && calendar.before(start)) { //在最前面之前
                        timerShaft.setRefreshPlayCalendar(start);
                        rvRecord.smoothScrollToPosition(0);
                        break;
                    } else if ((previous != null) && calendar.after(previous) && calendar.before(start)) {//在两段之间
                        timerShaft.setRefreshPlayCalendar(start);
                        rvRecord.smoothScrollToPosition(i);
                        break;
                    } else if (calendar.after(start) && calendar.before(end)) {//在段中间
                        timerShaft.setRefreshPlayCalendar(calendar);
                        rvRecord.smoothScrollToPosition(i);
                        break;
                    } else if (i == (mediaFileList.size() - 1)) {//在最后段之后
                        timerShaft.setRefreshPlayCalendar(end);
                        rvRecord.smoothScrollToPosition(i);
                    } else {
                        previous = end;
                    }
                }
            }
        });
        sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the last progress reported during a drag. -1 means no value yet, and
            // onStopTrackingTouch skips the seek in that case.
            int time = -1;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                time = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtil.i("onStartTrackingTouch");
                // The auto-hide timer is cancelled so the fullscreen tools stay visible while
                // dragging. Playback is paused for the drag and the timer is started again on
                // release.
                if (disposableHToolsTimeout != null && !disposableHToolsTimeout.isDisposed()) {
                    disposableHToolsTimeout.dispose();
                }
                getP().playPause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.i("onStopTrackingTouch");
                if (time >= 0) {
                    getP().seekTimeProgress(time);
                }
                time = -1;
                if (isFullscreen) {
                    autoHideTools();
                }
            }
        });
        fecMain.setOnTypeChangeListener(new FishEyeController.OnTypeChangeListener() {
            @Override
            public void onFishEyeFixTypeChange(int fixType) {
                getP().setFishEyeFixType(fixType);
            }

            @Override
            public void onFishEyesPlayerTypeChange(EapilSingleFishPlayerType fishPlayerType) {
                getP().setFishEyesPlayerType(fishPlayerType);
            }

            @Override
            public void onShowOrHideDetail(boolean showOrHide) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.e("onPause");
        pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("onResume");
        // While the download dialog is showing, returning to the activity does not start playback
        // again.
        if (myFileDownDialog != null && myFileDownDialog.isShowing()) {
            LogUtil.i("show download dialog...");
            return;
        }
        resume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses that come too close together are swallowed. In landscape, back only
            // rotates to portrait. In portrait, it leaves the activity.
            if (filterBackPress.filter()) {
                return true;
            }
            //横屏时返回竖屏，竖屏时退出
            if (!orientationEventListener.isPortrait()) {
                orientationEventListener.setPortrait(true);
            } else {
                exitActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitActivity() {
        if (!exitAble) {
            LogUtil.i("filter");
            return;
        }
        // When this activity is the root of its task, finishing it would leave the task with no
        // screen, so the main tab screen is started first.
        if (isTaskRoot()) {
            startActivity(MainTabActivity.class);
        }
        finish();
    }

    /**
     * Steps in order: the filter, then the permission guard, then turning off rotation tracking,
     * then remembering whether playback was running, and last stopping all playback. checkNeedPlay
     * has to run before playAllSwitch(false), or isPlaying would already be false.
     */
    private void pause() {
        LogUtil.i("pause");
        if (filterPause.filter()) {
            LogUtil.i("filter");
            return;
        }
        if (isPermissionChecking) {
            return;
        }
        orientationEventListener.disable();
        LogUtil.i("checkNeedPlay: false need: " + needPlay);
        checkNeedPlay(false);
        getP().playAllSwitch(false);
    }

    /**
     * Leaves early when filtered, when there is no device, or when the screen is locked. Rotation
     * tracking is turned on before the lock check. Playback starts only if checkNeedPlay allows
     * it. Below Android N, an audio recording permission request follows, and building its
     * callback sets isPermissionChecking.
     */
    private void resume() {
        LogUtil.i("resume");
        if (filterResume.filter()) {
            LogUtil.i("filter");
            return;
        }
        if (device == null) {
            return;
        }
        orientationEventListener.enable();
        if (QvSystemUtil.IsScreenLock()) {
            LogUtil.i("锁屏情况下不允许自动预览");
            return;
        }
        if (!checkNeedPlay(true)) {
            return;
        }
        getP().playAllSwitch(true);
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            QvPermissionUtils.recordAudioCompatible(this, new MySimpleRequestPermission(this));
        }
    }

    /**
     * On pause, the current playing state is stored, but only if nothing is stored yet, so the
     * first pause of a pair wins. On resume, the stored value is cleared. The method returns false
     * only when the stored value was false. For example: playing, then pause stores true, then
     * resume returns true and playback starts. Stopped, then pause stores false, then resume
     * returns false and stays stopped.
     */
    private boolean checkNeedPlay(boolean isResume) {
        LogUtil.i("checkNeedPlay: " + isResume + " need: " + needPlay);
        if (isResume) {
            if (needPlay != null && !needPlay) {
                needPlay = null;
                return false;
            }
            needPlay = null;
        } else {
            if (needPlay == null) {
                needPlay = getP().isPlaying();
                LogUtil.i("need play = " + needPlay);
            }
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtil.i("onWindowFocusChanged: " + hasFocus);
        if (getP() == null) {
            return;
        }
        // Gaining focus while stopped goes through resume, which can still decline because of
        // needPlay. Losing focus stores needPlay first, so if playback is running, the pause that
        // follows does not overwrite it.
        if (hasFocus && !getP().isPlaying()) {
            resume();
        }
        if (!hasFocus) {
            checkNeedPlay(false);
        }
        if (!hasFocus && getP().isPlaying()) {
            pause();
        }
    }

    private void setSearchRecordType(boolean isRecordTypeVideo) {
        // Exactly one of the two search type icons shows its selected image.
        ivSearchRecordPicture.setImageResource(isRecordTypeVideo ? R.drawable.playback_search_type_picture : R.drawable.playback_search_type_picture_selected);
        ivSearchRecordVideo.setImageResource(isRecordTypeVideo ? R.drawable.playback_search_type_video_selected : R.drawable.playback_search_type_video);
    }

    @Override
    public void showMode(boolean isVideo) {
        LogUtil.i("showMode: " + isVideo);
        isVideoMode = isVideo;
        ivPlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // ivRecord is disabled in cloud mode by showSourceMode. Checking it here keeps picture
        // mode from bringing the record button back into cloud playback.
        if (ivRecord.isEnabled()) {
            ivRecord.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        }
        ivVoice.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        ivItemPlay.setEnabled(isVideo);
        clNoRecord.setVisibility(View.GONE);
        // Video mode shows the players and the time bar. Picture mode shows the still image view
        // and hides the time bar and the on-screen time and channel.
        ivWindow.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        clTime.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        sbTime.setProgress(0);
        sbTime.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (!isVideo) {
            tvTime.setVisibility(View.GONE);
            tvChannel.setVisibility(View.GONE);
            ivItemPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSourceModeSwitchAble(boolean isAble) {
        clBottom.setEnabled(isAble);
        clBottom.setVisibility(isAble ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImage(QvMediaFile file, File filePath) {
        // The adapter highlight is not touched in direct mode, where the list is hidden.
        if (!isDirectPlaybackMode) {
            playbackRecordAdapter.setSelectName(file.getFileName());
        }
        // The loader's return value and its callback both go to showImage(Bitmap), which ignores
        // null, so whichever of them carries a bitmap puts it on screen.
        showImage(NativeImageLoader.getInstance(mContext).loadNativeImage(0, filePath.getAbsolutePath(), false, (bmp, path) -> showImage(bmp)));
    }

    /**
     * Highlights the current file by name. When the position no longer points into the list,
     * status 2 is shown instead, which brings up the play overlay.
     */
    private void SetSelectFileInfo() {
        QvMediaFile qvMediaFile = findSelectFile();
        if (qvMediaFile != null) {
            playbackRecordAdapter.setSelectName(qvMediaFile.getFileName());
        } else {
            //当前文件为空 不显示文件名称
            LogUtil.i("current file is null");
            showPlayStatus(2);
        }
    }

    private QvMediaFile findSelectFile() {
        if (currentPlayPosition >= mediaFileList.size()) {
            return null;
        }
        return mediaFileList.get(currentPlayPosition);
    }

    @Override
    public void showDownloadStart() {
        // Any dialog that is still open is dismissed first, so only one download dialog exists at
        // a time. The dialog cannot be dismissed with back, and its cancel button stops the
        // download through the presenter.
        hideDownloadDialog();
        myFileDownDialog = new MyFileDownDialog(mContext);
        myFileDownDialog.setOnViewClickListener(() -> {
            getP().cancelDownload();
            hideDownloadDialog();
        });
        myFileDownDialog.setCancelable(false);
        myFileDownDialog.show();
    }

    private void hideDownloadDialog() {
        if (myFileDownDialog != null && myFileDownDialog.isShowing()) {
            myFileDownDialog.dismiss();
        }
    }

    @Override
    public void showDownloadFileExist() {
        showSnackBar(R.string.key_file_exist_hint);
    }

    @Override
    public void showRecordDownStatus(boolean show) {
        ivDownload.setImageResource(show ? R.drawable.selector_download_complete : R.drawable.selector_download);
    }

    @Override
    public void showDownloadResult(boolean isSuccess) {
        // If the dialog has already been closed, for example after a cancel, the result is shown
        // as a snackbar instead.
        if (myFileDownDialog != null && myFileDownDialog.isShowing()) {
            myFileDownDialog.showDownResult(isSuccess);
        } else {
            showSnackBar(isSuccess ? R.string.key_save_success : R.string.key_save_fail);
        }
    }

    @Override
    public void showDownloadProgress(int value) {
        if (myFileDownDialog != null && myFileDownDialog.isShowing()) {
            myFileDownDialog.showProgress(value);
        }
    }

    private void showImage(Bitmap bitmap) {
        LogUtil.i("show image");
        if (bitmap == null) {
            return;
        }
        // Window mode 0 stretches the picture to fill the frame, and mode 1 fits it whole inside.
        // The zoom helper's scale type is set in a posted call so it is applied after the image
        // view has updated.
        switch (getP().getWindowMode()) {
            case 0:
                ivWindow.setScaleType(ImageView.ScaleType.FIT_XY);
                ivWindow.post(() -> attacher.setScaleType(ImageView.ScaleType.FIT_XY));
                break;
            case 1:
                ivWindow.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivWindow.post(() -> attacher.setScaleType(ImageView.ScaleType.FIT_CENTER));
                break;
        }
        ivWindow.setImageBitmap(bitmap);
        // The bitmap's own size gives a new aspect ratio for the window.
        setWindowSize(bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Stores the height-to-width ratio as a string. A 1920 x 1080 frame gives "0.5625". Only when
     * it differs from the value stored on the device is the value saved, and then, through
     * RxJavaUtils.Wait with a delay of 0, the presenter's scale is updated, the height is
     * recomputed and the layout is rebuilt.
     */
    private void setWindowSize(int width, int height) {
        String info;
        try {
            info = String.valueOf(height * 1.0 / width);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            info = "";
        }
        LogUtil.i("onChange: " + width + " : " + height + " : " + info);
        if (!info.equals(device.getScreenPlaybackInfo())) {
            device.setScreenPlaybackInfo(info);
            String finalInfo = info;
            RxJavaUtils.Wait(0, () -> {
                getP().setWindowScale(finalInfo);
                setWindowsHigh();
                showOrHideFullScreenView();
            });
        }
    }

    private void setWindowsSize() {
        // A screen size saved in preferences is used when both sides are positive. Otherwise the
        // visible frame is read. In landscape its sides are swapped, so a frame of right 2340 and
        // bottom 1080 gives a height of 2340 and a width of 1080.
        int savedScreenHeight = SpUtil.getInstance().getAppIsScreenSizeHigh();
        int savedScreenWidth = SpUtil.getInstance().getAppIsScreenSizeWidth();

        if (savedScreenHeight > 0 && savedScreenWidth > 0) {
            screenHigh = savedScreenHeight;
            screenWidth = savedScreenWidth;
        } else {
            View view = getWindow().getDecorView();
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            if (orientationEventListener.isPortrait()) {
                screenHigh = rect.bottom;
                screenWidth = rect.right;
            } else {
                screenHigh = rect.right;
                screenWidth = rect.bottom;
            }
        }
        LogUtil.i("screenHigh = " + screenHigh + " screenWidth = " + screenWidth);
    }

    /**
     * The stored height / width ratio sets the height from the current screen width; for example
     * "0.5625" with a width of 1080 gives 607. An empty value, a parse failure or a non-positive
     * ratio falls back to getWindowsHigh().
     */
    private void setWindowsHigh() {
        double heightWidthRatio = 0;
        if (!TextUtils.isEmpty(device.getScreenPlaybackInfo())) {
            try {
                heightWidthRatio = Double.parseDouble(device.getScreenPlaybackInfo());
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
        if (heightWidthRatio > 0) {
            windowsHigh = (int) (screenWidth * heightWidthRatio);
        } else {
            windowsHigh = getWindowsHigh();
        }
        LogUtil.i("setWindowsHigh: " + windowsHigh);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every rotation rebuilds the whole layout.
        showOrHideFullScreenView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showOrHideFullScreenView() {
        // The orientation listener decides fullscreen, not the new configuration, so a rotation
        // started through setPortrait is followed the same way.
        isFullscreen = !orientationEventListener.isPortrait();
        LogUtil.i("showOrHideFullScreenView: " + isFullscreen);
        if (isFullscreen) {
            hideNavigationBar(null);
        } else {
            showNavigationBar(null);
        }
        // In fullscreen, a touch on the record list or the control column restarts the auto-hide
        // timer. In portrait these hooks are removed.
        clRecordList.setOnViewTouch(isFullscreen ? this::autoHideFullscreenTools : null);
        llControl.setOnViewTouch(isFullscreen ? this::autoHideFullscreenTools : null);
        setControlButtonResource(isFullscreen);
        // clBottom's enabled flag, set by showSourceModeSwitchAble, records whether the source
        // switch may appear at all. Only then does rotation change its visibility.
        if (clBottom.isEnabled()) {
            clBottom.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        }
        setWindowsSize();
        ConstraintLayout.LayoutParams fishEyeParams = (ConstraintLayout.LayoutParams) fecMain.getLayoutParams();
        playbackRecordAdapter.setFullscreen(isFullscreen);
        // Rebuilds the thumbnails for the fullscreen item style, then jumps back to the file being
        // played.
        updateFileList(true);
        scrollToPosition(currentPlayPosition);

        //上下切换图片框
        LinearLayout.LayoutParams recordLineParams = (LinearLayout.LayoutParams) ivPreviousRecord.getLayoutParams();
        // The arrow buttons beside the list are 50 dp tall in fullscreen and 70 dp in portrait.
        recordLineParams.height = ScreenUtils.dp2PxInt(mContext, isFullscreen ? 50 : 70);
        ivPreviousRecord.setLayoutParams(recordLineParams);

        recordLineParams = (LinearLayout.LayoutParams) ivNextRecord.getLayoutParams();
        recordLineParams.height = ScreenUtils.dp2PxInt(mContext, isFullscreen ? 50 : 70);
        ivNextRecord.setLayoutParams(recordLineParams);

        ivHBack.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);

        if (isFullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            VideoVariates.curOrientation = 0;
            mTitlebar.setVisibility(View.GONE);
            clDate.setVisibility(View.GONE);
            vLineLlControl.setVisibility(View.GONE);
            showOrHideTools(true);
            // In fullscreen, a touch down on the window toggles the tools. Returning false lets
            // the rest of the gesture reach the views underneath. A tap on the zoomable picture
            // does the same toggle.
            flWindow.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showOrHideTools(!isShowTools);
                    checkCpvView();
                }
                return false;
            });
            attacher.setOnPhotoTapListener((view, x, y) -> showOrHideTools(!isShowTools));
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flWindow.setLayoutParams(lp);
            // The fisheye controller is lifted 50 dp in fullscreen so it sits clear of the time
            // bar along the bottom.
            fishEyeParams.setMargins(0, 0, 0, ScreenUtils.dp2PxInt(mContext, 50));
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            VideoVariates.curOrientation = 1;
            mTitlebar.setVisibility(View.VISIBLE);
            clDate.setVisibility(View.VISIBLE);
            vLineLlControl.setVisibility(View.VISIBLE);
            showOrHideTools(false);
            llControl.setVisibility(View.VISIBLE);
            clRecordList.setVisibility(View.VISIBLE);
            clTime.setVisibility(View.VISIBLE);
            //解决预览界面显示不全，上部分被Titlebar遮挡问题
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowsHigh);
            lp.topToBottom = R.id.publico_titlebar;
            flWindow.setLayoutParams(lp);
            flWindow.setOnTouchListener(null);
            attacher.setOnPhotoTapListener(null);
            fishEyeParams.setMargins(0, 0, 0, 0);
        }
        fecMain.setLayoutParams(fishEyeParams);
        checkCpvView();
        // The surface's show mode is set again after the relayout, so the current stretch or fit
        // mode stays in effect.
        refreshWindow(getP().getWindowMode());
        fitTimerShaftLayout(isFullscreen);
        fitLayout(isFullscreen);
        ivFullscreenShowRecordList.bringToFront();
        // The on-screen time and channel are laid out again for the new size.
        if (deviceOsdInfo != null) {
            deviceOsdInfo.applyTime(tvTime);
            deviceOsdInfo.applyChannel(tvChannel);
        }
        LogUtil.i("screen info: window high = " + windowsHigh);
        // In direct mode, the search button is visible and the date bar and list stay hidden in
        // both orientations.
        if (ivShowRecordSearch.getVisibility() == View.VISIBLE) {
            clDate.setVisibility(View.GONE);
            clRecordList.setVisibility(View.GONE);
        }
    }

    private void setControlButtonResource(boolean isFullScreen) {
        // The buttons' selected state is turned on in fullscreen, which lets their state-list
        // drawables change look.
        ivPlay.setSelected(isFullScreen);
        ivVoice.setSelected(isFullScreen);
        ivRecord.setSelected(isFullScreen);
        ivWindowType.setSelected(isFullScreen);
        ivSnapshot.setSelected(isFullScreen);
        ivDownload.setSelected(isFullScreen);
    }

    private void fitLayout(boolean isFullscreen) {
        // In fullscreen, the control bar becomes a vertical column pinned to the right edge at
        // full height. The record list is pinned to the top and ends at that column. The time bar
        // sits at the bottom, also ending at the column, with a 20 dp margin. In portrait, the
        // control bar is a row under the window, the list fills the space between the date bar and
        // the source button, and the time bar is centred on the cut line.
        llControl.setOrientation(isFullscreen ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) llControl.getLayoutParams();
        int margin = ScreenUtil.dip2px(mContext, 20);
        if (isFullscreen) {
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            lp.startToStart = ConstraintLayout.LayoutParams.UNSET;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            llControl.setPadding(0, margin, 0, margin);
            lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            llControl.setBackgroundResource(R.color.black_90_transparent);
            ivFullscreen.setVisibility(View.GONE);
            llControl.bringToFront();
        } else {
            lp.topToBottom = R.id.fl_window;
            lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            lp.startToStart = ConstraintLayout.LayoutParams.UNSET;
            lp.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            llControl.setPadding(0, 0, 0, 0);
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            llControl.setBackgroundResource(R.color.icon_black);
            ivFullscreen.setVisibility(View.VISIBLE);
            clTime.bringToFront();
        }
        llControl.setLayoutParams(lp);
        lp = (ConstraintLayout.LayoutParams) clRecordList.getLayoutParams();
        if (isFullscreen) {
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            lp.endToStart = R.id.ll_control;
            lp.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            clRecordList.setBackground(null);
        } else {
            lp.topToBottom = R.id.cl_date;
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET;
            lp.bottomToTop = R.id.iv_source_mode;
            lp.endToStart = ConstraintLayout.LayoutParams.UNSET;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            clRecordList.setBackgroundResource(R.color.main_ui_color_white);
        }
        clRecordList.setLayoutParams(lp);
        lp = (ConstraintLayout.LayoutParams) clTime.getLayoutParams();
        if (isFullscreen) {
            lp.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            lp.endToStart = R.id.ll_control;
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.setMargins(0, 0, 0, ScreenUtil.dip2px(20));
        } else {
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.endToStart = ConstraintLayout.LayoutParams.UNSET;
            lp.topToTop = R.id.v_cut_line;
            lp.bottomToBottom = R.id.v_cut_line;
            lp.setMargins(0, 0, 0, 0);
        }
        clTime.setLayoutParams(lp);
    }

    private void fitTimerShaftLayout(boolean isFullscreen) {
        // The time shaft is see-through over the video in fullscreen. In portrait it is white, and
        // an empty list swaps the list area for the no-record view, unless direct mode is showing
        // the search button.
        if (isFullscreen) {
            timerShaft.setBackgroundColor(getResources().getColor(R.color.transparent));
            timerShaft.setTimerShaftBackColor(getResources().getColor(R.color.transparent));
            timerShaft.invalidate();
            clNoRecord.setVisibility(View.GONE);
        } else {
            timerShaft.setBackgroundColor(getResources().getColor(R.color.main_ui_color_white));
            timerShaft.setTimerShaftBackColor(getResources().getColor(R.color.main_ui_color_white));
            timerShaft.invalidate();
            if (ivShowRecordSearch.getVisibility() == View.VISIBLE) {
                return;
            }
            if (mediaFileList == null || mediaFileList.size() == 0) {
                clRecordList.setVisibility(View.GONE);
                clNoRecord.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.iv_previous, R.id.iv_next, R.id.iv_show_record_search, R.id.iv_record_type_image, R.id.iv_record_type_video,
            R.id.iv_play, R.id.iv_voice, R.id.iv_record, R.id.iv_snapshot, R.id.iv_download, R.id.iv_window_type, R.id.tv_bind_now,
            R.id.iv_fullscreen, R.id.iv_h_back, R.id.iv_edit, R.id.iv_delete, R.id.iv_item_play, R.id.iv_all, R.id.iv_date_above,
            R.id.iv_date_next, R.id.iv_source_mode, R.id.tv_date, R.id.tv_refresh, R.id.iv_fullscreen_show_record_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // One handler serves every bound button. The views are told apart by id, and most
            // cases hand the work to the presenter.
            case R.id.iv_item_play:
            case R.id.iv_h_play:
            case R.id.iv_play:
                getP().playSwitch();
                break;
            case R.id.iv_voice:
                getP().trackSwitch();
                break;
            case R.id.iv_h_record:
            case R.id.iv_record:
                // Record taps closer together than the two-second window are dropped, so recording
                // is not started and stopped in a quick double tap.
                if (clickFilterRecord.filter()) {
                    return;
                }
                // Recording and snapshots write files, so they wait for the external storage
                // permission.
                QvPermissionUtils.externalStorage(mContext, () -> getP().recordSwitch());
                break;
            case R.id.iv_snapshot:
                QvPermissionUtils.externalStorage(mContext, () -> getP().snapshot());
                break;
            case R.id.iv_download:
                // In direct mode, the file to download is the first one of the passed record.
                // Otherwise it is the selected file, which is null when the position is out of
                // range.
                QvMediaFile file = isDirectPlaybackMode ? qvSearchMedia.getFileList().get(0) : findSelectFile();
                getP().downFile(file);
                break;
            case R.id.iv_window_type:
                int windowMode = getP().getWindowMode();
                // Toggles between mode 0, which stretches, and mode 1, which fits. The presenter,
                // the GL surface and the still image view are all switched together.
                switch (windowMode) {
                    case 1:
                        getP().setWindowMode(0);
                        refreshWindow(0);
                        ivWindow.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivWindow.post(() -> attacher.setScaleType(ImageView.ScaleType.FIT_XY));
                        break;
                    case 0:
                        getP().setWindowMode(1);
                        refreshWindow(1);
                        ivWindow.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivWindow.post(() -> attacher.setScaleType(ImageView.ScaleType.FIT_CENTER));
                        break;
                }
                break;
            case R.id.iv_fullscreen:
                //横竖屏旋转
                orientationEventListener.setPortrait(false);
                break;
            case R.id.iv_h_back:
                //横竖屏旋转
                orientationEventListener.setPortrait(true);
                break;
            case R.id.iv_previous:
                showPreviousRecord();
                break;
            case R.id.iv_next:
                showNextRecord();
                break;
            case R.id.iv_delete:
                showDelete(playbackRecordAdapter.getSelectItem());
                break;
            case R.id.iv_edit:
                setCloudEditMode(!playbackRecordAdapter.isEditMode());
                break;
            case R.id.tv_bind_now:
                // Opens cloud storage management aimed at this device. The result comes back in
                // onActivityResult.
                startActivityForResult(CloudStorageManageActivity.class, REQUEST_CS_BIND_DEVICE, intent -> intent.putExtra(CloudStorageManageActivity.INTENT_TARGET_BIND_DEVICE, channel.getDevice().getCid()));
                break;
            case R.id.iv_record_type_image:
                setSearchRecordType(false);
                getP().setRecordFileType(PlaybackPresenter.FILE_TYPE_PICTURE, true);
                break;
            case R.id.iv_record_type_video:
                setSearchRecordType(true);
                getP().setRecordFileType(PlaybackPresenter.FILE_TYPE_MEDIA, true);
                break;
            case R.id.iv_show_record_search:
                // Leaves direct mode and searches the day on which the passed record starts,
                // restoring the source mode and file type that direct mode had hidden.
                getP().setDirectPlaybackMode(false);
                isDirectPlaybackMode = false;
                showPlayMode();
                QvDateTime recordTime = qvSearchMedia.getFileList().get(0).getStartTime();
                queryDate = new Date(recordTime.parseTime());
                getP().getRecordByDate(queryDate);
                showSourceMode(sourceMode);
                setSearchRecordType(isVideoMode);
                break;
            case R.id.iv_all:
                playbackRecordAdapter.switchSelectAllStatus();
                break;
            case R.id.iv_date_above:
                // Playback stops before moving one day back or forward, and then the new day is
                // searched.
                getP().playSwitch(false);
                queryDate = QvDateUtil.getSpecifiedDayBefore(queryDate);
                setQueryDate();
                break;
            case R.id.iv_date_next:
                getP().playSwitch(false);
                queryDate = QvDateUtil.getSpecifiedDayAfter(queryDate);
                setQueryDate();
                break;
            case R.id.tv_date:
                mTimePicker.setDate(QvDateUtil.getCalendarByDate(queryDate));
                mTimePicker.show();
                break;
            case R.id.tv_refresh:
                setQueryDate();
                break;
            case R.id.iv_source_mode:
                // From cloud, this switches to local. From local, it first sets the file type to
                // media (the icon shows video) and then switches to cloud.
                if (isCloudMode()) {
                    getP().setSourceMode(0);
                } else {
                    setSearchRecordType(true);
                    getP().setRecordFileType(PlaybackPresenter.FILE_TYPE_MEDIA, true, false);
                    getP().setSourceMode(1);
                }
                break;
            case R.id.iv_fullscreen_show_record_list:
                // The toggle restarts the auto-hide timer. Opening the list also loads cloud
                // thumbnails for the visible range.
                autoHideFullscreenTools();
                isFullscreenShowRecordList = !isFullscreenShowRecordList;
                ivFullscreenShowRecordList.setImageResource(isFullscreenShowRecordList ? R.drawable.playback_fullscreen_show_record_list_focus : R.drawable.playback_fullscreen_show_record_list_normal);
                clRecordList.setVisibility(isFullscreenShowRecordList ? View.VISIBLE : View.GONE);
                if (isFullscreenShowRecordList) {
                    refreshImage();
                }
                break;
        }
    }

    private void showDelete(List<QvMediaFile> list) {
        // Nothing is selected, so no dialog is shown.
        if (list.size() == 0) {
            return;
        }
        MyDialog2 dialog = new MyDialog2(mContext);
        dialog.setMessage(R.string.key_delete_hint);
        dialog.setPositiveClickListener(R.string.key_confirm, () -> {
            dialog.dismiss();
            getP().deleteFile(list);
        });
        dialog.setNegativeClickListener(R.string.key_cancel, dialog::dismiss);
        //弹窗时跳过紧随其后的暂停
        filterPause.filter();
        dialog.show();
    }

    private void showPreviousRecord() {
        needRefreshTimerShaft = true;
        // Scrolls one item before the first visible one. At index 0 nothing happens. Setting the
        // flag makes the time shaft follow once the scroll comes to rest.
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstPosition > 0) {
            rvRecord.smoothScrollToPosition(firstPosition - 1);
        }
    }

    private void showNextRecord() {
        needRefreshTimerShaft = true;
        // Scrolls one item past the last visible one, and the time shaft follows on idle.
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        rvRecord.smoothScrollToPosition(lastPosition + 1);
    }

    private void setQueryDate() {
        getP().setRecordDate(queryDate);
        // A new search leaves edit mode, so no selection made in the old list remains.
        if (playbackRecordAdapter.isEditMode()) {
            setCloudEditMode(false);
        }
    }

    private boolean isCloudMode() {
        return sourceMode == 1;
    }

    private void setCloudEditMode(boolean isEditMode) {
        ivAll.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        ivDelete.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        ivEdit.setImageResource(isEditMode ? R.drawable.select_small_close : R.drawable.select_small_edit);
        // The selection is cleared on every switch, and the adapter mode is 1 for editing and 0
        // otherwise. The all and delete buttons are shown only while editing.
        playbackRecordAdapter.clearSelect();
        playbackRecordAdapter.setMode(isEditMode ? 1 : 0);
        updateFileList(false);
    }

    private void autoHideFullscreenTools() {
        // Cancels any pending hide and, in fullscreen, starts a fresh five-second countdown.
        if (disposableHToolsTimeout != null && !disposableHToolsTimeout.isDisposed()) {
            disposableHToolsTimeout.dispose();
        }
        if (isFullscreen) {
            autoHideTools();
        }
    }

    @Override
    public void showNoRecordFileList(boolean isCloudMode, int message) {
        // In cloud mode the message comes with a refresh link. In local mode it comes with a bind
        // link instead.
        mediaFileList.clear();
        clRecordList.setVisibility(View.GONE);
        clNoRecord.setVisibility(View.VISIBLE);
        tvNoRecord.setText(message);
        tvBindNow.setVisibility(isCloudMode ? View.GONE : View.VISIBLE);
        tvRefresh.setVisibility(isCloudMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRecordList() {
        // Outside direct mode the list is shown when it has files. Playback position goes back to
        // the first file, and the time shaft is pointed at the start of region 0, so the region
        // list has to be built first, as updateTimeShaft does here.
        if (mediaFileList.size() > 0 && !isDirectPlaybackMode) {
            clRecordList.setVisibility(View.VISIBLE);
        }
        updateTimeShaft();
        if (!isDirectPlaybackMode) {
            currentPlayPosition = 0;
            SetSelectFileInfo();
            timerShaft.forceSetPlayCalendar(mTimeShaftItemList.get(0).getStartCalendar());
        }
    }

    private void updateTimeShaft() {
        // One region per file, in the same order. Files of media type 2 get 20 extra seconds on
        // the time shaft only, so a 10:00:00 to 10:00:05 file takes up 10:00:00 to 10:00:25. The
        // index sync is posted so it runs after the time shaft has laid out the new regions.
        mTimeShaftItemList.clear();
        for (QvMediaFile item : mediaFileList) {
            QvDateTime end;
            if (item.getMediaType() == 2){//该类型文件在时间轴上多显示20秒
                Calendar endCalendar = item.getEndTime().toCalendar();
                endCalendar.add(Calendar.SECOND, 20);
                end = new QvDateTime(endCalendar);
            }else{
                end = item.getEndTime();
            }
            TimerShaftRegionItem regionItem = new TimerShaftRegionItem(item.getStartTime(), end);
            mTimeShaftItemList.add(regionItem);
        }
        timerShaft.setTimeShaftItems(mTimeShaftItemList);
        if (findSelectFile() != null) {
            timerShaft.post(() -> resetTimeShaftIndex());
        }
    }

    private void resetTimeShaftIndex() {
        try {
            // Moves the time shaft to the start of the first visible file. It returns when the
            // layout manager reports -1 or an index beyond the list. Exceptions are logged and not
            // thrown.
            int startPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (timerShaft == null || startPosition < 0 || startPosition >= mediaFileList.size()) {
                return;
            }
            Calendar timerCalendar = mediaFileList.get(startPosition).getStartTime().toCalendar();
            timerShaft.setRefreshPlayCalendar(timerCalendar);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public void showGetFileDetailSuccess(List<QvMediaFile> fileList) {
        updateFileList(false);
    }

    private void showOrHideTools(boolean showOrHide) {
        showOrHideTools(showOrHide, true);
    }

    private void showOrHideTools(boolean showOrHide, boolean needDelayHide) {
        if (disposableHToolsTimeout != null && !disposableHToolsTimeout.isDisposed()) {
            disposableHToolsTimeout.dispose();
        }
        // Each call cancels the old timer. Showing the tools with needDelayHide starts a
        // five-second hide. In fullscreen, the record list stays hidden unless its toggle is on.
        if (showOrHide && needDelayHide) {
            autoHideTools();
        }
        isShowTools = showOrHide;
        // llControl can be null when the views are not bound, for example if the timer fires after
        // the views have been released.
        if (llControl == null) {
            return;
        }
        ivFullscreenShowRecordList.setVisibility(showOrHide ? View.VISIBLE : View.GONE);
        llControl.setVisibility(showOrHide ? View.VISIBLE : View.GONE);
        clRecordList.setVisibility(showOrHide && isFullscreenShowRecordList ? View.VISIBLE : View.GONE);
        clTime.setVisibility(showOrHide ? View.VISIBLE : View.GONE);
    }

    private void autoHideTools() {
        // The countdown runs on the io scheduler and its result is delivered on the main thread,
        // where the views are hidden. onSubscribe keeps the handle so that later calls can cancel
        // it.
        Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposableHToolsTimeout = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        showOrHideTools(false);
                    }
                });

    }

    @Override
    public void setCurrentPlayFile(long position) {
        // Video matches the file whose start is at or before the position and whose end is after
        // it. For a file from 10:00 to 10:05, 10:03 matches and 10:05 does not. Picture mode needs
        // the position to equal a start time exactly. The first match wins and scrolls the list to
        // it.
        for (int i = 0; i < mediaFileList.size(); i++) {
            if (isVideoMode) {
                if (mediaFileList.get(i).getStartTime().parseTime() <= position && mediaFileList.get(i).getEndTime().parseTime() > position) {
                    setCurrentPlayingPosition(i, true);
                    break;
                }
            } else {
                if (mediaFileList.get(i).getStartTime().parseTime() == position) {
                    setCurrentPlayingPosition(i, true);
                    break;
                }
            }
        }
    }

    @Override
    public void setCurrentPlayingPosition(int position, boolean scroll) {
        // The guard uses the time shaft list because it is kept index-for-index with mediaFileList
        // and is read right after.
        if (mTimeShaftItemList.size() <= position) {
            return;
        }
        currentPlayPosition = position;
        timerShaft.forceSetPlayCalendar(mTimeShaftItemList.get(position).getStartCalendar());
        SetSelectFileInfo();
        if (scroll) {
            scrollToPosition(position);
        }
    }

    @Override
    public void showTimeInfo(long start, long end, long currentTime) {
        datePlay.setTime(start);
        tvTimeStart.setText(dateFormatPlay.format(datePlay));
        datePlay.setTime(end);
        tvTimeEnd.setText(dateFormatPlay.format(datePlay));
        // The seek bar counts in milliseconds from the file's start, so a five-minute file gives a
        // max of 300000.
        sbTime.setMax((int) (end - start));
        SetSelectFileInfo();
    }

    @Override
    public void showQuerying() {
        showSnackBar(R.string.key_querying_hint);
    }

    @Override
    public void showFileDeleteSuccess(List<QvMediaFile> fileList) {
        playbackRecordAdapter.clearSelect();
        updateFileList(true);
        updateTimeShaft();
    }

    @Override
    public void showCurrentDate(String date) {
        // Turns the presenter's spaced year - month - day text into day/month/year. If parsing
        // fails, the text is shown as it came.
        SimpleDateFormat format = new SimpleDateFormat("yyyy - MM - dd", Locale.ENGLISH);
        try {
            Date parsedDate = format.parse(date);
            if (parsedDate != null) {
                date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(parsedDate);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        tvDate.setText(date);
    }

    @Override
    public void showOsdInfo(QvDeviceOsdInfo osdInfo) {
        // The same OSD settings are skipped. A new set builds the formatter from the device's own
        // time pattern and reuses one Date for all later ticks.
        if (deviceOsdInfo != null && deviceOsdInfo.equals(osdInfo)) {
            LogUtil.i("equal");
            return;
        }
        LogUtil.i("osd info: " + osdInfo.toString());
        deviceOsdInfo = osdInfo;
        simpleDateFormat = new SimpleDateFormat(osdInfo.getTimeFormat(), Locale.ENGLISH);
        dateOsd = new Date();
        osdInfo.applyChannel(tvChannel);
        osdInfo.applyTime(tvTime);
        tvStatus.bringToFront();
    }

    @Override
    public void showOsdTime(long time) {
        // Before any OSD settings arrive, the time is not drawn.
        if (deviceOsdInfo != null) {
            tvChannel.init();
            tvTime.init();
            dateOsd.setTime(time);
            tvTime.setText(simpleDateFormat.format(dateOsd));
        }
    }

    @Override
    public void showProgress(long currentTime, int progress) {
        // Pictures have no progress, so these updates are dropped.
        if (!isVideoMode) {
            return;
        }
        sbTime.setProgress(progress);
        showOsdTime(currentTime);
    }

    @Override
    public void showPlaySpeed(int speed) {

    }

    @Override
    public void showPlayState(boolean isPlayed) {
        if (isPlayed) {
            ivPlay.setImageResource(R.drawable.preview_selector_btn_stop);
            // The screen stays on only while playback runs.
            addFlagForWindow();
        } else {
            ivPlay.setImageResource(R.drawable.preview_selector_btn_play);
            clearFlagForWindow();
        }
    }

    @Override
    public void showTrackState(boolean isOpen) {
        if (isOpen) {
            ivVoice.setImageResource(R.drawable.preview_selector_btn_voice);
        } else {
            ivVoice.setImageResource(R.drawable.preview_selector_btn_mute);
        }
    }

    @Override
    public void showRecordState(boolean isRecording) {
        ivRecord.setImageResource(isRecording ? R.drawable.preview_btn_record_focus : R.drawable.preview_selector_btn_record);
        llRecordingTime.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        // The chronometer base is reset on every change, so each recording counts from zero.
        chRecord.setBase(SystemClock.elapsedRealtime());
        if (isRecording) {
            chRecord.start();
        } else {
            chRecord.stop();
            showSnackBar(R.string.key_record_save_hint);
        }
    }

    @Override
    public void showRecordEditAble(boolean editAble) {
        ivEdit.setEnabled(editAble);
        ivEdit.setVisibility(editAble ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSnapShotView(int code) {
        // Code 1 means the file already exists, -1 means the save failed, and any other value
        // reports the picture as saved.
        switch (code) {
            case 1:
                showSnackBar(R.string.key_file_exist_hint);
                break;
            case -1:
                showSnackBar(R.string.key_save_fail);
                break;
            default:
                showSnackBar(R.string.key_picture_save_hint);
                break;
        }
    }

    /**
     * 设置窗口模式
     *
     * @param windowMode
     */
    @Override
    public void showWindowMode(int windowMode) {
        if (windowMode == 1) {
            ivWindowType.setImageResource(R.drawable.selector_window_ratio);
        } else {
            ivWindowType.setImageResource(R.drawable.selector_window_full);
        }
    }

    @Override
    public void setActivityTitle(String showTitle) {
        setTitlebar(showTitle);
    }

    @Override
    public void showPlayStatus(int status) {
        // Picture mode ignores these updates, and a 0 right after a 4 is dropped. Status 1 hides
        // the overlay and shows the play icon. Status 2 shows the big play overlay. Statuses 0 and
        // 5 show the stop icon. Statuses 3 and 4 add the spinner.
        if (!isVideoMode) {
            return;
        }
        if (previewStatus == 4 && status == 0) {
            return;
        }
        previewStatus = status;
        switch (status) {
            case 1:
                ivItemPlay.setVisibility(View.GONE);
                pbLoad.setVisibility(View.GONE);
                showPlayState(false);
                break;
            case 2:
                ivItemPlay.setVisibility(View.VISIBLE);
                pbLoad.setVisibility(View.GONE);
                showPlayState(false);
                break;
            case 0:
            case 5:
                ivItemPlay.setVisibility(View.GONE);
                pbLoad.setVisibility(View.GONE);
                showPlayState(true);
                break;
            case 3:
            case 4:
                ivItemPlay.setVisibility(View.GONE);
                pbLoad.setVisibility(View.VISIBLE);
                showPlayState(true);
                break;
        }
    }

    @Override
    public void showBatterInfo(boolean isLowPower) {
        ivBatter.setVisibility(isLowPower ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSourceMode(int sourceMode) {
        // In video mode, cloud plays in the cloud player view and local in the GL surface. Picture
        // mode hides both. Recording is shown and enabled only for local video, and downloading
        // only for cloud.
        this.sourceMode = sourceMode;
        clNoRecord.setVisibility(View.GONE);
        if (isVideoMode) {
            svWindow.setVisibility(isCloudMode() ? View.GONE : View.VISIBLE);
            cpvWindow.setVisibility(isCloudMode() ? View.VISIBLE : View.GONE);
        } else {
            svWindow.setVisibility(View.GONE);
            cpvWindow.setVisibility(View.GONE);
        }
        ivRecord.setVisibility(!isCloudMode() && isVideoMode ? View.VISIBLE : View.GONE);
        ivRecord.setEnabled(!isCloudMode());
        ivDownload.setVisibility(isCloudMode() ? View.VISIBLE : View.GONE);
        // Direct mode hides the edit and source buttons. Otherwise, cloud mode hides the search
        // type icons but keeps their space, and local mode leaves editing and shows those icons
        // only when the device supports playback.
        if (isDirectPlaybackMode) {
            ivEdit.setVisibility(View.GONE);
            ivSourceMode.setVisibility(View.GONE);
        } else {
            ivSourceMode.setVisibility(View.VISIBLE);
            if (isCloudMode()) {
                if (ivEdit.isEnabled()) {
                    ivEdit.setVisibility(View.VISIBLE);
                }
                ivSourceMode.setImageResource(R.drawable.icon_source_cloud);
                ivSearchRecordVideo.setVisibility(View.INVISIBLE);
                ivSearchRecordPicture.setVisibility(View.INVISIBLE);
            } else {
                ivEdit.setVisibility(View.GONE);
                ivSourceMode.setImageResource(R.drawable.icon_source_local);
                setCloudEditMode(false);
                boolean isSupportPlayback = device.getDeviceAbility().isSupportPlayback();
                ivSearchRecordVideo.setVisibility(isSupportPlayback ? View.VISIBLE : View.INVISIBLE);
                ivSearchRecordPicture.setVisibility(isSupportPlayback ? View.VISIBLE : View.INVISIBLE);
            }
            // Clears any status text that the previous source left behind.
            showPlayInfo(5);
        }
    }

    private void clearFlagForWindow() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void addFlagForWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void showPlayInfo(int showStatus) {
        //处于-100状态时忽略连接中、缓冲和隐藏状态
        if (this.showStatus == -100 && (showStatus == 2 || showStatus == 19 || showStatus == 4)) {
            return;
        }
        // Each code sets its own text. Only -101 and -100 are stored, so after -100 a later 3
        // shows its text but 2, 19 and 4 stay ignored until -101 arrives. Codes not listed leave
        // the old text visible.
        tvStatus.setVisibility(View.VISIBLE);
        switch (showStatus) {
            case -101:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("");
                this.showStatus = showStatus;
                break;
            case -100:
                tvStatus.setVisibility(View.GONE);
                tvStatus.setText("");
                this.showStatus = showStatus;
                break;
            case 2:
                tvStatus.setText(R.string.key_connecting);
                break;
            case 3:
                tvStatus.setText(R.string.key_connect_fail);
                break;
            case 4:
                tvStatus.setVisibility(View.GONE);
                break;
            case 5:
            case 6:
                tvStatus.setText("");
                break;
            case 19:
                tvStatus.setText(R.string.key_buffering);
                break;
            case 100:
                tvStatus.setText(R.string.key_device_interrupt);
                break;
            case 101:
                tvStatus.setText(R.string.key_device_offline);
                break;
            case 102:
                tvStatus.setText(R.string.key_channel_offline);
                break;
            case 103:
                tvStatus.setText(R.string.key_device_busy);
                break;
            case 104:
                tvStatus.setText(R.string.key_preview_timeout);
                break;
            case 105:
                tvStatus.setText(R.string.key_device_feature_not_support);
                break;
            case 106:
                tvStatus.setText(R.string.key_ret_auth_unauthorized);
                break;
        }
    }

    @Override
    public void showFishEye(EapilSingleFishPlayerType type, int mountType) {
        // The controller is raised above the video so its buttons stay reachable.
        fecMain.setVisibility(View.VISIBLE);
        fecMain.setStatus(type, mountType);
        fecMain.bringToFront();
    }

    @Override
    public void hideFishEye() {
        fecMain.setVisibility(View.GONE);
    }

    /**
     * Building this callback turns on isPermissionChecking. Each result, whether granted, denied
     * or never ask again, turns it off so pause works again.
     */
    class MySimpleRequestPermission extends QvPermissionUtils.SimpleRequestPermission {

        MySimpleRequestPermission(Context context) {
            super(context);
            isPermissionChecking = true;
        }

        @Override
        public void onRequestPermissionFailure(List<String> permissions) {
            super.onRequestPermissionFailure(permissions);
            isPermissionChecking = false;
        }

        @Override
        public void onRequestPermissionFailureWithNeverAskAgain(List<String> permissions) {
            super.onRequestPermissionFailureWithNeverAskAgain(permissions);
            isPermissionChecking = false;
        }

        @Override
        public void onRequestPermissionSuccess() {
            isPermissionChecking = false;
        }
    }

    private void checkCpvView() {
        //布局参数被改动时恢复为铺满
        ViewGroup.LayoutParams params = cpvWindow.getLayoutParams();
        // Forces the cloud player view back to filling its parent whenever its layout params have
        // been changed.
        if (params.width != ViewGroup.LayoutParams.MATCH_PARENT || params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            LogUtil.d("cpv layout params change, w: " + params.width + " ,h: " + params.height);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            cpvWindow.setLayoutParams(params);
        }
    }

    private void showPlayMode() {
        // Direct mode shows the back-to-search button instead of the date bar and the list. It
        // also sets the orientation listener's filter.
        if (isDirectPlaybackMode) {
            clRecordList.setVisibility(View.GONE);
            orientationEventListener.setFilter(true);
            ivShowRecordSearch.setVisibility(View.VISIBLE);
            clDate.setVisibility(View.GONE);
        } else {
            ivShowRecordSearch.setVisibility(View.GONE);
            clDate.setVisibility(View.VISIBLE);
        }
    }

    private void updateFileList(boolean needRefreshBitmap) {
        // The adapter always refreshes. Cloud thumbnails are fetched only when asked for.
        playbackRecordAdapter.notifyDataSetChanged();
        if (needRefreshBitmap) {
            refreshImage();
        }
    }

    private void refreshImage() {
        // Only cloud mode has thumbnails to fetch. After 100 ms, details are fetched for up to 10
        // files from the first visible one, so first visible 3 with 8 files gives subList(3, 8). A
        // first visible of -1 starts from 0. If the first visible is beyond the list, for example
        // 12 with 5 files, it tries again after 200 ms.
        if (!isCloudMode() || mediaFileList == null || rvRecord == null) { //非云存储模式不刷新图片
            return;
        }
        rvRecord.postDelayed(() -> {
            LinearLayoutManager manager = (LinearLayoutManager) rvRecord.getLayoutManager();
            int displayStart = manager != null ? manager.findFirstVisibleItemPosition() : 0;
            //从第一个可见项起最多获取10个文件详情
            int start = Math.max(0, displayStart);
            int end = Math.min(displayStart + 10, mediaFileList.size());
            if (end >= start) {
                try {
                    getP().getFileDetail(mediaFileList.subList(start, end));
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            } else {
                LogUtil.e("index error, start: " + start + " ,end: " + end + " ,size: " + mediaFileList.size());
                if (rvRecord != null) {
                    rvRecord.postDelayed(() -> refreshImage(), 200);
                }
            }

        }, 100);
    }

    private void refreshWindow(int windowMode) {
        LogUtil.i("refreshWindow: " + windowMode);
        // Posted so the surface gets the mode after any layout pass that is still pending.
        svWindow.post(() -> svWindow.setShowMode(windowMode));
    }

    private void scrollToPosition(int position) {
        // The offset call puts the item at the left edge, while the plain call only makes sure it
        // is visible somewhere.
        rvRecord.scrollToPosition(position);
        LinearLayoutManager manager = (LinearLayoutManager) rvRecord.getLayoutManager();
        if (manager == null) {
            return;
        }
        manager.scrollToPositionWithOffset(position, 0);
    }
}

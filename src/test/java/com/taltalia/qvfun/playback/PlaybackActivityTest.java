/*
 * Robolectric tests that drive PlaybackActivity through its views and check what it lists, plays
 * and saves. Before each test, setUp logs in and puts a fixed set of recordings on the camera's
 * card for today and yesterday. It also puts matching clips in cloud storage, adds the device to
 * DeviceList and loads the account's package info. The helpers open the activity with a channel
 * intent and advance the main looper, read the list by binding each adapter row by hand, and poll
 * the player's frame text, which carries the channel, the time and the fish-eye mode. Each test
 * clicks views and then polls until the list or the frame matches.
 */
package com.taltalia.qvfun.playback;

import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.storage.view.CloudStorageManageActivity;
import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.awaitThat;
import static com.taltalia.openapi.StandInDevices.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.downloader.PRDownloader;
import com.google.gson.JsonObject;
import com.taltalia.cloud.StandInStorage;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.playback.view.PlaybackActivity;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.eventBus.MessageDeviceChangeEvent;
import com.taltalia.qvfun.publico.entity.eventBus.MessageNetworkChange;
import com.taltalia.qvfun.publico.sdk.UserHelper;
import com.taltalia.qvfun.storage.CSHelper;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.cloud.openapi.QvCloudStorageSDK;
import com.taltalia.qvplayer.view.MyGLSurfaceView;
import com.taltalia.qvweb.storage.QvStorageStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The playback screen of alice's garden camera, started as its callers start it (uid and channel,
 * or a record in intent_record_info), over recordings that each test puts on the stand-in
 * camera's card (today 08:00-08:10 and 09:00-09:01 and a picture at 09:00:10, yesterday
 * 10:00-10:05) and in the storage stand-in (today 08:00 for 10 minutes and 09:00 for one).
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackActivityTest {
    /**
     * Day format; appending " HH:mm:ss" gives the timestamps that records, clips and frame text
     * use, such as today + " 08:00:00".
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Taken from the clock in setUp, so the records fall on the day the screen opens on.
     */
    private String today;
    private String yesterday;
    /**
     * Added to DeviceList in setUp. Tests change its local storage flag or ability data before
     * open, because the activity reads them when it starts.
     */
    private Device garden;

    @Before
    public void setUp() throws Exception {
        StandInStorage.load();
        AtomicReference<Integer> login = new AtomicReference<>();
        // Login answers through a callback. await blocks until the code is stored, and setup goes
        // on only when that code is 0.
        UserHelper.getInstance().userLogin("alice", "alice-pw", login::set);
        assertEquals(0, (int) com.taltalia.openapi.StandInDevices.await(login));
        Calendar day = Calendar.getInstance();
        today = DAY.format(day.getTime());
        // Calendar.add rolls back across month and year ends: on March 1 it gives the last day of
        // February.
        day.add(Calendar.DAY_OF_MONTH, -1);
        yesterday = DAY.format(day.getTime());
        QvStandInRegistry.Device camera = QvStandInRegistry.find(IPC);
        // Cleared so that only the records below exist; the list assertions compare the exact set
        // of start times.
        camera.records.clear();
        // Media type 1 entries are the videos; these two give the default list "08:00:00
        // 09:00:00".
        record(camera, 1, today + " 08:00:00", today + " 08:10:00", "rec-0800.mp4");
        record(camera, 1, today + " 09:00:00", today + " 09:01:00", "rec-0900.mp4");
        // Writes a real 160x90 JPEG so the picture record has a decodable file; the picture test
        // later sizes the window from its 90/160 ratio.
        File picture = new File(QvStandInRegistry.dataFolder(), "pic-today.jpg");
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A picture has the same start and end; it is listed only after the image type is chosen.
        record(camera, 2, today + " 09:00:10", today + " 09:00:10", "pic-today.jpg");
        // Yesterday's single recording, which the date bar and picker tests expect as "10:00:00".
        record(camera, 1, yesterday + " 10:00:00", yesterday + " 10:05:00", "rec-2350.mp4");
        // The cloud clips mirror the card videos at 600 s and 60 s, so a cloud search lists the
        // same start times; the second clip has no picture.
        QvStorageStandIn.clearClips(IPC);
        QvStorageStandIn.addClip("alice", IPC, today + " 08:00:00", 600, "rec-0800.mp4", "pic-0900.jpg");
        QvStorageStandIn.addClip("alice", IPC, today + " 09:00:00", 60, "rec-0900.mp4", null);
        // These abilities go on the camera in the registry, while the ability data at 116 goes on
        // the app's Device.
        camera.abilities.add(13);
        camera.abilities.add(14);
        // Initialised with the application before any activity is built.
        PRDownloader.initialize(RuntimeEnvironment.getApplication());
        garden = new Device();
        garden.setCid(IPC);
        garden.setDeviceName("Garden");
        garden.setBingToSever(true);
        // playback, record, cloud storage and fish eyes
        garden.setTransparentBasedata("{\"ability\":[11,12,13,14]}");
        // DeviceList.mList is static, and the activity looks the device up there by uid.
        DeviceList.mList.add(garden);
        AtomicReference<Object> packageInfo = new AtomicReference<>();
        // Fetching package info lets CSHelper judge the device. The assertion makes every test
        // start with the device enabled for cloud storage, which the cloud tests rely on.
        CSHelper.INSTANCE.getAccountPackageInfo(packageInfo::set);
        com.taltalia.openapi.StandInDevices.await(packageInfo);
        assertTrue(CSHelper.INSTANCE.isEnableDevice(garden));
    }

    /**
     * Appends one record to the camera's card list; in this file mediaType 1 is a video and 2 is a
     * picture.
     */
    private static void record(QvStandInRegistry.Device camera, int mediaType, String start, String end, String file) {
        QvStandInRegistry.Record record = new QvStandInRegistry.Record();
        record.mediaType = mediaType;
        record.start = start;
        record.end = end;
        record.file = file;
        camera.records.add(record);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" through QvDateTime into epoch milliseconds.
     */
    private static long at(String time) {
        return new QvDateTime(time).parseTime();
    }

    /**
     * Advances Robolectric's paused main-looper clock and runs every task that falls due. Delayed
     * posts in the activity run only when time is moved this way.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * setup() runs create, start and resume. The 600 ms idle lets the first posted search and play
     * steps run before the test looks.
     */
    private static PlaybackActivity open(Intent intent) throws InterruptedException {
        PlaybackActivity activity = Robolectric.buildActivity(PlaybackActivity.class, intent).setup().get();
        idleFor(600);
        return activity;
    }

    /**
     * Uid plus channel 1, the form the preview screen uses to open playback; frames then start
     * with "CH1".
     */
    private static Intent channelIntent() {
        Intent intent = new Intent();
        intent.putExtra(AppConst.INTENT_DEVICE_UID, IPC);
        intent.putExtra(AppConst.INTENT_DEVICE_CHANNEL_NUM, 1);
        return intent;
    }

    /**
     * The record list whose rows the listed helper reads.
     */
    private static RecyclerView list(PlaybackActivity activity) {
        return activity.findViewById(R.id.rv_record);
    }

    /**
     * Idles 600 ms after the click so the handlers that the click posts have run before the next
     * assertion.
     */
    private static void click(PlaybackActivity activity, int id) {
        activity.findViewById(id).performClick();
        idleFor(600);
    }

    /**
     * A null frame becomes "" so that contains() in awaitFrame can poll before the first frame
     * arrives.
     */
    private static String frame(PlaybackActivity activity) {
        String text = ((MyGLSurfaceView) activity.findViewById(R.id.sv_window)).getFrameText();
        return text == null ? "" : text;
    }

    /**
     * Returns the resource id the drawable was created from, or 0 when there is none, so icon
     * states can be compared with R.drawable ids.
     */
    private static int drawable(PlaybackActivity activity, int id) {
        android.graphics.drawable.Drawable drawable = ((ImageView) activity.findViewById(id)).getDrawable();
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Current text of a TextView, for labels such as the date or the no-record message.
     */
    private static String text(PlaybackActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The start times that the list shows.
     */
    @SuppressWarnings("unchecked")
    private static String listed(PlaybackActivity activity) {
        // Each row is created and bound directly rather than laid out, so rows off screen are read
        // as well and no layout pass is needed. The starts are joined by single spaces, such as
        // "08:00:00 09:00:00".
        RecyclerView list = list(activity);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        StringBuilder starts = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            starts.append(i > 0 ? " " : "").append(((TextView) holder.itemView.findViewById(R.id.tv_time)).getText());
        }
        return starts.toString();
    }

    /**
     * Polls in 50 ms looper steps. The assertEquals that follows fails with the listed text if the
     * list still differs.
     */
    private static void awaitList(PlaybackActivity activity, String starts) throws InterruptedException {
        waitFor(() -> {
            idleFor(50);
            return listed(activity).equals(starts);
        });
        assertEquals(starts, listed(activity));
    }

    /**
     * Matches on contains, so part can be a prefix or a partial time: "08:01:3" matches any second
     * from 30 to 39.
     */
    private static void awaitFrame(PlaybackActivity activity, String part) throws InterruptedException {
        awaitThat(() -> {
            idleFor(100);
            return frame(activity).contains(part);
        });
    }

    /**
     * With the card recording, the search goes to the camera: the GL surface shows and the cloud
     * download button stays hidden.
     */
    @Test
    public void localSearchPlaysTodayAndMovesBetweenDays() throws Exception {
        // The card records, so the camera's own recordings are searched.
        garden.setLocalStorageEnable(true);
        PlaybackActivity activity = open(channelIntent());
        awaitList(activity, "08:00:00 09:00:00");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_window).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_download).getVisibility());
        // The first recording plays from its start.
        awaitFrame(activity, "CH1 " + today + " 08:00:00");
        assertTrue(activity.getP().isPlaying());

        // The day before, from the date bar, then back.
        click(activity, R.id.iv_date_above);
        awaitList(activity, "10:00:00");
        // The date label uses dd/MM/yyyy, so yesterday is parsed and formatted again for the
        // comparison.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(DAY.parse(yesterday)), text(activity, R.id.tv_date));
        awaitFrame(activity, "CH1 " + yesterday + " 10:00:00");
        // The next-day arrow brings back today's two recordings.
        click(activity, R.id.iv_date_next);
        awaitList(activity, "08:00:00 09:00:00");

        // A day picked in the date picker.
        click(activity, R.id.tv_date);
        // The date label opens an AlertDialog whose DatePicker is found by walking its decor view;
        // updateDate takes Calendar's zero-based month.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.setTime(DAY.parse(yesterday));
        ((DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitList(activity, "10:00:00");
    }

    /**
     * Depth-first search that returns the first view of the type in child order, or null when none
     * matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Without setLocalStorageEnable, a device in a cloud package is searched in the cloud: the
     * cloud player view and the download button show and the source icon reads cloud.
     */
    @Test
    public void cloudSearchWhenTheCardDoesNotRecordAndSwitchToLocal() throws Exception {
        PlaybackActivity activity = open(channelIntent());
        awaitList(activity, "08:00:00 09:00:00");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cpv_window).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_download).getVisibility());
        assertEquals(R.drawable.icon_source_cloud, drawable(activity, R.id.iv_source_mode));

        // The source button switches to the card: the icon changes, the same start times list, the
        // GL player plays from 08:00 and the cloud view hides.
        click(activity, R.id.iv_source_mode);
        assertEquals(R.drawable.icon_source_local, drawable(activity, R.id.iv_source_mode));
        awaitList(activity, "08:00:00 09:00:00");
        awaitFrame(activity, "CH1 " + today + " 08:00:00");
        assertEquals(View.GONE, activity.findViewById(R.id.cpv_window).getVisibility());
    }

    @Test
    public void directPlaybackOfARecordThenItsDay() throws Exception {
        garden.setLocalStorageEnable(true);
        // A single 09:00 file handed in under INTENT_RECORD_INFO plays directly, with the list and
        // date bar hidden.
        QvMediaFile file = new QvMediaFile();
        file.setStartTime(new QvDateTime(today + " 09:00:00"));
        file.setEndTime(new QvDateTime(today + " 09:01:00"));
        file.setMediaType((short) 1);
        file.setFileName("rec-0900.mp4");
        QvSearchMedia media = new QvSearchMedia();
        media.setUid(IPC);
        media.setFileList(new java.util.ArrayList<>(Collections.singletonList(file)));
        media.setCount(1);
        Intent intent = channelIntent();
        intent.putExtra(AppConst.INTENT_RECORD_INFO, media);
        PlaybackActivity activity = open(intent);
        awaitFrame(activity, "CH1 " + today + " 09:00:00");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_show_record_search).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_record_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_date).getVisibility());

        // The search button leaves the direct mode and lists the whole day, with the date bar
        // shown.
        click(activity, R.id.iv_show_record_search);
        awaitList(activity, "08:00:00 09:00:00");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_date).getVisibility());
    }

    /**
     * Album files with the given suffix. A missing folder gives null, which becomes an empty array
     * so the length checks read 0.
     */
    private static File[] saved(String extension) {
        File[] files = new File(SDKVariates.ALBUM_PATH).listFiles((dir, name) -> name.endsWith(extension));
        return files == null ? new File[0] : files;
    }

    @Test
    public void localPlayerControlsAndPictures() throws Exception {
        garden.setLocalStorageEnable(true);
        PlaybackActivity activity = open(channelIntent());
        awaitList(activity, "08:00:00 09:00:00");
        // A fish-eye camera's frame shows its mode and mount type.
        awaitFrame(activity, "CH1 " + today + " 08:00:00 SINGLEFISH_BOWL_MODE 0");

        // Seek 90 s into the file with the seek bar; the clock then runs on.
        SeekBar seekBar = activity.findViewById(R.id.sb_time);
        // The listener is kept so the later seek at the end of this test reuses it. Progress is in
        // milliseconds: 90000 gives 08:00:00 + 90 s = 08:01:30, and the clock then runs on within
        // 08:01:3x.
        SeekBar.OnSeekBarChangeListener seek = shadowOf(seekBar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(seekBar);
        seekBar.setProgress(90000);
        seek.onStopTrackingTouch(seekBar);
        awaitFrame(activity, today + " 08:01:3");
        // Stop and play again, from where it stopped.
        click(activity, R.id.iv_play);
        assertFalse(activity.getP().isPlaying());
        assertEquals(R.drawable.preview_selector_btn_play, drawable(activity, R.id.iv_play));
        click(activity, R.id.iv_play);
        awaitFrame(activity, today + " 08:01:");
        assertTrue(activity.getP().isPlaying());

        // Sound is on once playing; the button turns it off.
        awaitThat(() -> drawable(activity, R.id.iv_voice) == R.drawable.preview_selector_btn_voice);
        click(activity, R.id.iv_voice);
        assertEquals(R.drawable.preview_selector_btn_mute, drawable(activity, R.id.iv_voice));

        // A clip recorded to the phone holds the recording it was taken from; a snapshot is a picture.
        click(activity, R.id.iv_record);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_recording_time).getVisibility());
        idleFor(2100);
        click(activity, R.id.iv_record);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_recording_time).getVisibility());
        assertEquals(1, saved(".mp4").length);
        assertArrayEquals(Files.readAllBytes(new File(QvStandInRegistry.dataFolder(), "rec-0800.mp4").toPath()),
                Files.readAllBytes(saved(".mp4")[0].toPath()));
        click(activity, R.id.iv_snapshot);
        assertEquals(1, saved(".jpg").length);

        // Window mode: fill, then the video's ratio.
        click(activity, R.id.iv_window_type);
        assertEquals(1, ((MyGLSurfaceView) activity.findViewById(R.id.sv_window)).getShowMode());
        assertEquals(R.drawable.selector_window_ratio, drawable(activity, R.id.iv_window_type));

        // Fish-eye modes reach the player.
        activity.findViewById(R.id.iv_fish_ball).performClick();
        activity.findViewById(R.id.iv_fish_wall_install).performClick();
        awaitFrame(activity, "SINGLEFISH_BALL_MODE 2");

        // Pick the second file: it plays from its start.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list(activity).getAdapter();
        // Binding position 1 in a view-type-0 holder gives the 09:00 row; clicking it plays that
        // file from its start.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(activity), 0);
        adapter.bindViewHolder(holder, 1);
        holder.itemView.performClick();
        awaitFrame(activity, "CH1 " + today + " 09:00:0");

        // Pictures: the day's picture shows, and saving it puts it in the album once.
        click(activity, R.id.iv_record_type_image);
        awaitList(activity, "09:00:10");
        ImageView window = activity.findViewById(R.id.iv_window);
        awaitThat(() -> {
            idleFor(100);
            return window.getDrawable() instanceof BitmapDrawable;
        });
        assertEquals(View.VISIBLE, window.getVisibility());
        // Saving the shown picture adds one jpg, making 2 with the earlier snapshot. A second save
        // leaves the count at 2.
        click(activity, R.id.iv_snapshot);
        assertEquals(2, saved(".jpg").length);
        click(activity, R.id.iv_snapshot);
        assertEquals(2, saved(".jpg").length);
        // The window takes the picture's ratio (height / width of the screen's width).
        Bitmap bitmap = ((BitmapDrawable) window.getDrawable()).getBitmap();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Expected height is the visible frame's width times height/width. A 480-pixel-wide frame
        // and the 160x90 picture give 480 * 0.5625 = 270.
        int expected = (int) (frame.right * (bitmap.getHeight() * 1.0 / bitmap.getWidth()));
        awaitThat(() -> {
            idleFor(100);
            return activity.findViewById(R.id.fl_window).getLayoutParams().height == expected;
        });

        // Back to videos.
        click(activity, R.id.iv_record_type_video);
        awaitList(activity, "08:00:00 09:00:00");
        awaitFrame(activity, "CH1 " + today + " 08:00:00");

        // A seek that cannot reach the camera stops with the play button shown.
        QvStandInRegistry.find(IPC).p2pOnline = false;
        seek.onStartTrackingTouch(seekBar);
        seekBar.setProgress(60000);
        seek.onStopTrackingTouch(seekBar);
        awaitThat(() -> {
            idleFor(100);
            return !activity.getP().isPlaying();
        });
        assertEquals(R.drawable.preview_selector_btn_play, drawable(activity, R.id.iv_play));
    }

    @Test
    public void restartsWhenTheNetworkReturnsAndFollowsBatteryAndPermissions() throws Exception {
        garden.setLocalStorageEnable(true);
        // Ability data without the fish-eye entry but with 5. A battery quality of 10 that is not
        // charging is expected to show the battery icon once playing.
        garden.setTransparentBasedata("{\"ability\":[5,11,12,13]}");
        JsonObject hardware = QvStandInRegistry.find(IPC).state.getAsJsonObject("hardwareInfo");
        hardware.addProperty("batQuality", 10);
        hardware.addProperty("chargeStatus", 0);
        PlaybackActivity activity = open(channelIntent());
        awaitFrame(activity, "CH1 " + today + " 08:00:00");
        // Playing a battery camera reads its battery: a low one shows.
        awaitThat(() -> {
            idleFor(100);
            return activity.findViewById(R.id.iv_batter).getVisibility() == View.VISIBLE;
        });

        // The post is delivered synchronously: playback stops at once and resumes later as the
        // looper is idled.
        EventBus.getDefault().post(new MessageNetworkChange(true));
        assertFalse(activity.getP().isPlaying());
        awaitThat(() -> {
            idleFor(100);
            return activity.getP().isPlaying();
        });

        // Shared now, without the playback permission: playback stops.
        com.taltalia.openapi.QvVariates.getDirectDevice(IPC).setFromShare(1);
        com.taltalia.openapi.QvVariates.getDirectDevice(IPC).setPowers("0,1");
        garden.resetDevicePermissionInfo();
        EventBus.getDefault().post(new MessageDeviceChangeEvent(IPC));
        assertFalse(activity.getP().isPlaying());
        assertEquals(R.drawable.preview_selector_btn_play, drawable(activity, R.id.iv_play));
    }

    @SuppressWarnings("unchecked")
    private static void clickItem(PlaybackActivity activity, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list(activity).getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(activity), 0);
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        idleFor(100);
    }

    /**
     * Asks the cloud SDK directly for today's clips, from 00:00:00 to 24 h minus 1 s later
     * (23:59:59), and returns their count. This confirms that a delete reached the cloud rather
     * than only the list.
     */
    private static int cloudClips() throws Exception {
        QvDateTime from = new QvDateTime(at(DAY.format(new Date()) + " 00:00:00"));
        QvDateTime to = new QvDateTime(from.parseTime() + 24 * 3600 * 1000L - 1000);
        return StandInStorage.<QvSearchMedia>get(l -> QvCloudStorageSDK.getInstance()
                .getLineRes(IPC, new QvSearchParam(1, 255, 1, 1, from, to), l)).getResult().getCount();
    }

    @Test
    public void cloudDownloadWithProgressAndCancelThenDeleteInEditMode() throws Exception {
        PlaybackActivity activity = open(channelIntent());
        awaitList(activity, "08:00:00 09:00:00");
        idleFor(300);
        // A download cancelled at once shows no result.
        activity.findViewById(R.id.iv_download).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        download.findViewById(R.id.bt_cancel).performClick();
        download.findViewById(R.id.bt_yes).performClick();
        idleFor(500);
        assertFalse(download.isShowing());
        assertEquals(R.drawable.selector_download, drawable(activity, R.id.iv_download));
        for (File file : saved(".mp4")) {
            assertTrue(file.delete());
        }

        // The selected clip downloads with its progress to the phone, once.
        click(activity, R.id.iv_download);
        Dialog second = ShadowDialog.getLatestDialog();
        awaitThat(() -> {
            idleFor(100);
            return drawable(activity, R.id.iv_download) == R.drawable.selector_download_complete;
        });
        assertEquals("100%", ((TextView) second.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(1, saved(".mp4").length);
        assertArrayEquals(Files.readAllBytes(new File(QvStandInRegistry.dataFolder(), "rec-0800.mp4").toPath()),
                Files.readAllBytes(saved(".mp4")[0].toPath()));

        // Edit mode: the selected clip is deleted from the cloud.
        click(activity, R.id.iv_edit);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_delete).getVisibility());
        clickItem(activity, 0);
        click(activity, R.id.iv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        awaitList(activity, "09:00:00");
        assertEquals(1, cloudClips());
    }

    @Test
    public void bindToACloudPackageThenSearchAgain() throws Exception {
        // Unbinding returns 0, and the package info is fetched again so CSHelper sees the device
        // outside any package and the card is searched first.
        assertEquals(0, StandInStorage.call(l -> QvCloudStorageSDK.getInstance().unbindDevice("PKG-A1", IPC, l)));
        AtomicReference<Object> packageInfo = new AtomicReference<>();
        CSHelper.INSTANCE.getAccountPackageInfo(packageInfo::set);
        com.taltalia.openapi.StandInDevices.await(packageInfo);
        // Not in a package: the card's recordings are searched first.
        PlaybackActivity activity = open(channelIntent());
        awaitList(activity, "08:00:00 09:00:00");
        // Out of every package, the cloud has no clips: the screen offers to bind the device.
        click(activity, R.id.iv_source_mode);
        awaitThat(() -> {
            idleFor(100);
            return text(activity, R.id.tv_no_record).equals(activity.getString(R.string.key_cloudstorage_dev_not_bund));
        });
        click(activity, R.id.tv_bind_now);
        Intent bind = com.taltalia.openapi.StandInDevices.nextStarted(activity);
        assertEquals(IPC, bind.getStringExtra(CloudStorageManageActivity.INTENT_TARGET_BIND_DEVICE));

        // The cloud storage screen binds it and returns RESULT_OK: the new search finds the clips.
        assertEquals(0, StandInStorage.call(l -> QvCloudStorageSDK.getInstance().bindDevice("PKG-A1", Collections.singletonList(IPC), l)));
        shadowOf(activity).receiveResult(bind, android.app.Activity.RESULT_OK, null);
        awaitList(activity, "08:00:00 09:00:00");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_record_list).getVisibility());
    }
}

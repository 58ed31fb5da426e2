/*
 * Robolectric tests that open PreviewActivity the way a user does and check its players, views and
 * the calls the camera received. setUp loads the devices and logs in. open adds abilities to the
 * camera, builds MainTabActivity, clicks the "Garden" row, builds the preview from the started
 * intent and waits for window 0 to play. The tests then click controls through click, which runs
 * the main looper, and read each window's QvPlayerCore and frame text, the grid's item views, and
 * the JSON state the camera records. That state holds functionN call lists, fps, ptzPresets,
 * ptzPosition, lastUnlock and lightStatus.
 */
package com.taltalia.qvfun.preview.view;

import com.taltalia.qvfun.publico.common.AppConst;
import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.awaitThat;
import static com.taltalia.openapi.StandInDevices.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltalia.core.QvPlayerCore;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.FragmentDeviceListBinding;
import com.taltalia.qvfun.databinding.ItemDeviceBinding;
import com.taltalia.qvfun.databinding.PreviewItemPlayBinding;
import com.taltalia.qvfun.main.view.MainTabActivity;
import com.taltalia.qvfun.playback.view.PlaybackActivity;
import com.taltalia.qvfun.preview.bean.PlayerItem;
import com.taltalia.qvfun.preview.model.VideoVariates;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.subDevices.DeviceAttachmentInfo;
import com.taltalia.qvfun.publico.sdk.UserHelper;
import com.taltalia.qvfun.publico.widget.MyPtzControllerView;
import com.taltalia.qvfun.publico.widget.UnlockLayout;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvplayer.view.MyGLSurfaceView;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The live preview of alice's camera IPC (two channels), opened from its row in the device tab,
 * against the stand-in player and cameras.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    /**
     * Set by open; every helper reads it, so each test calls open before anything else.
     */
    private PreviewActivity screen;

    @Before
    public void setUp() throws Exception {
        StandInDevices.load();
        AtomicReference<Integer> login = new AtomicReference<>();
        UserHelper.getInstance().userLogin("alice", "alice-pw", login::set);
        // The login callback's code must be 0 before any test runs.
        assertEquals(0, (int) StandInDevices.await(login));
    }

    /**
     * Opens the preview from the camera's row in the device tab; the first window plays.
     */
    private void open(Integer... abilities) throws Exception {
        // Abilities go on the registry camera before the device tab loads, so the device handed to
        // the preview carries them.
        QvStandInRegistry.find(IPC).abilities.addAll(List.of(abilities));
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        FragmentDeviceListBinding tab = FragmentDeviceListBinding.bind(main.getSupportFragmentManager().getFragments().get(0).requireView());
        // Waits until the tab has stopped refreshing and DeviceList knows the camera.
        awaitThat(() -> !tab.srlMain.isRefreshing() && DeviceList.getDevice(IPC) != null);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) tab.rvList.getAdapter();
        // Binds each row by hand and clicks the one named "Garden"; nextStarted then returns the
        // intent that the click started.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(tab.rvList, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (ItemDeviceBinding.bind(holder.itemView).tvDeviceName.getText().toString().equals("Garden")) {
                holder.itemView.performClick();
            }
        }
        Intent intent = nextStarted(main);
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        awaitPlaying(0);
    }

    /**
     * Waits until the window plays and the screen has heard so.
     */
    private void awaitPlaying(int window) throws InterruptedException {
        // Requires core state 4 and the item's own isPlaying flag together. The core is null until
        // the window has a player, so the null check comes first.
        awaitThat(() -> core(window) != null && core(window).getPlayerState() == 4 && screen.items.get(window).isPlaying);
    }

    private QvPlayerCore core(int window) {
        return screen.items.get(window).getPlayerCore();
    }

    private MyGLSurfaceView surface(int window) {
        return screen.items.get(window).getSurfaceView();
    }

    private PreviewItemPlayBinding window(int index) {
        // Binds onto the grid child at index. After a drag swap, the index follows the view's
        // place in the grid rather than the channel.
        return PreviewItemPlayBinding.bind(screen.grid.getChildAt(index));
    }

    private void click(View view) {
        // Advances the clock one second before the click, then runs everything due after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void menu(int id) {
        click(screen.findViewById(id));
    }

    private static JsonObject stateOf() {
        return QvStandInRegistry.find(IPC).state;
    }

    /**
     * The [param1, param2] pairs of a device function the player sent to the camera.
     */
    private static String functions(int functionId) {
        JsonArray calls = stateOf().getAsJsonArray("function" + functionId);
        return calls == null ? "[]" : calls.toString();
    }

    /**
     * Saves the camera's attachment info: its two channels and these sub devices.
     */
    private static void attach(String subDevices) {
        // subDevices is appended inside channelList after channels 1 and 2, so it must be empty or
        // start with a comma. Gson's lenient reader accepts the unquoted keys and single quotes.
        new DeviceAttachmentInfo(new Gson().fromJson("{uid: '" + IPC + "', channelList: [{id: 1, type: 0, visibility: true},"
                + " {id: 2, type: 0, visibility: true}" + subDevices + "]}", QvDeviceAttachmentInfo.class)).save();
    }

    /**
     * The password dialog shown after the previous one.
     */
    private static Dialog askedPassword(Dialog previous) throws InterruptedException {
        // Waits for a showing dialog, other than previous, that has the password field; passing
        // null accepts the first such dialog.
        awaitThat(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.my_dialog_edit) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theRowOpensThePreviewWhichPlaysAndStopsOneWindowOrAllAndOpensPlayback() throws Exception {
        open();
        // Two items exist although only the first window is visible; the second grid child stays
        // GONE.
        assertTrue(surface(0).getFrameText().startsWith("CH1"));
        assertEquals(2, screen.items.size());
        assertEquals(View.GONE, screen.grid.getChildAt(1).getVisibility());

        // The main play button stops every window: core state 5, the button unselected and the
        // window's own play button shown, which restarts it.
        click(screen.ivPlay);
        assertEquals(5, core(0).getPlayerState());
        assertFalse(screen.ivPlay.isSelected());
        assertEquals(View.VISIBLE, window(0).ivItemPlay.getVisibility());
        click(window(0).ivItemPlay);
        awaitPlaying(0);
        assertTrue(screen.ivPlay.isSelected());

        // A camera that goes out of reach hangs up; it then can't be reached.
        QvStandInRegistry.find(IPC).p2pOnline = false;
        awaitThat(() -> core(0).getPlayerState() == 5 && !screen.items.get(0).isPlaying);
        assertEquals(screen.getString(R.string.key_device_interrupt), window(0).tvStatus.getText().toString());
        click(window(0).ivItemRefresh);
        List<String> unreachable = List.of(screen.getString(R.string.key_connect_fail), screen.getString(R.string.key_device_offline));
        awaitThat(() -> unreachable.contains(window(0).tvStatus.getText().toString()));
        assertEquals(View.VISIBLE, window(0).ivItemRefresh.getVisibility());
        assertFalse(screen.items.get(0).isPlaying);
        QvStandInRegistry.find(IPC).p2pOnline = true;

        // The playback intent carries the uid and channel 1.
        click(screen.ivPlayback);
        Intent playback = nextStarted(screen);
        assertEquals(PlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(IPC, playback.getStringExtra(AppConst.INTENT_DEVICE_UID));
        assertEquals(1, playback.getIntExtra(AppConst.INTENT_DEVICE_CHANNEL_NUM, 0));
    }

    @Test
    public void fourWindowsPlayTogetherAndADraggedWindowSwapsPlaces() throws Exception {
        open();
        // The window button switches to four items; channel 2 plays in window 1 and window 2 is
        // empty with its add button.
        click(screen.ivWindow);
        assertEquals(4, screen.items.size());
        awaitPlaying(0);
        awaitPlaying(1);
        assertTrue(surface(1).getFrameText().startsWith("CH2"));
        assertEquals(View.VISIBLE, window(2).ivItemAdd.getVisibility());

        // All windows stop together; one plays alone again.
        click(screen.ivPlay);
        assertEquals(5, core(0).getPlayerState());
        assertEquals(5, core(1).getPlayerState());
        click(window(1).ivItemPlay);
        awaitPlaying(1);
        assertEquals(5, core(0).getPlayerState());

        View second = screen.grid.getChildAt(1);
        // A long press on window 0, a move to the centre of window 1 and a lift swap their
        // channels. After 100 ms the former second view sits at the top left.
        screen.grid.getChildAt(0).performLongClick();
        long now = SystemClock.uptimeMillis();
        float x = second.getLeft() + second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        screen.grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        screen.grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(2, screen.items.get(0).getChannel().getChannelNum());
        assertEquals(1, screen.items.get(1).getChannel().getChannelNum());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(second.getLeft() == 0 && second.getTop() == 0);

        // An empty window gets a channel from the device list.
        click(window(2).ivItemAdd);
        android.widget.ExpandableListView devices = screen.findViewById(R.id.lv_device);
        devices.expandGroup(0);
        devices.performItemClick(new View(screen), 1, 0);
        awaitPlaying(2);
        assertTrue(surface(2).getFrameText().startsWith("CH1"));

        // Going back gives two items again, and the first window plays and takes sound.
        click(screen.ivWindow);
        assertEquals(2, screen.items.size());
        // Back in one window, the first window plays and takes sound.
        awaitPlaying(0);
        click(screen.ivVoice);
        assertTrue(core(0).isListening());
    }

    @Test
    public void soundSnapshotAndRecordingOfTheFocusedWindow() throws Exception {
        open();
        // Sound, snapshot and recording act on window 0, which is focused after open.
        click(screen.ivVoice);
        assertTrue(core(0).isListening());
        assertTrue(screen.ivVoice.isSelected());
        click(screen.ivVoice);
        assertFalse(core(0).isListening());

        click(screen.ivSnapshot);
        File[] pictures = new File(SDKVariates.ALBUM_PATH).listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].length() > 0);

        // Two seconds of looper time pass between start and stop; the mp4 lands in VIDEO_PATH,
        // while the snapshot went to ALBUM_PATH.
        click(screen.ivRecord);
        assertTrue(core(0).isRecording());
        assertEquals(View.VISIBLE, window(0).chRecord.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(screen.ivRecord);
        assertFalse(core(0).isRecording());
        File[] videos = new File(SDKVariates.VIDEO_PATH).listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, videos.length);
        assertTrue(videos[0].length() > 0);
    }

    @Test
    public void streamFrameRateWindowModeConnectionAndFullScreen() throws Exception {
        open();
        assertEquals(screen.getString(R.string.key_preview_connect_p2p), screen.tvConnectType.getText().toString());

        // The stream button sets stream type 1 and the restarted stream's frame ends with "SD".
        click(screen.ivStream);
        assertEquals(1, core(0).getStreamType());
        awaitPlaying(0);
        assertTrue(surface(0).getFrameText().endsWith("SD"));

        // The frame-rate button sends an fps object whose first channel asks for 10.
        click(screen.ivFps);
        awaitThat(() -> stateOf().has("fps"));
        assertEquals(10, stateOf().getAsJsonObject("fps").getAsJsonArray("channelList").get(0).getAsJsonObject().get("fps").getAsInt());

        click(screen.ivWindowMode);
        assertEquals(1, surface(0).getShowMode());

        // Full screen requests sensor landscape, sets curOrientation 0 and swaps the control bars.
        // Back from full screen returns to portrait instead of finishing.
        click(screen.ivFullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, screen.getRequestedOrientation());
        assertEquals(0, VideoVariates.curOrientation);
        assertEquals(View.VISIBLE, ((View) screen.clHorizontalOperateLayout.getParent()).getVisibility());
        assertEquals(View.GONE, screen.llControl.getVisibility());
        click(screen.ivFullBack);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals(View.VISIBLE, screen.llControl.getVisibility());
        click(screen.ivFullscreen);
        screen.onBackPressed();
        assertEquals(1, VideoVariates.curOrientation);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void twoWayTalkRunsItsTimer() throws Exception {
        open();
        menu(R.id.menu_talk);
        click(screen.findViewById(R.id.iv_talking));
        assertTrue(core(0).isTalking());
        assertEquals(View.VISIBLE, screen.llTalkTime.getVisibility());
        // The looper clock moves only through idleFor, so the chronometer base is exactly 3000 ms
        // behind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3000, SystemClock.elapsedRealtime() - screen.chTalk.getBase());

        click(screen.findViewById(R.id.iv_talking));
        assertFalse(core(0).isTalking());
        assertEquals(View.GONE, screen.llTalkTime.getVisibility());
    }

    @Test
    public void ptzMovesAndPresetsAreAddedSetRepicturedAndDeleted() throws Exception {
        open();
        menu(R.id.menu_ptz);
        View wheel = screen.findViewById(R.id.circle_wheel);
        long now = SystemClock.uptimeMillis();
        // A touch at the top centre of the wheel and then zoom; the pairs are the exact sequence
        // recorded for function 1.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, 1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, 1, 0));
        click(screen.findViewById(R.id.iv_zoom));
        assertEquals("[[0,1],[8,1],[4,1]]", functions(1));

        click(screen.findViewById(R.id.iv_ptz_preset));
        click(screen.findViewById(R.id.iv_add));
        // The add dialog proposes "Preset 1". Adding stores one preset on the camera and a
        // thumbnail whose name is built from the uid, 1 and the preset id.
        Dialog add = StandInDevices.showingDialog();
        assertEquals("Preset 1", ((EditText) add.findViewById(R.id.et_ptz_preset_name)).getText().toString());
        add.findViewById(R.id.bt_ptz_preset_add).performClick();
        awaitThat(() -> stateOf().has("ptzPresets") && stateOf().getAsJsonArray("ptzPresets").size() == 1);
        String id = stateOf().getAsJsonArray("ptzPresets").get(0).getAsJsonObject().get("id").getAsString();
        File photo = new File(SDKVariates.THUMBNAIL_PATH, "preset_" + IPC + "_1_" + id + ".jpg");
        awaitThat(photo::exists);

        RecyclerView presets = screen.findViewById(R.id.list_ptz_preset_image);
        awaitThat(() -> presets.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder holder = presets.getAdapter().createViewHolder(presets, 0);
        presets.getAdapter().bindViewHolder(holder, 0);
        // Clicking the preset's row moves the camera to that preset id.
        holder.itemView.performClick();
        awaitThat(() -> stateOf().has("ptzPosition"));
        assertEquals(id, stateOf().get("ptzPosition").getAsString());

        // A long press takes the picture again, so the deleted thumbnail exists right after it.
        assertTrue(photo.delete());
        holder.itemView.performLongClick();
        assertTrue(photo.exists());

        // In edit mode a selected preset is deleted on the camera and its thumbnail removed, and
        // the progress bar hides.
        click(screen.findViewById(R.id.iv_edit));
        presets.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        click(screen.findViewById(R.id.iv_delete));
        awaitThat(() -> stateOf().getAsJsonArray("ptzPresets").size() == 0);
        awaitThat(() -> !photo.exists() && presets.getAdapter().getItemCount() == 0
                && screen.findViewById(R.id.pb_load).getVisibility() != View.VISIBLE);
    }

    @Test
    public void unlockAsksForThePasswordChecksItAndTheDialPadCalls() throws Exception {
        // A sub device of type 2 gives the dial pad; the audio permission is granted before open.
        attach(", {id: 9, type: 2, code: 'Phone', visibility: true}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open(2);
        menu(R.id.menu_unlock);
        UnlockLayout unlock = screen.findViewById(R.id.ul_unlock);
        click(unlock.getChildAt(0));
        // The first password, 1234, brings a new password prompt without unlocking. 8888 unlocks,
        // is stored on the device and shows the success toast.
        Dialog ask = askedPassword(null);
        ((EditText) ask.findViewById(R.id.my_dialog_edit)).setText("1234");
        ask.findViewById(R.id.yes).performClick();
        Dialog again = askedPassword(ask);
        assertFalse(stateOf().has("lastUnlock"));
        ((EditText) again.findViewById(R.id.my_dialog_edit)).setText("8888");
        again.findViewById(R.id.yes).performClick();
        awaitThat(() -> stateOf().has("lastUnlock"));
        assertEquals("8888", DeviceList.getDevice(IPC).getUnlockPassword());
        awaitThat(() -> screen.getString(R.string.key_unlock_success).equals(ShadowToast.getTextOfLatestToast()));

        // The dial pad of the telephone device: dial, send keys in the call, hang up.
        assertEquals(View.VISIBLE, screen.dlMain.getVisibility());
        click(screen.findViewById(R.id.tv_key1));
        click(screen.findViewById(R.id.tv_pound_key));
        click(screen.findViewById(R.id.iv_status));
        // Each key sends its ASCII code, '1' as 49 and '#' as 35. Status clicks append [1,0] and
        // then [0,0], so calls accumulate in order.
        assertEquals("[[49,0],[35,0]]", functions(2));
        assertEquals("[[1,0]]", functions(3));
        click(screen.findViewById(R.id.iv_status));
        assertEquals("[[1,0],[0,0]]", functions(3));
    }

    @Test
    public void smartLightChannelSwitchAndFishEye() throws Exception {
        // Only the two channels are attached, with no sub devices.
        attach("");
        open(1, 14);
        menu(R.id.menu_light);
        click(screen.findViewById(R.id.iv_light_1));
        // Light 1 sets lightStatus 1 on the camera.
        awaitThat(() -> stateOf().has("lightStatus") && stateOf().get("lightStatus").getAsInt() == 1);

        menu(R.id.menu_channel);
        ChannelListLayout channels = screen.findViewById(R.id.cll_channel);
        // The first channel row's second child switches window 0 to channel 2.
        click(((android.view.ViewGroup) channels.getChildAt(0)).getChildAt(1));
        awaitPlaying(0);
        assertTrue(surface(0).getFrameText().startsWith("CH2"));
        assertEquals(2, screen.items.get(0).getChannel().getChannelNum());

        menu(R.id.menu_fish_eye);
        // Ball mode and wall mount reach the core as SINGLEFISH_BALL_MODE and fix type 2.
        click(screen.findViewById(R.id.iv_fish_ball));
        assertEquals(com.eapil.lib.EapilSingleFishPlayerType.SINGLEFISH_BALL_MODE, core(0).getFishEyesPlayerType());
        click(screen.findViewById(R.id.iv_fish_wall_install));
        assertEquals(2, core(0).getFishEyesFixType());
    }

    @Test
    public void aBatteryDeviceStopsAfterItsTimeoutUntilAskedToGoOn() throws Exception {
        open(5);
        PlayerItem item = screen.items.get(0);
        assertEquals(View.VISIBLE, window(0).ivBatter.getVisibility());
        // After 180 s of looper time the battery device's window stops. Yes in the dialog that
        // follows starts it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        assertEquals(5, core(0).getPlayerState());
        assertFalse(item.isPlaying);
        Dialog ask = StandInDevices.showingDialog();
        ask.findViewById(R.id.yes).performClick();
        awaitPlaying(0);
    }
}

/*
 * Exercises the main screen's alarm message tab under Robolectric, from fetching through paging,
 * filtering, deleting, marking read and opening playback. Each test seeds the alarm list in
 * QvCloudStandIn's store and logs in (setUp), then opens the tab through MainTabActivity
 * (openTab). It drives the list, the filter drop-down menu, the edit bar and row clicks, and
 * checks both the rows as the adapter renders them and what is left in the store. Seeding must
 * come before openTab, because the tab loads its messages when it opens, so tests that change
 * alarms or device records do so first.
 */
package com.taltalia.qvfun.main.view;

import static com.taltalia.openapi.StandInDevices.DOOR;
import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.OFFLINE;
import static com.taltalia.openapi.StandInDevices.awaitThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.taltalia.cloud.StandInStorage;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.FragmentMessageListBinding;
import com.taltalia.qvfun.databinding.ItemAlarmHeaderBinding;
import com.taltalia.qvfun.databinding.ItemMessageBinding;
import com.taltalia.qvfun.databinding.XrefreshviewFooterBinding;
import com.taltalia.qvfun.playback.view.PlaybackActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.sdk.UserHelper;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvweb.userauth.QvCloudStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The alarm tab of the main screen, logged in as alice, over alarm messages put in the sign-in
 * stand-in's store: 17 of her camera's over two days, one of the door station bob shares with
 * her, and one of carol's camera that she must not see.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMessageListFragmentTest {
    /**
     * Set by openTab; stays null in a test that has not called it.
     */
    private MainTabActivity activity;
    private MainMessageListFragment fragment;
    /**
     * Bound over the fragment's existing view, so its fields are the live widgets the tab itself
     * updates.
     */
    private FragmentMessageListBinding tab;

    @Before
    public void setUp() throws Exception {
        StandInStorage.load();
        List<JsonObject> alarms = QvCloudStandIn.store().alarms;
        // Cleared so that exactly the alarms added below exist; tests index this list by position,
        // and index n holds the alarm with id n+1.
        alarms.clear();
        for (int i = 1; i <= 17; i++) {
            // Odd i gets event "2" and even i gets "19". i up to 6 falls on the earlier day and
            // the rest on the later, at hour i. So i=6 lands at 06:00 of the earlier day and i=17
            // at 17:00 of the later. That makes 9 events "2" in all (i=1,3,…,17), 3 of them on the
            // earlier day (i=1,3,5), as the filter test counts.
            alarms.add(alarm(i, IPC, i % 2 == 0 ? "19" : "2", (i <= 6 ? "2026-12-16 " : "2026-12-17 ") + String.format("%02d:00:00", i)));
        }
        // Id 18, the door station's alarm, is the newest the tab shows, so it sorts first in the
        // list.
        alarms.add(alarm(18, DOOR, "19", "2026-12-17 20:00:00"));
        // Id 19, on the device the tab must not show; the tests check that its 21:00 time never
        // appears and that it alone survives delete-all.
        alarms.add(alarm(19, OFFLINE, "2", "2026-12-17 21:00:00"));
        // The camera detects motion and rings, plays back and has cloud storage; the door station
        // rings.
        QvStandInRegistry.find(IPC).abilities.addAll(List.of(1, 3, 11, 13));
        QvStandInRegistry.find(DOOR).abilities.add(1);
        // The login callback stores its result code, and the await blocks until it arrives; 0 is
        // the code this test takes as a successful login.
        AtomicReference<Integer> login = new AtomicReference<>();
        UserHelper.getInstance().userLogin("alice", "alice-pw", login::set);
        assertEquals(0, (int) StandInDevices.await(login));
    }

    /**
     * Builds one alarm in the field shape the store keeps. Id and alarmId both come from the one
     * number, msgState 0 renders as unread, and resUrl starts empty until a test sets it.
     */
    private static JsonObject alarm(int id, String uid, String event, String time) {
        JsonObject alarm = new JsonObject();
        alarm.addProperty("id", String.valueOf(id));
        alarm.addProperty("devId", uid);
        alarm.addProperty("alarmId", "A" + id);
        alarm.addProperty("event", event);
        alarm.addProperty("time", time);
        alarm.addProperty("msgState", 0);
        alarm.addProperty("resUrl", "");
        alarm.addProperty("source", 0);
        alarm.addProperty("chNum", 1);
        return alarm;
    }

    /**
     * Builds and resumes the main activity, waits until two devices are listed, and switches to
     * the alarm tab with its tab button. It then takes the tab's fragment from the fragment
     * manager (the loop keeps the last match). Finally it waits until the first fetch has
     * rendered.
     */
    private void openTab() throws Exception {
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        awaitThat(() -> DeviceList.mList.size() == 2);
        activity.findViewById(R.id.main_iv_callLog).performClick();
        for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainMessageListFragment) {
                fragment = (MainMessageListFragment) page;
            }
        }
        tab = FragmentMessageListBinding.bind(fragment.requireView());
        // The adapter count includes the load-more footer, so a count above 1 means at least one
        // message row; the hint covers an empty result.
        awaitThat(() -> tab.lvAlarm.getAdapter().getCount() > 1 || tab.alarmInfoHint.getVisibility() == View.VISIBLE);
    }

    /**
     * Each list item is a ViewGroup whose child 1 is the message row and child 0 the day header
     * (used by header below). A null convertView makes a fresh view per call, so it reflects the
     * adapter's current data.
     */
    private ItemMessageBinding row(int position) {
        ListAdapter adapter = tab.lvAlarm.getAdapter();
        return ItemMessageBinding.bind(((ViewGroup) adapter.getView(position, null, tab.lvAlarm)).getChildAt(1));
    }

    private ItemAlarmHeaderBinding header(int position) {
        ListAdapter adapter = tab.lvAlarm.getAdapter();
        return ItemAlarmHeaderBinding.bind(((ViewGroup) adapter.getView(position, null, tab.lvAlarm)).getChildAt(0));
    }

    /**
     * The times of the shown messages.
     */
    private List<String> times() {
        List<String> times = new ArrayList<>();
        // Footer views are subtracted so the load-more footer is never read as a message.
        for (int i = 0; i < tab.lvAlarm.getAdapter().getCount() - tab.lvAlarm.getFooterViewsCount(); i++) {
            times.add(row(i).tvTime.getText().toString());
        }
        return times;
    }

    /**
     * Ids in store order, read from the store rather than the list, so deletions are seen where
     * they land and not only on screen.
     */
    private List<String> storedIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject alarm : QvCloudStandIn.store().alarms) {
            ids.add(alarm.get("id").getAsString());
        }
        return ids;
    }

    private static void confirm() throws InterruptedException {
        StandInDevices.showingDialog().findViewById(R.id.yes).performClick();
    }

    /**
     * Opens the filter menu at the tab position and picks the item at the position.
     */
    private void pick(int menu, int position) throws InterruptedException {
        ((ViewGroup) tab.dropDownMenu.getChildAt(0)).getChildAt(menu).performClick();
        // Child 0 of the drop-down menu holds the tab buttons and child 1 the matching panels in
        // the same order, so one index picks both the tab and its list.
        ListView list = (ListView) ((ViewGroup) tab.dropDownMenu.getChildAt(1)).getChildAt(menu);
        list.performItemClick(null, position, position);
    }

    /**
     * The recordings that the playback screen, opened next on channel 1 of the device, is given.
     */
    private QvSearchMedia playbackOnChannel1(String uid) throws InterruptedException {
        // Takes the next activity the main screen started and checks that it targets playback on
        // the given device and channel 1 before returning its recording extra.
        Intent playback = StandInDevices.nextStarted(activity);
        assertEquals(PlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(uid, playback.getStringExtra(AppConst.INTENT_DEVICE_UID));
        assertEquals(1, playback.getIntExtra(AppConst.INTENT_DEVICE_CHANNEL_NUM, 0));
        return (QvSearchMedia) playback.getSerializableExtra(AppConst.INTENT_RECORD_INFO);
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void pagesOf15ByDayWithLoadMore() throws Exception {
        // A humanoid event of a camera that does not declare that ability is still named.
        QvCloudStandIn.store().alarms.get(16).addProperty("event", "23");
        openTab();
        List<String> times = times();
        // 18 messages are visible (19 stored less the hidden device's), and the first page holds
        // 15 of them, newest first.
        assertEquals(15, times.size());
        assertEquals("2026-12-17 20:00:00", times.get(0));
        assertEquals("Front door", row(0).tvDeviceName.getText().toString());
        assertEquals(text(R.string.key_ring_alerts), row(0).tvType.getText().toString());
        assertEquals(text(R.string.key_unread), row(0).tvReadStatus.getText().toString());
        assertEquals(text(R.string.key_humanoid_detection), row(1).tvType.getText().toString());
        // The day header stands above the first message of each day only.
        assertEquals("2026-12-17", header(0).header.getText().toString());
        // Every item carries a header view, hidden unless the item starts a new day.
        assertEquals(View.GONE, header(1).getRoot().getVisibility());
        // The later day has 12 visible messages (camera i=7 to 17 plus the door's), so position 12
        // is the earlier day's newest, i=6.
        assertEquals("2026-12-16 06:00:00", times.get(12));
        assertEquals(View.VISIBLE, header(12).getRoot().getVisibility());
        assertEquals("2026-12-16", header(12).header.getText().toString());

        // The footer is the adapter's last entry.
        XrefreshviewFooterBinding footer = XrefreshviewFooterBinding.bind(tab.lvAlarm.getAdapter().getView(tab.lvAlarm.getAdapter().getCount() - 1, null, tab.lvAlarm));
        assertEquals(View.VISIBLE, footer.getRoot().getVisibility());
        footer.getRoot().performClick();
        // One more page brings the 3 oldest, i=3, 2 and 1, for 18 in all, ending at 01:00.
        awaitThat(() -> times().size() == 18);
        assertEquals("2026-12-16 01:00:00", times().get(17));
        assertFalse(times().contains("2026-12-17 21:00:00"));
        // With nothing left to load, the footer hides itself.
        assertEquals(View.GONE, footer.getRoot().getVisibility());
    }

    @Test
    public void filtersByDeviceEventAndDate() throws Exception {
        openTab();
        // Device entry 2 leaves only the door station's single alarm.
        pick(0, 2);
        awaitThat(() -> times().equals(List.of("2026-12-17 20:00:00")));

        // Device entry 1 shows the camera's 17 alarms, of which the first page shows 15.
        pick(0, 1);
        awaitThat(() -> times().size() == 15);
        // 0 all events, then the camera's types.
        ListView types = (ListView) ((ViewGroup) tab.dropDownMenu.getChildAt(1)).getChildAt(1);
        // The event type is found by its AlarmEvent code rather than by position; motion stays -1
        // if no entry has code "2".
        int motion = -1;
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            if (((com.taltalia.qvfun.push.getui.AlarmMessage) types.getAdapter().getItem(i)).AlarmEvent.equals("2")) {
                motion = i;
            }
        }
        pick(1, motion);
        // The 9 odd-numbered camera alarms carry event "2"; all fit in one page.
        awaitThat(() -> times().size() == 9);
        for (int i = 0; i < 9; i++) {
            assertEquals(text(R.string.key_motion_detection), row(i).tvType.getText().toString());
        }

        ((ViewGroup) tab.dropDownMenu.getChildAt(0)).getChildAt(2).performClick();
        DatePicker date = ((ViewGroup) tab.dropDownMenu.getChildAt(1)).getChildAt(2).findViewById(R.id.datepicker);
        // The DatePicker month is zero-based, so 11 is the twelfth month; the device and event
        // filters still apply, which leaves i=5, 3 and 1.
        date.updateDate(2026, 11, 16);
        awaitThat(() -> times().size() == 3);
        assertEquals(List.of("2026-12-16 05:00:00", "2026-12-16 03:00:00", "2026-12-16 01:00:00"), times());
    }

    @Test
    public void editModeDeletesTheSelectedThenAllOfTheFilter() throws Exception {
        openTab();
        // The title bar's right button enters edit mode, which shows the bottom bar.
        fragment.mTitlebar.getRightImageButton().performClick();
        assertEquals(View.VISIBLE, tab.llBottom.getVisibility());
        // In edit mode, taps select rows instead of opening them: here ids 18 and 17, the two
        // newest.
        tab.lvAlarm.performItemClick(null, 0, 0);
        tab.lvAlarm.performItemClick(null, 1, 1);
        tab.ivDelete.performClick();
        confirm();
        awaitThat(() -> !storedIds().contains("18"));
        assertFalse(storedIds().contains("17"));
        assertTrue(storedIds().contains("16"));
        // The two rows are removed from the loaded page without refilling it, so 15 - 2 = 13
        // remain, headed by id 16 at 16:00.
        awaitThat(() -> times().size() == 13 && times().get(0).equals("2026-12-17 16:00:00"));

        tab.ivSelectAll.performClick();
        assertTrue(tab.ivSelectAll.isSelected());
        tab.ivDelete.performClick();
        confirm();
        // Every message of the filter goes, the unloaded ones too; carol's stays.
        awaitThat(() -> storedIds().equals(List.of("19")));
        awaitThat(() -> times().isEmpty());
        // Once the list is empty, edit mode ends and the bottom bar hides.
        assertEquals(View.GONE, tab.llBottom.getVisibility());
    }

    @Test
    public void longPressDeletesOneFromTheList() throws Exception {
        openTab();
        // The long-click listener is called directly on position 0, the door station's 20:00
        // alarm, then confirmed in the dialog.
        tab.lvAlarm.getOnItemLongClickListener().onItemLongClick(tab.lvAlarm, null, 0, 0);
        confirm();
        // One row leaves the first page of 15, with no refill from the next page.
        awaitThat(() -> times().size() == 14 && !times().contains("2026-12-17 20:00:00"));
    }

    @Test
    public void tappingAMessageMarksItRead() throws Exception {
        openTab();
        // Position 1 is id 17, stored at index 16, which the next line reads.
        tab.lvAlarm.performItemClick(null, 1, 1);
        awaitThat(() -> QvCloudStandIn.store().alarms.get(16).get("msgState").getAsInt() == 1);
        // The row re-renders as read once the store has changed.
        awaitThat(() -> row(1).tvReadStatus.getText().toString().equals(text(R.string.key_read)));
    }

    @Test
    public void anAlarmOpensItsRecordingFromTheDeviceElseFromTheCloud() throws Exception {
        // Id 20 at 08:05 goes to index 19, so the next line gives this alarm the cloud clip.
        QvCloudStandIn.store().alarms.add(alarm(20, IPC, "2", "2026-12-17 08:05:00"));
        QvCloudStandIn.store().alarms.get(19).addProperty("resUrl", "media/R-900.mp4");
        // Id 21, half a minute past 09:00.
        QvCloudStandIn.store().alarms.add(alarm(21, IPC, "2", "2026-12-17 09:00:30"));
        openTab();
        // Its TF card records, as the device control screen reads it, so the device is asked first.
        DeviceList.getDevice(IPC).setLocalStorageEnable(true);

        tab.lvAlarm.performItemClick(null, 0, 0);
        QvSearchMedia record = playbackOnChannel1(IPC);
        assertEquals("rec-0900.mp4", record.getFileList().get(0).getFileName());

        // No alarm recording on the device at 08:05: the cloud has the alarm's clip.
        tab.lvAlarm.performItemClick(null, 1, 1);
        // Unlike playbackOnChannel1, only the recording extra is checked here.
        record = (QvSearchMedia) StandInDevices.nextStarted(activity).getSerializableExtra(AppConst.INTENT_RECORD_INFO);
        // The clip is expected to start at 08:00:00, not at the alarm's own 08:05; both sides are
        // compared as parsed times.
        assertEquals(new QvDateTime("2026-12-17 08:00:00").parseTime(), record.getFileList().get(0).getStartTime().parseTime());
    }

    @Test
    public void aRingAtTheFirstSecondOfARecordingOpensIt() throws Exception {
        // The door station plays back and holds a ring recording that starts at its alarm's time.
        QvStandInRegistry.Device door = QvStandInRegistry.find(DOOR);
        door.abilities.add(11);
        QvStandInRegistry.Record ring = new QvStandInRegistry.Record();
        ring.recordType = 2;
        // The recording starts at the exact second of alarm 18, the boundary case the test is
        // named for.
        ring.start = "2026-12-17 20:00:00";
        ring.end = "2026-12-17 20:02:00";
        ring.file = "ring-2000.mp4";
        door.records.add(ring);
        openTab();

        // Position 0 is the door station's alarm, the newest shown.
        tab.lvAlarm.performItemClick(null, 0, 0);
        assertEquals("ring-2000.mp4", playbackOnChannel1(DOOR).getFileList().get(0).getFileName());
    }
}

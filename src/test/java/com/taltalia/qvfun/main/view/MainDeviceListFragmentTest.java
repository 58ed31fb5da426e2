/*
 * Tests the device-list tab of MainTabActivity after logging in through UserHelper. Rows are read
 * by binding each adapter position into a new view holder, not from laid-out views. Each test
 * edits data held by QvStandInRegistry and QvCloudStandIn (bindings, shares, abilities and
 * per-device JSON state), opens the tab and waits for the refresh to end. It then taps rows,
 * shortcuts or dialog buttons and waits for the result to show in that data or in a toast. The
 * dialog helpers wait for a showing dialog with a yes button before touching it.
 */
package com.taltalia.qvfun.main.view;

import static com.taltalia.openapi.StandInDevices.awaitThat;
import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.OFFLINE;
import static com.taltalia.openapi.StandInDevices.UNBOUND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvfun.databinding.FragmentDeviceListBinding;
import com.taltalia.qvfun.databinding.ItemDeviceAttachmentCommonBinding;
import com.taltalia.qvfun.databinding.ItemDeviceBinding;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.eventBus.MessageAccountPackageEvent;
import com.taltalia.qvfun.publico.sdk.UserHelper;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvweb.userauth.QvCloudStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The device tab of the main screen, logged in as alice: her camera IPC, the door station that
 * bob shares with her, and the shortcuts, against the sign-in and device stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDeviceListFragmentTest {
    /**
     * Set by openTab(); every row helper reads it, so openTab() must run first.
     */
    private FragmentDeviceListBinding tab;

    @Before
    public void setUp() throws Exception {
        StandInDevices.load();
        // The login callback may come later, so its code is kept in an AtomicReference and
        // awaited; the setup requires code 0.
        AtomicReference<Integer> login = new AtomicReference<>();
        UserHelper.getInstance().userLogin("alice", "alice-pw", login::set);
        assertEquals(0, (int) StandInDevices.await(login));
    }

    private void openTab() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Takes the device list to be the first fragment the activity's fragment manager holds.
        tab = FragmentDeviceListBinding.bind(activity.getSupportFragmentManager().getFragments().get(0).requireView());
    }

    private static List<ItemDeviceBinding> rowsOf(RecyclerView list) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<ItemDeviceBinding> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for each position, so every row is read, even
            // those a real layout would not attach, and clicks reach the listeners set while
            // binding.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(ItemDeviceBinding.bind(holder.itemView));
        }
        return rows;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (ItemDeviceBinding row : rowsOf(tab.rvList)) {
            // Each entry is "name: hint", used both in assertions and in the failure message of
            // row().
            names.add(row.tvDeviceName.getText() + ": " + row.tvHint.getText());
        }
        return names;
    }

    private ItemDeviceBinding row(String name) {
        for (ItemDeviceBinding row : rowsOf(tab.rvList)) {
            if (row.tvDeviceName.getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not in " + names());
    }

    /**
     * Taps the first (on) or second (off) button of the named shortcut under the named device.
     */
    private void shortcut(String device, String name, boolean first) {
        // Searches the shortcut list nested in the device's row, binding each position the same
        // way as rowsOf.
        RecyclerView list = row(device).rvAttachmentList;
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            ItemDeviceAttachmentCommonBinding item = ItemDeviceAttachmentCommonBinding.bind(holder.itemView);
            if (item.tvName.getText().toString().equals(name)) {
                (first ? item.ivFunction1 : item.ivFunction2).performClick();
                return;
            }
        }
        throw new AssertionError("no shortcut " + name);
    }

    private static boolean asking() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog with a yes button counts, so a dialog without that button does not
        // satisfy a wait.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.yes) != null;
    }

    private static Dialog latestDialog() throws InterruptedException {
        awaitThat(MainDeviceListFragmentTest::asking);
        return ShadowDialog.getLatestDialog();
    }

    private static void answer(int buttonId) throws InterruptedException {
        latestDialog().findViewById(buttonId).performClick();
    }

    private static void enter(String password) throws InterruptedException {
        ((android.widget.EditText) latestDialog().findViewById(R.id.my_dialog_edit)).setText(password);
        answer(R.id.yes);
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    private static JsonObject stateOf(String uid) {
        // The registry entry's JSON state, where the tests read the keys each device action
        // writes.
        return QvStandInRegistry.find(uid).state;
    }

    @Test
    public void savedDevicesShowFirstThenTheCloudListByCid() throws Exception {
        Device saved = new Device();
        saved.setCid(OFFLINE);
        saved.setUserId(AppVariates.getUser().getId());
        saved.setDeviceName("Attic");
        saved.setBingToSever(true);
        // The device is both saved to the database and put in the in-memory list, the two places
        // the tab can read saved devices from.
        saved.save();
        DeviceList.mList.add(saved);

        // The cloud waits until the saved list has been seen.
        synchronized (QvCloudStandIn.class) {
            openTab();
            assertEquals(List.of("Attic: " + text(R.string.key_device_offline)), names());
        }
        // After the refresh the cloud list has replaced the saved one, and the saved OFFLINE
        // device is also gone from the database.
        awaitThat(() -> !tab.srlMain.isRefreshing());
        assertEquals(List.of("Garden: " + text(R.string.key_device_online), "Front door: " + text(R.string.key_device_online)), names());
        assertNull(AppDatabase.getDevice(OFFLINE));

        // Pulling the list down reads the cloud again.
        QvCloudStandIn.Binding binding = new QvCloudStandIn.Binding();
        binding.account = "alice";
        binding.uid = UNBOUND;
        binding.name = "Porch";
        // Adds a new binding for the account, so the next cloud read returns a third device.
        QvCloudStandIn.store().bindings.add(binding);
        pullToRefresh();
        awaitThat(() -> names().contains("Porch: " + text(R.string.key_device_online)));
    }

    private void pullToRefresh() throws Exception {
        // Reads SwipeRefreshLayout's private listener by reflection and calls onRefresh()
        // directly, the same call a pull gesture ends in; this breaks if the library renames the
        // field.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.srlMain)).onRefresh();
    }

    @Test
    public void onlineStatesShowAsTheyChange() throws Exception {
        openTab();
        awaitThat(() -> !tab.srlMain.isRefreshing());
        assertEquals(text(R.string.key_device_online), row("Garden").tvHint.getText().toString());

        // Marks the device offline in the registry and has QvCore query it again; the row's hint
        // must then change to offline.
        QvStandInRegistry.find(IPC).p2pOnline = false;
        com.taltalia.core.QvCore.getInstance().addQuery(IPC);
        awaitThat(() -> row("Garden").tvHint.getText().toString().equals(text(R.string.key_device_offline)));
    }

    @Test
    public void cloudStorageEndingInThreeDaysIsHintedUntilIgnored() throws Exception {
        openTab();
        // With five days left the hint stays hidden; with zero it shows and its text contains " 1
        // day".
        AppVariates.getUser().setAccountPackageInfo(new Gson().fromJson("{useStatus: 1, overDays: 5}", QvCAccountPackageInfo.class));
        EventBus.getDefault().post(new MessageAccountPackageEvent());
        assertEquals(View.GONE, tab.llCloudTimeoutHint.getVisibility());

        AppVariates.getUser().setAccountPackageInfo(new Gson().fromJson("{useStatus: 1, overDays: 0}", QvCAccountPackageInfo.class));
        EventBus.getDefault().post(new MessageAccountPackageEvent());
        assertEquals(View.VISIBLE, tab.llCloudTimeoutHint.getVisibility());
        assertTrue(tab.tvCloudTimeoutHint.getText().toString().contains(" 1 day"));

        // Ignoring hides the hint, and a later package event does not bring it back.
        tab.btIgnoreTimeout.performClick();
        assertEquals(View.GONE, tab.llCloudTimeoutHint.getVisibility());
        EventBus.getDefault().post(new MessageAccountPackageEvent());
        assertEquals(View.GONE, tab.llCloudTimeoutHint.getVisibility());
    }

    private static QvCloudStandIn.Share pendingShare() {
        // A share of the OFFLINE device from another owner to the logged-in account, not yet
        // answered; it is returned so a test can read its state afterwards.
        QvCloudStandIn.Share share = new QvCloudStandIn.Share();
        share.owner = "carol";
        share.account = "alice";
        share.uid = OFFLINE;
        QvCloudStandIn.store().shares.add(share);
        return share;
    }

    @Test
    public void aShareWaitingIsRefusedOrAcceptedFromItsRow() throws Exception {
        pendingShare();
        openTab();
        awaitThat(() -> !tab.srlMain.isRefreshing());
        assertEquals(text(R.string.key_share_wait_accept), row("Attic").tvHint.getText().toString());
        // A row that showed another device before keeps no settings button for the share.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) tab.rvList.getAdapter();
        // Finds Attic's position, because the cloud list decides the row order.
        int attic = 0;
        while (!names().get(attic).startsWith("Attic:")) {
            attic++;
        }
        RecyclerView.ViewHolder holder = adapter.createViewHolder(tab.rvList, 0);
        // The same holder is bound to another row first and then to Attic; performClick() returns
        // false only when no click listener is set, so the earlier row's settings listener must be
        // cleared.
        adapter.bindViewHolder(holder, attic == 0 ? 1 : 0);
        adapter.bindViewHolder(holder, attic);
        assertFalse(ItemDeviceBinding.bind(holder.itemView).ivSetting.performClick());

        row("Attic").getRoot().performClick();
        // Refusing removes the row, leaving two, and removes the device from the account in the
        // cloud.
        answer(R.id.no);
        awaitThat(() -> names().size() == 2);
        assertFalse(QvCloudStandIn.devicesOf("alice").contains(OFFLINE));

        QvCloudStandIn.Share share = pendingShare();
        pullToRefresh();
        awaitThat(() -> names().size() == 3);
        row("Attic").getRoot().performClick();
        // Accepting turns the hint to offline and sets the share's state to 1.
        answer(R.id.yes);
        awaitThat(() -> row("Attic").tvHint.getText().toString().equals(text(R.string.key_device_offline)));
        assertEquals(1, share.state);
    }

    @Test
    public void aShareWaitingIsOfferedWhenTheListStaysTheSame() throws Exception {
        openTab();
        awaitThat(() -> !tab.srlMain.isRefreshing());
        QvCloudStandIn.Share share = new QvCloudStandIn.Share();
        share.owner = "bob";
        share.account = "alice";
        share.uid = OFFLINE;
        QvCloudStandIn.store().shares.add(share);
        // The tab's list already shows all bound devices, so the refresh changes no row, yet the
        // waiting share must still be offered in a dialog.
        pullToRefresh();
        answer(R.id.yes);
        awaitThat(() -> text(R.string.shared_device_accept).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, share.state);
    }

    /**
     * Gives the camera the door-station abilities: call (1), unlock (2) and zone alarm (10).
     */
    private static void doorCamera() {
        QvStandInRegistry.find(IPC).abilities.addAll(List.of(1, 2, 10));
    }

    private static void setSwitches(Device device, int switches) throws Exception {
        // Writes the private switch field by reflection; with value 1 an unlock asks for a
        // password in a dialog, and with value 2 it goes through the fingerprint prompt.
        java.lang.reflect.Field field = Device.class.getDeclaredField("deviceSwitchState");
        field.setAccessible(true);
        field.setInt(device, switches);
    }

    @Test
    public void unlockAsksForThePasswordAgainWhenTheSavedOneIsWrong() throws Exception {
        doorCamera();
        openTab();
        awaitThat(() -> !tab.srlMain.isRefreshing());
        Device device = DeviceList.getDevice(IPC);
        setSwitches(device, 1);
        // The saved password "0000" is not accepted by the device, so the first tap ends in a
        // password dialog and nothing is unlocked yet.
        device.setUnlockPassword("0000");

        shortcut("Garden", text(R.string.key_shortcut_unlock), true);
        latestDialog();
        assertFalse(stateOf(IPC).has("lastUnlock"));
        // The entered "8888" unlocks the device and replaces the saved password in the database.
        enter("8888");
        awaitThat(() -> stateOf(IPC).has("lastUnlock"));
        awaitThat(() -> text(R.string.key_unlock_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8888", AppDatabase.getDevice(IPC).getUnlockPassword());

        // Quick unlock now opens with the saved password, asking nothing.
        stateOf(IPC).remove("lastUnlock");
        // Clears the old dialogs, so asking() can only see a dialog this second tap opens.
        ShadowDialog.reset();
        shortcut("Garden", text(R.string.key_shortcut_unlock), true);
        awaitThat(() -> stateOf(IPC).has("lastUnlock"));
        assertFalse(asking());
    }

    @Test
    public void fingerprintUnlockUsesTheSavedPassword() throws Exception {
        doorCamera();
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ShadowBiometricManager shadow = Shadow.extract(manager);
        // Biometrics are reported as available, so the unlock shortcut shows the prompt instead of
        // a dialog.
        shadow.setCanAuthenticate(true);
        openTab();
        awaitThat(() -> !tab.srlMain.isRefreshing());
        Device device = DeviceList.getDevice(IPC);
        setSwitches(device, 2);
        device.setUnlockPassword("8888");

        shortcut("Garden", text(R.string.key_shortcut_unlock), true);
        awaitThat(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertFalse(stateOf(IPC).has("lastUnlock"));
        // Only after a successful fingerprint does the saved "8888" reach the device.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        awaitThat(() -> stateOf(IPC).has("lastUnlock"));
    }

    @Test
    public void elevatorAlarmAndLightShortcutsReachTheDevice() throws Exception {
        doorCamera();
        openTab();
        awaitThat(() -> !tab.srlMain.isRefreshing());

        // Each shortcut writes its own key to the device's state: the elevator a floor, the alarm
        // the user id under "1" when on and a "0" entry when off, and the light 1 or 0.
        shortcut("Garden", text(R.string.key_shortcut_call_elevator), true);
        awaitThat(() -> stateOf(IPC).has("elevatorFloor"));
        awaitThat(() -> text(R.string.key_shortcut_call_elevator_success).equals(ShadowToast.getTextOfLatestToast()));

        shortcut("Garden", text(R.string.key_shortcut_alarm), true);
        awaitThat(() -> stateOf(IPC).has("alarmStatus"));
        assertEquals(AppVariates.getUser().getId(), stateOf(IPC).getAsJsonObject("alarmStatus").get("1").getAsString());
        shortcut("Garden", text(R.string.key_shortcut_alarm), false);
        awaitThat(() -> stateOf(IPC).getAsJsonObject("alarmStatus").has("0"));

        shortcut("Garden", text(R.string.key_shortcut_light), true);
        awaitThat(() -> stateOf(IPC).has("lightStatus") && stateOf(IPC).get("lightStatus").getAsInt() == 1);
        shortcut("Garden", text(R.string.key_shortcut_light), false);
        awaitThat(() -> stateOf(IPC).get("lightStatus").getAsInt() == 0);
        awaitThat(() -> text(R.string.key_shortcut_light_off).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSmartLightOfTheAttachmentInfoReadWithTheListIsSwitchedOn() throws Exception {
        // The camera's channels and sub devices (ability 17), which the cloud gives once the list
        // is read.
        QvStandInRegistry.find(IPC).abilities.add(17);
        // Three channels: the two of type 0 end up in the device's channel list, and the type 3
        // entry becomes a shortcut named by its code.
        stateOf(IPC).add("attachmentInfo", new Gson().fromJson("{channelList: [{id: 1, type: 0}, {id: 2, type: 0},"
                + " {id: 7, type: 3, code: 'Porch light'}]}", JsonObject.class));
        openTab();
        awaitThat(() -> !tab.srlMain.isRefreshing());
        assertEquals(2, DeviceList.getDevice(IPC).getChannelList().size());

        shortcut("Garden", "Porch light", true);
        awaitThat(() -> stateOf(IPC).has("smartLight7"));
        // Switching the light on sets its brightness to 100.
        assertEquals(100, stateOf(IPC).getAsJsonObject("smartLight7").get("brightness").getAsInt());
        awaitThat(() -> text(R.string.key_shortcut_light_on).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDeviceAddedOnTheLanIsBoundWhenOpened() throws Exception {
        // Saved only in the local database, with add type 4, and not bound in the cloud.
        Device lanDevice = new Device();
        lanDevice.setCid(UNBOUND);
        lanDevice.setUserId(AppVariates.getUser().getId());
        lanDevice.setDeviceName("Porch");
        lanDevice.setAddType(4);
        lanDevice.save();
        openTab();
        awaitThat(() -> !tab.srlMain.isRefreshing());

        row("Porch").getRoot().performClick();
        // Opening the row asks for a password; once it is entered the device is bound to the
        // account in the cloud and marked bound in the list.
        enter("444444");
        awaitThat(() -> QvCloudStandIn.devicesOf("alice").contains(UNBOUND));
        awaitThat(() -> DeviceList.getDevice(UNBOUND).isBindDevice());
    }
}

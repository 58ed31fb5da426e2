/*
 * Opens alice's camera, either from the main tab or straight from an intent carrying its uid, and
 * drives each management screen. Results are checked in three places: the screen, the registry
 * entry the camera answers from, and the app database. Dialogs are answered through asking, which
 * waits for the latest dialog that has a yes button. List rows come from item, which binds a fresh
 * holder. Each test logs in first, and every test that reads DeviceList calls openTab before it.
 */
package com.taltalia.qvfun.device.manage;

import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.awaitThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.qvfun.BuildConfig;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvfun.databinding.ActivityDevVerificationCodeModifyBinding;
import com.taltalia.qvfun.databinding.FragmentDeviceListBinding;
import com.taltalia.qvfun.databinding.ItemDeviceBinding;
import com.taltalia.qvfun.databinding.ItemDeviceSmartSwitchBinding;
import com.taltalia.qvfun.databinding.ItemDeviceUnlockQrCodeBinding;
import com.taltalia.qvfun.device.manage.view.DeviceConfigActivity;
import com.taltalia.qvfun.device.manage.view.DeviceControlActivity;
import com.taltalia.qvfun.device.manage.view.DeviceSmartSwitchActivity;
import com.taltalia.qvfun.device.manage.view.DeviceTfCardConfigActivity;
import com.taltalia.qvfun.device.manage.view.DeviceUnlockConfigActivity;
import com.taltalia.qvfun.device.manage.view.DeviceUnlockQrCodeActivity;
import com.taltalia.qvfun.device.manage.view.DeviceUnlockQrCodeDetailActivity;
import com.taltalia.qvfun.device.manage.view.DeviceVerificationCodeModifyActivity;
import com.taltalia.qvfun.main.view.MainTabActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.sdk.UserHelper;
import com.taltalia.qvnet.device.QvStandInRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/**
 * The device management screens for alice's camera Garden (IPC), reached from the device tab's
 * settings icon, against the camera stand-in's state.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageScreensTest {
    /**
     * Set by openTab. main is the activity whose started intents next() reads to reach the first
     * screen.
     */
    private MainTabActivity main;
    private FragmentDeviceListBinding tab;

    @Before
    public void setUp() throws Exception {
        StandInDevices.load();
        AtomicReference<Integer> login = new AtomicReference<>();
        UserHelper.getInstance().userLogin("alice", "alice-pw", login::set);
        // The test expects 0 as the login result for success. Every screen below works on the
        // logged-in account's devices.
        assertEquals(0, (int) StandInDevices.await(login));
    }

    /**
     * The main screen with the device tab's list in, so the device list holds alice's devices.
     */
    private void openTab() throws InterruptedException {
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        tab = FragmentDeviceListBinding.bind(main.getSupportFragmentManager().getFragments().get(0).requireView());
        // Waits for both conditions, because callers use the tab's rows and
        // DeviceList.getDevice(IPC) straight after.
        awaitThat(() -> !tab.srlMain.isRefreshing() && DeviceList.getDevice(IPC) != null);
    }

    private static <B extends ViewBinding> B item(RecyclerView list, int position, Function<android.view.View, B> bind) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Asking the adapter for the position's view type picks the layout the list would use
        // there. The holder is new on each call, so the view returned is never one shown in the
        // list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // The binding wraps the bound item view, so its fields can be clicked or typed into.
        return bind.apply(holder.itemView);
    }

    private static Intent forIpc(Class<?> screen) {
        // Every test that opens a screen this way calls openTab first.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(AppConst.INTENT_DEVICE_UID, IPC);
    }

    /**
     * Starts the screen that the activity started, checking that it is the expected one.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent intent = StandInDevices.nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Dialog asking() throws InterruptedException {
        // Checking for the yes button passes over a latest dialog that has none and keeps waiting.
        awaitThat(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.yes) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm() throws InterruptedException {
        asking().findViewById(R.id.yes).performClick();
    }

    private static void enter(String password) throws InterruptedException {
        ((EditText) asking().findViewById(R.id.my_dialog_edit)).setText(password);
        confirm();
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    private static JsonArray switches() {
        // The switches of the first room, read fresh from the registry on each call. Gson returns
        // the live array, so removing from it changes the registry's state.
        return QvStandInRegistry.find(IPC).state.getAsJsonObject("smartSwitchInfo").getAsJsonArray("roomList")
                .get(0).getAsJsonObject().getAsJsonArray("switchList");
    }

    @Test
    public void tfCardFromTheDeviceTabFormatsAndReadsTheStateAgain() throws Exception {
        openTab();
        int rows = tab.rvList.getAdapter().getItemCount();
        // Rows are bound one by one, and the settings icon of the row named Garden is clicked.
        for (int i = 0; i < rows; i++) {
            ItemDeviceBinding row = item(tab.rvList, i, ItemDeviceBinding::bind);
            if (row.tvDeviceName.getText().toString().equals("Garden")) {
                row.ivSetting.performClick();
            }
        }
        DeviceConfigActivity config = next(main, DeviceConfigActivity.class);
        config.findViewById(R.id.tv_control).performClick();
        DeviceControlActivity control = next(config, DeviceControlActivity.class);
        // Waits until the card state read from the camera is in DeviceList before the card row is
        // tapped; the tf screen then shows the same text.
        awaitThat(() -> "28.32GB/29.3GB".equals(DeviceList.getDevice(IPC).getSdCardState()));
        control.findViewById(R.id.ov_sd_card).performClick();
        DeviceTfCardConfigActivity tfCard = next(control, DeviceTfCardConfigActivity.class);
        TextView used = tfCard.findViewById(R.id.tv_used_state);
        assertEquals("28.32GB/29.3GB", used.getText().toString());

        tfCard.findViewById(R.id.ll_format).performClick();
        confirm();
        // Formatting turns the used part to 0 while the total stays 29.3GB, and in the registry
        // the card's free value equals its total.
        awaitThat(() -> "0GB/29.3GB".equals(used.getText().toString()));
        JsonObject card = QvStandInRegistry.find(IPC).state.getAsJsonObject("allInfo")
                .getAsJsonArray("tfCardInfoList").get(0).getAsJsonObject();
        assertEquals(card.get("total"), card.get("free"));
        assertEquals(text(R.string.key_device_manager_format_sd_card_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smartSwitchesAreAddedRenamedAndDeleted() throws Exception {
        openTab();
        DeviceSmartSwitchActivity screen = Robolectric.buildActivity(DeviceSmartSwitchActivity.class, forIpc(DeviceSmartSwitchActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_switch_list);
        // The registry starts with one switch in the first room.
        awaitThat(() -> list.getAdapter().getItemCount() == 1);

        screen.findViewById(R.id.btn_add).performClick();
        awaitThat(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, switches().size());

        // Position 0 is the original switch, and pressing DONE on its editor sends the rename.
        ItemDeviceSmartSwitchBinding lamp = item(list, 0, ItemDeviceSmartSwitchBinding::bind);
        lamp.etName.setText("Porch light");
        lamp.etName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        awaitThat(() -> "Porch light".equals(switches().get(0).getAsJsonObject().get("name").getAsString()));

        // Taken off the device meanwhile, the new switch's rename is refused and its old name
        // comes back.
        switches().remove(1);
        ItemDeviceSmartSwitchBinding added = item(list, 1, ItemDeviceSmartSwitchBinding::bind);
        added.etName.setText("Fan");
        added.etName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Each poll binds a fresh holder, so the name seen is what the adapter holds for position
        // 1 now, not the text typed into the earlier holder.
        awaitThat(() -> "Switch 2".equals(item(list, 1, ItemDeviceSmartSwitchBinding::bind).etName.getText().toString()));

        item(list, 0, ItemDeviceSmartSwitchBinding::bind).ivDelete.performClick();
        confirm();
        awaitThat(() -> list.getAdapter().getItemCount() == 1);
        // The registry had 2 switches, the test removed one, and the delete removed the other, so
        // 0 remain. The list still keeps the refused switch as its one row.
        assertEquals(0, switches().size());
    }

    @Test
    public void unlockSettingsCheckThePasswordAndNeverKeepQuickAndFingerprintUnlockOnTogether() throws Exception {
        // No-login share: the device checks the unlock password.
        QvStandInRegistry.find(IPC).abilities.add(16);
        // Reports that biometric authentication is available.
        ShadowBiometricManager biometric = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometric.setCanAuthenticate(true);
        openTab();
        // The flags are polled on this object, taken from DeviceList before the screen opens, so
        // the test expects the screen to update it in place.
        Device device = DeviceList.getDevice(IPC);
        DeviceUnlockConfigActivity screen = Robolectric.buildActivity(DeviceUnlockConfigActivity.class, forIpc(DeviceUnlockConfigActivity.class)).setup().get();

        screen.findViewById(R.id.ov_quick_unlock).performClick();
        // A wrong password shows the password error toast and leaves quick unlock off; entering
        // 8888 then turns it on.
        enter("1234");
        awaitThat(() -> text(R.string.key_sdk_password_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(device.isDeviceSwitchStateNoPasswordUnlock());
        screen.findViewById(R.id.ov_quick_unlock).performClick();
        enter("8888");
        awaitThat(device::isDeviceSwitchStateNoPasswordUnlock);

        screen.findViewById(R.id.ov_biological_unlock).performClick();
        awaitThat(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        awaitThat(device::isDeviceSwitchStateBiologicalUnlock);
        // The saved record shows that turning fingerprint unlock on turned quick unlock off.
        Device saved = AppDatabase.getDevice(IPC);
        assertTrue(saved.isDeviceSwitchStateBiologicalUnlock());
        assertFalse(saved.isDeviceSwitchStateNoPasswordUnlock());

        // Quick unlock back on turns fingerprint unlock off.
        screen.findViewById(R.id.ov_quick_unlock).performClick();
        // No password dialog is answered on this third tap; quick unlock comes on directly.
        awaitThat(device::isDeviceSwitchStateNoPasswordUnlock);
        assertFalse(AppDatabase.getDevice(IPC).isDeviceSwitchStateBiologicalUnlock());
    }

    @Test
    public void modifiedUnlockPasswordIsChangedOnTheDeviceAndInTheSavedDevice() throws Exception {
        QvStandInRegistry.find(IPC).abilities.add(16);
        openTab();
        DeviceUnlockConfigActivity screen = Robolectric.buildActivity(DeviceUnlockConfigActivity.class, forIpc(DeviceUnlockConfigActivity.class)).setup().get();
        screen.findViewById(R.id.ov_modify_password).performClick();
        DeviceVerificationCodeModifyActivity modify = next(screen, DeviceVerificationCodeModifyActivity.class);
        // The form's binding is bound to the first child of the content view, which is the
        // screen's layout root.
        ActivityDevVerificationCodeModifyBinding form = ActivityDevVerificationCodeModifyBinding.bind(
                ((ViewGroup) modify.findViewById(android.R.id.content)).getChildAt(0));
        form.cevOld.setText("8888");
        form.cevNew.setText("2468");
        form.cevConfirm.setText("2468");
        form.btConfirm.performClick();
        // Confirming finishes the screen with RESULT_OK, and afterwards both the registry and the
        // database hold 2468.
        awaitThat(modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        assertEquals("2468", QvStandInRegistry.find(IPC).unlockPassword);
        assertEquals("2468", AppDatabase.getDevice(IPC).getUnlockPassword());
    }

    @Test
    public void unlockQrCodeIsSavedToTheGalleryAndSharedWithItsIntroduction() throws Exception {
        // One guest code is put into the registry's state before the screen loads, so the list
        // shows exactly one row.
        QvStandInRegistry.find(IPC).state.add("unlockQrCodeInfo", JsonParser.parseString("{\"qrCodeList\": [{\"id\": 1,"
                + " \"name\": \"Guests\", \"content\": \"QVUNLOCK-0001-GUESTS\", \"validity\": \"2026-12-31 23:59\", \"times\": 5}]}"));
        openTab();
        DeviceUnlockQrCodeActivity codes = Robolectric.buildActivity(DeviceUnlockQrCodeActivity.class, forIpc(DeviceUnlockQrCodeActivity.class)).setup().get();
        RecyclerView list = codes.findViewById(R.id.rv_exist_qr_code);
        awaitThat(() -> list.getAdapter().getItemCount() == 1);
        ItemDeviceUnlockQrCodeBinding guests = item(list, 0, ItemDeviceUnlockQrCodeBinding::bind);
        assertEquals("Guests", guests.tvQrCodeName.getText().toString());
        guests.clBackground.performClick();
        DeviceUnlockQrCodeDetailActivity detail = next(codes, DeviceUnlockQrCodeDetailActivity.class);

        // The test's resolver numbers the inserts 1, 2, ...: the QR code, then the introduction.
        ShadowContentResolver resolver = shadowOf(detail.getContentResolver());
        ByteArrayOutputStream qrCode = new ByteArrayOutputStream(), introduction = new ByteArrayOutputStream();
        // Each registered URI stands for one MediaStore insert. Bytes written to it land in the
        // matching stream, so the size checks show that both images were written.
        resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), qrCode);
        resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("2").build(), introduction);
        detail.findViewById(R.id.iv_save).performClick();
        confirm();
        awaitThat(() -> text(R.string.key_save_success).equals(ShadowToast.getTextOfLatestToast()));
        // Saving inserts exactly two images: the QR code first, then the introduction.
        assertEquals(2, resolver.getInsertStatements().size());
        assertTrue(qrCode.size() > 0 && introduction.size() > 0);

        detail.findViewById(R.id.iv_share).performClick();
        // The share button starts a chooser, and the actual send intent is carried in its
        // EXTRA_INTENT.
        Intent share = StandInDevices.nextStarted(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        List<Uri> files = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, files.size());
        // Sharing puts the introduction at index 0, the reverse of the save order. Index 1 is
        // served through the app's file provider.
        assertEquals(BuildConfig.APPLICATION_ID + ".file_provider", files.get(1).getAuthority());
        assertTrue(files.get(0).getPath().endsWith("qr_code_use_introduction.png"));
    }
}

/*
 * Drives the device add screens with Robolectric against the device registry and the cloud store.
 * Each next activity is built from the intent the previous one started, so extras pass along as
 * they do in the app. Every test logs in first, then changes the registry entry or the phone's
 * network state where its path needs it. It then checks both the screen that opens and the store's
 * bindings or device state. QR content is made in code: encoded into NV21 camera frames for the
 * live scanner, written to a PNG for the picture picker, or parsed straight into the extras a
 * screen expects.
 */
package com.taltalia.qvfun.device.add;

import com.taltalia.qvfun.publico.common.AppConst;
import static com.taltalia.openapi.StandInDevices.UNBOUND;
import static com.taltalia.openapi.StandInDevices.awaitThat;
import static com.taltalia.openapi.StandInDevices.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.FragmentDeviceListBinding;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.device.add.view.DeviceAddConfigActivity;
import com.taltalia.qvfun.device.add.view.DeviceAddLanActivity;
import com.taltalia.qvfun.device.add.view.DeviceAddRouterInfoActivity;
import com.taltalia.qvfun.device.add.view.DeviceAddStatusQueryActivity;
import com.taltalia.qvfun.main.view.MainTabActivity;
import com.taltalia.qvfun.main.view.ScannerActivity;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.DeviceShareInfo;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvfun.publico.sdk.UserHelper;
import com.taltalia.qvfun.publico.util.QrCodeUtil;
import com.taltalia.qvfun.publico.view.MyCheckEditView;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvweb.userauth.QvCloudStandIn;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The device add flow, logged in as alice, on the stand-in camera UNBOUND (online over P2P, bound
 * to nobody) and the QR codes the tests make: scanning, the status query and bind, the hotspot
 * set-up, and the LAN search and add.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceAddFlowTest.ShadowPickedPicture.class)
public class DeviceAddFlowTest {
    /** UNBOUND's code; d "d11": a camera whose hotspot set-up is its config way (1). */
    private static final String QR = "{\"a\":\"QV-AP-4\",\"u\":\"" + UNBOUND + "\",\"c\":\"444444\",\"m\":\"X4\",\"d\":\"d11\"}";
    /**
     * The link's DeviceId is UNBOUND, matching the share record that the picture test adds to the
     * cloud store. Written out as a QR picture, this link is what the picker path reads.
     */
    private static final String SHARE_LINK = "https://share.example/invite?InviteCode=C1&OwnerId=2&OemId=&DeviceId=" + UNBOUND;

    /**
     * Robolectric's MediaStore gives a blank picture; this one reads the picked file.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowPickedPicture {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
            // Uri.fromFile gives a file URI whose path is the picture's absolute path, so the PNG
            // the test wrote is decoded exactly as it was saved.
            return BitmapFactory.decodeFile(uri.getPath());
        }
    }

    @Before
    public void setUp() throws Exception {
        StandInDevices.load();
        AtomicReference<Integer> login = new AtomicReference<>();
        UserHelper.getInstance().userLogin("alice", "alice-pw", login::set);
        // The test treats 0 as a successful login. Every test needs it, because binds are checked
        // against the logged-in account.
        assertEquals(0, (int) StandInDevices.await(login));
    }

    private static void idle() {
        // Runs the main looper's queued tasks, so work posted so far has run before the next
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a step opens, started from the intent it sent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent keeps its extras. setup takes the activity through
        // create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The extras the scanner passes for a scanned code. */
    private static Intent scanned(Class<?> screen, String qr) {
        AtomicReference<DeviceAddInfo> info = new AtomicReference<>();
        // info is read as soon as this call returns, so the extra is filled only if the callback
        // fires before dealWithQrInfo returns. A code that is not a device code leaves the extra
        // null.
        DeviceHelper.dealWithQrInfo(qr, new DeviceHelper.QrInfoCallBack() {
            public void findDeviceAddInfo(DeviceAddInfo deviceAddInfo) {
                info.set(deviceAddInfo);
            }

            public void findDeviceShareInfo(DeviceShareInfo shareInfo) {
            }

            public void noFind(boolean showTip) {
            }
        });
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("device_add_info", info.get()).putExtra(AppConst.DEVICE_ADD_TYPE, AppConst.DEVICE_ADD_TYPE_NEW);
    }

    private static Dialog dialog() {
        // The latest dialog can be one that has already closed, which is why callers also check
        // isShowing.
        return ShadowDialog.getLatestDialog();
    }

    private static boolean bound(String account, String uid) {
        return QvCloudStandIn.store().bindings.stream().anyMatch(b -> b.account.equals(account) && b.uid.equals(uid));
    }

    /** UNBOUND off P2P, answering on the LAN only. */
    private static QvStandInRegistry.Device lanOnly() {
        // Switches the entry that find returns from P2P to LAN and gives it an address to answer
        // on.
        QvStandInRegistry.Device device = QvStandInRegistry.find(UNBOUND);
        device.p2pOnline = false;
        device.lanOnline = true;
        device.lanIp = "127.0.0.4";
        device.lanPort = 443;
        return device;
    }

    /** Shows the text as a QR code to the scanner's camera, as one preview frame. */
    private static void showToCamera(ScannerActivity scanner, String text) throws Exception {
        // The scanner view keeps its Camera in a private field named camera. Robolectric's shadow
        // of that camera receives the frames built below.
        Camera camera = ReflectionHelpers.getField(scanner.getRemoteView(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The encoder scales the code to fill the preview size, so one module spans several
        // pixels.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 holds width*height luma bytes followed by interleaved chroma of half that size, so
        // a 4x2 preview takes 8 + 4 = 12 bytes. Filling with 128 leaves the chroma neutral.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Only the luma plane is written: 0 for a dark module and 255 for a light one,
                // which gives a black and white code.
                nv21[y * size.width + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        // Hands the frame to the registered preview callback as if the camera had captured it.
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    @Test
    public void scanFromTheDeviceTab() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((CommonTitleBar) main.findViewById(R.id.publico_titlebar)).getRightTextView().performClick();
        // The title bar's right text opens the scanner. nextStarted consumes that intent, so
        // next() below reads the one started by the list's add button.
        assertEquals(ScannerActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        FragmentDeviceListBinding.bind(main.getSupportFragmentManager().getFragments().get(0).requireView())
                .btDeviceAdd.performClick();
        ScannerActivity scanner = next(main, ScannerActivity.class);
        // Idles before the light button is tapped, so whatever the scanner posted at start-up has
        // run.
        idle();
        scanner.findViewById(R.id.iv_light).performClick();
        Camera camera = ReflectionHelpers.getField(scanner.getRemoteView(), "camera");
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

        // Text that is not a device code brings up a dialog. Its yes button lets scanning go on,
        // which shows as the view's scanPaused field turning false.
        showToCamera(scanner, "hello");
        awaitThat(() -> dialog() != null && dialog().isShowing());
        dialog().findViewById(R.id.yes).performClick();
        awaitThat(() -> !(Boolean) ReflectionHelpers.getField(scanner.getRemoteView(), "scanPaused"));

        showToCamera(scanner, QR);
        Intent query = nextStarted(scanner);
        assertEquals(DeviceAddStatusQueryActivity.class.getName(), query.getComponent().getClassName());
        assertEquals(UNBOUND, query.<DeviceAddInfo>getParcelableExtra("device_add_info").getUid());
        // A device code opens the status query for the uid in the code and closes the scanner.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void pickedSharePictureAcceptsTheShare() throws Exception {
        // A share of UNBOUND to the logged-in account, owned by another account. Accepting the
        // share moves its state to 1, which the test waits for.
        QvCloudStandIn.Share share = new QvCloudStandIn.Share();
        share.owner = "bob";
        share.account = "alice";
        share.uid = UNBOUND;
        QvCloudStandIn.store().shares.add(share);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QrCodeUtil.INSTANCE.createQRImage(SHARE_LINK, 300, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        scanner.findViewById(R.id.iv_picture).performClick();
        // The picture button sends an ACTION_PICK intent. Answering it with the file URI makes the
        // scanner read the picture through the shadow above.
        Intent pick = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        awaitThat(() -> share.state == 1);
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void onlineDeviceIsBoundThroughTheCloudAndNamed() throws Exception {
        DeviceAddStatusQueryActivity query = Robolectric.buildActivity(DeviceAddStatusQueryActivity.class,
                scanned(DeviceAddStatusQueryActivity.class, QR)).setup().get();
        // The bottom button appears once the status query has an answer. For a P2P-online device
        // the hint is the online text.
        awaitThat(() -> query.findViewById(R.id.bt_bottom).isShown());
        assertEquals(query.getString(R.string.key_add_device_online), ((TextView) query.findViewById(R.id.tv_hint)).getText().toString());
        query.findViewById(R.id.bt_bottom).performClick();

        DeviceAddConfigActivity config = next(query, DeviceAddConfigActivity.class);
        // The cloud bind is already done when the config screen opens, so it is checked without
        // waiting.
        assertTrue(bound("alice", UNBOUND));
        config.findViewById(R.id.bt_garden).performClick();
        config.findViewById(R.id.bt_save).performClick();
        // The name is read from the garden button's text, whatever the current resources make it.
        // The device in the list must end up with that name.
        String garden = ((TextView) config.findViewById(R.id.bt_garden)).getText().toString();
        next(config, MainTabActivity.class);
        awaitThat(() -> DeviceList.getDevice(UNBOUND) != null && garden.equals(DeviceList.getDevice(UNBOUND).getDeviceName()));
    }

    @Test
    public void lanBindAsksAgainForAWrongAuthCode() throws Exception {
        lanOnly();
        // The code in the QR is changed to 000000, so the first LAN check fails and a dialog with
        // an edit field asks for the code again.
        DeviceAddStatusQueryActivity query = Robolectric.buildActivity(DeviceAddStatusQueryActivity.class,
                scanned(DeviceAddStatusQueryActivity.class, QR.replace("444444", "000000"))).setup().get();
        awaitThat(() -> query.findViewById(R.id.bt_bottom).isShown());
        query.findViewById(R.id.bt_bottom).performClick();
        awaitThat(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.my_dialog_edit).isShown());
        ((EditText) dialog().findViewById(R.id.my_dialog_edit)).setText("444444");
        dialog().findViewById(R.id.yes).performClick();

        // The code kept for the device is the one typed into the dialog, not the 000000 from the
        // QR.
        next(query, DeviceAddConfigActivity.class);
        // Added on the LAN with the checked code; the cloud bind follows in the background.
        assertEquals("444444", DeviceList.getDevice(UNBOUND).getAuthCode());
        awaitThat(() -> bound("alice", UNBOUND));
    }

    @Test
    public void hotspotSetUpSendsTheWifiAndBinds() throws Exception {
        QvStandInRegistry.Device standIn = QvStandInRegistry.find(UNBOUND);
        standIn.p2pOnline = false;
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo hotspot = ShadowWifiInfo.newInstance();
        // The connection info reports the SSID given in the QR's a field. A new network with Wi-Fi
        // transport is then registered using the active network's info.
        shadowOf(hotspot).setSSID("QV-AP-4");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(hotspot);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network wifi = ShadowNetwork.newInstance(7);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).addNetwork(wifi, connectivity.getActiveNetworkInfo());
        shadowOf(connectivity).setNetworkCapabilities(wifi, capabilities);

        DeviceAddRouterInfoActivity router = Robolectric.buildActivity(DeviceAddRouterInfoActivity.class,
                scanned(DeviceAddRouterInfoActivity.class, QR)).setup().get();
        ((MyCheckEditView) router.findViewById(R.id.et_ssid)).setText("home");
        ((MyCheckEditView) router.findViewById(R.id.et_password)).setText("home-pw");
        // The router SSID and password typed above are what reach the device; the check below
        // reads the SSID back from the registry's allInfo.
        router.findViewById(R.id.bt_next).performClick();
        Activity setUp = next(router, com.taltalia.qvfun.device.add.view.DeviceAddAPWifiSetActivity.class);

        // No click is made here: the set-up screen starts the config screen by itself. By that
        // point the registry already holds the new SSID and the bind is done.
        Intent done = nextStarted(setUp);
        assertEquals(DeviceAddConfigActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("home", standIn.state.getAsJsonObject("allInfo").get("ssid").getAsString());
        assertTrue(bound("alice", UNBOUND));
    }

    @Test
    public void lanSearchListsTheDevicesThatAnswer() throws Exception {
        lanOnly();
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        scanner.findViewById(R.id.tv_lan).performClick();
        Activity search = next(scanner, com.taltalia.qvfun.device.add.view.DeviceSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_list);
        // The search lists two entries once answers arrive, and UNBOUND is at position 1.
        awaitThat(() -> list.getAdapter().getItemCount() == 2);
        // A holder of view type 0 is created and bound by hand, so the row's click reaches the
        // adapter's listener without laying out the list.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals(UNBOUND, ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the row asks for the device's code in a dialog. The code typed there travels in
        // the extras of the LAN add screen.
        row.itemView.findViewById(R.id.cl_background).performClick();
        ((EditText) dialog().findViewById(R.id.my_dialog_edit)).setText("444444");
        dialog().findViewById(R.id.yes).performClick();

        Intent add = nextStarted(search);
        assertEquals(DeviceAddLanActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("444444", add.<DeviceAddInfo>getParcelableExtra("device_add_info").getAuthCode());
    }

    @Test
    public void lanAddChecksTheDeviceAndAddsIt() throws Exception {
        lanOnly();
        // The info is built directly with UNBOUND and the QR's code, skipping the scan, and its
        // config info is set to an empty object.
        DeviceAddInfo info = new DeviceAddInfo(UNBOUND, "444444", null);
        info.setDeviceConfigInfo(new com.taltalia.qvfun.publico.entity.DeviceConfigInfo());
        DeviceAddLanActivity lan = Robolectric.buildActivity(DeviceAddLanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceAddLanActivity.class).putExtra("device_add_info", info))
                .setup().get();
        lan.findViewById(R.id.bt_device_add_lan_next).performClick();

        next(lan, DeviceAddConfigActivity.class);
        // The local list is checked at once while the cloud bind is awaited, the same order the
        // LAN bind test sees.
        assertEquals("444444", DeviceList.getDevice(UNBOUND).getAuthCode());
        awaitThat(() -> bound("alice", UNBOUND));
    }
}

package com.taltalia.qvfun.publico.sdk;

import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.UNBOUND;
import static com.taltalia.openapi.StandInDevices.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.DeviceShareInfo;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvweb.publico.entity.QvUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * DeviceHelper, the app's way to its devices, against the stand-in camera and cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceHelperTest {
    private final DeviceHelper helper = DeviceHelper.getInstance();

    @Before
    public void setUp() throws Exception {
        StandInDevices.load();
        AtomicReference<QvResult<QvUser>> login = new AtomicReference<>();
        QvOpenSDK.getInstance().userLogin("alice", "alice-pw", login::set);
        // Wait for the login to finish, so the calls in the test run with alice's session.
        await(login);
        // DeviceList.mList is static and outlives a test, so without this a device bound earlier
        // would make lookups such as getDevice(UNBOUND) return non-null.
        DeviceList.mList.clear();
    }

    @Test
    public void errorTextsNameTheCode() {
        // The two-argument overload is the one asked for code 0 here.
        assertEquals("Success", helper.getSdkResult(0, true));
        assertEquals("The device is offline", helper.getSdkResult(-10008));
        assertEquals("Wrong password", helper.getSdkResult(401));
        // A code with no known text falls back to "Failed : " followed by the number.
        assertEquals("Failed : 12345", helper.getSdkResult(12345));
    }

    /**
     * What the QR scan found.
     */
    private static class QrResult implements DeviceHelper.QrInfoCallBack {
        DeviceAddInfo addInfo;
        DeviceShareInfo shareInfo;
        /**
         * Left null while noFind has not been called, so a non-null value proves the callback
         * fired; it then holds the showTip flag.
         */
        Boolean noFind;

        @Override
        public void findDeviceAddInfo(DeviceAddInfo deviceAddInfo) {
            addInfo = deviceAddInfo;
        }

        @Override
        public void findDeviceShareInfo(DeviceShareInfo info) {
            shareInfo = info;
        }

        @Override
        public void noFind(boolean showTip) {
            noFind = showTip;
        }
    }

    @Test
    public void qrTextsAreReadAsDeviceCodesOrNothing() {
        QrResult device = new QrResult();
        // The QR text is JSON; the test expects its fields to yield the UNBOUND uid, auth code
        // 444444 and a config category of 6.
        DeviceHelper.dealWithQrInfo("{\"a\":\"QV-AP\",\"u\":\"QVCAM0004\",\"c\":\"444444\",\"m\":\"x9\",\"d\":\"d1100\"}", device);
        assertEquals(UNBOUND, device.addInfo.getUid());
        assertEquals("444444", device.addInfo.getAuthCode());
        assertEquals(6, (int) device.addInfo.getDeviceConfigInfo().getCategory());

        QrResult unreadable = new QrResult();
        DeviceHelper.dealWithQrInfo("hello there", unreadable);
        assertNull(unreadable.addInfo);
        assertNull(unreadable.shareInfo);
        // Only that noFind fired is checked, not whether it asked for a tip.
        assertNotNull(unreadable.noFind);
    }

    @Test
    public void bindSavesTheDeviceAndUnbindForgetsIt() throws Exception {
        AtomicReference<QvResult<DeviceHelper.BindRet>> wrong = new AtomicReference<>();
        helper.bindDevice(new DeviceAddInfo(UNBOUND, "000000", "Porch"), false, wrong::set);
        // A wrong auth code is refused with this service code, and nothing is saved to DeviceList.
        assertEquals(100152003, await(wrong).getCode());
        assertNull(DeviceList.getDevice(UNBOUND));

        AtomicReference<QvResult<DeviceHelper.BindRet>> bound = new AtomicReference<>();
        // The right code is the same 444444 the QR text carries.
        helper.bindDevice(new DeviceAddInfo(UNBOUND, "444444", "Porch"), false, bound::set);
        assertTrue(await(bound).retSuccess());
        Device device = DeviceList.getDevice(UNBOUND);
        assertEquals("Porch", device.getDeviceName());

        AtomicReference<Integer> unbound = new AtomicReference<>();
        // The unbind is started inside the device list callback, so the list has been fetched
        // before the device is unbound.
        QvOpenSDK.getInstance().getDeviceList(list -> helper.unbindDevice(device, unbound::set));
        assertEquals(0, (int) await(unbound));
        assertNull(DeviceList.getDevice(UNBOUND));
    }

    /**
     * Fetches the device list and waits for it before building a bare Device for IPC that is
     * marked as bound to the server.
     */
    private Device ipc() throws Exception {
        AtomicReference<QvResult<java.util.List<com.taltalia.publico.entity.QvDevice>>> list = new AtomicReference<>();
        QvOpenSDK.getInstance().getDeviceList(list::set);
        await(list);
        Device device = new Device();
        device.setCid(IPC);
        device.setBingToSever(true);
        return device;
    }

    @Test
    public void batteryAndTimeSyncReachTheDevice() throws Exception {
        Device device = ipc();
        AtomicReference<Integer> battery = new AtomicReference<>();
        helper.getBatterInfo(device, battery::set);
        assertEquals(0, (int) await(battery));
        assertEquals(80, device.getBatterInfo().getPower());

        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        AtomicReference<Integer> synced = new AtomicReference<>();
        helper.timeSync(device, synced::set);
        assertEquals(0, (int) await(synced));
        assertEquals("Asia/Tokyo", QvStandInRegistry.find(IPC).state.getAsJsonObject("allInfo").get("timeZone").getAsString());

        AtomicReference<Integer> none = new AtomicReference<>();
        helper.timeSync(null, none::set);
        // With no device the callback gets -10004, read without await because it has already run
        // by the time timeSync returns.
        assertEquals(-10004, (int) none.get());
    }

    @Test
    public void mediaFileNamesCarryTimeAndDevice() {
        Device device = new Device();
        device.setCid(IPC);
        String picture = DeviceHelper.GetSavePictureFileName(1700000000000L, null, device);
        assertTrue(picture.startsWith("1700000000000_cid"));
        assertTrue(picture.endsWith(".jpg"));
        assertTrue(DeviceHelper.GetSaveVideoFileName(1700000000000L, null, device).endsWith(".mp4"));
        assertFalse(DeviceHelper.CheckDeviceOsdInfoFromFileName(picture));
        // A name that carries an _OSD part is accepted; the plain picture name above is not.
        assertTrue(DeviceHelper.CheckDeviceOsdInfoFromFileName("1700000000000_cidAB_OSDxyz.jpg"));
        // The yyyy-MM-dd-HH-mm-ss block is read in the default time zone; GregorianCalendar months
        // start at 0, so 11 is December, giving 2026-12-17 09:30:00.
        assertEquals(new java.util.GregorianCalendar(2026, 11, 17, 9, 30, 0).getTimeInMillis(),
                DeviceHelper.GetRemoteFileDate("rec_2026-12-17-09-30-00_1.mp4"));
    }

    @Test
    public void onlineAndLanChecksFollowTheDevice() throws Exception {
        assertTrue(helper.checkLanOnline(StandInDevices.DOOR));
        assertFalse(helper.checkLanOnline(IPC));
        assertTrue(helper.checkP2POnline(3));
        assertFalse(helper.checkP2POnline(2));
        AtomicReference<Integer> right = new AtomicReference<>();
        // The password is sent in its encoded form; the raw text "wrong" below gets 401, the code
        // shown earlier as "Wrong password".
        helper.checkLanConnectAble("127.0.0.1", com.taltalia.publico.utils.QvEncrypt.EncodeDevicePassword("654321"), right::set);
        assertEquals(0, (int) await(right));
        AtomicReference<Integer> wrong = new AtomicReference<>();
        helper.checkLanConnectAble("127.0.0.1", "wrong", wrong::set);
        assertEquals(401, (int) await(wrong));
    }

    @Test
    public void aLanAddedDeviceIsKeptAndReachedLocally() throws Exception {
        DeviceAddInfo door = new DeviceAddInfo(StandInDevices.DOOR, "654321", null);
        door.setDeviceConfigInfo(new com.taltalia.qvfun.publico.entity.DeviceConfigInfo());
        // No name is given, so the saved device is expected to take its cid as its name.
        helper.bindDeviceOnLan(door);
        Device device = DeviceList.getDevice(StandInDevices.DOOR);
        assertTrue(device.isLanAddType());
        assertEquals(StandInDevices.DOOR, device.getDeviceName());
        assertTrue(com.taltalia.openapi.QvVariates.getDevice(StandInDevices.DOOR).isLocalMode());
        // Cancels the background bind for the LAN-added device.
        helper.cancelBindDeviceBackground(device);
    }

    @Test
    public void theDefaultUnlockPasswordIsComparedEncoded() {
        assertTrue(helper.compareDevicePassword("8888", "8888"));
        assertFalse(helper.compareDevicePassword("8888", "1234"));
        // An empty stored password never matches.
        assertFalse(helper.compareDevicePassword("", "1234"));
    }
}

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
        await(login);
        DeviceList.mList.clear();
    }

    @Test
    public void errorTextsNameTheCode() {
        assertEquals("Success", helper.getSdkResult(0, true));
        assertEquals("The device is offline", helper.getSdkResult(-10008));
        assertEquals("Wrong device password", helper.getSdkResult(401));
        assertEquals("Failed : 12345", helper.getSdkResult(12345));
    }

    /**
     * What the QR scan found.
     */
    private static class QrResult implements DeviceHelper.QrInfoCallBack {
        DeviceAddInfo addInfo;
        DeviceShareInfo shareInfo;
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
        DeviceHelper.dealWithQrInfo("{\"a\":\"QV-AP\",\"u\":\"QVCAM0004\",\"c\":\"444444\",\"m\":\"x9\",\"d\":\"d1100\"}", device);
        assertEquals("QVCAM0004", device.addInfo.getUid());
        assertEquals("444444", device.addInfo.getAuthCode());
        assertEquals(6, (int) device.addInfo.getDeviceConfigInfo().getCategory());

        QrResult unreadable = new QrResult();
        DeviceHelper.dealWithQrInfo("hello there", unreadable);
        assertNull(unreadable.addInfo);
        assertNull(unreadable.shareInfo);
        assertNotNull(unreadable.noFind);
    }

    @Test
    public void bindSavesTheDeviceAndUnbindForgetsIt() throws Exception {
        AtomicReference<QvResult<DeviceHelper.BindRet>> wrong = new AtomicReference<>();
        helper.bindDevice(new DeviceAddInfo(UNBOUND, "000000", "Porch"), false, wrong::set);
        assertEquals(100152003, await(wrong).getCode());
        assertNull(DeviceList.getDevice(UNBOUND));

        AtomicReference<QvResult<DeviceHelper.BindRet>> bound = new AtomicReference<>();
        helper.bindDevice(new DeviceAddInfo(UNBOUND, "444444", "Porch"), false, bound::set);
        assertTrue(await(bound).retSuccess());
        Device device = DeviceList.getDevice(UNBOUND);
        assertEquals("Porch", device.getDeviceName());

        AtomicReference<Integer> unbound = new AtomicReference<>();
        QvOpenSDK.getInstance().getDeviceList(list -> helper.unbindDevice(device, unbound::set));
        assertEquals(0, (int) await(unbound));
        assertNull(DeviceList.getDevice(UNBOUND));
    }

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
        assertEquals(-10004, (int) none.get());
    }

    @Test
    public void theDefaultUnlockPasswordIsComparedEncoded() {
        assertTrue(helper.compareDevicePassword("8888", "8888"));
        assertFalse(helper.compareDevicePassword("8888", "1234"));
        assertFalse(helper.compareDevicePassword("", "1234"));
    }
}

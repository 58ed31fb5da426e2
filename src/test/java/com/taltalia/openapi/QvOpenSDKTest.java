/*
 * Drives QvOpenSDK, QvApi2, QvShareSDK and QvDeviceSDK end to end against the account store that
 * QvCloudStandIn loads, and asserts the result code each operation returns. Each test begins with
 * StandInDevices.load, which resets that store, signs out and seeds the device list. Calls are
 * asynchronous. The call and get helpers hand the SDK a listener that writes into an
 * AtomicReference, then idle the main looper until it is set. Most tests sign in first through
 * login.
 */
package com.taltalia.openapi;

import com.taltalia.publico.common.SDKConfig;
import static com.taltalia.openapi.StandInDevices.DOOR;
import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.OFFLINE;
import static com.taltalia.openapi.StandInDevices.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.taltalia.openapi.impl.QvApi2;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvAlarmMsg;
import com.taltalia.publico.entity.QvAlarmMsgItem;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvDeviceBindInfo;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvweb.Alarm.bean.request.AlarmSetRecordStateReqContent;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.publico.entity.QvUser;
import com.taltalia.qvweb.publico.utils.SpUtil;
import com.taltalia.qvweb.userauth.QvCloudStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The account and device cloud through QvOpenSDK, against the sign-in stand-in's store of
 * src/test/resources/standin/cloud.json.
 */
@RunWith(RobolectricTestRunner.class)
public class QvOpenSDKTest {
    /**
     * QvOpenSDK and QvApi2 are fetched as singletons, so whatever they hold outlives a single
     * test.
     */
    private final QvOpenSDK sdk = QvOpenSDK.getInstance();
    private final QvApi2 api = QvApi2.getInstance();

    @Before
    public void setUp() throws Exception {
        StandInDevices.load();
    }

    /**
     * For calls whose listener takes only an int code. The method reference ret::set adapts the
     * AtomicReference to SimpleLoadListener, and await returns that code or fails when none
     * arrives in time.
     */
    private static int call(Consumer<SimpleLoadListener> call) throws Exception {
        AtomicReference<Integer> ret = new AtomicReference<>();
        call.accept(ret::set);
        return await(ret);
    }

    /**
     * Same as call, for listeners that receive a QvResult, so both the code and the payload can be
     * checked.
     */
    private static <T> QvResult<T> get(Consumer<LoadListener<T>> call) throws Exception {
        AtomicReference<QvResult<T>> ret = new AtomicReference<>();
        call.accept(ret::set);
        return await(ret);
    }

    /**
     * Sets account mode before signing in, so login works even right after a test that used the
     * no-login mode; both steps must answer 0.
     */
    private void login(String account, String password) throws Exception {
        assertEquals(0, call(l -> sdk.setAuthMode(SDKConfig.LOGIN_MODE_ACCOUNT, l)));
        assertEquals(0, StandInDevices.<QvResult<QvUser>>await(ref(l -> sdk.userLogin(account, password, l))).getCode());
    }

    /**
     * Starts the call and returns the reference without waiting, unlike get, so the caller decides
     * when to await.
     */
    private static <T> AtomicReference<QvResult<T>> ref(Consumer<LoadListener<T>> call) {
        AtomicReference<QvResult<T>> ret = new AtomicReference<>();
        call.accept(ret::set);
        return ret;
    }

    /**
     * Reduces the account's device list to umids, marking shared ones with a " shared" suffix, so
     * one list comparison checks both which devices appear and how they are held. Fetching the
     * list also refreshes what QvVariates reports, and renameSubDevicesAndOnlineStatus calls it
     * only for that effect.
     */
    private List<String> deviceIds() throws Exception {
        QvResult<List<QvDevice>> list = QvOpenSDKTest.<List<QvDevice>>get(sdk::getDeviceList);
        assertEquals(0, list.getCode());
        List<String> ids = new ArrayList<>();
        for (QvDevice device : list.getResult()) {
            ids.add(device.getUmid() + (device.isShareDevice() ? " shared" : ""));
        }
        return ids;
    }

    @Test
    public void loginTakesTheRightPasswordOnly() throws Exception {
        // A wrong password and an unknown account give different codes, and neither marks the SDK
        // as signed in.
        assertEquals(100100003, QvOpenSDKTest.<QvUser>get(l -> sdk.userLogin("alice", "wrong", l)).getCode());
        assertFalse(sdk.isLoginSuccess());
        assertEquals(100100002, QvOpenSDKTest.<QvUser>get(l -> sdk.userLogin("nobody", "x", l)).getCode());
        QvResult<QvUser> ok = QvOpenSDKTest.<QvUser>get(l -> sdk.userLogin("alice", "alice-pw", l));
        assertEquals(0, ok.getCode());
        assertTrue(sdk.isLoginSuccess());
        // After a successful login QvVariates holds the user, whose id comes from the cloud store.
        assertEquals("1", QvVariates.getUser().getId());
    }

    @Test
    public void noLoginModeMakesAFreeAccountAtTheFirstBind() throws Exception {
        // In no-login mode noLoginInit succeeds without signing in; no account exists until a
        // device is bound.
        assertEquals(0, call(l -> sdk.setAuthMode(SDKConfig.LOGIN_MODE_NO_LOGIN, l)));
        assertEquals(0, call(sdk::noLoginInit));
        assertFalse(sdk.isLoginSuccess());

        // The first bind creates a free account, saves its name in SpUtil and signs the SDK in
        // with it.
        QvResult<QvDevice> bound = QvOpenSDKTest.<QvDevice>get(l -> sdk.bindDevice(StandInDevices.UNBOUND, "Porch", "444444", "", l));
        assertEquals(0, bound.getCode());
        String freeAccount = SpUtil.getInstance().getNoLoginUserName();
        assertTrue(freeAccount.startsWith("free"));
        assertTrue(sdk.isLoginSuccess());

        // After the user is dropped, noLoginInit signs back in with the saved free account instead
        // of making a new one, and the device bound earlier is still listed.
        com.taltalia.openapi.impl.QvAuthManager.getInstance().cleanQvUser();
        assertEquals(0, call(sdk::noLoginInit));
        assertTrue(sdk.isLoginSuccess());
        assertEquals(freeAccount, QvVariates.getUser().getAccount());
        assertTrue(deviceIds().contains(StandInDevices.UNBOUND));
        // Account mode has no free account to start.
        assertEquals(0, call(l -> sdk.setAuthMode(SDKConfig.LOGIN_MODE_ACCOUNT, l)));
        // In account mode the same call fails with -10004.
        assertEquals(-10004, call(sdk::noLoginInit));
    }

    @Test
    public void registerResetAndModifyPassword() throws Exception {
        // Registering a name that already exists fails with 100101100, and an empty email is
        // refused with -10001.
        assertEquals(0, call(l -> api.accountRegisterByEmail(0, "dave", "dave-pw", "Dave", "dave@example.org", l)));
        assertEquals(100101100, call(l -> api.accountRegisterByEmail(0, "dave", "x", "Dave", "dave@example.org", l)));
        assertEquals(-10001, call(l -> api.accountRegisterByEmail(0, "erin", "x", "Erin", "", l)));
        login("dave", "dave-pw");
        // Changing the password needs the current one; afterwards only the new password signs in.
        assertEquals(100100003, call(l -> api.accountModifyPassword("wrong", "new-pw", l)));
        assertEquals(0, call(l -> api.accountModifyPassword("dave-pw", "new-pw", l)));
        assertEquals(100100003, QvOpenSDKTest.<QvUser>get(l -> sdk.userLogin("dave", "dave-pw", l)).getCode());
        login("dave", "new-pw");

        // By phone: the code sent by SMS registers and resets.
        assertEquals(0, call(l -> api.accountRegisterSend("5550100", "1", l)));
        // The code that the send produced is read straight from QvCloudStandIn's codes map,
        // standing for what the SMS would carry.
        String firstCode = QvCloudStandIn.store().codes.get("5550100").getAsString();
        // A wrong code is refused with 100101112.
        assertEquals(100101112, call(l -> api.accountRegisterByPhoneNum("5550100", "pw", "000", l)));
        assertEquals(0, call(l -> api.accountRegisterSend("5550100", "1", l)));
        String registerCode = QvCloudStandIn.store().codes.get("5550100").getAsString();
        assertEquals(0, call(l -> api.accountRegisterByPhoneNum("5550100", "phone-pw", registerCode, l)));
        // The first argument changes the outcome: 0 with the registered number succeeds, 1 with an
        // unknown account gives 100100002, and 5 is refused with -10004.
        assertEquals(0, call(l -> api.resetPasswordBySendCode(0, "5550100", l)));
        assertEquals(100100002, call(l -> api.resetPasswordBySendCode(1, "nobody", l)));
        assertEquals(-10004, call(l -> api.resetPasswordBySendCode(5, "5550100", l)));
        // A new code is sent before the reset is verified, and that latest code is the one passed
        // in.
        assertEquals(0, call(l -> api.accountRegisterSend("5550100", "1", l)));
        String resetCode = QvCloudStandIn.store().codes.get("5550100").getAsString();
        assertEquals(0, call(l -> api.resetPasswordBySendCodeVerify(0, "5550100", "reset-pw", resetCode, l)));
        login("5550100", "reset-pw");
        // firstCode only has to exist; its value is never compared.
        assertNotNull(firstCode);
    }

    @Test
    public void deviceListDropsSharedCopiesOfOwnedDevices() throws Exception {
        login("alice", "alice-pw");
        // IPC appears once and unmarked, while DOOR appears only as a shared device.
        assertEquals(List.of(IPC, DOOR + " shared"), deviceIds());
        QvDevice ipc = QvVariates.getDirectDevice(IPC);
        // The listed device keeps its channel list and ability set, and ability 89 must report as
        // supported.
        assertEquals(2, ipc.getChannelList().size());
        assertTrue(ipc.getQvDeviceAbility().getSupportStatus(89));
        // The listed device reaches the stand-in camera with the cloud's credentials.
        assertEquals(0, QvOpenSDKTest.<Integer>get(l -> QvDeviceSDK.getInstance().getChannelNum(IPC, l)).getCode());
    }

    /**
     * Reads one device's share state from a fresh list and fails the test when the device is not
     * listed.
     */
    private int shareStateOf(String umid) throws Exception {
        for (QvDevice device : QvOpenSDKTest.<List<QvDevice>>get(sdk::getDeviceList).getResult()) {
            if (device.getUmid().equals(umid)) {
                return device.getShareState();
            }
        }
        throw new AssertionError(umid + " not listed");
    }

    @Test
    public void aPendingShareIsAcceptedOrRefused() throws Exception {
        login("bob", "bob-pw");
        // Adds a share of OFFLINE from another account to this one, which the list reports with
        // state 0 until it is answered.
        QvCloudStandIn.Share share = new QvCloudStandIn.Share();
        share.owner = "carol";
        share.account = "bob";
        share.uid = OFFLINE;
        QvCloudStandIn.store().shares.add(share);
        assertEquals(0, shareStateOf(OFFLINE));

        // Accepting sets the state to 1. Refusing removes the device from the list, and refusing
        // again finds no share and gives 100152004.
        assertEquals(0, call(l -> QvShareSDK.getInstance().setShareState(OFFLINE, true, l)));
        assertEquals(1, shareStateOf(OFFLINE));
        assertEquals(0, call(l -> QvShareSDK.getInstance().setShareState(OFFLINE, false, l)));
        assertFalse(deviceIds().contains(OFFLINE + " shared"));
        assertEquals(100152004, call(l -> QvShareSDK.getInstance().setShareState(OFFLINE, false, l)));
    }

    @Test
    public void bindUnbindAndBindStatus() throws Exception {
        login("bob", "bob-pw");
        // Each failed bind has its own code. The four cases are OFFLINE, IPC with an auth code
        // other than the one load seeds, IPC with that seeded code while another account holds it,
        // and an unknown umid.
        assertEquals(100152005, QvOpenSDKTest.<QvDevice>get(l -> sdk.bindDevice(OFFLINE, "Attic", "111111", "", l)).getCode());
        assertEquals(100152003, QvOpenSDKTest.<QvDevice>get(l -> sdk.bindDevice(IPC, "Garden", "000000", "", l)).getCode());
        assertEquals(100152002, QvOpenSDKTest.<QvDevice>get(l -> sdk.bindDevice(IPC, "Garden", "123456", "", l)).getCode());
        assertEquals(100152004, QvOpenSDKTest.<QvDevice>get(l -> sdk.bindDevice("NOSUCH", "x", "1", "", l)).getCode());
        // For IPC, held by another account here, isUpperLimit is true and weak bind is not
        // offered.
        QvDeviceBindInfo status = QvOpenSDKTest.<QvDeviceBindInfo>get(l -> sdk.getDeviceBindStatusEx(IPC, false, l)).getResult();
        assertTrue(status.isUpperLimit());
        assertEquals(Boolean.FALSE, status.getSupportWeakBind());

        // The door station supports weak bind: alice takes it over with its reset code.
        login("alice", "alice-pw");
        assertEquals(Boolean.TRUE, QvOpenSDKTest.<QvDeviceBindInfo>get(l -> sdk.getDeviceBindStatusEx(DOOR, false, l)).getResult().getSupportWeakBind());
        // Weak bind takes the device's reset code as the last argument. A wrong reset code is
        // refused with the same code as binding an owned device.
        assertEquals(100152002, QvOpenSDKTest.<QvDevice>get(l -> sdk.bindDevice(DOOR, "Door", "654321", "WRONG", l)).getCode());
        QvDevice bound = QvOpenSDKTest.<QvDevice>get(l -> sdk.bindDevice(DOOR, "Door", "654321", "RST-2002", l)).getResult();
        // A null channel list counts as one channel, so this passes when the list is null or holds
        // exactly one entry.
        assertEquals(1, bound.getChannelList() == null ? 1 : bound.getChannelList().size());
        assertTrue(deviceIds().contains(DOOR));

        assertEquals(0, call(l -> sdk.unbindDevice(IPC, l)));
        // Carol's share of the garden camera shows once alice no longer owns it.
        assertEquals(List.of(DOOR, IPC + " shared"), deviceIds());
        // Once the account no longer owns IPC, it stops reporting the upper limit.
        assertFalse(QvOpenSDKTest.<QvDeviceBindInfo>get(l -> sdk.getDeviceBindStatusEx(IPC, false, l)).getResult().isUpperLimit());
        // A second unbind removes the shared copy too, and a third finds nothing and gives -10006.
        assertEquals(0, call(l -> sdk.unbindDevice(IPC, l)));
        assertEquals(List.of(DOOR), deviceIds());
        assertEquals(-10006, call(l -> sdk.unbindDevice(IPC, l)));
    }

    @Test
    public void renameSubDevicesAndOnlineStatus() throws Exception {
        login("alice", "alice-pw");
        // QvVariates shows the new name only after the list is fetched again, so the next
        // deviceIds result is discarded and only its refresh is kept.
        assertEquals(0, call(l -> sdk.deviceModifyName(IPC, "Back yard", l)));
        deviceIds();
        assertEquals("Back yard", QvVariates.getDirectDevice(IPC).getDevName());
        // Renaming a device the account does not hold gives 100152004.
        assertEquals(100152004, call(l -> sdk.deviceModifyName(OFFLINE, "Mine", l)));

        List<QvDeviceAttachmentInfo> subs = QvOpenSDKTest.<List<QvDeviceAttachmentInfo>>get(l -> sdk.getSubDeviceList(List.of(IPC), l)).getResult();
        List<QvDeviceAttachmentInfo.SubDevice> channels = subs.get(0).getChannelList();
        assertEquals(2, channels.size());
        // Hides the second channel and sends the whole list back; the next fetch must report that
        // channel hidden.
        channels.get(1).setVisibility(false);
        assertEquals(0, call(l -> sdk.setSubDeviceVisibility(IPC, channels, l)));
        subs = QvOpenSDKTest.<List<QvDeviceAttachmentInfo>>get(l -> sdk.getSubDeviceList(List.of(IPC), l)).getResult();
        // The visibility flag is read from the sub-device's JSON form through Gson.
        assertFalse(new Gson().toJsonTree(subs.get(0).getChannelList().get(1)).getAsJsonObject().get("visibility").getAsBoolean());
        // The same channel list sent for DOOR, which this account holds only as a share, is
        // refused.
        assertEquals(100152004, call(l -> sdk.setSubDeviceVisibility(DOOR, channels, l)));

        // The status comes back as the listener's int rather than as an error code, so each device
        // gives its own non-negative value.
        assertEquals(3, call(l -> api.getDeviceOnlineStatus(IPC, l)));
        assertEquals(2, call(l -> api.getDeviceOnlineStatus(DOOR, l)));
        assertEquals(0, call(l -> api.getDeviceOnlineStatus(OFFLINE, l)));
    }

    /**
     * Fetches one page of up to 15 alarms below maxId, with "0" giving the first page; the device,
     * event and date filters pass straight through.
     */
    private QvAlarmMsg page(String maxId, String devId, String event, String date) throws Exception {
        QvResult<QvAlarmMsg> result = QvOpenSDKTest.<QvAlarmMsg>get(l -> sdk.getAlarmList(maxId, 0, 15, devId, event, date, l));
        assertEquals(0, result.getCode());
        return result.getResult();
    }

    /**
     * Keeps only the alarm ids, in the order the page gives them.
     */
    private static List<String> ids(QvAlarmMsg msg) {
        List<String> ids = new ArrayList<>();
        for (QvAlarmMsgItem item : msg.getList()) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void alarmMessagesPageFilterDeleteAndRead() throws Exception {
        // Without a signed-in user the alarm list fails with -10005.
        assertEquals(-10005, QvOpenSDKTest.<QvAlarmMsg>get(l -> sdk.getAlarmList("0", 0, 15, null, null, null, l)).getCode());
        login("alice", "alice-pw");
        // Only the account's devices: 17 of the garden camera and 1 of the shared door.
        QvAlarmMsg first = page("0", null, "-1", null);
        // Ids run newest first from 18. The first page holds 15, and its maxId leads to the last
        // three.
        assertEquals(18, first.getTotalCnt());
        assertEquals(15, first.getList().size());
        assertEquals("18", first.getList().get(0).getId());
        QvAlarmMsg second = page(first.getMaxId(), null, "-1", null);
        assertEquals(List.of("3", "2", "1"), ids(second));

        // Filtering by IPC, event "2" and one day keeps every other id from 17 down to 7.
        assertEquals(List.of("17", "15", "13", "11", "9", "7"), ids(page("0", IPC, "2", "2026-12-17")));
        // DOOR has only alarm 18, and a null event with an empty date still returns it.
        assertEquals(List.of("18"), ids(page("0", DOOR, null, "")));

        // Setting state 1 on one IPC record lowers the unread count to 17, so all 18 started
        // unread.
        assertEquals(0, call(l -> sdk.setAlarmRecordState(1, List.of(new AlarmSetRecordStateReqContent.Record(IPC, "A17")), l)));
        assertEquals(17, page("0", null, null, null).getUnreadCnt());
        // Deleting two existing ids succeeds, and an unknown id fails with -10004, which leaves
        // 16.
        assertEquals(0, call(l -> sdk.deleteAlarmRecord(List.of("17", "16"), l)));
        assertEquals(-10004, call(l -> sdk.deleteAlarmRecord(List.of("19"), l)));
        assertEquals(16, page("0", null, null, null).getTotalCnt());
        // Deleting IPC's alarms for one day removes six, which leaves 10. A null device with event
        // "-1" then clears the rest.
        assertEquals(0, call(l -> sdk.deleteAllAlarmRecord(IPC, null, "2026-12-16", l)));
        assertEquals(10, page("0", null, null, null).getTotalCnt());
        assertEquals(0, call(l -> sdk.deleteAllAlarmRecord(null, "-1", null, l)));
        assertEquals(0, page("0", null, null, null).getTotalCnt());
    }
}

/*
 * Calls QvDeviceSDK the way the app does, against devices from StandInDevices whose live state
 * lives in QvStandInRegistry. Each test checks both the code the SDK hands its listener and the
 * device state the call leaves behind. call and get turn listener-based SDK methods into blocking
 * calls: they store the callback value in an AtomicReference and await it. Progress does the same
 * for long tasks and also records every progress value. Tests that replace the device list in
 * QvVariates change the code the SDK sends to the device, which is how refused credentials are
 * produced. StandInDevices.load runs before every test.
 */
package com.taltalia.openapi;

import static com.taltalia.openapi.StandInDevices.DOOR;
import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.OFFLINE;
import static com.taltalia.openapi.StandInDevices.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.taltalia.publico.common.QvProgressCallBack;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.publico.utils.QvEncrypt;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvweb.device.entity.QvDeviceAllInfo;
import com.taltalia.qvweb.device.entity.QvDeviceHardwareInfo;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The device SDK against the stand-in devices, as the app calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class QvDeviceSDKTest {
    /**
     * A single SDK instance is shared by every test.
     */
    private final QvDeviceSDK sdk = QvDeviceSDK.getInstance();

    @Before
    public void setUp() throws Exception {
        StandInDevices.load();
    }

    /**
     * The registry entry for a uid. Its state JsonObject is what the SDK calls read and write, so
     * tests inspect it directly and edit it to force failures.
     */
    private QvStandInRegistry.Device standIn(String uid) {
        return QvStandInRegistry.find(uid);
    }

    private JsonObject allInfo() {
        // Editing this object changes what getDeviceAllInfo returns, as the format test does by
        // removing the card list.
        return standIn(IPC).state.getAsJsonObject("allInfo");
    }

    /**
     * Used for SimpleLoadListener methods: the listener is ret::set, so the int result code is
     * what gets awaited and returned.
     */
    private int call(java.util.function.Consumer<com.taltalia.publico.common.SimpleLoadListener> call) throws Exception {
        AtomicReference<Integer> ret = new AtomicReference<>();
        call.accept(ret::set);
        return await(ret);
    }

    /**
     * Same as call, but for LoadListener<T>, so the whole QvResult comes back with both its code
     * and its result.
     */
    private <T> QvResult<T> get(java.util.function.Consumer<com.taltalia.publico.common.LoadListener<T>> call) throws Exception {
        AtomicReference<QvResult<T>> ret = new AtomicReference<>();
        call.accept(ret::set);
        return await(ret);
    }

    /**
     * Asserts success first, so a failed read stops the test before any field is checked.
     */
    private QvDeviceAllInfo readAllInfo() throws Exception {
        QvResult<QvDeviceAllInfo> info = get(l -> sdk.getDeviceAllInfo(IPC, l));
        assertEquals(0, info.getCode());
        return info.getResult();
    }

    @Test
    public void connectionCheckTakesTheRightPasswordOnly() throws Exception {
        // The IPC reports two channels, an offline device gives -10008 and an unknown uid gives
        // -10006.
        assertEquals(2, (int) this.<Integer>get(l -> sdk.getChannelNum(IPC, l)).getResult());
        assertEquals(-10008, this.<Integer>get(l -> sdk.getChannelNum(OFFLINE, l)).getCode());
        assertEquals(-10006, this.<Integer>get(l -> sdk.getChannelNum("NOSUCH", l)).getCode());

        // A list entry with a code the device does not accept makes it answer 401.
        QvVariates.setDeviceList(Collections.singletonList(StandInDevices.cloudDevice(IPC, "000000")));
        assertEquals(401, this.<Integer>get(l -> sdk.getChannelNum(IPC, l)).getCode());

        // The LAN check of an address: the door station answers on 127.0.0.1:443.
        assertEquals(0, call(l -> sdk.checkDeviceConnectable("127.0.0.1", 443, QvEncrypt.EncodeDevicePassword("654321"), l)));
        // An unencoded wrong password is refused with 401, whereas the accepted one above is
        // passed through QvEncrypt.EncodeDevicePassword.
        assertEquals(401, call(l -> sdk.checkDeviceConnectable("127.0.0.1", 443, "wrong", l)));
        // Nothing answers on this port, so the check fails with -10007 before any password is
        // checked.
        assertEquals(-10007, call(l -> sdk.checkDeviceConnectable("127.0.0.1", 9999, "654321", l)));
    }

    @Test
    public void hsDevicesFindTheirCgiVariantFirst() throws Exception {
        // The device advertises CGI variant 2, and a device of cloud type 2 learns it on its first
        // call: after getChannelNum its cgiType is 2.
        standIn(IPC).state.addProperty("cgiVariant", 2);
        com.taltalia.publico.entity.QvDevice hs = StandInDevices.cloudDevice(IPC, "123456");
        hs.setCloudType(2);
        QvVariates.setDeviceList(Collections.singletonList(hs));
        assertEquals(2, (int) this.<Integer>get(l -> sdk.getChannelNum(IPC, l)).getResult());
        assertEquals(2, hs.getCgiType());

        // The variant lookup does not get around the credentials: a wrong code is still refused
        // with 401.
        com.taltalia.publico.entity.QvDevice wrong = StandInDevices.cloudDevice(IPC, "000000");
        wrong.setCloudType(2);
        QvVariates.setDeviceList(Collections.singletonList(wrong));
        assertEquals(401, this.<Integer>get(l -> sdk.getChannelNum(IPC, l)).getCode());
    }

    @Test
    public void infoReadsComeFromTheDevice() throws Exception {
        QvDeviceAllInfo info = readAllInfo();
        assertEquals("1.0", info.getVersion());
        assertEquals(30000, info.getTfCardInfoList().get(0).getTotal());
        QvDeviceHardwareInfo hardware = this.<QvDeviceHardwareInfo>get(l -> sdk.getHardwareInfo(IPC, l)).getResult();
        assertEquals(80, hardware.getBatQuality());
        assertEquals(2, this.<List<com.taltalia.publico.entity.QvDevice.Channel>>get(l -> sdk.getAllChannelType(IPC, l)).getResult().size());
        // A function the device lacks, and an all-info whose attachment part fails, fail the call.
        assertEquals(-10025, this.<com.taltalia.qvweb.device.entity.QvDeviceStorageInfo>get(l -> sdk.getStorageInfo(IPC, l)).getCode());
        // Every other part of the all-info still answers, yet losing the attachment part alone
        // makes the whole call fail with -10025.
        standIn(IPC).state.remove("attachmentInfo");
        assertEquals(-10025, this.<QvDeviceAllInfo>get(l -> sdk.getDeviceAllInfo(IPC, l)).getCode());
    }

    @Test
    public void wifiAndNetworkConfig() throws Exception {
        // The SSID becomes readable through the all-info, while the password is only visible in
        // the raw state.
        assertEquals(0, call(l -> sdk.setWifiInfo(IPC, "office", "secret", l)));
        assertEquals("office", readAllInfo().getSsid());
        assertEquals("secret", standIn(IPC).state.get("wifiPassword").getAsString());

        // Set-up through the device's hotspot brings an offline device onto the network.
        assertEquals(0, call(l -> sdk.configWifiByAp(OFFLINE, "home", "pw", "192.0.2.10", l)));
        // The hotspot set-up marks the offline device as online over P2P.
        assertTrue(standIn(OFFLINE).p2pOnline);
        // An unknown uid cannot be reached through its hotspot and fails with -10007.
        assertEquals(-10007, call(l -> sdk.configWifiByAp("NOSUCH", "home", "pw", "192.0.2.10", l)));

        // Voice set-up returns its code directly, not through a listener.
        assertEquals(-10004, sdk.configWifiByVoiceStart("QV1", "en", "home"));
        sdk.configWifiByVoiceStop();
    }

    @Test
    public void alarmAndDetectionConfigIsReadBack() throws Exception {
        // Both switches are set together with a sensitivity and then checked on a single all-info
        // read.
        assertEquals(0, call(l -> sdk.setMotionDetection(IPC, true, 3, l)));
        assertEquals(0, call(l -> sdk.setCryingDetection(IPC, true, 2, l)));
        QvDeviceAllInfo info = readAllInfo();
        assertTrue(info.isMotionDetectionEnabled());
        assertEquals(3, info.getMotionDetectionSensitivity());
        assertTrue(info.isCryingDetection());
        assertEquals(2, info.getCryDetectionSensitivity());
        // A config that gives only the switch leaves the sensitivity as it was.
        assertEquals(0, call(l -> sdk.setMotionDetection(IPC, new com.taltalia.publico.entity.QvAlarmConfig(false, null, null, null), l)));
        info = readAllInfo();
        assertFalse(info.isMotionDetectionEnabled());
        assertEquals(3, info.getMotionDetectionSensitivity());
    }

    /**
     * Builds a search over one channel and media type and uses getAlarmRecord when alarm is true,
     * otherwise getRecord. It returns the file names in the order received, and asserts code 0 so
     * that an empty list means nothing was found rather than a failure.
     */
    private List<String> search(boolean alarm, int channel, int mediaType, String from, String to) throws Exception {
        QvSearchParam param = new QvSearchParam(mediaType, 255, 1, channel, new QvDateTime(from), new QvDateTime(to));
        QvResult<QvSearchMedia> result = get(l -> {
            if (alarm) sdk.getAlarmRecord(IPC, param, l);
            else sdk.getRecord(IPC, param, l);
        });
        assertEquals(0, result.getCode());
        List<String> names = new ArrayList<>();
        for (QvMediaFile file : result.getResult().getFileList()) {
            names.add(file.getFileName());
        }
        return names;
    }

    @Test
    public void recordSearchFiltersByTimeTypeAndChannel() throws Exception {
        // The record that began before midnight overlaps the day and comes first.
        assertEquals(List.of("rec-2350.mp4", "rec-0800.mp4", "rec-0900.mp4"),
                search(false, 1, 1, "2026-12-17 00:00:00", "2026-12-17 23:59:59"));
        // Only the nine o'clock recording is an alarm recording.
        assertEquals(List.of("rec-0900.mp4"), search(true, 1, 1, "2026-12-17 00:00:00", "2026-12-17 23:59:59"));
        // Channel 2 has its own recording, apart from the channel 1 files above.
        assertEquals(List.of("rec-ch2.mp4"), search(false, 2, 1, "2026-12-17 00:00:00", "2026-12-17 23:59:59"));
        // Media type 2 returns the picture instead of the videos.
        assertEquals(List.of("pic-0900.jpg"), search(false, 1, 2, "2026-12-17 00:00:00", "2026-12-17 23:59:59"));
        // An empty day succeeds with an empty list, whereas the downloader turns the same case
        // into -10033.
        assertEquals(List.of(), search(false, 1, 1, "2026-12-18 00:00:00", "2026-12-18 23:59:59"));
    }

    /**
     * Records what a long task reports.
     */
    private static class Progress extends QvProgressCallBack {
        /**
         * Progress values in the order they were reported.
         */
        final List<Integer> progress = new ArrayList<>();
        /**
         * Null until the task ends, and then 0 or the failure code.
         */
        final AtomicReference<Integer> end = new AtomicReference<>();

        @Override
        public void onProgress(int value) {
            progress.add(value);
        }

        @Override
        public void onSuccess() {
            end.set(0);
        }

        @Override
        public void onFail(int result) {
            end.set(result);
        }
    }

    @Test
    public void sdFormatReportsProgressThenAnEmptyCard() throws Exception {
        Progress progress = new Progress();
        // Formatting card 0 reports a single progress of 100 and leaves the card's free space
        // equal to its total.
        sdk.formatDeviceStorage(IPC, 0, progress);
        assertEquals(0, (int) await(progress.end));
        assertEquals(List.of(100), progress.progress);
        QvDeviceAllInfo.Info card = readAllInfo().getTfCardInfoList().get(0);
        assertEquals(card.getTotal(), card.getFree());

        // A device without a card refuses.
        allInfo().remove("tfCardInfoList");
        Progress refused = new Progress();
        sdk.formatDeviceStorage(IPC, 0, refused);
        // With tfCardInfoList removed the format is refused with -10030.
        assertEquals(-10030, (int) await(refused.end));
    }

    @Test
    public void firmwareUpgradeReportsProgressThenRunsTheNewVersion() throws Exception {
        Progress progress = new Progress();
        sdk.startUpgrade(IPC, progress);
        assertEquals(0, (int) await(progress.end));
        assertEquals(100, (int) progress.progress.get(progress.progress.size() - 1));
        // One poll at a time: each progress is reported once.
        assertEquals(List.of(100), progress.progress);
        // After the upgrade the device reports the new version.
        assertEquals("1.1", readAllInfo().getVersion());

        // Nothing newer to upgrade to.
        Progress refused = new Progress();
        sdk.startUpgrade(IPC, refused);
        // The device already runs the newest version, so a second upgrade fails with -10025.
        assertEquals(-10025, (int) await(refused.end));
    }

    @Test
    public void timeSyncSetsZoneAndDaylightSaving() throws Exception {
        // TimeZone.setDefault changes the JVM-wide default, which timeSync reads for the zone id
        // and the daylight-saving flag.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // Ability 15: the zone id, then daylight saving.
        assertEquals(0, call(l -> sdk.timeSync(IPC, true, l)));
        assertEquals("Europe/Berlin", readAllInfo().getTimeZone());
        // The expected flag is computed from the same default zone at the current moment, so the
        // check holds in summer and in winter.
        assertEquals(TimeZone.getDefault().inDaylightTime(new java.util.Date()) ? "on" : "off", readAllInfo().getSummerTime());
        // Without zone sync only the clock is set.
        assertEquals(0, call(l -> sdk.timeSync(IPC, false, l)));
        assertEquals("Europe/Berlin", readAllInfo().getTimeZone());
        // The clock itself is written under dateTime, while the zone set earlier is left
        // untouched.
        assertTrue(standIn(IPC).state.has("dateTime"));
        assertEquals(0, call(l -> sdk.setSummerTime(IPC, true, l)));
        assertEquals("on", readAllInfo().getSummerTime());
    }

    @Test
    public void pictureAndLightSettingsAreReadBack() throws Exception {
        // Flip, infrared mode and LED are each set and then read back together from the all-info.
        assertEquals(0, call(l -> sdk.setScreenFlipState(IPC, 1, l)));
        assertEquals(0, call(l -> sdk.setInfraredLight(IPC, QvDeviceSDK.INFRARED_LIGHT_MODE_OFF, l)));
        assertEquals(0, call(l -> sdk.deviceSetLedState(IPC, true, l)));
        QvDeviceAllInfo info = readAllInfo();
        assertEquals(1, info.getScreenFilpState());
        assertEquals(QvDeviceSDK.INFRARED_LIGHT_MODE_OFF, info.getInfraredLightMode());
        assertTrue(info.isLedStatus());
        // Smart light 5 is stored under smartLight5, holding the brightness of 70 given here.
        assertEquals(0, call(l -> sdk.setSmartLightInfo(IPC, "Porch", 2, 70, 5L, l)));
        assertEquals(70, standIn(IPC).state.getAsJsonObject("smartLight5").get("brightness").getAsInt());
    }

    @Test
    public void ptzPresetsAreAddedUsedAndDeleted() throws Exception {
        String first = this.<String>get(l -> sdk.addPTZPresetEx(IPC, "Gate", l)).getResult();
        // The second preset gets id "2". The first id is kept for the delete below.
        String second = this.<String>get(l -> sdk.addPTZPresetEx(IPC, "Road", l)).getResult();
        assertEquals("2", second);
        assertEquals(0, call(l -> sdk.setPTZPreset(IPC, "Road", l)));
        // Presets are applied by name, and an unknown name gives -10004.
        assertEquals(-10004, call(l -> sdk.setPTZPreset(IPC, "Roof", l)));
        assertEquals(0, call(l -> sdk.deletePTZPreset(IPC, List.of(first), l)));
        assertEquals(1, this.<List<com.taltalia.publico.entity.QvPTZPresetInfo>>get(l -> sdk.getPTZPreset(IPC, l)).getResult().size());
        // Deleting an id that is already gone gives -10004, so repeated deletes are not silent.
        assertEquals(-10004, call(l -> sdk.deletePTZPreset(IPC, List.of(first), l)));
    }

    @Test
    public void doorUnlockPasswordsQrCodesAndElevator() throws Exception {
        // A wrong unlock password gives -10028. The right one unlocks, and the lock index is
        // recorded in lastUnlock.
        assertEquals(-10028, call(l -> sdk.deviceUnlock(IPC, 0, 1, "1234", l)));
        assertEquals(0, call(l -> sdk.deviceUnlock(IPC, 0, 1, "8888", l)));
        assertEquals(1, standIn(IPC).state.getAsJsonObject("lastUnlock").get("index").getAsInt());

        // The password check reports the match as a Boolean result, not as an error code.
        assertEquals(true, this.<Boolean>get(l -> sdk.checkUnlockPassword(IPC, "8888", l)).getResult());
        assertEquals(false, this.<Boolean>get(l -> sdk.checkUnlockPassword(IPC, "1234", l)).getResult());
        // Changing the password needs the current one, and a wrong old password gives -10010.
        assertEquals(-10010, call(l -> sdk.modifyUnlockPassword(IPC, "1234", "4321", l)));
        assertEquals(0, call(l -> sdk.modifyUnlockPassword(IPC, "8888", "4321", l)));
        assertEquals(true, this.<Boolean>get(l -> sdk.checkUnlockPassword(IPC, "4321", l)).getResult());

        // Creating one QR code with default fields lists one code, and deleting id "1" leaves
        // none.
        assertEquals(0, this.<com.taltalia.qvweb.device.entity.QvDeviceCreateUnlockQrCodeInfoResp>get(l -> sdk.createUnlockQrCodeInfo(IPC, new com.taltalia.qvweb.device.entity.QvDeviceCreateUnlockQrCodeInfo(), l)).getCode());
        assertEquals(1, this.<com.taltalia.qvweb.device.entity.QvDeviceUnlockQrCodeInfo>get(l -> sdk.getUnlockQrCodeInfo(IPC, l)).getResult().getQrCodeList().size());
        assertEquals(0, call(l -> sdk.deleteUnlockQrCodes(IPC, List.of("1"), l)));
        assertEquals(0, this.<com.taltalia.qvweb.device.entity.QvDeviceUnlockQrCodeInfo>get(l -> sdk.getUnlockQrCodeInfo(IPC, l)).getResult().getQrCodeList().size());

        assertEquals(0, call(l -> sdk.callElevator(IPC, 7, l)));
        // The requested floor is stored as elevatorFloor.
        assertEquals(7, standIn(IPC).state.get("elevatorFloor").getAsInt());
    }

    @Test
    public void smartHomeRoomsAndSwitches() throws Exception {
        assertEquals(0, call(l -> sdk.addOrDeleteRoom(IPC, true, "Kitchen", 2, l)));
        // Adding a room that already exists gives -10004.
        assertEquals(-10004, call(l -> sdk.addOrDeleteRoom(IPC, true, "Kitchen", 2, l)));
        assertEquals(0, call(l -> sdk.addSmartSwitch(IPC, 2, l)));
        assertEquals(0, call(l -> sdk.addSmartSwitch(IPC, 1, l)));
        QvDeviceSmartSwitchInfo info = this.<QvDeviceSmartSwitchInfo>get(l -> sdk.getDeviceSmartSwitchInfo(IPC, l)).getResult();
        // Switches are looked up by two numbers, and both added switches are found.
        assertNotNull(info.getSwitch(2, 1));
        assertNotNull(info.getSwitch(1, 2));
        assertEquals(0, call(l -> sdk.deleteSmartSwitch(IPC, 1, 1, l)));
        // Deleting the same switch twice gives -10004 the second time.
        assertEquals(-10004, call(l -> sdk.deleteSmartSwitch(IPC, 1, 1, l)));
        info = this.<QvDeviceSmartSwitchInfo>get(l -> sdk.getDeviceSmartSwitchInfo(IPC, l)).getResult();
        assertNull(info.getSwitch(1, 1));
        assertEquals(0, call(l -> sdk.addOrDeleteRoom(IPC, false, null, 2, l)));
        // Deleting room 2 also removes the switch that was added to it.
        assertNull(this.<QvDeviceSmartSwitchInfo>get(l -> sdk.getDeviceSmartSwitchInfo(IPC, l)).getResult().getSwitch(2, 1));
    }

    @Test
    public void voiceFilesAndVolume() throws Exception {
        File voice = File.createTempFile("voice", ".wav");
        try (FileWriter writer = new FileWriter(voice)) {
            writer.write("RIFF stand-in voice");
        }
        assertEquals(0, call(l -> sdk.addVoiceFile(IPC, "Welcome", voice, l)));
        // A voice file that does not exist is refused with -10004 and is not added to the list.
        assertEquals(-10004, call(l -> sdk.addVoiceFile(IPC, "Gone", new File(voice.getPath() + ".missing"), l)));
        JsonObject file = standIn(IPC).state.getAsJsonObject("voiceInfo").getAsJsonArray("fileList").get(0).getAsJsonObject();
        assertEquals("Welcome", file.get("name").getAsString());
        // The stored size is the byte length of the uploaded file.
        assertEquals(voice.length(), file.get("size").getAsLong());
        assertEquals(0, call(l -> sdk.setVoiceInfo(IPC, 1, 3, l)));
        // The second argument to setVoiceInfo is stored as currentFileTimes.
        assertEquals(3, standIn(IPC).state.getAsJsonObject("voiceInfo").get("currentFileTimes").getAsInt());
        // The volume read fails with -10025 until a volume has been set, and succeeds afterwards.
        assertEquals(-10025, this.<com.taltalia.qvweb.device.entity.QvDeviceVolumeInfo>get(l -> sdk.getVolumeInfo(IPC, l)).getCode());
        assertEquals(0, call(l -> sdk.setVolumeInfo(IPC, new com.taltalia.qvweb.device.entity.QvDeviceVolumeInfo(), l)));
        assertEquals(0, this.<com.taltalia.qvweb.device.entity.QvDeviceVolumeInfo>get(l -> sdk.getVolumeInfo(IPC, l)).getCode());
    }

    @Test
    public void authCodeChangeAndReboot() throws Exception {
        // A wrong old code gives -10010. The right one replaces the code the registry holds for
        // the device.
        assertEquals(-10010, call(l -> sdk.modifyAuthCode(IPC, "999999", "222222", l)));
        assertEquals(0, call(l -> sdk.modifyAuthCode(IPC, "123456", "222222", l)));
        assertEquals("222222", standIn(IPC).authCode);
        // The list still has the old code: the device now refuses it.
        QvVariates.setDeviceList(Collections.singletonList(StandInDevices.cloudDevice(IPC, "123456")));
        assertEquals(401, call(l -> sdk.setDeviceReboot(IPC, l)));
        QvVariates.setDeviceList(Collections.singletonList(StandInDevices.cloudDevice(IPC, "222222")));
        assertEquals(0, call(l -> sdk.setDeviceReboot(IPC, l)));
        // The reboot counter shows that exactly one reboot went through, the one sent with the new
        // code.
        assertEquals(1, standIn(IPC).state.get("reboots").getAsInt());
    }
}

/*
 * Runs the cloud storage SDK against QvStorageStandIn under Robolectric, with a fresh load before
 * every test so tests cannot see each other's changes. The helpers wrap the common calls.
 * packageInfo asserts success, orderUrl fetches an order page address, and line searches a
 * device's clips for the afternoon of a day. url fetches an address over HTTP, and file reads the
 * expected bytes from the same folder. Both url and file decode as ISO-8859-1, which maps each
 * byte to one character, so served files compare byte for byte.
 */
package com.taltalia.cloud.openapi;

import static com.taltalia.cloud.StandInStorage.call;
import static com.taltalia.cloud.StandInStorage.get;
import static com.taltalia.cloud.StandInStorage.login;
import static com.taltalia.openapi.StandInDevices.DOOR;
import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.OFFLINE;
import static com.taltalia.openapi.StandInDevices.UNBOUND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Looper;

import com.taltalia.cloud.StandInStorage;
import com.taltalia.cloud.storage.QvCSHelper;
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;
import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.openapi.QvUserHelper;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvweb.storage.QvStorageStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Cloud storage through QvCloudStorageSDK against the storage stand-in server, as alice, whose
 * package PKG-A1 holds the garden camera (IPC) out of two places.
 */
@RunWith(RobolectricTestRunner.class)
public class QvCloudStorageSDKTest {
    /**
     * The package id that the logged-in account holds in storage.json.
     */
    private static final String PKG = "PKG-A1";
    /**
     * A singleton shared by all tests; setUp reloads its state each time.
     */
    private final QvCloudStorageSDK sdk = QvCloudStorageSDK.getInstance();

    @Before
    public void setUp() throws Exception {
        // Tests cancel packages, unbind devices and delete files, so each one starts again from
        // storage.json.
        StandInStorage.load();
    }

    private QvCAccountPackageInfo packageInfo() throws Exception {
        // Asserts code 0 here, so callers can use the result directly.
        QvResult<QvCAccountPackageInfo> info = get(sdk::getAccountPackageInfo);
        assertEquals(0, info.getCode());
        return info.getResult();
    }

    private QvResult<String> orderUrl(String packageId, int type) throws Exception {
        return get(l -> sdk.getOrderUrl(packageId, type, l));
    }

    private QvResult<QvSearchMedia> line(String uid, String day) throws Exception {
        // The search window runs from noon to one second before midnight of the given day, written
        // as yyyy-MM-dd.
        QvSearchParam param = new QvSearchParam(1, 0, 0, 1, new QvDateTime(day + " 12:00:00"), new QvDateTime(day + " 23:59:59"));
        return get(l -> sdk.getLineRes(uid, param, l));
    }

    private static String url(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 comes back as its number in text, so a missing file reads
        // "404".
        if (connection.getResponseCode() != 200) {
            return String.valueOf(connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    private static String file(String name) throws Exception {
        return new String(Files.readAllBytes(new File(StandInDevices.folder(), name).toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void initFollowsTheLoggedInUser() throws Exception {
        // The order address carries the logged-in account and its token as query parameters.
        String alices = orderUrl(PKG, QvCloudStorageSDK.ORDER_TYPE_REFUND).getResult();
        assertTrue(alices, alices.contains("&userAccount=alice"));

        login("bob", "bob-pw");
        // The other account's page is built even for a package id it does not hold.
        String bobs = orderUrl("x", QvCloudStorageSDK.ORDER_TYPE_REFUND).getResult();
        assertTrue(bobs, bobs.contains("&userAccount=bob"));
        // A login drops the other user's token.
        assertNotEquals(Uri.parse(alices).getQueryParameter("token"), Uri.parse(bobs).getQueryParameter("token"));
        // The same code that accountPackageInfo expects for this account.
        assertEquals(310101010, get(sdk::getAccountPackageInfo).getCode());

        QvUserHelper.getInstance().logout();
        // After logout, both the query and a bind answer -10005.
        assertEquals(-10005, get(sdk::getAccountPackageInfo).getCode());
        assertEquals(-10005, call(l -> sdk.bindDevice(PKG, List.of(IPC), l)));
    }

    @Test
    public void accountPackageInfo() throws Exception {
        AtomicReference<Looper> looper = new AtomicReference<>();
        // The wrapping listener records the looper that delivers the result, proving that results
        // arrive on the main thread.
        StandInStorage.<QvCAccountPackageInfo>get(l -> sdk.getAccountPackageInfo(r -> {
            looper.set(Looper.myLooper());
            l.onResult(r);
        }));
        assertEquals(Looper.getMainLooper(), looper.get());

        QvCAccountPackageInfo info = packageInfo();
        assertEquals(PKG, info.getId());
        assertEquals(1, info.getUseStatus());
        assertEquals(1, info.getDevNumInuse());
        assertEquals(2, info.getDevNumLimit());
        // Four clips of a few bytes: 1 MB as the service counts.
        assertEquals(1, info.getUsedSpace());
        assertEquals(IPC, info.getUserPkgDevs().get(0).getDevCloudId());
        assertEquals(1, info.getUserPkgDevs().get(0).getStatus());

        login("carol", "carol-pw");
        // The account whose package has expired, as the comment in bindDevicesToThePackage says.
        assertEquals(8, packageInfo().getUseStatus());
        login("bob", "bob-pw");
        assertEquals(310101010, get(sdk::getAccountPackageInfo).getCode());
    }

    @Test
    public void deviceBindStatus() throws Exception {
        // Bind status depends on who is logged in: OFFLINE is unbound for the first account but
        // bound for the second, and with nobody logged in the check returns -10005.
        assertEquals(Boolean.TRUE, StandInStorage.<Boolean>get(l -> sdk.getDeviceBindStatus(IPC, l)).getResult());
        assertEquals(Boolean.FALSE, StandInStorage.<Boolean>get(l -> sdk.getDeviceBindStatus(OFFLINE, l)).getResult());
        login("carol", "carol-pw");
        assertEquals(Boolean.TRUE, StandInStorage.<Boolean>get(l -> sdk.getDeviceBindStatus(OFFLINE, l)).getResult());
        QvUserHelper.getInstance().logout();
        assertEquals(-10005, StandInStorage.<Boolean>get(l -> sdk.getDeviceBindStatus(OFFLINE, l)).getCode());
    }

    @Test
    public void bindDevicesToThePackage() throws Exception {
        // Alice takes the porch camera into her account first: only her own devices can be bound.
        assertEquals(310101012, call(l -> sdk.bindDevice(PKG, List.of(UNBOUND), l)));
        // Adding the device to the account makes the same bind succeed; the package then holds 2
        // of its 2 places, and the new device is listed second.
        assertEquals(0, StandInStorage.<QvDevice>get(l -> QvOpenSDK.getInstance().bindDevice(UNBOUND, "Porch", "444444", "", l)).getCode());
        assertEquals(0, call(l -> sdk.bindDevice(PKG, List.of(UNBOUND), l)));
        QvCAccountPackageInfo info = packageInfo();
        assertEquals(2, info.getDevNumInuse());
        assertEquals(UNBOUND, info.getUserPkgDevs().get(1).getDevCloudId());
        assertEquals(Boolean.TRUE, StandInStorage.<Boolean>get(l -> sdk.getDeviceBindStatus(UNBOUND, l)).getResult());

        // Refused cases, each with its own code: a device the package already holds, OFFLINE,
        // another account's package, and an empty list.
        assertEquals(310101011, call(l -> sdk.bindDevice(PKG, List.of(IPC), l)));
        assertEquals(310101008, call(l -> sdk.bindDevice(PKG, List.of(OFFLINE), l)));
        assertEquals(310101003, call(l -> sdk.bindDevice("PKG-C1", List.of(DOOR), l)));
        assertEquals(310101002, call(l -> sdk.bindDevice(PKG, List.of(), l)));
        // Carol's package has room but has expired.
        login("carol", "carol-pw");
        // The bind is refused even though the package still has room.
        assertEquals(310101007, call(l -> sdk.bindDevice("PKG-C1", List.of(IPC), l)));
    }

    @Test
    public void bindingPastTheLimitBindsNone() throws Exception {
        // One place is left; a shared device (the door) is not alice's, but the limit comes first.
        assertEquals(310101005, call(l -> sdk.bindDevice(PKG, List.of(UNBOUND, DOOR), l)));
        // On its own the door meets the same refusal as the unowned device did earlier.
        assertEquals(310101012, call(l -> sdk.bindDevice(PKG, List.of(DOOR), l)));
        // The refused pair left nothing bound, so the count stays 1.
        assertEquals(1, packageInfo().getDevNumInuse());
    }

    @Test
    public void unbindDevice() throws Exception {
        // Unbinding from another account's package is refused, while unbinding from the own
        // package succeeds and clears the bind status.
        assertEquals(310101003, call(l -> sdk.unbindDevice("PKG-C1", IPC, l)));
        assertEquals(0, call(l -> sdk.unbindDevice(PKG, IPC, l)));
        assertEquals(0, packageInfo().getDevNumInuse());
        assertEquals(Boolean.FALSE, StandInStorage.<Boolean>get(l -> sdk.getDeviceBindStatus(IPC, l)).getResult());
        // A second unbind of the same device fails, and the shared door gives -10006.
        assertEquals(310101009, call(l -> sdk.unbindDevice(PKG, IPC, l)));
        assertEquals(-10006, call(l -> sdk.unbindDevice(PKG, DOOR, l)));
        // The device's clips stay listed only while it is in the package.
        assertEquals(0, line(IPC, "2026-12-17").getResult().getCount());
    }

    @Test
    public void recordingOnAndOff() throws Exception {
        assertEquals(0, call(l -> sdk.setDeviceCloudEnable(PKG, IPC, false, l)));
        // Status follows the switch: 0 when off, 1 when on.
        assertEquals(0, packageInfo().getUserPkgDevs().get(0).getStatus());
        assertEquals(0, call(l -> sdk.setDeviceCloudEnable(PKG, IPC, true, l)));
        assertEquals(1, packageInfo().getUserPkgDevs().get(0).getStatus());
        // OFFLINE is not in this package, so it gets the same code as unbinding a device twice.
        assertEquals(310101009, call(l -> sdk.setDeviceCloudEnable(PKG, OFFLINE, true, l)));
        // An expired package can be switched off but not on.
        login("carol", "carol-pw");
        assertEquals(0, call(l -> sdk.setDeviceCloudEnable("PKG-C1", OFFLINE, false, l)));
        assertEquals(310101007, call(l -> sdk.setDeviceCloudEnable("PKG-C1", OFFLINE, true, l)));
    }

    @Test
    public void timelineOfADayIsSortedAndCoversClipsFromTheDayBefore() throws Exception {
        // Three clips match a window that starts at noon. The first started the evening before and
        // ended after midnight, so a clip counts when its span reaches into the day. The clips are
        // sorted by start time.
        QvSearchMedia media = line(IPC, "2026-12-17").getResult();
        assertEquals(IPC, media.getUid());
        assertEquals(3, media.getCount());
        List<String> names = new ArrayList<>();
        for (QvMediaFile file : media.getFileList()) {
            names.add(file.getCloudResId() + " " + file.getFileName());
        }
        assertEquals(List.of("U-099 c_2026-12-16-23-50-00", "U-100 c_2026-12-17-08-00-00", "U-101 c_2026-12-17-09-00-00"), names);
        QvMediaFile first = media.getFileList().get(0);
        assertEquals(new QvDateTime("2026-12-17 00:05:00").parseTime(), first.getEndTime().parseTime());
        assertEquals(2, first.getRecordType());

        // The next day finds one clip, an empty uid gives -10004, and OFFLINE has no clips for
        // this account.
        assertEquals(1, line(IPC, "2026-12-18").getResult().getCount());
        assertEquals(-10004, line("", "2026-12-17").getCode());
        assertEquals(0, line(OFFLINE, "2026-12-17").getResult().getCount());
    }

    @Test
    public void playUrlsAreFilledInAndServeTheClips() throws Exception {
        List<QvMediaFile> files = line(IPC, "2026-12-17").getResult().getFileList();
        // getFileRes writes the play addresses into the same QvMediaFile objects it is given.
        assertEquals(0, call(l -> sdk.getFileRes(IPC, files, l)));
        QvMediaFile eight = files.get(1);
        assertTrue(eight.getUrl(), eight.getUrl().endsWith("/media/R-900.mp4"));
        assertEquals(file("rec-0800.mp4"), url(eight.getUrl()));
        // The eight o'clock clip has no picture, but the nine o'clock clip has one and it is
        // served.
        assertEquals(null, eight.getCloudSubPath());
        assertEquals(file("pic-0900.jpg"), url(files.get(2).getCloudSubPath()));

        QvMediaFile unknown = new QvMediaFile();
        unknown.setCloudResId("U-999");
        // A file with a resource id the server does not know makes the whole call fail with
        // 310101014.
        assertEquals(310101014, call(l -> sdk.getFileRes(IPC, List.of(unknown), l)));
    }

    @Test
    public void clipsByResourceId() throws Exception {
        List<QvMediaFile> files = line(IPC, "2026-12-17").getResult().getFileList();
        assertEquals(0, call(l -> sdk.getFileRes(IPC, files, l)));
        // The resource id is read back out of a play address.
        String resId = QvCSHelper.getInstance().getCloudResId(files.get(2).getUrl());
        assertEquals("R-901", resId);

        List<QvMediaFile> clips = StandInStorage.<List<QvMediaFile>>get(l -> sdk.getFileResFormId(IPC, List.of(resId, "R-000"), l)).getResult();
        // An unknown id among known ones is skipped; only a list with no known id fails.
        assertEquals(1, clips.size());
        assertEquals("U-101", clips.get(0).getCloudResId());
        assertEquals(new QvDateTime("2026-12-17 09:01:00").parseTime(), clips.get(0).getEndTime().parseTime());
        assertEquals(files.get(2).getUrl(), clips.get(0).getUrl());
        assertEquals(310101014, StandInStorage.<List<QvMediaFile>>get(l -> sdk.getFileResFormId(IPC, List.of("R-000"), l)).getCode());
    }

    @Test
    public void deleteFiles() throws Exception {
        List<QvMediaFile> files = line(IPC, "2026-12-17").getResult().getFileList();
        assertEquals(0, call(l -> sdk.getFileRes(IPC, files, l)));
        QvMediaFile nine = files.get(2);
        // After a delete, the timeline drops to two clips and the play address answers 404.
        // Deleting the same file again gives 310101014.
        assertEquals(0, call(l -> sdk.deleteFileRes(List.of(nine), l)));
        assertEquals(2, line(IPC, "2026-12-17").getResult().getCount());
        assertEquals("404", url(nine.getUrl()));
        assertEquals(310101014, call(l -> sdk.deleteFileRes(List.of(nine), l)));
    }

    @Test
    public void orderPagesForNewRenewAndCancel() throws Exception {
        // NEW and RENEW lead to the same page, with buyType 1 and 2; REFUND leads to another page.
        String buy = orderUrl(PKG, QvCloudStorageSDK.ORDER_TYPE_NEW).getResult();
        Uri uri = Uri.parse(buy);
        assertEquals("/cloudstorage/html/mealList.html", uri.getPath());
        assertEquals("1", uri.getQueryParameter("buyType"));
        assertEquals(PKG, uri.getQueryParameter("userPkgId"));
        assertTrue(url(buy).contains("Buy a plan"));
        String renew = orderUrl(PKG, QvCloudStorageSDK.ORDER_TYPE_RENEW).getResult();
        assertEquals("2", Uri.parse(renew).getQueryParameter("buyType"));
        assertTrue(url(renew).contains("Week loop, 2026-12-01 - 2099-12-31"));
        // The renew page of a package the logged-in account does not hold answers 404.
        assertEquals("404", url(renew.replace(PKG, "PKG-C1")));

        String cancel = orderUrl(PKG, QvCloudStorageSDK.ORDER_TYPE_REFUND).getResult();
        assertEquals("/cloudstorage/html/canOrder.html", Uri.parse(cancel).getPath());
        assertTrue(url(cancel).contains("Cancel this plan"));
        // The page's form cancels the package.
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(cancel), "order").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("token=" + Uri.parse(cancel).getQueryParameter("token") + "&action=cancel&userPkgId=" + PKG).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        // After the form is posted, the package's useStatus reads 7.
        assertEquals(7, packageInfo().getUseStatus());

        QvUserHelper.getInstance().logout();
        // Logged out, no order address is built, and the call returns -10005.
        assertEquals(-10005, orderUrl(PKG, QvCloudStorageSDK.ORDER_TYPE_NEW).getCode());
    }

    @Test
    public void aMovedServiceIsSearchedForAgainAndAnOldTokenRenewed() throws Exception {
        assertEquals(1, packageInfo().getDevNumInuse());
        // The server comes back at another port and has forgotten the tokens it gave.
        QvStorageStandIn.stop();
        QvStorageStandIn.reset();
        assertEquals(-1, get(sdk::getAccountPackageInfo).getCode());
        // The next query succeeds again with the same data.
        assertEquals(1, packageInfo().getDevNumInuse());
    }
}

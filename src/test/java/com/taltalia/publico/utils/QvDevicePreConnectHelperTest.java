/*
 * Checks the record, newest first, that QvDevicePreConnectHelper keeps in QvPreConnectSpUtil.
 * Saving a uid puts it at the front, saving it again moves it forward, and a device call through
 * QvDeviceSDK saves its uid as well. Because the saves finish asynchronously, each check polls the
 * stored record while idling the main looper.
 */
package com.taltalia.publico.utils;

import static com.taltalia.openapi.StandInDevices.OFFLINE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.qvweb.publico.utils.QvPreConnectSpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The record of recently connected devices that pre-connection favours.
 */
@RunWith(RobolectricTestRunner.class)
public class QvDevicePreConnectHelperTest {

    /**
     * Waits up to 10 s for the stored record to hold these uids in this order.
     */
    private static void awaitOrder(String... uids) throws InterruptedException {
        // Idling the main looper lets queued saves finish, and the loop stops early once the order
        // holds.
        long end = System.currentTimeMillis() + 10000;
        while (!inOrder(QvPreConnectSpUtil.getInstance().getData(), uids) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The stored record's text is the failure message, so a failure shows the order actually
        // kept.
        assertTrue(QvPreConnectSpUtil.getInstance().getData().toString(), inOrder(QvPreConnectSpUtil.getInstance().getData(), uids));
    }

    /**
     * Checks relative order only: every uid must be present and each must come after the one
     * before it, while other entries may sit around them. For example, record [A, X, B] passes for
     * uids A and B.
     */
    private static boolean inOrder(List<String> record, String... uids) {
        for (int i = 0; i < uids.length; i++) {
            if (!record.contains(uids[i]) || (i > 0 && record.indexOf(uids[i - 1]) > record.indexOf(uids[i]))) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void connectingMovesTheDeviceToTheFrontOfTheRecord() throws Exception {
        StandInDevices.load();
        QvDevicePreConnectHelper helper = QvDevicePreConnectHelper.getInstance();
        // Empties the record first, because the helper is a singleton whose stored data may
        // already hold entries.
        helper.clean();
        helper.saveConnectRecord("A");
        helper.saveConnectRecord("B");
        awaitOrder("B", "A");

        // Any device call in cloud mode records its device, even one that then finds it offline.
        QvDeviceSDK.getInstance().getChannelNum(OFFLINE, result -> { });
        awaitOrder(OFFLINE, "B", "A");

        // Saving an existing uid moves it ahead of OFFLINE and B.
        helper.saveConnectRecord("A");
        awaitOrder("A", OFFLINE, "B");

        helper.clean();
        // After clean the stored list is empty rather than null.
        assertEquals(List.of(), QvPreConnectSpUtil.getInstance().getData());
    }
}

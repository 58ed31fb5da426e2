/*
 * Checks that the revert manager queues a record only for a device in the loaded device list, then
 * drains the record by setting that device's alarm status in the cloud store. Login and the device
 * list load must finish first, because the manager checks uids against that list.
 */
package com.taltalia.publico.utils;

import static com.taltalia.openapi.StandInDevices.awaitThat;
import static com.taltalia.openapi.StandInDevices.IPC;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.publico.db.entity.QvRevertBean;
import com.taltalia.qvweb.userauth.QvCloudStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The queue that switches devices' alarms back on the alarm server, one record at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class QvTaskRevertManagerTest {

    @Test
    public void queuedDevicesAreRevertedAndLeaveTheQueue() throws Exception {
        StandInDevices.load();
        QvOpenSDK sdk = QvOpenSDK.getInstance();
        AtomicReference<Object> login = new AtomicReference<>();
        sdk.userLogin("alice", "alice-pw", login::set);
        // Each SDK call answers through a callback. await blocks until the reference is set, so
        // the next call starts only after the previous one has finished.
        StandInDevices.await(login);
        AtomicReference<Object> list = new AtomicReference<>();
        sdk.getDeviceList(list::set);
        StandInDevices.await(list);

        QvTaskRevertManager manager = QvTaskRevertManager.getInstance();
        // Drops records left by earlier tests, so the size checks count only the two adds below.
        manager.clearAll();
        manager.addRevertTask(IPC);
        // A device that is not in the list adds nothing.
        manager.addRevertTask("NOSUCH");
        awaitThat(() -> manager.queryChannel().size() == 1);
        QvRevertBean queued = manager.queryChannel().get(0);
        assertEquals(IPC, queued.getUid());
        assertEquals(1, queued.getType());

        awaitThat(() -> manager.queryChannel().isEmpty());
        assertTrue(QvCloudStandIn.store().alarmStatus.has(IPC + "/"));
        assertEquals(List.of(), manager.queryChannel());
    }
}

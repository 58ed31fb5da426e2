/*
 * Resets the test world before a test: it loads the devices, points QvStorageStandIn at
 * storage.json through a system property, resets it, searches services 5 and 6 again, initializes
 * the cloud SDK and logs in. call and get turn the SDK's callback methods into blocking calls. The
 * listener stores the result in an AtomicReference, and StandInDevices.await waits for it and
 * returns it.
 */
package com.taltalia.cloud;

import static org.junit.Assert.assertEquals;

import com.taltalia.cloud.openapi.QvCloudStorageSDK;
import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.openapi.QvUserHelper;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvweb.publico.entity.QvUser;
import com.taltalia.qvweb.storage.QvStorageStandIn;
import com.taltalia.qvweb.userauth.QvLocationManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Test set-up over the storage stand-in's state of src/test/resources/standin/storage.json, with
 * the SDK set up and alice logged in.
 */
public final class StandInStorage {
    /**
     * Only static helpers, so it has no instances.
     */
    private StandInStorage() {
    }

    public static void load() throws Exception {
        StandInDevices.load();
        // The path is set just before reset.
        System.setProperty(QvStorageStandIn.FILE_PROPERTY, new File(StandInDevices.folder(), "storage.json").getPath());
        QvStorageStandIn.reset();
        // A test may have moved the server; the app checks the order pages' address only once.
        QvLocationManager.getInstance().researchCurrentService(5);
        QvLocationManager.getInstance().researchCurrentService(6);
        QvCloudStorageSDK.getInstance().init();
        login("alice", "alice-pw");
    }

    public static void login(String account, String password) throws Exception {
        // Logging out first means the login always starts with no user, whoever the last test left
        // logged in.
        QvUserHelper.getInstance().logout();
        // Fails the test unless the login returns code 0.
        assertEquals(0, StandInStorage.<QvUser>get(l -> QvOpenSDK.getInstance().userLogin(account, password, l)).getCode());
    }

    public static int call(Consumer<SimpleLoadListener> call) throws Exception {
        AtomicReference<Integer> ret = new AtomicReference<>();
        // The listener is ret::set, so the SDK's result code lands in ret for await to return.
        call.accept(ret::set);
        return StandInDevices.await(ret);
    }

    /**
     * Same as call, but it keeps the whole QvResult, so tests can check both its code and its
     * result.
     */
    public static <T> QvResult<T> get(Consumer<LoadListener<T>> call) throws Exception {
        AtomicReference<QvResult<T>> ret = new AtomicReference<>();
        call.accept(ret::set);
        return StandInDevices.await(ret);
    }
}

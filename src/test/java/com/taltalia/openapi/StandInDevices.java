package com.taltalia.openapi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.taltalia.openapi.impl.QvAuthManager;
import com.taltalia.publico.common.SDKConfig;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.utils.NetworkPortUtil;
import com.taltalia.publico.utils.QvEncrypt;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvweb.userauth.QvCloudStandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Test set-up over the stand-in devices of src/test/resources/standin/devices.json.
 */
public final class StandInDevices {
    public static final String IPC = "QVIPC0001";
    public static final String DOOR = "QVDOOR0002";
    public static final String OFFLINE = "QVOFF0003";
    public static final String UNBOUND = "QVCAM0004";

    private StandInDevices() {
    }

    public static File folder() throws Exception {
        return new File(StandInDevices.class.getResource("/standin/devices.json").toURI()).getParentFile();
    }

    /**
     * Fresh stand-in devices, and the account's device list holding IPC and OFFLINE with their
     * right auth codes.
     */
    public static void load() throws Exception {
        SDKVariates.applicationContext = RuntimeEnvironment.getApplication();
        FlowManager.init(RuntimeEnvironment.getApplication());
        System.setProperty(QvStandInRegistry.FILE_PROPERTY, new File(folder(), "devices.json").getPath());
        QvStandInRegistry.reload();
        System.setProperty(QvCloudStandIn.FILE_PROPERTY, new File(folder(), "cloud.json").getPath());
        QvCloudStandIn.reset();
        QvAuthManager.getInstance().cleanQvUser();
        SDKConfig.setLoginMode(SDKConfig.LOGIN_MODE_ACCOUNT);
        List<QvDevice> list = new ArrayList<>();
        list.add(cloudDevice(IPC, "123456"));
        list.add(cloudDevice(OFFLINE, "111111"));
        QvVariates.setDeviceList(list);
        NetworkPortUtil.resetPort(IPC);
        NetworkPortUtil.resetPort(OFFLINE);
    }

    /**
     * A device as the account's device list gives it: the auth code only in its encoded form.
     */
    public static QvDevice cloudDevice(String uid, String authCode) {
        QvDevice device = new QvDevice();
        device.setUmid(uid);
        device.setUsername("admin");
        device.setPassword(QvEncrypt.EncodeDevicePassword(authCode));
        device.setAuthCode(QvEncrypt.EncodeDevicePassword(authCode));
        device.setTransparentBasedata("{\"ability\":[15,89]}");
        return device;
    }

    /**
     * Runs the main looper until the condition holds, for at most 15 s; tells whether it does.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return condition.getAsBoolean();
    }

    public static void awaitThat(BooleanSupplier condition) throws InterruptedException {
        assertTrue(waitFor(condition));
    }

    /**
     * The next screen that the activity starts, waiting for it.
     */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        awaitThat(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The dialog on screen, waiting for it.
     */
    public static Dialog showingDialog() throws InterruptedException {
        awaitThat(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Runs the main looper until the value is set, for at most 20 s.
     */
    public static <T> T await(AtomicReference<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull("no answer in time", value.get());
        return value.get();
    }
}

/*
 * Drives the app through Robolectric from its launcher intent. start() builds LoadingActivity,
 * returns the intent it started and checks that the loading screen finished; four tests assert on
 * that result. Most other tests call StandInDevices.load() first. The cold-start test instead
 * points QvStandInRegistry, QvCloudStandIn and QvStorageStandIn at JSON files through system
 * properties and saves Device rows, so the start reads only those. Further tests cover the login
 * form, reconnecting after time in the background and alarm notifications. firstScreen renders
 * whatever screen start() opens into a PNG.
 */
package com.taltalia.qvfun.main.view;

import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvweb.storage.QvStorageStandIn;
import com.taltalia.qvweb.userauth.QvCloudStandIn;
import static com.taltalia.openapi.StandInDevices.awaitThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.account.view.activity.LoginActivity;
import com.taltalia.qvfun.databinding.ActivityLoginBinding;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.eventBus.MessageNetworkChange;
import com.taltalia.qvfun.push.entity.AlarmMessageInfo;
import com.taltalia.qvfun.storage.view.CloudStorageManageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as it starts from its manifest's launcher: the loading screen logs in and opens the
 * next screen. The last two start as a new process does, from the stand-ins' data files alone; the
 * last also writes what the first screen shows (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Starts the launcher and returns the screen it opens.
     */
    private static Intent start() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so the test follows whichever
        // activity the manifest declares; a null here means no launcher is declared.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launcher);
        // setup() runs create, start, resume and visible in turn, so the loading screen's choice
        // of next screen has run before the started intent is read.
        ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class, launcher).setup();
        // Callers read the component class name from this intent or rebuild the activity from it.
        Intent next = StandInDevices.nextStarted(loading.get());
        // The loading screen must finish itself, or it would stay under the next screen.
        assertTrue(loading.get().isFinishing());
        return next;
    }

    @Test
    public void startOpensTheDatabaseAndLogsInWithTheSavedAccount() throws Exception {
        StandInDevices.load();
        // The database opened during app start must pass SQLite's integrity check before anything
        // is read from it.
        assertTrue(FlowManager.getDatabase("QvFun").isDatabaseIntegrityOk());
        // With no account saved, the start ends at LoginActivity.
        assertEquals(LoginActivity.class.getName(), start().getComponent().getClassName());

        // Saving id "1" with a name and password makes the next start log in on its own, skip the
        // login screen and leave that id as the current user.
        AppInfo.getInstance().updateAppInfo("1", "alice", "alice-pw");
        assertEquals(MainTabActivity.class.getName(), start().getComponent().getClassName());
        assertEquals("1", AppVariates.getUser().getId());
    }

    @Test
    public void noLoginModeStartsAtTheMainScreen() throws Exception {
        StandInDevices.load();
        // In no-login mode, set before the start, the loading screen goes straight to the main
        // screen and still marks the login as successful.
        AppVariates.setAuthMode(AppConst.APP_AUTH_MODE_NO_LOGIN);
        assertEquals(MainTabActivity.class.getName(), start().getComponent().getClassName());
        assertTrue(AppVariates.isLoginSuccess);
    }

    private static ActivityLoginBinding login(ActivityController<LoginActivity> controller, String account, String password) {
        // Fills the two fields through the activity's data binding and taps next, as a user would.
        ActivityLoginBinding binding = controller.get().binding;
        binding.etAccount.setText(account);
        binding.etPassword.setText(password);
        binding.btNext.performClick();
        return binding;
    }

    @Test
    public void loginTakesTheRightPasswordAndNotAnEmptyField() throws Exception {
        StandInDevices.load();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login(controller, "alice", "");
        // An empty field is rejected at once, before any request, so the toast is there without
        // waiting.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.key_input_empty), ShadowToast.getTextOfLatestToast());

        login(controller, "alice", "wrong");
        // The wrong-password reply arrives later; the empty-field toast was the first, so a count
        // of two means the reply's toast is shown.
        awaitThat(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        // A failed login starts no activity.
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());

        login(controller, "alice", "alice-pw");
        // The right password opens the main screen and saves the account name.
        assertEquals(MainTabActivity.class.getName(), StandInDevices.nextStarted(controller.get()).getComponent().getClassName());
        assertEquals("alice", AppInfo.getInstance().getUsername());
    }

    /**
     * Hears the network-change events that the app posts.
     */
    public static class NetworkEvents {
        /**
         * EventBus delivers to a subscriber in its default thread mode on the thread that posts,
         * so the list grows in posting order.
         */
        final List<MessageNetworkChange> received = new ArrayList<>();

        @Subscribe
        public void onNetworkChange(MessageNetworkChange event) {
            received.add(event);
        }
    }

    @Test
    public void comingBackAfterFiveMinutesReconnects() throws Exception {
        StandInDevices.load();
        NetworkEvents events = new NetworkEvents();
        EventBus.getDefault().register(events);
        try {
            ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
            // pause then stop puts the screen in the background; after one minute away, a restart
            // posts no network-change event.
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            controller.restart();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(events.received.isEmpty());

            // A second time away of six minutes, more than five, must produce at least one event
            // after the restart.
            controller.stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
            controller.restart();
            awaitThat(() -> {
                // Each check idles the main looper for 200 ms, so work the app posted to the main
                // thread runs while the test waits.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return !events.received.isEmpty();
            });
        } finally {
            // The default EventBus outlives this test, so the subscriber is removed even when an
            // assertion fails.
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void aPushedAlarmBecomesANotification() throws Exception {
        StandInDevices.load();
        // One alarm event yields exactly one notification, whose text joins the alarm type and the
        // alarm time with a space.
        EventBus.getDefault().post(new AlarmMessageInfo(StandInDevices.IPC, "2", "2026-12-17 09:00:00", "Motion"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Motion 2026-12-17 09:00:00", shadowOf(posted.get(0)).getContentText().toString());

        AppVariates.setIsPushNotDisturb(true);
        // Clearing the earlier notification first means a count of zero shows that do-not-disturb
        // blocked the second alarm.
        manager.cancelAll();
        EventBus.getDefault().post(new AlarmMessageInfo(StandInDevices.IPC, "2", "2026-12-17 09:05:00", "Motion"));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aNewProcessShowsTheSavedDevicesThenTheCloudsAndReachesCloudStorage() throws Exception {
        // The properties are set before start(), so the app's first reads come from these three
        // JSON files in StandInDevices.folder().
        System.setProperty(QvStandInRegistry.FILE_PROPERTY, new File(StandInDevices.folder(), "devices.json").getPath());
        System.setProperty(QvCloudStandIn.FILE_PROPERTY, new File(StandInDevices.folder(), "cloud.json").getPath());
        System.setProperty(QvStorageStandIn.FILE_PROPERTY, new File(StandInDevices.folder(), "storage.json").getPath());
        AppInfo.getInstance().updateAppInfo("1", "alice", "alice-pw");
        // Both cids are saved for user "1" and marked bound to the server, so the main list can
        // show them from the database before the cloud answers.
        for (String cid : List.of(StandInDevices.IPC, StandInDevices.OFFLINE)) {
            Device saved = new Device();
            saved.setCid(cid);
            saved.setUserId("1");
            saved.setBingToSever(true);
            saved.save();
        }

        Intent next = start();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // Right after the start, DeviceList.mList holds the saved cids in the order they were
        // saved.
        assertEquals(List.of(StandInDevices.IPC, StandInDevices.OFFLINE), cids());
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        // Once the main screen is built, the cloud list replaces the saved one: OFFLINE drops out
        // and DOOR comes in.
        awaitThat(() -> cids().equals(List.of(StandInDevices.IPC, StandInDevices.DOOR)));

        main.findViewById(R.id.main_iv_me).performClick();
        main.findViewById(R.id.main_me_tv_cloud_storage).performClick();
        // Tapping the me tab and then its cloud-storage entry starts the storage screen, which is
        // rebuilt from that intent.
        CloudStorageManageActivity storage = Robolectric.buildActivity(CloudStorageManageActivity.class, StandInDevices.nextStarted(main)).setup().get();
        // The package name is filled in later, so the test waits for any text before checking the
        // exact value.
        awaitThat(() -> storage.binding.storageTvPkgName.getText().length() > 0);
        assertEquals("Week loop:", storage.binding.storageTvPkgName.getText().toString());
    }

    private static List<String> cids() {
        // Keeps mList order, so the list comparisons above check order as well as content.
        List<String> cids = new ArrayList<>();
        for (Device device : DeviceList.mList) {
            cids.add(device.getCid());
        }
        return cids;
    }

    /**
     * Walks the view tree depth first, parent before children. A view that is not VISIBLE is
     * skipped along with all its children, and empty TextViews add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The README's start command runs this test: it starts the app from its launcher with the
     * stand-ins' default data (stubs/*.json), prints the texts of the first screen and writes a
     * picture of it to target/first-screen.png.
     */
    @Test
    public void firstScreen() throws Exception {
        // With the properties cleared, the registry and cloud classes fall back to their default
        // data.
        System.clearProperty(QvStandInRegistry.FILE_PROPERTY);
        System.clearProperty(QvCloudStandIn.FILE_PROPERTY);
        Intent next = start();
        // The activity is built from the class name start() returned, so this works whether the
        // login or the main screen comes up.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("First screen: " + screen.getClass().getSimpleName() + " " + texts);
        assertFalse(texts.isEmpty());

        // The decor view is measured at exactly 1080 by 1920 and laid out at that size before
        // drawing; an unlaid view would draw at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream(new File("target", "first-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Drives the Me tab's About screen, the test info screen behind it and the web page screen under
 * Robolectric. Where a screen opens another, the test takes the intent it fired (nextStarted) and
 * builds the next screen from that intent, so the navigation itself is checked. Assertions cover
 * the bound views, the values in SpUtil, the device database, and the share and chooser intents
 * the screens start. setUp loads the StandInDevices setup before every test; the test info tests
 * build that screen directly rather than through About.
 */
package com.taltalia.qvfun.me.view;

import static com.taltalia.openapi.StandInDevices.awaitThat;
import static com.taltalia.openapi.StandInDevices.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;

import com.taltalia.openapi.StandInDevices;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvfun.databinding.ActivityAppReportBinding;
import com.taltalia.qvfun.databinding.ActivityMeAboutBinding;
import com.taltalia.qvfun.databinding.ActivityTestInfoBinding;
import com.taltalia.qvfun.main.view.LoadingActivity;
import com.taltalia.qvfun.main.view.MainTabActivity;
import com.taltalia.qvfun.publico.common.AppConfig;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.util.SpUtil;
import com.taltalia.qvfun.test.view.TestInfoActivity;
import com.taltalia.qvlib.helper.QvAppReportHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.ArrayList;


/**
 * The Me tab's About screen, the hidden test info screen behind it, and the web page screen with
 * its page functions.
 */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    @Before
    public void setUp() throws Exception {
        StandInDevices.load();
    }

    /**
     * Goes Me tab, then About, checks where the fired intent points, and builds the About screen
     * from that same intent so any extras carry over.
     */
    private static MeAboutActivity openAbout() throws InterruptedException {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.main_iv_me).performClick();
        main.findViewById(R.id.ov_about).performClick();
        Intent intent = nextStarted(main);
        assertEquals(MeAboutActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MeAboutActivity.class, intent).setup().get();
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() throws Exception {
        MeAboutActivity about = openAbout();
        ActivityMeAboutBinding screen = about.binding;
        assertEquals("2.4.77.8", screen.tvVersion.getText().toString());
        assertEquals("02/03/2022", screen.tvVersionTime.getText().toString());

        Spanned policy = (Spanned) screen.tvPrivacyPolicy.getText();
        // Clicks the first ClickableSpan of the policy text directly, as a tap on that link would.
        policy.getSpans(0, policy.length(), ClickableSpan.class)[0].onClick(screen.tvPrivacyPolicy);
        Intent page = nextStarted(about);
        assertEquals(WebCommonActivity.class.getName(), page.getComponent().getClassName());
        WebCommonActivity web = Robolectric.buildActivity(WebCommonActivity.class, page).setup().get();
        // The WebView's shadow records the last URL loaded into it.
        assertEquals(AppConfig.ST_PRIVACY_POLICY_URL, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void onlyTheHiddenTapSequenceOpensTheTestInfo() throws Exception {
        ActivityMeAboutBinding screen = openAbout().binding;
        // The activity is reached through the binding's root view context.
        MeAboutActivity about = (MeAboutActivity) screen.getRoot().getContext();
        // A wrong order of taps over the hidden views starts nothing; peekNextStartedActivity
        // leaves the queue untouched.
        screen.ivIcon.performClick();
        screen.tvVersion.performClick();
        screen.tvAppName.performClick();
        assertNull(shadowOf(about).peekNextStartedActivity());

        // The sequence icon, icon, version, version time, app name opens the test info screen.
        screen.ivIcon.performClick();
        screen.ivIcon.performClick();
        screen.tvVersion.performClick();
        screen.tvVersionTime.performClick();
        screen.tvAppName.performClick();
        assertEquals(TestInfoActivity.class.getName(), nextStarted(about).getComponent().getClassName());
    }

    @Test
    public void testInfoShowsTheSettingsAndSwitchesDebugMode() throws Exception {
        TestInfoActivity info = Robolectric.buildActivity(TestInfoActivity.class).setup().get();
        ActivityTestInfoBinding screen = info.binding;
        String server = SpUtil.getInstance().getAppServiceIp();
        // An empty server setting is shown as "Default".
        assertTrue(texts(screen.movService).contains(server.isEmpty() ? "Default" : server));
        assertTrue(texts(screen.movId).contains("A0077,G0077"));
        assertTrue(texts(screen.movPushMode).contains(String.valueOf(SpUtil.getInstance().getAppPushMode())));

        boolean debug = SpUtil.getInstance().isAppDebugMode();
        // A click flips the stored debug flag, whatever it was before.
        screen.movDebugMode.performClick();
        assertEquals(!debug, SpUtil.getInstance().isAppDebugMode());
    }

    /**
     * Joins the text of the group's direct TextView children, each followed by '|', so contains()
     * can match any one child's text; nested views are not searched.
     */
    private static String texts(android.view.ViewGroup group) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.TextView) {
                text.append(((android.widget.TextView) group.getChildAt(i)).getText()).append('|');
            }
        }
        return text.toString();
    }

    @Test
    public void sendLogSharesTheReportThroughTheAppsFileProvider() throws Exception {
        TestInfoActivity info = Robolectric.buildActivity(TestInfoActivity.class).setup().get();
        info.binding.movSendLog.performClick();
        Intent chooser = nextStarted(info);
        // The started activity is a chooser whose EXTRA_INTENT is the share; its stream Uri's
        // authority names the provider that serves the file.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.camviewer.file_provider", file.getAuthority());
    }

    @Test
    public void theServiceTestReportsEachHost() throws Exception {
        TestInfoActivity info = Robolectric.buildActivity(TestInfoActivity.class).setup().get();
        info.binding.movService.performClick();
        // Waits until the info text has a line after its first, that is, until at least one host
        // result is in.
        awaitThat(() -> info.binding.debugTvInfo.getText().toString().split("\n").length > 1);
        assertTrue(info.binding.debugTvInfo.getText().toString().startsWith("start"));
        info.binding.ivClose.performClick();
        assertEquals(android.view.View.GONE, info.binding.flBackground.getVisibility());
    }

    @Test
    public void switchingTheServerWipesTheDataAndRestarts() throws Exception {
        // A saved device gives the wipe something to remove, so the empty list below shows the
        // wipe happened.
        Device saved = new Device();
        saved.setCid(StandInDevices.IPC);
        saved.save();
        TestInfoActivity info = Robolectric.buildActivity(TestInfoActivity.class).setup().get();
        // A long click opens the server edit dialog, which the next two lines fill and confirm.
        info.binding.movService.performLongClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.my_dialog_edit)).setText("http://127.0.0.1:8080/");
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();

        assertEquals("http://127.0.0.1:8080/", SpUtil.getInstance().getAppServiceIp());
        assertTrue(AppDatabase.getAllDeviceList().isEmpty());
        assertEquals(LoadingActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        // ShadowProcess records the kill rather than ending the test run.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void pageFunctionsSendTheReportOrClose() throws Exception {
        Intent page = new Intent().putExtra(WebCommonActivity.INTENT_TARGET_URL, "http://127.0.0.1:1/help.html");
        WebCommonActivity web = Robolectric.buildActivity(WebCommonActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.webview);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "js://webview?function=sendLog");
        Intent report = nextStarted(web);
        assertEquals(AppReportActivity.class.getName(), report.getComponent().getClassName());
        assertFalse(web.isFinishing());
        // cs_refund_fail closes the page.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "js://webview?function=cs_refund_fail");
        assertTrue(web.isFinishing());

        AppReportActivity reportScreen = Robolectric.buildActivity(AppReportActivity.class, report).setup().get();
        ActivityAppReportBinding screen = reportScreen.binding;
        screen.etTitle.setText("No picture");
        screen.etMain.setText("The garden camera shows black");
        screen.cbSendLog.setChecked(true);
        File log = new File(reportScreen.getExternalFilesDir(null), "log/" + QvAppReportHelper.LOG_FILE_NAME);
        log.getParentFile().mkdirs();
        // Each line is 48 bytes, so 20000 lines make 960,000 bytes of log.
        try (FileWriter out = new FileWriter(log)) {
            for (int i = 0; i < 20000; i++) out.write("2026-12-18 10:00:00.000 I/Player: frame decoded\n");
        }
        screen.btSubmit.performClick();
        Intent chooser = nextStarted(reportScreen);
        Parcel parcel = Parcel.obtain();
        chooser.writeToParcel(parcel, 0);
        // The chooser, written to a Parcel, must stay under 1,048,576 bytes.
        assertTrue(parcel.dataSize() < 1024 * 1024);
        parcel.recycle();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("No picture", send.getStringExtra(Intent.EXTRA_SUBJECT));
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The first shared Uri is read back through the screen's content resolver; its text begins
        // with the report header.
        try (InputStream reportFile = reportScreen.getContentResolver().openInputStream(files.get(0))) {
            assertTrue(new String(reportFile.readAllBytes()).startsWith("Report time:"));
        }
        assertTrue(reportScreen.isFinishing());
    }
}

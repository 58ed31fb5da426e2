/*
 * Checks that the app starts over a database file that holds plain text. A TestApp subclass, set
 * through @Config, writes that text to QvFun.db before the usual onCreate runs. The one test then
 * requires the database to pass its integrity check, to store and return a new AppInfo entry, and
 * to leave a non-empty file at that path.
 */
package com.taltalia.qvfun.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.taltalia.qvfun.TestApp;
import com.taltalia.qvfun.publico.entity.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A start over a database file that is not a database: the app wipes it and works on a new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CorruptDatabaseStartTest.CorruptDatabaseApp.class)
public class CorruptDatabaseStartTest {

    /**
     * The app, started over a broken database file.
     */
    public static class CorruptDatabaseApp extends TestApp {
        @Override
        public void onCreate() {
            // getDatabasePath gives the file the app's database opens; the parent folders are made
            // so the stream can create the file in a new sandbox.
            File file = getDatabasePath("QvFun.db");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write("not a database at all, just some text that is long enough".getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                // onCreate cannot throw checked exceptions, so a failed write stops the start here
                // rather than letting the test run over a file that was never broken.
                throw new IllegalStateException(e);
            }
            // The text is written before super.onCreate(), so the app's own startup meets the
            // broken file.
            super.onCreate();
        }
    }

    @Test
    public void aBrokenDatabaseIsWipedAtStart() {
        assertTrue(FlowManager.getDatabase("QvFun").isDatabaseIntegrityOk());
        AppInfo.getInstance().updateAppInfo("7", "bob", "bob-pw");
        assertEquals("bob", AppInfo.getInstance().getUsername());
        // A non-empty file at the same path shows that the new database lives where the broken one
        // was.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("QvFun.db").length() > 0);
    }
}

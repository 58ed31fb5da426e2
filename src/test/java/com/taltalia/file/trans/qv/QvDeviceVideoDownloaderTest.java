/*
 * Runs QvDeviceVideoDownloader and QvDeviceFileDownloader against the devices loaded by
 * StandInDevices, and checks what each transfer writes into a temporary folder. One
 * QvFileTransListener is shared by all tests: it records the end code in end (0 on success,
 * otherwise the error code) and the last progress percentage in lastProgress. Each downloader is
 * given a uid, a target folder and the listener, then either a search parameter or a single file,
 * and then start() is called. The tests block on end with await, because transfers report their
 * result asynchronously.
 */
package com.taltalia.file.trans.qv;

import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taltalia.file.trans.api.QvFileTransListener;
import com.taltalia.openapi.StandInDevices;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Downloads from the stand-in device's card to a local folder.
 */
@RunWith(RobolectricTestRunner.class)
public class QvDeviceVideoDownloaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stays null until a transfer ends, which is what await waits on; it must be reset before a
     * downloader is reused.
     */
    private final AtomicReference<Integer> end = new AtomicReference<>();
    /**
     * -1 means no progress has been reported yet.
     */
    private final AtomicInteger lastProgress = new AtomicInteger(-1);

    private final QvFileTransListener listener = new QvFileTransListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onProgress(int progress, int max) {
            // Converts progress to a whole percentage with integer division, so 50 of 200 gives 25
            // and a finished transfer gives 100.
            lastProgress.set(progress * 100 / max);
        }

        @Override
        public void onSuccess() {
            end.set(0);
        }

        @Override
        public void onFail(int errorCode) {
            end.set(errorCode);
        }
    };

    @Before
    public void setUp() throws Exception {
        StandInDevices.load();
    }

    @Test
    public void theSearchedRecordingIsSavedUnderItsStartTime() throws Exception {
        QvDeviceVideoDownloader downloader = new QvDeviceVideoDownloader();
        downloader.setUid(IPC);
        downloader.setFilePath(folder.getRoot().getPath());
        downloader.setListener(listener);
        // The window from 08:59 to 09:30 covers only the nine o'clock recording, which is saved
        // under its start time written as digits from year down to milliseconds.
        downloader.setSearchParam(new QvSearchParam(1, 2, 1, 1,
                new QvDateTime("2026-12-17 08:59:00"), new QvDateTime("2026-12-17 09:30:00")));
        downloader.start();
        assertEquals(0, (int) await(end));
        // A finished download must have reported full progress.
        assertEquals(100, lastProgress.get());
        File saved = new File(folder.getRoot(), "20261217090000000.mp4");
        assertEquals("stand-in clip 09:00 alarm\n", new String(Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void anEmptySearchEndsWithNoRecord() throws Exception {
        QvDeviceVideoDownloader downloader = new QvDeviceVideoDownloader();
        downloader.setUid(IPC);
        downloader.setFilePath(folder.getRoot().getPath());
        downloader.setListener(listener);
        // The following day has no recordings, so the search comes back empty and the transfer
        // fails with -10033 instead of succeeding with nothing.
        downloader.setSearchParam(new QvSearchParam(1, 255, 1, 1,
                new QvDateTime("2026-12-18 00:00:00"), new QvDateTime("2026-12-18 23:59:59")));
        downloader.start();
        assertEquals(-10033, (int) await(end));
    }

    @Test
    public void givenFilesAreCopiedAndAMissingOneFails() throws Exception {
        QvDeviceFileDownloader downloader = new QvDeviceFileDownloader();
        downloader.setUid(IPC);
        downloader.setFilePath(folder.getRoot().getPath());
        downloader.setListener(listener);
        QvMediaFile picture = new QvMediaFile();
        picture.setFileName("pic-0900.jpg");
        // The URL points at a file in the StandInDevices folder, and the copy keeps its file name
        // in the target folder.
        picture.setUrl(new File(StandInDevices.folder(), "pic-0900.jpg").toURI().toString());
        downloader.setFile(picture);
        downloader.start();
        assertEquals(0, (int) await(end));
        assertTrue(new File(folder.getRoot(), "pic-0900.jpg").isFile());

        // Clearing end stops await from returning the 0 left over from the first run.
        end.set(null);
        // The same downloader is started again on a file that does not exist, and it fails with
        // the same -10033 as an empty search.
        picture.setUrl(new File(StandInDevices.folder(), "gone.jpg").toURI().toString());
        downloader.start();
        assertEquals(-10033, (int) await(end));
    }
}

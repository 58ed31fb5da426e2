/*
 * Checks how QvCloudPlayerCore picks a recorded file for a requested time, fetches that file's
 * URL, and moves between files on seek. It also covers pause, listen and stop, the play-state
 * listener in both modes, and writing snapshots of the view to disk. setUp loads a playback list
 * from StandInStorage, builds a fresh view and core, and hands the list to the core. tearDown
 * releases and then destroys the core after every test. URL fetches and state reports arrive
 * asynchronously, so the tests poll with awaitThat rather than asserting straight after a call.
 */
package com.taltalia.cloud.player;

import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.awaitThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.taltalia.cloud.StandInStorage;
import com.taltalia.cloud.openapi.QvCloudStorageSDK;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Cloud playback of alice's garden camera on 2026-12-17 (clips 23:50-00:05, 08:00-08:10 and
 * 09:00-09:01): what the core decides and hands to ExoPlayer. The stand-in clips are not real
 * video, so nothing is decoded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QvCloudPlayerCoreTest {
    /**
     * Each test gets its own album folder for snapshots, and JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private QvCloudPlayerView view;
    private QvCloudPlayerCore core;
    /**
     * These are the same QvMediaFile objects the core was given, so a getUrl check here sees the
     * URL the core fetched. Index 1 is the eight o'clock clip and index 2 the nine o'clock clip.
     */
    private List<QvMediaFile> files;

    @Before
    public void setUp() throws Exception {
        // The storage must be loaded before the SDK search below, or the search has nothing to
        // return.
        StandInStorage.load();
        QvDateTime day = new QvDateTime("2026-12-17 00:00:00");
        // The search window starts and ends at the same midnight value, and StandInStorage.get
        // waits for the listener and returns its result.
        QvSearchMedia media = StandInStorage.<QvSearchMedia>get(l -> QvCloudStorageSDK.getInstance()
                .getLineRes(IPC, new QvSearchParam(1, 0, 0, 1, day, day), l)).getResult();
        files = media.getFileList();
        view = new QvCloudPlayerView(RuntimeEnvironment.getApplication());
        core = new QvCloudPlayerCore(view);
        // startPlay and seekPlayTime choose only from this list, so it must be set before either
        // is called.
        core.setPlaybackList(media);
    }

    @After
    public void tearDown() {
        core.release();
        core.destroy();
    }

    /**
     * Turns a clock time on the test day into the value parseTime gives. The same number feeds
     * startPlay and the assertions, so for example at("08:05:00") can be compared straight with
     * getCurrentPlayTime().parseTime().
     */
    private static long at(String time) {
        return new QvDateTime("2026-12-17 " + time).parseTime();
    }

    /**
     * Polls until the wall clock passes now plus ms, so periodic status reports get time to fire
     * before the assertions run.
     */
    private void idleFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        awaitThat(() -> System.currentTimeMillis() >= end);
    }

    @Test
    public void playChoosesTheFileThatCoversTheTimeAndFetchesItsUrl() throws Exception {
        // The end of the night clip is no longer covered, nor is the gap after eight.
        assertEquals(-2, core.startPlay(new QvDateTime(at("00:05:00"))));
        // 08:30 falls in the gap after the 08:00-08:10 clip, so it gets the same -2 as an
        // uncovered time.
        assertEquals(-2, core.startPlay(new QvDateTime(at("08:30:00"))));
        // After two refused starts the core is still stopped.
        assertTrue(core.isStop());

        // 08:05 lies in the second file, so the start succeeds and only that file's URL is
        // requested.
        assertEquals(0, core.startPlay(new QvDateTime(at("08:05:00"))));
        QvMediaFile eight = files.get(1);
        awaitThat(() -> eight.getUrl() != null);
        assertTrue(eight.getUrl().endsWith("/media/R-900.mp4"));
        // The nine o'clock file is not fetched ahead of time, so its URL stays null.
        assertEquals(null, files.get(2).getUrl());
        // The current start time is the start of the file, while the play time is the requested
        // offset within it.
        assertEquals(at("08:00:00"), core.getCurrentStartTime());
        assertEquals(at("08:05:00"), core.getCurrentPlayTime().parseTime());
        assertFalse(core.isStop());
    }

    @Test
    public void seekMovesWithinAFileOrToTheFileThatCoversTheTime() throws Exception {
        assertEquals(0, core.startPlay(new QvDateTime(at("08:05:00"))));
        awaitThat(() -> files.get(1).getUrl() != null);
        // 08:09 is still inside the eight o'clock file, so only the position changes and no other
        // URL is needed.
        core.seekPlayTime(new QvDateTime(at("08:09:00")));
        assertEquals(at("08:09:00"), core.getCurrentPlayTime().parseTime());

        // 09:00:30 is past the end of file 1 and inside file 2, so the core switches files and
        // fetches the URL of file 2.
        core.seekPlayTime(new QvDateTime(at("09:00:30")));
        awaitThat(() -> files.get(2).getUrl() != null);
        assertTrue(files.get(2).getUrl().endsWith("/media/R-901.mp4"));
        assertEquals(at("09:00:00"), core.getCurrentStartTime());
        assertEquals(at("09:00:30"), core.getCurrentPlayTime().parseTime());

        // A time in no file leaves the position where it was.
        core.seekPlayTime(new QvDateTime(at("12:00:00")));
        assertEquals(at("09:00:30"), core.getCurrentPlayTime().parseTime());
    }

    @Test
    public void pauseResumeStopAndSound() throws Exception {
        // 09:00:10 lies inside the nine o'clock file.
        assertEquals(0, core.startPlay(new QvDateTime(at("09:00:10"))));
        awaitThat(() -> files.get(2).getUrl() != null);
        assertEquals(0, core.pausePlaybackVideo());
        assertTrue(core.isPausing());
        assertEquals(0, core.resumePlaybackVideo());

        // Listening toggles on its own, independent of the pause state checked above.
        core.stopListen();
        assertFalse(core.isListening());
        core.startListen();
        assertTrue(core.isListening());

        core.stop();
        assertTrue(core.isStop());
        // After stop the core reports state 5, the same value the listener test expects as the
        // last report.
        assertEquals(5, core.getPlayerState());
    }

    @Test
    public void playStateIsReportedOnChangeOrOnEveryRead() throws Exception {
        List<Integer> changes = new CopyOnWriteArrayList<>();
        // With true, the listener fires only when the state changes.
        core.setPlayStatusListener(changes::add, true);
        assertEquals(0, core.startPlay(new QvDateTime(at("08:05:00"))));
        awaitThat(() -> !changes.isEmpty());
        // The first report comes from the start, so it is not the stopped value.
        assertTrue(changes.toString(), changes.get(0) != 5);
        core.stop();
        // The wait gives any repeated reports time to arrive, so finding exactly one 5 shows that
        // an unchanged state is not reported again.
        idleFor(1600);
        assertEquals(5, (int) changes.get(changes.size() - 1));
        assertEquals(1, Collections.frequency(changes, 5));

        List<Integer> reads = new CopyOnWriteArrayList<>();
        // With false, every read of the state is reported, so a stopped core keeps producing 5 and
        // at least two of them arrive within the wait.
        core.setPlayStatusListener(reads::add, false);
        assertEquals(0, core.startPlay(new QvDateTime(at("08:06:00"))));
        core.stop();
        idleFor(1600);
        assertTrue(reads.toString(), Collections.frequency(reads, 5) >= 2);
    }

    @Test
    public void snapshotWritesTheViewToAFile() throws Exception {
        // With an empty album path the snapshot is refused with -9.
        SDKVariates.ALBUM_PATH = "";
        assertEquals(-9, core.snapShot("a.jpg"));

        SDKVariates.ALBUM_PATH = folder.getRoot().getPath();
        // The view has no size until it is laid out, and the saved bitmap takes its 64 by 36 size
        // from this layout.
        view.layout(0, 0, 64, 36);
        assertEquals(0, core.snapShot("a.jpg"));
        File shot = new File(folder.getRoot(), "a.jpg");
        Bitmap bitmap = BitmapFactory.decodeFile(shot.getPath());
        assertNotNull(bitmap);
        assertEquals(64, bitmap.getWidth());
        assertEquals(36, bitmap.getHeight());
        // The two-argument form takes the directory, ending in a separator, and the file name
        // separately.
        assertEquals(0, core.snapShot(folder.getRoot().getPath() + File.separator, "b.jpg"));
        assertTrue(new File(folder.getRoot(), "b.jpg").isFile());
    }
}

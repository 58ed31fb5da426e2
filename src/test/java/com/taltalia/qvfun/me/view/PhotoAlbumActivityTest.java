/*
 * Checks the photo album screen under Robolectric against real files written into
 * SDKVariates.ALBUM_PATH with the names DeviceHelper gives them, so the album must tell device,
 * type and day from each name. setUp swaps RxJava's io scheduler for a trampoline, and tearDown
 * resets it. cells renders the grid into a list of header texts, "video" and "picture", and
 * awaitCells polls until that list matches. On top of these the tests filter through the drop-down
 * menu, delete and save in edit mode, and open the pager from a tap.
 */
package com.taltalia.qvfun.me.view;

import static com.taltalia.openapi.StandInDevices.awaitThat;
import static com.taltalia.openapi.StandInDevices.waitFor;
import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.OFFLINE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.taltalia.openapi.StandInDevices;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.main.view.MainTabActivity;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The album over files that the test saves in the album folder as the app names them: a video
 * and a picture of the camera "Garden" and a picture of "Attic" on 6 March 2024, a picture of
 * "Garden" on 5 March 2024.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumActivityTest {
    /**
     * Newest day first, and within a day by time: Garden's video at 10:00, Garden's picture at
     * 9:00, Attic's picture at 8:00; then the earlier day's picture.
     */
    private static final List<String> ALL = asList("2024-03-06", "video", "picture", "picture", "2024-03-05", "picture");
    private File gardenVideo;
    private File gardenPicture;
    private File atticPicture;
    private File oldPicture;

    @Before
    public void setUp() throws Exception {
        // The album lists its files at once, so that a new listing is in before the next step.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        StandInDevices.load();
        Device garden = device(IPC, "Garden");
        Device attic = device(OFFLINE, "Attic");
        // time takes (day, hour).
        gardenVideo = save(DeviceHelper.GetSaveVideoFileName(time(6, 10), null, garden));
        gardenPicture = save(DeviceHelper.GetSavePictureFileName(time(6, 9), null, garden));
        atticPicture = save(DeviceHelper.GetSavePictureFileName(time(6, 8), null, attic));
        oldPicture = save(DeviceHelper.GetSavePictureFileName(time(5, 12), null, garden));
        // A file the app would not name; the expected cells have no entry for it, so the album
        // leaves it out.
        save("notes.txt");
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so later tests are unaffected.
        RxJavaPlugins.reset();
    }

    private static Device device(String cid, String name) {
        Device device = new Device();
        device.setCid(cid);
        device.setDeviceName(name);
        // Added to the static DeviceList.mList that the app's screens read.
        DeviceList.mList.add(device);
        return device;
    }

    private static long time(int day, int hour) {
        // Minute 0, in the default time zone.
        return new GregorianCalendar(2024, Calendar.MARCH, day, hour, 0).getTimeInMillis();
    }

    private static File save(String name) throws Exception {
        File file = new File(SDKVariates.ALBUM_PATH, name);
        file.getParentFile().mkdirs();
        // The content is the file's own name, so a copy saved elsewhere can be checked against
        // that name.
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static void awaitCells(PhotoAlbumActivity album, List<String> expected) throws InterruptedException {
        // waitFor polls, and the assert after it fails with both lists shown if they still differ.
        waitFor(() -> cells(album).equals(expected));
        assertEquals(expected, cells(album));
    }

    private static PhotoAlbumActivity open() throws InterruptedException {
        PhotoAlbumActivity album = Robolectric.buildActivity(PhotoAlbumActivity.class).setup().get();
        awaitCells(album, ALL);
        return album;
    }

    // What the grid shows, cell by cell: a day's header text, "video" or "picture".
    private static List<String> cells(PhotoAlbumActivity album) {
        GridView grid = album.findViewById(R.id.list_files);
        List<String> cells = new ArrayList<>();
        // With no adapter yet, the result is an empty list.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            TextView header = cell.findViewById(R.id.header);
            // Hidden cells, such as the padding after a day header in its row, are skipped.
            if (cell.getVisibility() == View.VISIBLE) {
                // A cell with a header view is a day header; any other is a file cell, a video
                // when its video badge shows.
                cells.add(header != null ? header.getText().toString()
                        : cell.findViewById(R.id.iv_video_bg).getVisibility() == View.VISIBLE ? "video" : "picture");
            }
        }
        return cells;
    }

    // Opens the drop-down menu's tab; pick also picks the entry at position.
    private static View menu(PhotoAlbumActivity album, int tab) {
        ViewGroup menu = album.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        // Child 0 of the menu holds the tab buttons and child 1 the panels in the same order.
        return ((ViewGroup) menu.getChildAt(1)).getChildAt(tab);
    }

    private static void pick(PhotoAlbumActivity album, int tab, int position) {
        ListView list = (ListView) menu(album, tab);
        // A real item view from the adapter is passed, so a listener that reads the clicked view
        // gets one.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Edit mode, once the grid has made room for the bottom bar and listed the files again.
    private static void edit(PhotoAlbumActivity album) throws InterruptedException {
        click(album.mTitlebar.getRightImageButton());
        View bottomBar = album.findViewById(R.id.ll_bottom);
        // The grid is resized and relisted once the bottom bar takes its place; until its bottom
        // meets the bar's top, positions may still shift.
        awaitThat(() -> bottomBar.getTop() > 0 && album.findViewById(R.id.list_files).getBottom() == bottomBar.getTop());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() throws InterruptedException {
        click(StandInDevices.showingDialog().findViewById(R.id.yes));
    }

    @Test
    public void listsFilesByDayFromMeTab() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.main_iv_me).performClick();
        main.findViewById(R.id.tv_photo_album).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoAlbumActivity.class.getName(), intent.getComponent().getClassName());
        PhotoAlbumActivity album = Robolectric.buildActivity(PhotoAlbumActivity.class, intent).setup().get();
        awaitCells(album, ALL);
    }

    @Test
    public void filtersByDeviceTypeAndDate() throws Exception {
        PhotoAlbumActivity album = open();
        // Device entry 2 leaves only Attic's picture.
        pick(album, 0, 2);
        awaitCells(album, asList("2024-03-06", "picture"));
        pick(album, 0, 1);
        // Device entry 1 leaves Garden's three files.
        awaitCells(album, asList("2024-03-06", "video", "picture", "2024-03-05", "picture"));
        pick(album, 1, 1);
        // Type entry 1 drops the video while the device filter stays.
        awaitCells(album, asList("2024-03-06", "picture", "2024-03-05", "picture"));
        DatePicker date = menu(album, 2).findViewById(R.id.datepicker);
        date.updateDate(2024, Calendar.MARCH, 5);
        // All three filters combine, leaving the earlier day's picture.
        awaitCells(album, asList("2024-03-05", "picture"));
        TextView dateTab = (TextView) ((ViewGroup) ((ViewGroup) album.findViewById(R.id.dropDownMenu)).getChildAt(0)).getChildAt(2);
        // The date tab shows the chosen day, day first.
        assertEquals("05/03/2024", dateTab.getText().toString());
    }

    @Test
    public void editModeDeletesSelectedThenAll() throws Exception {
        PhotoAlbumActivity album = open();
        edit(album);
        GridView grid = album.findViewById(R.id.list_files);
        // Cells 0-2 are the first day's header row, cell 4 its picture.
        click(grid.getAdapter().getView(4, null, grid));
        click(album.findViewById(R.id.iv_delete));
        confirm();
        // Only Garden's picture goes; Attic's picture moves up in its place.
        awaitCells(album, asList("2024-03-06", "video", "picture", "2024-03-05", "picture"));
        assertFalse(gardenPicture.exists());
        click(album.findViewById(R.id.iv_select_all));
        click(album.findViewById(R.id.iv_delete));
        confirm();
        awaitCells(album, new ArrayList<>());
        // Select-all deletes the three remaining files from the folder.
        assertFalse(gardenVideo.exists() || atticPicture.exists() || oldPicture.exists());
    }

    @Test
    public void savesSelectedToGallery() throws Exception {
        // With both pictures of the later day gone, only a video and the older picture remain, one
        // of each type.
        assertTrue(atticPicture.delete() && gardenPicture.delete());
        PhotoAlbumActivity album = Robolectric.buildActivity(PhotoAlbumActivity.class).setup().get();
        awaitCells(album, asList("2024-03-06", "video", "2024-03-05", "picture"));
        ShadowContentResolver resolver = shadowOf(album.getContentResolver());
        // The test's resolver numbers the inserts 1, 2, ...
        ByteArrayOutputStream video = new ByteArrayOutputStream(), picture = new ByteArrayOutputStream();
        resolver.registerOutputStream(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), video);
        resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("2").build(), picture);
        edit(album);
        click(album.findViewById(R.id.iv_select_all));
        click(album.findViewById(R.id.iv_save));
        confirm();
        String saved = RuntimeEnvironment.getApplication().getString(R.string.key_save_success);
        awaitThat(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        // One insert per saved file.
        assertEquals(2, resolver.getInsertStatements().size());
        // Each stream received the file's content, its name as written by save.
        assertEquals(gardenVideo.getName(), video.toString("UTF-8"));
        assertEquals(oldPicture.getName(), picture.toString("UTF-8"));
    }

    @Test
    public void tapOpensPagerAtTheFile() throws Exception {
        PhotoAlbumActivity album = open();
        GridView grid = album.findViewById(R.id.list_files);
        // Cell 4 is the second file, the picture of Garden.
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
        // The intent's position counts files only: cell 4 is the second file, index 1 in the list
        // the pager reads.
        assertEquals(1, intent.getIntExtra("position", -1));
        // AppVariates.albumFileList is the static list that the pager receives, in grid order.
        assertEquals(gardenPicture.getPath(), AppVariates.albumFileList.get(1).getPath());
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        assertEquals(1, pager.getBinding().viewPager.getCurrentItem());

        // After a filter a tap opens the file shown.
        pick(album, 0, 2);
        awaitCells(album, asList("2024-03-06", "picture"));
        // Cell 3 is now Attic's picture, the one file shown, and its position indexes the filtered
        // list.
        grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
        intent = shadowOf(album).getNextStartedActivity();
        assertEquals(atticPicture.getPath(), AppVariates.albumFileList.get(intent.getIntExtra("position", -1)).getPath());
    }
}

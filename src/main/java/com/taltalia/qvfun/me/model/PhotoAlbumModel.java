/*
 * Lists and deletes the album's pictures and videos on a background thread and delivers each
 * result on the main thread. Listing reads the album folder and orders the files newest first by
 * the time each name starts with. It keeps those whose extension, device tag, type and day match,
 * and turns each into a GridItem. Deleting works on a copy of the given list and reports one flag
 * for the whole batch.
 */
package com.taltalia.qvfun.me.model;

import android.text.TextUtils;

import com.taltalia.publico.common.SDKVariates;
import com.taltalia.qvfun.me.bean.GridItem;
import com.taltalia.qvfun.me.contract.PhotoAlbumContract;
import com.taltalia.qvlib.util.QvEncrypt;
import com.velvelix.mvpart.mvp.BaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The album's files in SDKVariates.ALBUM_PATH, named as DeviceHelper.GetSavePictureFileName and
 * GetSaveVideoFileName name them: "<ms>_cid<compressed MD5 of the cid>[_OSD...].jpg" or ".mp4".
 */
public class PhotoAlbumModel extends BaseModel implements PhotoAlbumContract.Model {

    @Override
    public Observable<List<GridItem>> getFileList(String cid, int type, String day) {
        // Nothing is read until the presenter subscribes, and the folder is scanned again on the
        // io scheduler for each subscription.
        return Observable.fromCallable(() -> listFiles(cid, type, day))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static List<GridItem> listFiles(String cid, int type, String day) {
        List<GridItem> list = new ArrayList<>();
        // An unset album path, or a folder that cannot be listed, gives an empty list rather than
        // an error.
        File[] files = TextUtils.isEmpty(SDKVariates.ALBUM_PATH) ? null : new File(SDKVariates.ALBUM_PATH).listFiles();
        if (files == null) {
            return list;
        }
        // The device filter compares this tag with the second underscore part of each name, so the
        // cid is hashed the same way the file names were made.
        String deviceTag = TextUtils.isEmpty(cid) ? null : "cid" + QvEncrypt.getCompressMD5(cid);
        List<File> sorted = new ArrayList<>();
        Collections.addAll(sorted, files);
        // Newest first: by the time at the start of the name.
        Collections.sort(sorted, (a, b) -> Long.compare(timeOf(b), timeOf(a)));
        for (File file : sorted) {
            String name = file.getName();
            int fileType;
            if (name.endsWith(".jpg")) {
                fileType = GridItem.TYPE_PICTURE;
            } else if (name.endsWith(".mp4")) {
                fileType = GridItem.TYPE_VIDEO;
            } else {
                continue;
            }
            // For example "1000_cidX_OSD.jpg" gives the parts "1000", "cidX" and "OSD", so
            // parts[1] is the device tag. A name with no underscore has one part and is dropped
            // when a device filter is set.
            String[] parts = name.substring(0, name.lastIndexOf('.')).split("_");
            if (deviceTag != null && (parts.length < 2 || !deviceTag.equals(parts[1]))) {
                continue;
            }
            if (type >= 0 && type != fileType) {
                continue;
            }
            GridItem item = new GridItem(file.getPath(), timeOf(file), fileType);
            // The day is compared as text with GridItem's "yyyy-MM-dd", so a filter day in any
            // other form matches nothing.
            if (day == null || day.equals(item.getDay())) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The time in the name, or the file's own time when the name does not start with one.
     */
    private static long timeOf(File file) {
        try {
            return Long.parseLong(file.getName().split("[_.]")[0]);
        } catch (NumberFormatException e) {
            return file.lastModified();
        }
    }

    @Override
    public Observable<Boolean> deleteFiles(List<GridItem> list) {
        List<GridItem> files = new ArrayList<>(list);
        return Observable.fromCallable(() -> {
            boolean isSuccess = true;
            for (GridItem item : files) {
                File file = new File(item.getPath());
                // A file that is already gone counts as deleted, and an empty list gives true.
                if (file.exists() && !file.delete()) {
                    isSuccess = false;
                }
            }
            return isSuccess;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

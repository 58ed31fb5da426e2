/*
 * Copies local files into the shared media collection on a thread of its own, with one insert and
 * one stream copy per file, then posts one combined result to the listener. The caller builds it
 * with an activity and paths, sets the listener and calls start. The listener is read only when
 * the result is posted on the activity's UI thread.
 */
package com.taltalia.qvfun.me.task;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.taltalia.qvfun.R;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvSystemUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves files to the phone's gallery off the main thread: each goes into MediaStore (pictures to
 * Images, ".mp4" videos to Video) in DCIM/<app name>, and the listener hears on the activity's
 * main thread whether every file was saved.
 */
public class PasteTaskExecutor {
    private final Activity activity;
    private final List<String> files;
    private OnPasteListener listener;

    public interface OnPasteListener {
        void onPasteFinish(boolean isSuccess);
    }

    public PasteTaskExecutor(Activity activity, List<String> files) {
        this.activity = activity;
        // A copy, so the caller may change its own list while the thread runs.
        this.files = new ArrayList<>(files);
    }

    public void setOnPasteListener(OnPasteListener listener) {
        this.listener = listener;
    }

    public void start() {
        new Thread(() -> {
            boolean isSuccess = true;
            for (String path : files) {
                // The &= still runs paste for every file after a failure, so one bad file does not
                // stop the others. An empty list gives true.
                isSuccess &= paste(new File(path));
            }
            final boolean result = isSuccess;
            activity.runOnUiThread(() -> {
                if (listener != null) {
                    listener.onPasteFinish(result);
                }
            });
        }).start();
    }

    private boolean paste(File file) {
        // Only the ".mp4" suffix makes a video; any other file is stored as a JPEG picture.
        boolean isVideo = file.getName().endsWith(".mp4");
        String folder = Environment.DIRECTORY_DCIM + File.separator + activity.getString(R.string.app_name);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? "video/mp4" : "image/jpeg");
        // From Android 10 the media store places the file under RELATIVE_PATH itself. The older
        // branch builds the full path and makes its folders first.
        if (QvSystemUtil.IsAndroidQ()) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        } else {
            // Before Android 10 the gallery reads the file where DATA points.
            File dir = new File(QvSystemUtil.getSdCardPath() + folder);
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, file.getName()).getPath());
        }
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = resolver.insert(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A failed insert leaves nothing to clean up and simply counts as a failure.
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            LogUtil.e(e.toString());
            // Removes the half-written entry so that the gallery is not left with a broken item.
            resolver.delete(uri, null, null);
            return false;
        }
    }
}

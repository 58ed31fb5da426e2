package com.taltalia.qvnet.device;

import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for the network library's file transfer: copies a device's files from their URLs into
 * a local folder on a thread of its own, reporting progress in percent and then a result code on
 * the main thread (0, -10033 for a file that is not there, -1 for another failure).
 */
public class QvFileCore {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public interface ResultListener {
        void onResult(int code);
    }

    private final String uid;
    private final QvSearchMedia media;
    private final String filePath;
    private boolean supportMergeVideo;
    private ProgressListener progressListener;
    private volatile boolean stopped;

    public QvFileCore(String uid, QvSearchMedia media, String filePath) {
        this.uid = uid;
        this.media = media;
        this.filePath = filePath;
    }

    /**
     * Videos then go into one file, named after the first.
     */
    public void setSupportMergeVideo(boolean supportMergeVideo) {
        this.supportMergeVideo = supportMergeVideo;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void startDownload(ResultListener listener) {
        new Thread(() -> {
            int code = download();
            if (!stopped) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onResult(code));
            }
        }, "file-core-" + uid).start();
    }

    public void stop() {
        stopped = true;
    }

    private int download() {
        List<QvMediaFile> files = media.getFileList();
        try {
            long total = 0;
            URLConnection[] connections = new URLConnection[files.size()];
            for (int i = 0; i < files.size(); i++) {
                connections[i] = new URL(files.get(i).getUrl()).openConnection();
                total += Math.max(0, connections[i].getContentLengthLong());
            }
            new File(filePath).mkdirs();
            long done = 0;
            OutputStream out = null;
            try {
                for (int i = 0; i < files.size() && !stopped; i++) {
                    if (out == null || !supportMergeVideo) {
                        if (out != null) {
                            out.close();
                        }
                        out = new FileOutputStream(new File(filePath, saveName(files.get(i))));
                    }
                    try (InputStream in = connections[i].getInputStream()) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while (!stopped && (read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (progressListener != null && total > 0) {
                                progressListener.onProgress((int) (done * 100 / total));
                            }
                        }
                    }
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
            return 0;
        } catch (FileNotFoundException e) {
            return -10033;
        } catch (Exception e) {
            return -1;
        }
    }

    private static String saveName(QvMediaFile file) {
        if (file.getSaveFileName() != null && !file.getSaveFileName().isEmpty()) {
            return file.getSaveFileName();
        }
        return new File(file.getFileName()).getName();
    }
}

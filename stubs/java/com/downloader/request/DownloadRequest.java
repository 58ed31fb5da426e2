/*
 * Runs one download on the downloader's pool and posts each listener call through the main looper,
 * where any call still queued is dropped once cancel is set; unlike PRDownloader, this stub has no
 * pause, resume or cancel listener.
 */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Part of the stand-in for PRDownloader (com.downloader): one download. It writes to a temporary
 * file beside the target and renames it when complete; a cancelled or failed download leaves no
 * file. Listeners are called on the main thread, none after a cancel.
 */
public class DownloadRequest {
    private final DownloadRequestBuilder builder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private volatile boolean cancelled;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /**
     * Starts the download; its id.
     */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        return PRDownloader.enqueue(this);
    }

    public void cancel() {
        cancelled = true;
    }

    private void post(Runnable runnable) {
        main.post(() -> {
            if (!cancelled) {
                runnable.run();
            }
        });
    }

    /**
     * The download itself, on the downloader's pool.
     */
    public void run() {
        if (onStartOrResumeListener != null) {
            post(onStartOrResumeListener::onStartOrResume);
        }
        File dir = new File(builder.dirPath);
        File target = new File(dir, builder.fileName);
        File temp = new File(dir, builder.fileName + ".temp");
        int responseCode = 0;
        try {
            dir.mkdirs();
            URLConnection connection = new URL(builder.url).openConnection();
            connection.setConnectTimeout(builder.connectTimeout);
            connection.setReadTimeout(builder.readTimeout);
            if (connection instanceof HttpURLConnection) {
                responseCode = ((HttpURLConnection) connection).getResponseCode();
                if (responseCode >= 400) {
                    fail(responseCode, null);
                    return;
                }
            }
            long total = connection.getContentLengthLong();
            long current = 0;
            // The temp file is opened anew and truncated, so every run starts from byte zero,
            // whereas PRDownloader resumes a paused download from its temp file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    current += read;
                    Progress progress = new Progress(current, total);
                    if (onProgressListener != null) {
                        post(() -> onProgressListener.onProgress(progress));
                    }
                }
            }
            if (cancelled) {
                temp.delete();
                return;
            }
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("Can't rename " + temp + " to " + target);
            }
            post(onDownloadListener::onDownloadComplete);
        } catch (Exception e) {
            fail(responseCode, e);
        }
    }

    private void fail(int responseCode, Exception e) {
        temp().delete();
        post(() -> onDownloadListener.onError(new Error(responseCode, e)));
    }

    private File temp() {
        return new File(builder.dirPath, builder.fileName + ".temp");
    }
}

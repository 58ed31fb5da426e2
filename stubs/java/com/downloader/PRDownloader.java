package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for PRDownloader (com.downloader), which no registry here serves: downloads a URL
 * into a folder under a name over HTTP (or any URL the JDK opens), on a pool of its own, with
 * progress, completion and errors on the main thread; a download can be cancelled by its id.
 */
public class PRDownloader {
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> running = new ConcurrentHashMap<>();
    private static ExecutorService executor;

    private PRDownloader() {
    }

    public static synchronized void initialize(Context context) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(3);
        }
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = running.remove(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * Runs a request; its id, for cancel.
     */
    public static synchronized int enqueue(DownloadRequest request) {
        if (executor == null) {
            throw new IllegalStateException("PRDownloader.initialize was not called");
        }
        int id = nextId.getAndIncrement();
        running.put(id, request);
        executor.execute(() -> {
            request.run();
            running.remove(id);
        });
        return id;
    }
}

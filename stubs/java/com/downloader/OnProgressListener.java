package com.downloader;

/**
 * Part of the stand-in for PRDownloader (com.downloader): the bytes written so far, on the main
 * thread.
 */
public interface OnProgressListener {
    void onProgress(Progress progress);
}

package com.downloader;

/**
 * Part of the stand-in for PRDownloader (com.downloader), which no registry here serves: the end
 * of a download, on the main thread.
 */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}

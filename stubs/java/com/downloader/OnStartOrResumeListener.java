package com.downloader;

/**
 * Part of the stand-in for PRDownloader (com.downloader): the download has started.
 */
public interface OnStartOrResumeListener {
    void onStartOrResume();
}

package com.downloader;

/**
 * Part of the stand-in for PRDownloader (com.downloader): bytes written and the whole length
 * (-1 when the server does not tell it).
 */
public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}

/*
 * Holds a download's URL, folder, file name and timeouts; unlike PRDownloader's builder, this stub
 * offers no header, tag or priority setters.
 */
package com.downloader.request;

/**
 * Part of the stand-in for PRDownloader (com.downloader): a download's URL, target and timeouts.
 */
public class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;
    int readTimeout = 20000;
    int connectTimeout = 20000;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequestBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public DownloadRequestBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}

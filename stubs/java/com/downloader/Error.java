package com.downloader;

/**
 * Part of the stand-in for PRDownloader (com.downloader): why a download failed, the server's
 * response code or the connection's exception.
 */
public class Error {
    private final int responseCode;
    private final Throwable connectionException;

    public Error(int responseCode, Throwable connectionException) {
        this.responseCode = responseCode;
        this.connectionException = connectionException;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }

    public int getResponseCode() {
        return responseCode;
    }
}

package com.taltalia.qvweb.version;

/**
 * Stand-in for the app-version server, which can't be reached here: the latest version is the
 * one the system property qvfun.latestVersion names, or else the version that asks.
 */
public class QvVersionServer {
    private final String host;
    private final int port;
    private final int appId;

    public QvVersionServer(String host, int port, int appId) {
        this.host = host;
        this.port = port;
        this.appId = appId;
    }

    public String getLatestVersion(String currentVersion) {
        return System.getProperty("qvfun.latestVersion", currentVersion);
    }
}

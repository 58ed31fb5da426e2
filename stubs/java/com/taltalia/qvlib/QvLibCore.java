package com.taltalia.qvlib;

/**
 * Replacement for the maker's unavailable utility library: the library's entry point. The app
 * hands it its application id once at start; the report helper writes that id into the reports
 * it builds.
 */
public class QvLibCore {
    private static final QvLibCore instance = new QvLibCore();

    private volatile String applicationId = "";

    public static QvLibCore getInstance() {
        return instance;
    }

    /**
     * Records the application id of the app that uses the library. A null id is kept as "".
     */
    public void init(String applicationId) {
        this.applicationId = applicationId == null ? "" : applicationId;
    }

    /**
     * The id given to init, or "" before init.
     */
    public String getApplicationId() {
        return applicationId;
    }
}

package com.taltalia.qvlib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the maker's unavailable utility library: the base Application. It makes the
 * application reachable from anywhere through getInstance(), keeps the list of open activities
 * that the base activities add and remove, and passes every activity's start and stop to the
 * onActivityStarted and onActivityStopped hooks that a subclass overrides.
 */
public class QvBaseApp extends Application {
    private static QvBaseApp instance;
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * The application, once its onCreate has run; null before.
     */
    public static QvBaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                QvBaseApp.this.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                QvBaseApp.this.onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Called after any activity of the app has started. Does nothing unless overridden.
     */
    protected void onActivityStarted(Activity activity) {
    }

    /**
     * Called after any activity of the app has stopped. Does nothing unless overridden.
     */
    protected void onActivityStopped(Activity activity) {
    }

    /**
     * Adds an activity to the list of open activities; an activity already listed is not added
     * twice.
     */
    public static void addActivity(Activity activity) {
        synchronized (activities) {
            if (activity != null && !activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    /**
     * Takes an activity off the list of open activities.
     */
    public static void removeActivity(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }
}

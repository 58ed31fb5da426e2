package com.taltalia.qvfun;

import com.taltalia.qvfun.publico.App;

import org.koin.core.context.GlobalContext;

/**
 * The app, for tests: Robolectric makes a new application for every test in one process, so the
 * Koin of the previous one is stopped before App starts its own.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        super.onCreate();
    }
}

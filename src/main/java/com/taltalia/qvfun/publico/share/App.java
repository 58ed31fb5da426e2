package com.taltalia.qvfun.publico.share;

import android.graphics.drawable.Drawable;

/**
 * An app that something can be shared to: its icon and its name.
 */
public class App {
    private final Drawable appIcon;
    private final CharSequence loadLabel;

    public App(Drawable appIcon, CharSequence loadLabel) {
        this.appIcon = appIcon;
        this.loadLabel = loadLabel;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public CharSequence getLoadLabel() {
        return loadLabel;
    }
}

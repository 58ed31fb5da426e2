package com.taltalia.qvlib.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;

import com.taltalia.qvlib.base.QvBaseApp;

/**
 * Replacement for the maker's unavailable utility library: screen sizes, orientation, dp to px,
 * and whether the virtual navigation bar shows. VIRTUAL_NAVIGATION_BAR_STATE holds the last
 * system UI visibility the app reported for the bar (0 shown).
 */
public class ScreenUtil {
    /** Last navigation bar state the app stored: a system UI visibility value, 0 when shown. */
    public static int VIRTUAL_NAVIGATION_BAR_STATE = 0;

    /**
     * dp to px with the context's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics(), dp);
    }

    /**
     * dp to px with the application's density (the system's before the application exists).
     */
    public static int dip2px(float dp) {
        return toPx(resources().getDisplayMetrics(), dp);
    }

    /**
     * Width in px of the area the context's window may use.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height in px of the area the context's window may use.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * True unless the application's current configuration is landscape.
     */
    public static boolean isPortrait() {
        return resources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * True when the window shows a navigation bar: the window has not hidden it, and the display
     * is larger than the area left to apps.
     */
    @SuppressWarnings("deprecation")
    public static boolean checkNavigationBarShow(Context context, Window window) {
        if (window == null) {
            return false;
        }
        View decor = window.getDecorView();
        if ((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
            return false;
        }
        Display display = window.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    private static int toPx(DisplayMetrics metrics, float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }

    private static Resources resources() {
        Context app = QvBaseApp.getInstance();
        return app != null ? app.getResources() : Resources.getSystem();
    }
}

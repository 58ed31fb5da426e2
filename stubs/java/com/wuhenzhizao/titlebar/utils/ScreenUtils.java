package com.wuhenzhizao.titlebar.utils;

import android.content.Context;

/**
 * Stand-in for the screen helper of the unserved title bar library com.wuhenzhizao.titlebar:
 * dp to pixels.
 */
public class ScreenUtils {

    public static int dp2PxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

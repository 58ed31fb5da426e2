package com.taltalia.qvfun.publico.util;

import android.view.View;

/**
 * Lifts a view by a third of its height while the keyboard is shown, and puts it back after.
 */
public class AutoMoveHelper {
    private View topView;

    public AutoMoveHelper(View topView) {
        this.topView = topView;
    }

    public void moveTop() {
        if (topView != null) {
            topView.animate().translationY(-topView.getHeight() / 3f).start();
        }
    }

    public void moveBottom() {
        if (topView != null) {
            topView.animate().translationY(0).start();
        }
    }

    public void release() {
        if (topView != null) {
            topView.animate().cancel();
            topView = null;
        }
    }
}

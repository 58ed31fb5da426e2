package com.taltalia.qvfun.publico.listener.impl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Turns a screen between portrait and landscape: by hand (setPortrait), and by the phone's
 * position while auto rotation is on and no filter holds it.
 */
public class OrientationEventListenerImpl extends OrientationEventListener {
    private final Activity activity;
    private boolean isPortrait = true;
    private boolean autoRotateEnable;
    private boolean filter;

    public OrientationEventListenerImpl(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setAutoRotateEnable(boolean autoRotateEnable) {
        this.autoRotateEnable = autoRotateEnable;
    }

    /**
     * True keeps the screen as it is whatever the phone's position.
     */
    public void setFilter(boolean filter) {
        this.filter = filter;
    }

    public boolean isPortrait() {
        return isPortrait;
    }

    public void setPortrait(boolean portrait) {
        isPortrait = portrait;
        activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (!autoRotateEnable || filter || orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        if ((orientation > 60 && orientation < 120) || (orientation > 240 && orientation < 300)) {
            if (isPortrait) {
                setPortrait(false);
            }
        } else if (orientation < 30 || orientation > 330) {
            if (!isPortrait) {
                setPortrait(true);
            }
        }
    }
}

package com.taltalia.qvfun.publico.base;

import android.content.Intent;

/**
 * Adds to an intent before its screen starts.
 */
public interface IntentCallBack {
    void onStart(Intent intent);
}

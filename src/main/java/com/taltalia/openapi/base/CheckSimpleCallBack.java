package com.taltalia.openapi.base;

/**
 * A retry callback with no retries left, for devices whose calls are never tried again.
 */
public class CheckSimpleCallBack implements CheckCallBack.OnRetryCallBack {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public void onRetry(int errorCode) {
    }
}

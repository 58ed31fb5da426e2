package com.velvelix.mvpart.mvp;

import android.app.Activity;

/**
 * What every screen offers its presenter.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(int resId);

    void showMessage(String message);

    /**
     * Tells the user what an SDK result code means.
     */
    void showResult(int code);

    void showError(int errorCode, String errorEvent);

    void showError(int errorCode, int errorEventId);

    Activity getActivity();
}

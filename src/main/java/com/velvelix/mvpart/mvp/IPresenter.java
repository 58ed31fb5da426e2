package com.velvelix.mvpart.mvp;

/**
 * A screen's logic; the screen calls onDestroy when it goes.
 */
public interface IPresenter {

    void onDestroy();
}

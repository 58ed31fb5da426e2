package com.velvelix.mvpart.mvp;

/**
 * A screen's data access; its presenter calls onDestroy when it goes.
 */
public interface IModel {

    void onDestroy();
}

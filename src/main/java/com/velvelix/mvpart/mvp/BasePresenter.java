package com.velvelix.mvpart.mvp;

import android.content.Context;

import com.taltalia.qvlib.base.QvBaseApp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the presenters: holds the model and the view until onDestroy, after which both are null
 * and isViewAttached is false; the subscriptions in mDisposable are disposed then too.
 */
public abstract class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    private M m;
    private V v;
    /**
     * The view's screen.
     */
    protected Context mContext;
    protected final CompositeDisposable mDisposable = new CompositeDisposable();

    public BasePresenter(M m, V v) {
        this.m = m;
        this.v = v;
        mContext = v != null ? v.getActivity() : null;
    }

    protected Context getContext() {
        return mContext;
    }

    public M getM() {
        return m;
    }

    public V getV() {
        return v;
    }

    public boolean isViewAttached() {
        return v != null;
    }

    protected String getString(int resId) {
        return QvBaseApp.getInstance().getString(resId);
    }

    @Override
    public void onDestroy() {
        mDisposable.clear();
        if (m != null) {
            m.onDestroy();
        }
        m = null;
        v = null;
    }
}

/*
 * Subclasses override onMyNext, the two onMyError hooks and onNetworkUnavailable. The base error
 * hooks only call showErrorMessage, so an override that skips super loses the message. The view is
 * looked up again through the presenter on each use, so once the view is detached, loading and
 * messages are simply skipped. onComplete does nothing, so loading shown for a stream that
 * completes without any value stays shown.
 */
package com.taltalia.qvfun.publico.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.taltalia.publico.utils.EmitterUtils;
import com.taltalia.qvlib.base.QvBaseApp;
import com.taltalia.qvlib.util.LogUtil;
import com.velvelix.mvpart.mvp.BasePresenter;
import com.velvelix.mvpart.mvp.IView;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * An observer for a presenter's request: its subscription goes into the presenter's disposables,
 * the loading it may show ends with the first value or the error, and an error with the phone off
 * the network goes to onNetworkUnavailable, an SDK error code to onMyError(ExtError), any other
 * to onMyError(Throwable); both show the fail message.
 */
public class MyObserver<T> implements Observer<T> {
    private final CompositeDisposable disposable;
    private final BasePresenter<?, ? extends IView> presenter;
    private final boolean showLoading;
    private final boolean showError;
    private final String errorMessage;

    public MyObserver() {
        // With no disposable and no presenter, nothing is tracked and no loading or message is
        // ever shown.
        this(null, null);
    }

    public MyObserver(CompositeDisposable disposable, BasePresenter<?, ? extends IView> presenter) {
        this(disposable, presenter, false, false, null);
    }

    public MyObserver(CompositeDisposable disposable, BasePresenter<?, ? extends IView> presenter, boolean showLoading, boolean showError, String errorMessage) {
        this.disposable = disposable;
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.showError = showError;
        this.errorMessage = errorMessage;
    }

    private IView view() {
        return presenter != null && presenter.isViewAttached() ? presenter.getV() : null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (disposable != null) {
            // Holding the subscription in the presenter's composite means disposing that composite
            // also ends this request.
            disposable.add(d);
        }
        if (showLoading && view() != null) {
            view().showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        if (showLoading && view() != null) {
            view().hideLoading();
        }
        onMyNext(t);
    }

    public void onMyNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(String.valueOf(e));
        if (showLoading && view() != null) {
            view().hideLoading();
        }
        // Connectivity is checked only when an error arrives. With no active network, or one that
        // is not connected, the error goes to onNetworkUnavailable whatever its type, even an
        // ExtError, and no fail message is shown.
        ConnectivityManager manager = (ConnectivityManager) QvBaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            onNetworkUnavailable();
        } else if (e instanceof EmitterUtils.ExtError) {
            onMyError((EmitterUtils.ExtError) e);
        } else {
            onMyError(e);
        }
    }

    public void onMyError(Throwable e) {
        showErrorMessage();
    }

    public void onMyError(EmitterUtils.ExtError extError) {
        showErrorMessage();
    }

    /**
     * A message shows only when showError is set, errorMessage is non-empty and a view is still
     * attached.
     */
    private void showErrorMessage() {
        if (showError && !TextUtils.isEmpty(errorMessage) && view() != null) {
            view().showMessage(errorMessage);
        }
    }

    public void onNetworkUnavailable() {
    }

    @Override
    public void onComplete() {
    }
}

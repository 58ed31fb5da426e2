package com.taltalia.qvfun.publico.base;

import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvweb.publico.common.QvSimpleObserver;
import com.velvelix.mvpart.mvp.BasePresenter;
import com.velvelix.mvpart.mvp.IView;

/**
 * An observer for a presenter's request: the loading shown for it ends with the first value or
 * the error, a value goes to onSuccess and an error is shown, both only while the view is there.
 */
public abstract class QvObserver<T> extends QvSimpleObserver<T> {
    private final BasePresenter<?, ? extends IView> presenter;

    public QvObserver(BasePresenter<?, ? extends IView> presenter) {
        this.presenter = presenter;
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getV().hideLoading();
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(String.valueOf(e));
        if (presenter.isViewAttached()) {
            presenter.getV().hideLoading();
            presenter.getV().showMessage(String.valueOf(e.getMessage()));
        }
    }
}

/*
 * Builds load-result callbacks for presenters. Each wrapper drops the result when the view is no
 * longer attached; otherwise it hides the loading indicator before passing the result on. The
 * "Result" and "Success" variants can also show loading up front and route failures to the view's
 * showResult, so callers handle only success.
 */
package com.taltalia.qvfun.publico.base;

import com.velvelix.mvpart.mvp.BasePresenter;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IView;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;

public abstract class QvBasePresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    public QvBasePresenter(M m, V v) {
        super(m, v);
    }

    protected <T> LoadListener<T> getLoadListener(LoadListener<T> loadListener) {
        return result -> {
            if (isViewAttached()) {
                V view = getV();
                view.hideLoading();
                loadListener.onResult(result);
            }
        };
    }

    protected <T> LoadListener<T> getLoadListenerResult(LoadCallback<T> callBack) {
        return getLoadListenerResult(null, callBack);
    }

    /**
     * If a view is given, loading is shown at once; the null overload leaves that to the caller.
     * Hiding uses the view attached when the result arrives, from getV, not the passed one.
     */
    protected <T, R extends IView> LoadListener<T> getLoadListenerResult(R view, LoadCallback<T> callBack) {
        if (view != null) {
            view.showLoading();
        }
        return result -> {
            if (isViewAttached()) {
                V v = getV();
                v.hideLoading();
                // A failed result never reaches callBack; its code goes to showResult on the
                // attached view instead.
                if (result.retSuccess()) {
                    callBack.onSuccess(result.getResult());
                } else {
                    v.showResult(result.getCode());
                }
            }
        };
    }

    protected SimpleLoadListener getSimpleLoadListener(SimpleLoadListener loadListener) {
        return code -> {
            if (isViewAttached()) {
                V view = getV();
                view.hideLoading();
                loadListener.onResult(code);
            }
        };
    }

    protected SimpleLoadListener getSuccessSimpleLoadListener(SimpleLoadListener loadListener) {
        return getSuccessSimpleLoadListener(null, loadListener);
    }

    protected <T extends IView> SimpleLoadListener getSuccessSimpleLoadListener(T view, SimpleLoadListener loadListener) {
        if (view != null) {
            view.showLoading();
        }
        return code -> {
            if (!isViewAttached()) {
                return;
            }
            V attachedView = getV();
            attachedView.hideLoading();
            // Zero counts as success. Code 0 reaches loadListener as onResult(0), while code 5
            // goes to showResult(5) and loadListener is not called.
            if (code != 0) {
                attachedView.showResult(code);
            } else {
                loadListener.onResult(code);
            }
        };
    }

    protected interface LoadCallback<T> {
        void onSuccess(T result);
    }

    protected void showInputEmpty() {
        if (isViewAttached()) {
            getV().showMessage(com.taltalia.qvfun.R.string.key_input_empty);
        }
    }
}

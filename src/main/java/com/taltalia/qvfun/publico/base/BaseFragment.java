/*
 * Ties a fragment's view lifecycle to its presenter. A new presenter is made each time the view is
 * created, and its onDestroy runs when the view goes, so a presenter belongs to one view rather
 * than to the fragment. Every IView call is passed to the hosting activity, so that activity must
 * itself implement IView.
 */
package com.taltalia.qvfun.publico.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

/**
 * Base of the tab pages: inflates the layout, makes the presenter, then runs initView, setListener
 * and processLogic. Loading and messages go through the hosting screen.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IView {
    /**
     * Null until the first onViewCreated, and replaced by a new presenter each time the view is
     * created again.
     */
    private P mPresenter;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initView(View mainView);

    public void setListener() {
    }

    public void processLogic() {
    }

    /**
     * Called once the layout is inflated.
     */
    public void onLayoutComplete(View mainView) {
    }

    public P getP() {
        return mPresenter;
    }

    public boolean isViewAttached() {
        // getView is null after onDestroyView even while the fragment stays added, so both checks
        // are needed before touching the layout.
        return isAdded() && getView() != null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before createPresenter, so getP() does not yet return this view's presenter inside
        // onLayoutComplete.
        onLayoutComplete(view);
        // Made before initView so that initView, setListener and processLogic can all use getP().
        mPresenter = createPresenter();
        initView(view);
        setListener();
        processLogic();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroyView();
    }

    private IView host() {
        // requireActivity throws when the fragment is detached, and the cast fails unless the host
        // implements IView.
        return (IView) requireActivity();
    }

    @Override
    public void showLoading() {
        host().showLoading();
    }

    @Override
    public void hideLoading() {
        host().hideLoading();
    }

    @Override
    public void showMessage(int resId) {
        host().showMessage(resId);
    }

    @Override
    public void showMessage(String message) {
        host().showMessage(message);
    }

    @Override
    public void showResult(int code) {
        host().showResult(code);
    }

    @Override
    public void showError(int errorCode, String errorEvent) {
        host().showError(errorCode, errorEvent);
    }

    @Override
    public void showError(int errorCode, int errorEventId) {
        host().showError(errorCode, errorEventId);
    }
}

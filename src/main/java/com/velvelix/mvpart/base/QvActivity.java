/*
 * Runs one fixed start-up order in onCreate. It sets the layout, calls onLayoutComplete, binds
 * ButterKnife, colors the status bar, creates the presenter, and then runs initView, setListener
 * and processLogic. onDestroy marks the screen detached, hides the loading dialog and destroys the
 * presenter, which may be null. The loading dialog is made once and reused.
 */
package com.velvelix.mvpart.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

import butterknife.ButterKnife;

/**
 * Base of the screens: sets the layout (binding its views with ButterKnife when useButterKnife()
 * is true), makes the presenter, then runs initView, setListener and processLogic.
 */
public abstract class QvActivity<P extends IPresenter> extends AppCompatActivity implements IView {
    /**
     * The same object as this, kept for subclasses that pass it as a context.
     */
    protected Activity mContext;
    private P mPresenter;
    /**
     * True from the start of onCreate until the start of onDestroy.
     */
    private boolean attached;
    private ProgressDialog loadingDialog;

    /**
     * The layout resource, or 0 when the subclass sets its content itself.
     */
    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initView(Bundle savedInstanceState);

    public void setListener() {
    }

    public void processLogic() {
    }

    protected boolean useButterKnife() {
        return true;
    }

    /**
     * Called once the content view is in place.
     */
    protected void onLayoutComplete(View mainView) {
    }

    protected int getStatusBarColor() {
        return 0;
    }

    protected boolean isDarkFont() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        attached = true;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // With layout 0, neither this nor onLayoutComplete runs, and the subclass sets its own
            // content.
            setContentView(layoutId);
            onLayoutComplete(getWindow().getDecorView());
        }
        if (useButterKnife()) {
            ButterKnife.bind(this);
        }
        // The value is a color resource id; 0 leaves the window's status bar color unchanged.
        if (getStatusBarColor() != 0) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
        // Created before initView, so initView, setListener and processLogic can all use getP().
        mPresenter = createPresenter();
        initView(savedInstanceState);
        setListener();
        processLogic();
    }

    @Override
    protected void onDestroy() {
        // Cleared first, so any callback during teardown already sees the screen as detached.
        attached = false;
        hideLoading();
        // Subclasses may return no presenter from createPresenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    public P getP() {
        return mPresenter;
    }

    public boolean isViewAttached() {
        return attached;
    }

    protected Intent createIntent(Class<?> clazz) {
        return new Intent(this, clazz);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(createIntent(clazz));
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(createIntent(clazz), requestCode);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Back cannot dismiss it; only hideLoading or onDestroy can.
            loadingDialog.setCancelable(false);
        }
        // A dialog is not shown over a finishing activity, whose window is about to go.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(int errorCode, int errorEventId) {
        // Turns the resource id into its text and passes it to the subclass's showError(int,
        // String).
        showError(errorCode, getString(errorEventId));
    }
}

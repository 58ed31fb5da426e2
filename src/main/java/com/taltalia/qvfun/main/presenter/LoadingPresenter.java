/*
 * Picks the screen that follows loading: MainTabActivity when isLogin is set, LoginActivity
 * otherwise. start arms a 10-second timer and navigates at once if login already succeeded. A
 * login state change that arrives after start navigates immediately with its result. When the
 * timer fires, it navigates with whatever isLogin holds at that moment, so without a login report
 * the user lands on the login screen.
 */
package com.taltalia.qvfun.main.presenter;

import com.velvelix.mvpart.mvp.BasePresenter;
import com.taltalia.qvfun.account.view.activity.LoginActivity;
import com.taltalia.qvfun.main.contract.LoadingContract;
import com.taltalia.qvfun.main.view.MainTabActivity;
import com.taltalia.qvfun.publico.version.AppVersionManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoadingPresenter extends BasePresenter<LoadingContract.Model, LoadingContract.View> implements
        LoadingContract.Presenter {

    /**
     * Seconds, as passed to Observable.timer.
     */
    private static final int TIME_OUT = 10;// 最大超时时间

    private Disposable timeoutDisposable;

    private boolean isStart = false;
    private boolean isLogin = false;

    public LoadingPresenter(LoadingContract.Model model, LoadingContract.View view) {
        super(model, view);
    }

    private void setTimeOut() {
        // The timer runs on the io scheduler and is delivered on the main thread. The disposable
        // stored in onSubscribe lets onDestroy cancel it.
        Observable.timer(TIME_OUT, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        timeoutDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Skips navigation once the presenter has released its model or view.
                        if (getM() == null || getV() == null) {
                            return;
                        }

                        startActivity();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void startActivity() {
        if (isLogin) {
            getV().showLoadingComplete(MainTabActivity.class);
        } else {
            getV().showLoadingComplete(LoginActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
    }

    @Override
    public void onLoginStateChange(boolean isLoginSuccess) {
        this.isLogin = isLoginSuccess;
        // Before start runs, the result is only stored, so that start can act on it.
        if (isStart) {
            startActivity();
        }
    }

    @Override
    public void start() {
        isStart = true;
        setTimeOut();
        if (isLogin) {
            startActivity();
        }
        // The version check runs whatever the login state is.
        AppVersionManager.getInstance().getVersion();

    }
}

package com.taltalia.qvfun.main.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.main.contract.LoadingContract;
import com.taltalia.qvfun.main.model.LoadingModel;
import com.taltalia.qvfun.main.presenter.LoadingPresenter;
import com.taltalia.qvfun.publico.base.BaseActivity;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.sdk.UserHelper;

/**
 * The launcher: logs in with the saved account, or starts no-login mode, and tells the presenter
 * how that went; the presenter picks the next screen.
 */
public class LoadingActivity extends BaseActivity<LoadingContract.Presenter> implements LoadingContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public LoadingContract.Presenter createPresenter() {
        return new LoadingPresenter(new LoadingModel(), this);
    }

    @Override
    protected boolean useButterKnife() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void processLogic() {
        getP().start();
        if (AppVariates.isNoLoginMode()) {
            UserHelper.getInstance().noLoginInit(code -> reportLogin(code == 0));
            return;
        }
        String account = AppInfo.getInstance().getUsername();
        String password = AppInfo.getInstance().getPassword();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            reportLogin(false);
            return;
        }
        UserHelper.getInstance().userLogin(account, password, code -> reportLogin(code == 0));
    }

    private void reportLogin(boolean isLoginSuccess) {
        if (isViewAttached()) {
            getP().onLoginStateChange(isLoginSuccess);
        }
    }

    @Override
    public void showLoadingComplete(Class<?> clazz) {
        startActivity(createIntent(clazz));
        finish();
    }
}

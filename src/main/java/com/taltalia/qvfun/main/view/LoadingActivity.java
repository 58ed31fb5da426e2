package com.taltalia.qvfun.main.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvfun.main.contract.LoadingContract;
import com.taltalia.qvfun.main.model.LoadingModel;
import com.taltalia.qvfun.main.presenter.LoadingPresenter;
import com.taltalia.qvfun.publico.base.BaseActivity;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.sdk.SdkManager;
import com.taltalia.qvfun.publico.sdk.UserHelper;

/**
 * The launcher: logs in with the saved account, or starts no-login mode, and tells the presenter
 * how that went; the presenter picks the next screen.
 */
public class LoadingActivity extends BaseActivity<LoadingContract.Presenter> implements LoadingContract.View {

    /**
     * The SDK is set up before the base's creation, since that already logs in (processLogic).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SdkManager.getInstance().init();
        super.onCreate(savedInstanceState);
    }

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
        if (DeviceList.mList.isEmpty()) {
            // A new process: the saved devices show until the cloud's list replaces them.
            DeviceList.mList.addAll(AppDatabase.getDeviceAllInfoList());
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

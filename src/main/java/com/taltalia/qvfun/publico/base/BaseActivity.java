/*
 * Common base for the app's MVP activities. Every creation initialises the SDK manager, and error
 * or result codes are turned into user text through DeviceHelper. An optional AutoMoveHelper
 * shifts a chosen view as the soft keyboard opens or closes. setTopMoveView creates that helper
 * and onDestroy releases it, so it lives no longer than the activity.
 */
package com.taltalia.qvfun.publico.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvelix.mvpart.base.QvActivity;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.main.view.MainTabActivity;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvfun.publico.sdk.SdkManager;
import com.taltalia.qvfun.publico.util.AutoMoveHelper;
import com.taltalia.qvfun.publico.util.SnackBarUtil;
import com.taltalia.qvlib.util.QvSoftKeyBoardListener;
import com.taltalia.qvlib.util.QvToastUtil;

public abstract class BaseActivity<P extends IPresenter> extends QvActivity<P> implements IView {
    private AutoMoveHelper autoMoveHelper;

    /**
     * Opens the main tab screen and finishes this activity so it does not stay beneath it.
     */
    protected void backToMain() {
        Intent intent = new Intent(this, MainTabActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each activity creation, after the framework setup done in super.onCreate.
        SdkManager.getInstance().init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper and clears the field, so a later setTopMoveView call would build a
        // fresh one.
        if (autoMoveHelper != null) {
            autoMoveHelper.release();
            autoMoveHelper = null;
        }
    }

    protected void setTopMoveView(View topView) {
        // Only the first call takes effect; later calls with a different view are ignored while
        // the helper exists.
        if (autoMoveHelper == null) {
            autoMoveHelper = new AutoMoveHelper(topView);
            // A shown keyboard moves the view with moveTop and a hidden one with moveBottom; the
            // keyboard height is not used.
            QvSoftKeyBoardListener.SetListener(this, (isShow, keyboardHeight) -> {
                if(isShow){
                    autoMoveHelper.moveTop();
                } else {
                    autoMoveHelper.moveBottom();
                }
            });
        }
    }

    @Override
    public void setListener() {}

    @Override
    public void processLogic() {}

    @Override
    public void showError(int errorCode, String errorEvent) {
        // The toast shows the event text, a line break, then the SDK description of the code,
        // looked up with the false flag.
        String error = DeviceHelper.getInstance().getSdkResult(errorCode, false);
        QvToastUtil.showS(errorEvent + "\n" + error);
    }

    @Override
    public void showResult(int code) {
        String message = DeviceHelper.getInstance().getSdkResult(code);
        showMessage(message);
    }

    protected void showSnackBar(View mainView, int strId) {
        SnackBarUtil.Show(mainView, getString(strId));
    }

    protected void showSnackBar(View mainView, String msg) {
        SnackBarUtil.Show(mainView, msg);
    }

    protected void backToMain(IntentCallBack callBack) {
        // The callback receives the intent before it is started, so callers can add extras for the
        // main screen.
        Intent intent = createIntent(MainTabActivity.class);
        callBack.onStart(intent);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected boolean isDarkFont() {
        return false;
    }
}

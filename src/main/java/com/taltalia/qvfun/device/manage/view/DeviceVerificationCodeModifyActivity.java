package com.taltalia.qvfun.device.manage.view;

import android.os.Bundle;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.velvelix.mvpart.mvp.IPresenter;

/**
 * Changes a device's verification code; the device and how it is changed come in the extras.
 */
public class DeviceVerificationCodeModifyActivity extends TitlebarBaseActivity<IPresenter> {
    private String uid;
    private int modifyType;
    private boolean isShareDevice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dev_verification_code_modify;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean useButterKnife() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        uid = getIntent().getStringExtra("intent_device_uid");
        modifyType = getIntent().getIntExtra("intent_modify_type", 0);
        isShareDevice = getIntent().getBooleanExtra("intent_is_share_device", false);
        setTitlebar(uid);
    }
}

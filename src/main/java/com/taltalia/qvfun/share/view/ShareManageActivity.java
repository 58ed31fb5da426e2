/*
 * Reads the device uid from its intent and shows it as the title over activity_share_manage. It
 * has no presenter and no ButterKnife binding.
 */
package com.taltalia.qvfun.share.view;

import android.os.Bundle;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.velvelix.mvpart.mvp.IPresenter;

/**
 * Manages the shares of a device in no-login mode.
 */
public class ShareManageActivity extends TitlebarBaseActivity<IPresenter> {
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_manage;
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
        // Without the INTENT_DEVICE_UID extra, uid is null and the title is set from null.
        uid = getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID);
        setTitlebar(uid);
    }
}

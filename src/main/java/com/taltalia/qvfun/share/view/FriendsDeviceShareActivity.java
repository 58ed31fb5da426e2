/*
 * Reads the device uid from its intent and shows it as the title over activity_friends_share. It
 * has no presenter and binds no views with ButterKnife.
 */
package com.taltalia.qvfun.share.view;

import android.os.Bundle;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.velvelix.mvpart.mvp.IPresenter;

/**
 * Shares a device with friends' accounts.
 */
public class FriendsDeviceShareActivity extends TitlebarBaseActivity<IPresenter> {
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friends_share;
    }

    @Override
    public IPresenter createPresenter() {
        // QvActivity.onDestroy skips a null presenter, so returning none is allowed.
        return null;
    }

    @Override
    protected boolean useButterKnife() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        uid = getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID);
        setTitlebar(uid);
    }
}

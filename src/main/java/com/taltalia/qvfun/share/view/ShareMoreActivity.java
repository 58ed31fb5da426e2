/*
 * Reads the device uid and a url from its intent, shows the uid as the title over
 * activity_share_more, and keeps the url in a field. It has no presenter and no ButterKnife
 * binding.
 */
package com.taltalia.qvfun.share.view;

import android.os.Bundle;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.velvelix.mvpart.mvp.IPresenter;

/**
 * Shares a device's link through other apps.
 */
public class ShareMoreActivity extends TitlebarBaseActivity<IPresenter> {
    private String uid;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_more;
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
        uid = getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID);
        // url is null when the INTENT_URL extra is absent.
        url = getIntent().getStringExtra(AppConst.INTENT_URL);
        setTitlebar(uid);
    }
}

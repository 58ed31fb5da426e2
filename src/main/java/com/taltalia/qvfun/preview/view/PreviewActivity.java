package com.taltalia.qvfun.preview.view;

import android.os.Bundle;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.velvelix.mvpart.mvp.IPresenter;

/**
 * Live preview of a device.
 */
public class PreviewActivity extends TitlebarBaseActivity<IPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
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
    }
}

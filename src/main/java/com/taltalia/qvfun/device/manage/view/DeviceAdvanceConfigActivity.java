/*
 * Shows a device's advanced settings screen without a presenter, and passes the device uid it was
 * started with on to the unlock settings screen.
 */
package com.taltalia.qvfun.device.manage.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ActivityDeviceAdvanceConfigBinding;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.velvelix.mvpart.mvp.IPresenter;

/**
 * A device's advanced settings; the unlock settings row opens the unlock settings.
 */
public class DeviceAdvanceConfigActivity extends TitlebarBaseActivity<IPresenter> {
    private ActivityDeviceAdvanceConfigBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_advance_config;
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter is needed: the screen only opens another one.
        return null;
    }

    @Override
    protected boolean useButterKnife() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // With ButterKnife off, the view binding is made from the first child of the content
        // frame, which is the inflated layout of getLayoutId.
        binding = ActivityDeviceAdvanceConfigBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitlebar(getString(R.string.key_device_advance_settings));
    }

    @Override
    public void setListener() {
        binding.ovUnlockSettings.setOnClickListener(v -> {
            Intent intent = createIntent(DeviceUnlockConfigActivity.class);
            // The uid extra is passed on exactly as it was received, so the unlock settings screen
            // looks up the same device in the device list.
            intent.putExtra(AppConst.INTENT_DEVICE_UID, getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID));
            startActivity(intent);
        });
    }
}

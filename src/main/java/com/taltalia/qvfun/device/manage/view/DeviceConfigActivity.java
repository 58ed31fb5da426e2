/*
 * Shows a device's settings without a presenter. The device is looked up by the uid extra only to
 * show its name. The control and advanced entries each start their screen with the same uid.
 */
package com.taltalia.qvfun.device.manage.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ActivityDeviceConfigBinding;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.velvelix.mvpart.mvp.IPresenter;

/**
 * A device's settings, opened from its row in the device tab: its name, and the entries to its
 * control and advanced settings.
 */
public class DeviceConfigActivity extends TitlebarBaseActivity<IPresenter> {
    private ActivityDeviceConfigBinding binding;
    /**
     * The uid from the starting intent, kept so that every screen started from here gets the same
     * one.
     */
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_config;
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
        binding = ActivityDeviceConfigBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        uid = getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID);
        // The device must be in the device list, since its name is read without a null check.
        Device device = DeviceList.getDevice(uid);
        setTitlebar(getString(R.string.key_setting));
        binding.tvDeviceName.setText(device.getDeviceName());
        binding.tvControl.setText(R.string.key_device_control);
        binding.tvAdvanceSettings.setText(R.string.key_device_advance_settings);
    }

    @Override
    public void setListener() {
        // Both entries go through startDeviceActivity, so they carry the same uid extra.
        binding.tvControl.setOnClickListener(v -> startDeviceActivity(DeviceControlActivity.class));
        binding.tvAdvanceSettings.setOnClickListener(v -> startDeviceActivity(DeviceAdvanceConfigActivity.class));
    }

    /**
     * Starts the given screen with the uid extra; that screen looks the device up again from it.
     */
    private void startDeviceActivity(Class<?> clazz) {
        Intent intent = createIntent(clazz);
        intent.putExtra(AppConst.INTENT_DEVICE_UID, uid);
        startActivity(intent);
    }
}

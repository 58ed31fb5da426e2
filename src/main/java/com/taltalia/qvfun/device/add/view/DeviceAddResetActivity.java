package com.taltalia.qvfun.device.add.view;

import android.os.Bundle;
import android.widget.TextView;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddActivity;
import com.taltalia.qvfun.device.add.common.IDeviceAddPresenter;

/**
 * Tells how to reset the device into set-up mode (its hotspot on). Next goes on to the Wi-Fi the
 * device is to join.
 */
public class DeviceAddResetActivity extends BaseDeviceAddActivity<IDeviceAddPresenter> {

    @Override
    public IDeviceAddPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_add_reset;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(getString(isOnlyConfigWifi() ? R.string.key_config_device_wifi : R.string.key_device_add));
        TextView tvHintTxt = findViewById(R.id.tv_hint_txt);
        tvHintTxt.setText(R.string.key_device_add_reset_hint);
    }

    @Override
    public void setListener() {
        findViewById(R.id.bt_next).setOnClickListener(v -> {
            startActivity(DeviceAddRouterInfoActivity.class);
            finish();
        });
    }
}

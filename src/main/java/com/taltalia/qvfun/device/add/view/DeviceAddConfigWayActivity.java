package com.taltalia.qvfun.device.add.view;

import android.content.Intent;
import android.os.Bundle;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddActivity;
import com.taltalia.qvfun.device.add.common.IDeviceAddPresenter;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

/**
 * Asks how the device gets its network: over its Wi-Fi hotspot (1), by sound wave (2) or by
 * cable (-1, nothing to configure). The choice goes back as "type_add" with result code 0, which
 * the status query screen reads.
 */
public class DeviceAddConfigWayActivity extends BaseDeviceAddActivity<IDeviceAddPresenter> {

    @Override
    public IDeviceAddPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_add_config_way;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(getString(R.string.key_config_device_wifi));
        ((MyOptionView) findViewById(R.id.ov_ap)).setRightText(getString(R.string.key_device_add_way_ap));
        ((MyOptionView) findViewById(R.id.ov_voice)).setRightText(getString(R.string.key_device_add_way_voice));
        ((MyOptionView) findViewById(R.id.ov_direct)).setRightText(getString(R.string.key_device_add_way_direct));
    }

    @Override
    public void setListener() {
        findViewById(R.id.ov_ap).setOnClickListener(v -> choose(1));
        findViewById(R.id.ov_voice).setOnClickListener(v -> choose(2));
        findViewById(R.id.ov_direct).setOnClickListener(v -> choose(-1));
    }

    private void choose(int type) {
        Intent data = new Intent();
        data.putExtra("type_add", type);
        setResult(0, data);
        finish();
    }
}

/*
 * Names a device that has just been added and leaves for the main screen. initView prefills the
 * name from the device list entry for the uid in deviceAddInfo. The suggestion buttons copy their
 * label into the field. save writes the name locally and, for a bound device, also asks the cloud
 * to rename it.
 */
package com.taltalia.qvfun.device.add.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddActivity;
import com.taltalia.qvfun.device.add.common.IDeviceAddPresenter;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.view.MyClearEditView;
import com.taltalia.qvlib.util.LogUtil;

/**
 * The last step of adding a device: its name (typed, or one of the suggested places). Save names
 * the new device, in the cloud too when it is bound there, and goes back to the main screen.
 */
public class DeviceAddConfigActivity extends BaseDeviceAddActivity<IDeviceAddPresenter> {
    private MyClearEditView etName;

    @Override
    public IDeviceAddPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_add_config;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(getString(R.string.key_device_add));
        etName = findViewById(R.id.et_name);
        etName.setHint(R.string.key_device_add_name_hint);
        Device device = DeviceList.getDevice(deviceAddInfo.getUid());
        if (device != null) {
            etName.setText(device.getDeviceName());
        }
    }

    @Override
    public void setListener() {
        // Each suggestion button puts its own label into the name field.
        for (int id : new int[]{R.id.bt_front, R.id.bt_back, R.id.bt_garden, R.id.bt_office}) {
            Button suggestion = findViewById(id);
            suggestion.setOnClickListener(v -> etName.setText(suggestion.getText().toString()));
        }
        findViewById(R.id.bt_save).setOnClickListener(v -> save());
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to the main screen rather than to an earlier add step.
        backToMain();
    }

    private void save() {
        String name = etName.getText().trim();
        Device device = DeviceList.getDevice(deviceAddInfo.getUid());
        // An empty name or a uid missing from the device list saves nothing and just leaves.
        if (TextUtils.isEmpty(name) || device == null) {
            backToMain();
            return;
        }
        device.setDeviceName(name);
        device.save();
        if (device.isBindDevice()) {
            // The cloud result is only logged; backToMain runs without waiting for it.
            QvOpenSDK.getInstance().deviceModifyName(device.getCid(), name, code -> LogUtil.i("rename ret: " + code));
        }
        backToMain();
    }
}

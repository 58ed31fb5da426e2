package com.taltalia.qvfun.device.add.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddActivity;
import com.taltalia.qvfun.device.add.common.IDeviceAddPresenter;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.publico.entity.DeviceConfigInfo;
import com.taltalia.qvfun.publico.view.MyClearEditView;
import com.taltalia.qvfun.publico.view.MyPasswordEditView;

/**
 * The device's id and auth code typed in, for a device of the type in "device_config_info".
 * Confirm goes on as a scanned code would: to the status query, or to the reset screen when only
 * the Wi-Fi is set up (add type 2).
 */
public class DeviceInfoInputActivity extends BaseDeviceAddActivity<IDeviceAddPresenter> {
    private MyClearEditView etUid;
    private MyPasswordEditView etPassword;
    private DeviceConfigInfo deviceConfigInfo;

    @Override
    public IDeviceAddPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_input;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(getString(R.string.key_device_add));
        deviceConfigInfo = (DeviceConfigInfo) getIntent().getSerializableExtra("device_config_info");
        etUid = findViewById(R.id.et_uid);
        etPassword = findViewById(R.id.et_password);
        etUid.setHint(R.string.key_device_add_uid_hint);
        etPassword.setHint(R.string.key_password_length_hint);
    }

    @Override
    public void setListener() {
        findViewById(R.id.bt_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String uid = etUid.getText().trim();
        String password = etPassword.getText();
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(password)) {
            showMessage(R.string.key_input_empty);
            return;
        }
        deviceAddInfo = new DeviceAddInfo(uid, password, null);
        // No code was scanned, so the device's hotspot name is not known.
        deviceAddInfo.setApName("");
        deviceAddInfo.setDeviceConfigInfo(deviceConfigInfo != null ? deviceConfigInfo : new DeviceConfigInfo());
        startActivity(isOnlyConfigWifi() ? DeviceAddResetActivity.class : DeviceAddStatusQueryActivity.class);
        finish();
    }
}

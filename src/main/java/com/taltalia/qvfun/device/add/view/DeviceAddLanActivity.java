/*
 * Adds a device found by a LAN search, using the uid and auth code that DeviceSearchActivity put
 * into deviceAddInfo. Next hands deviceAddInfo to the presenter. When the presenter reports
 * success, the device is bound on the LAN and the naming screen follows.
 */
package com.taltalia.qvfun.device.add.view;

import android.os.Bundle;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddActivity;
import com.taltalia.qvfun.device.add.common.DeviceAddHelper;
import com.taltalia.qvfun.device.add.contract.DeviceAddLanContract;
import com.taltalia.qvfun.device.add.model.DeviceAddLanModel;
import com.taltalia.qvfun.device.add.presenter.DeviceAddLanPresenter;

/**
 * Adds a device that a LAN search found: Next checks that it answers with its auth code, then it
 * is added on the LAN and named.
 */
public class DeviceAddLanActivity extends BaseDeviceAddActivity<DeviceAddLanContract.Presenter>
        implements DeviceAddLanContract.View {

    @Override
    public DeviceAddLanContract.Presenter createPresenter() {
        return new DeviceAddLanPresenter(new DeviceAddLanModel(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_add_lan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(getString(R.string.key_device_add_lan_hint, deviceAddInfo.getUid()));
    }

    @Override
    public void setListener() {
        // The presenter checks the device with the auth code in deviceAddInfo; it calls
        // addDeviceSuccess only when the check succeeds.
        findViewById(R.id.bt_device_add_lan_next).setOnClickListener(v -> getP().addDevice(deviceAddInfo));
    }

    @Override
    public void addDeviceSuccess() {
        DeviceAddHelper.getInstance().bindDeviceWithLan(deviceAddInfo);
        startActivity(DeviceAddConfigActivity.class);
        // Finishes so Back from the naming screen does not return here.
        finish();
    }
}

package com.taltalia.qvfun.device.manage.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ActivityDeviceControlBinding;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.velvelix.mvpart.mvp.IPresenter;

/**
 * A device's control settings. The device's info is read on opening, so the TF card row shows the
 * card's state; the TF card and smart switch rows open their screens.
 */
public class DeviceControlActivity extends TitlebarBaseActivity<IPresenter> {
    private ActivityDeviceControlBinding binding;
    private Device device;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_control;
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
        binding = ActivityDeviceControlBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        device = DeviceList.getDevice(getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID));
        setTitlebar(getString(R.string.key_device_control));
    }

    @Override
    public void setListener() {
        binding.ovSmartSwitch.setOnClickListener(v -> startDeviceActivity(DeviceSmartSwitchActivity.class));
    }

    @Override
    public void processLogic() {
        showLoading();
        DeviceHelper.getInstance().getDeviceAllInfo(device, (SimpleLoadListener) code -> {
            if (!isViewAttached()) return;
            hideLoading();
            if (code != 0) {
                showResult(code);
                return;
            }
            binding.ovSdCard.setRightText(device.getSdCardState());
            // The TF card screen shows the state read here.
            binding.ovSdCard.setOnClickListener(v -> startDeviceActivity(DeviceTfCardConfigActivity.class));
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A format on the TF card screen changes the state shown here.
        binding.ovSdCard.setRightText(device.getSdCardState());
    }

    private void startDeviceActivity(Class<?> clazz) {
        Intent intent = createIntent(clazz);
        intent.putExtra(AppConst.INTENT_DEVICE_UID, device.getCid());
        startActivity(intent);
    }
}

/*
 * Runs a device's TF card screen. The presenter is built around the device named by the uid extra.
 * It queries the card state on opening and starts a format once the user confirms. The three show
 * methods switch the screen between a usage bar with text and an error icon with text.
 */
package com.taltalia.qvfun.device.manage.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ActivityDeviceTfCardConfigBinding;
import com.taltalia.qvfun.device.manage.contract.DeviceTfCardConfigContract;
import com.taltalia.qvfun.device.manage.model.DeviceTfCardConfigModel;
import com.taltalia.qvfun.device.manage.presenter.DeviceTfCardConfigPresenter;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.widget.MyDialog2;

/**
 * A device's TF card: the space used of the total, or the card's error state, and formatting
 * after a confirmation.
 */
public class DeviceTfCardConfigActivity extends TitlebarBaseActivity<DeviceTfCardConfigContract.Presenter> implements DeviceTfCardConfigContract.View {
    private ActivityDeviceTfCardConfigBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_tf_card_config;
    }

    @Override
    public DeviceTfCardConfigContract.Presenter createPresenter() {
        return new DeviceTfCardConfigPresenter(new DeviceTfCardConfigModel(DeviceList.getDevice(getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID))), this);
    }

    @Override
    protected boolean useButterKnife() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityDeviceTfCardConfigBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitlebar(getString(R.string.key_tf_card));
        // The bar works in percent, matching the 100 * used / total computed in showTfNormalState.
        binding.pbUsedState.setMax(100);
    }

    @Override
    public void setListener() {
        binding.llFormat.setOnClickListener(v -> MyDialog2.Builder.ShowCommonDialog(this,
                R.string.key_device_manager_format_sd_card_hint, () -> getP().setTfCardFormat()));
    }

    @Override
    public void processLogic() {
        getP().queryState();
    }

    @Override
    public void showTfNormalState(String used, String total) {
        binding.ivSdError.setVisibility(View.GONE);
        binding.pbUsedState.setVisibility(View.VISIBLE);
        binding.tvUsedState.setText(used + "/" + total);
        // The percentage is truncated toward zero, so 7.5GB of 30GB gives 100 * 7.5 / 30 = 25. A
        // total of 0 makes the float infinite or NaN, and the int cast turns that into
        // Integer.MAX_VALUE or 0.
        binding.pbUsedState.setProgress((int) (100 * gigabytes(used) / gigabytes(total)));
    }

    /**
     * Removes every GB in the string and parses the rest, so 29.5GB gives 29.5; a size in another
     * unit, such as 512MB, makes parseFloat throw NumberFormatException.
     */
    private static float gigabytes(String size) {
        return Float.parseFloat(size.replace("GB", ""));
    }

    @Override
    public void showTfErrorState(String state) {
        // Swaps the usage bar for the error icon and puts the state text where the usage text was.
        binding.ivSdError.setVisibility(View.VISIBLE);
        binding.pbUsedState.setVisibility(View.GONE);
        binding.tvUsedState.setText(state);
    }

    @Override
    public void showTfFormatError() {
        // Shows the format error text as the card's state, and also shows a short message.
        showTfErrorState(getString(R.string.key_device_manager_format_sd_card_error));
        showMessage(R.string.key_device_manager_format_sd_card_fail);
    }
}

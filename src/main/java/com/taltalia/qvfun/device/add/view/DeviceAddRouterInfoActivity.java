/*
 * Collects the router name and password for the device and stores them in deviceAddInfo for the
 * hotspot set-up screen. The views are bound by ButterKnife annotations, and one click handler
 * serves both Next and the background.
 */
package com.taltalia.qvfun.device.add.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddActivity;
import com.taltalia.qvfun.device.add.common.IDeviceAddPresenter;
import com.taltalia.qvfun.publico.view.MyCheckEditView;
import com.taltalia.qvfun.publico.view.MyPasswordEditView;
import com.taltalia.qvfun.publico.widget.MyTitleBackground;
import com.taltalia.qvlib.util.QvNetUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The Wi-Fi (router) that the device is to join: its name, prefilled with the phone's Wi-Fi, and
 * its password. Next goes on to the hotspot set-up.
 */
public class DeviceAddRouterInfoActivity extends BaseDeviceAddActivity<IDeviceAddPresenter> {
    @BindView(R.id.cb_save_password)
    CheckBox cbSavePassword;
    @BindView(R.id.tb_main)
    MyTitleBackground tbMain;
    @BindView(R.id.iv_icon)
    LottieAnimationView ivIcon;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_ssid)
    MyCheckEditView etSsid;
    @BindView(R.id.et_password)
    MyPasswordEditView etPassword;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.cl_background)
    ConstraintLayout clBackground;

    @Override
    public IDeviceAddPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_add_router_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(getString(R.string.key_config_device_wifi));
        tvHint.setText(R.string.key_device_add_router_hint);
        etSsid.setHint(R.string.key_device_add_ssid_hint);
        etPassword.setHint(R.string.key_password_length_hint);
        // Prefills the SSID with the Wi-Fi the phone is on, so the usual case needs no typing.
        etSsid.setText(QvNetUtil.getCurrentWifiName());
    }

    @OnClick({R.id.bt_next, R.id.cl_background})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_next) {
            // The SSID is trimmed and must not be empty; the password is taken as typed,
            // untrimmed, and may be empty.
            String ssid = etSsid.getText().trim();
            if (TextUtils.isEmpty(ssid)) {
                showMessage(R.string.key_input_empty);
                return;
            }
            deviceAddInfo.setTargetName(ssid);
            deviceAddInfo.setTargetPassword(etPassword.getText());
            // This screen is not finished, so Back from the set-up returns here to correct the
            // name or password.
            startActivity(DeviceAddAPWifiSetActivity.class);
        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Tapping the background hides the soft keyboard.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

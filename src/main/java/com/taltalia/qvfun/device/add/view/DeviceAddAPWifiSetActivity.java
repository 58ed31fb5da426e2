/*
 * Runs the hotspot Wi-Fi set-up on its presenter and shows what the presenter reports.
 * processLogic starts the set-up, and the retry button calls retry. The presenter calls back into
 * showConfigStatus, showCountdownInfo, the error methods and showConfigSuccess. Leaving for the
 * main screen through backToMain stops the set-up first, except after a success that leads to the
 * main screen.
 */
package com.taltalia.qvfun.device.add.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddActivity;
import com.taltalia.qvfun.device.add.contract.DeviceAddApWifiSetContract;
import com.taltalia.qvfun.device.add.model.DeviceAddApWifiSetModel;
import com.taltalia.qvfun.device.add.presenter.DeviceAddAPWifiSetPresenter;
import com.taltalia.qvfun.main.view.MainTabActivity;

/**
 * Sets up the device's Wi-Fi over its hotspot: the phone must be on the hotspot when this screen
 * starts. It shows the step, the seconds left and, on failure or time-out, a retry button.
 */
public class DeviceAddAPWifiSetActivity extends BaseDeviceAddActivity<DeviceAddApWifiSetContract.Presenter>
        implements DeviceAddApWifiSetContract.View {
    private TextView tvStatus;
    private TextView tvNetError;
    private Button btNext;
    private View llAddFailHint;
    /**
     * Last step text set by showConfigStatus; showCountdownInfo reuses it so each countdown tick
     * shows the step with the seconds left.
     */
    private String statusText = "";

    @Override
    public DeviceAddApWifiSetContract.Presenter createPresenter() {
        // The activity is passed twice, presumably as the presenter's view and as a second
        // context-like argument.
        return new DeviceAddAPWifiSetPresenter(new DeviceAddApWifiSetModel(), this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_add_ap_wifi_set;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(getString(R.string.key_config_device_wifi));
        tvStatus = findViewById(R.id.tv_status);
        tvNetError = findViewById(R.id.tv_net_error);
        btNext = findViewById(R.id.bt_next);
        llAddFailHint = findViewById(R.id.ll_add_fail_hint);
        // The error line and retry button start hidden; only showOrHideNetError and a failed
        // status show them.
        tvNetError.setText(R.string.key_device_add_net_error);
        tvNetError.setVisibility(View.GONE);
        btNext.setText(R.string.key_retry);
        btNext.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {
        btNext.setOnClickListener(v -> getP().retry());
    }

    @Override
    public void processLogic() {
        getP().configStart();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once; it opens the cancel-add dialog instead.
        showCancelAddDialog();
    }

    @Override
    protected void backToMain() {
        // Stops the running set-up before leaving, so it does not go on after the screen is gone.
        getP().configStop();
        super.backToMain();
    }

    @Override
    public void showConfigStatus(boolean isRequestNet, int status) {
        // Only negative statuses count as failed and show the retry button and fail hint, e.g. -2
        // shows the time-out text and -1 the general fail text.
        boolean failed = status < 0;
        switch (status) {
            case 1:
                statusText = getString(R.string.key_device_add_ap_connecting);
                break;
            case 2:
                statusText = getString(R.string.key_device_add_ap_sending);
                break;
            case 3:
                statusText = getString(R.string.key_device_add_ap_waiting);
                break;
            case 4:
                statusText = getString(R.string.key_device_add_binding);
                break;
            case -2:
                statusText = getString(R.string.key_connect_timeout);
                break;
            default:
                statusText = getString(R.string.key_fail);
                break;
        }
        tvStatus.setText(statusText);
        btNext.setVisibility(failed ? View.VISIBLE : View.GONE);
        llAddFailHint.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCountdownInfo(int time) {
        // Overwrites the status line with the format built from the last step text and the
        // seconds, e.g. the sending text and 30.
        tvStatus.setText(getString(R.string.key_device_add_countdown, statusText, time));
    }

    @Override
    public void showOrHideNetError(boolean show) {
        tvNetError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNetworkError() {
        // Names the device's hotspot the phone should join; for a device typed in by hand this
        // name is empty, as DeviceInfoInputActivity sets it.
        showMessage(getString(R.string.key_device_add_ap_hint, deviceAddInfo.getApName()));
    }

    @Override
    public void showNoPermission() {
        showMessage(R.string.key_permission_message_permission_failed);
    }

    @Override
    public void showConfigSuccess(Class<?> next) {
        if (next == MainTabActivity.class) {
            // Calls the base backToMain directly, so configStop is not called on this path.
            super.backToMain();
        } else {
            startActivity(next);
            // Finishes so Back from the next screen does not return to the set-up.
            finish();
        }
    }
}

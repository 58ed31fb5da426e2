/*
 * Runs a device's unlock settings screen. The presenter is built around the device named by the
 * uid extra and reads the current state on opening. The view sets the two switches and hides or
 * shows rows as it is told. Turning quick unlock on while both switches are off needs the
 * password: the dialog passes it to checkPassword, and a password change that returns RESULT_OK
 * calls onPasswordCheck. The QR code screen and the password change screen are opened from here
 * with the device's cid.
 */
package com.taltalia.qvfun.device.manage.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ActivityDeviceUnlockConfigBinding;
import com.taltalia.qvfun.device.manage.contract.DeviceUnlockConfigContract;
import com.taltalia.qvfun.device.manage.model.DeviceUnlockConfigModel;
import com.taltalia.qvfun.device.manage.presenter.DeviceUnlockConfigPresenter;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.widget.MyDialog2;

/**
 * A device's unlock settings: changing the unlock password, quick unlock, biometric unlock (never
 * on together with quick unlock) and the unlock QR codes.
 */
public class DeviceUnlockConfigActivity extends TitlebarBaseActivity<DeviceUnlockConfigContract.Presenter> implements DeviceUnlockConfigContract.View {
    /**
     * The request of the password change screen that DeviceHelper starts for a default password.
     */
    private static final int REQUEST_MODIFY_PASSWORD = 1;

    private ActivityDeviceUnlockConfigBinding binding;
    /**
     * Set in createPresenter; the click handlers read its current switch states, and the screens
     * opened from here use its cid.
     */
    private Device device;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_unlock_config;
    }

    @Override
    public DeviceUnlockConfigContract.Presenter createPresenter() {
        // Looked up before the presenter is made, as the model writes the unlock switches to this
        // same object that the click handlers read.
        device = DeviceList.getDevice(getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID));
        return new DeviceUnlockConfigPresenter(new DeviceUnlockConfigModel(device), this);
    }

    @Override
    protected boolean useButterKnife() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityDeviceUnlockConfigBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitlebar(getString(R.string.key_unlock_settings));
    }

    @Override
    public void setListener() {
        binding.ovModifyPassword.setOnClickListener(v -> getP().modifyPassword());
        binding.ovQuickUnlock.setOnClickListener(v -> {
            // Turning quick unlock off, or on in place of biometric unlock, goes through the
            // presenter's switch; turning it on from neither asks for the password first.
            if (device.isDeviceSwitchStateNoPasswordUnlock() || device.isDeviceSwitchStateBiologicalUnlock()) {
                getP().switchQuickUnlockStatus();
            } else {
                askPassword();
            }
        });
        // Biometric unlock is switched without a password check here, whatever its current state.
        binding.ovBiologicalUnlock.setOnClickListener(v -> getP().switchBiologicalUnlockStatus());
        binding.ovQrUnlock.setOnClickListener(v -> {
            Intent intent = createIntent(DeviceUnlockQrCodeActivity.class);
            // The cid is passed under the uid key, which the QR code screen reads to find the
            // device.
            intent.putExtra(AppConst.INTENT_DEVICE_UID, device.getCid());
            startActivity(intent);
        });
    }

    @Override
    public void processLogic() {
        getP().queryCurrentState();
    }

    /**
     * Quick unlock is turned on once the unlock password is entered and checked.
     */
    private void askPassword() {
        MyDialog2 dialog = new MyDialog2(this);
        dialog.setTitle(R.string.key_enter_password);
        dialog.setEditHintText(R.string.key_enter_password);
        dialog.setShowOrHideEdit(true);
        dialog.setEditNum(true);
        dialog.setPositiveClickListener(R.string.key_confirm, () -> {
            // The entry is read before the dialog is dismissed and is sent as it is; an empty
            // entry is not checked here.
            String password = dialog.getEditText();
            dialog.dismiss();
            getP().checkPassword(password);
        });
        // Cancel only closes the dialog, so no switch is changed.
        dialog.setNegativeClickListener(R.string.key_cancel, dialog::dismiss);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return of that request calls onPasswordCheck; a cancelled change, or
        // any other request code, calls nothing.
        if (requestCode == REQUEST_MODIFY_PASSWORD && resultCode == RESULT_OK) {
            getP().onPasswordCheck();
        }
    }

    @Override
    public void showQuickUnlockStatus(boolean isOn) {
        binding.ovQuickUnlock.setSwitchStatus(isOn);
    }

    @Override
    public void showBiologicalStatus(boolean isOn) {
        binding.ovBiologicalUnlock.setSwitchStatus(isOn);
    }

    @Override
    public void showPasswordError() {
        showMessage(R.string.key_sdk_password_error);
    }

    @Override
    public void showModifyPassword() {
        // Opens the password change screen directly, not for a result, so its return does not
        // reach onActivityResult.
        Intent intent = createIntent(DeviceVerificationCodeModifyActivity.class);
        intent.putExtra(AppConst.INTENT_DEVICE_UID, device.getCid());
        // The extra keys are plain strings rather than AppConst names, so they must match the keys
        // the change screen reads.
        intent.putExtra("intent_modify_type", device.getDeviceAbility().isSupportNoLoginShare() ? 1 : 0);
        intent.putExtra("intent_is_share_device", device.isShareDevice());
        startActivity(intent);
    }

    @Override
    public void showOrHideView(int row, boolean show) {
        // The order of the array maps row numbers to views: 2 hides or shows the QR code row. A
        // row outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        View[] rows = {binding.ovModifyPassword, binding.ovQuickUnlock, binding.ovQrUnlock, binding.ovBiologicalUnlock};
        rows[row].setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

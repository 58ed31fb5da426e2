/*
 * Checks the three entered codes, sends the change to the device through QvDeviceSDK, and on
 * success stores the new code on the saved Device. modify validates the input and picks the SDK
 * call by modifyType. Both callbacks lead to onModified, which hides the loading, then either
 * shows the failure or saves the device and closes the screen. The uid read in initView is shared
 * by the title, the device lookup and the SDK call.
 */
package com.taltalia.qvfun.device.manage.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ActivityDevVerificationCodeModifyBinding;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.velvelix.mvpart.mvp.IPresenter;

/**
 * Changes a device's verification code; the device and how it is changed come in the extras.
 * Modify type 1 changes the unlock password of a device with no-login share, type 0 the device's
 * auth code, which such devices unlock with. The device changes first, then the saved device, and
 * the screen closes with RESULT_OK.
 */
public class DeviceVerificationCodeModifyActivity extends TitlebarBaseActivity<IPresenter> {
    private String uid;
    private int modifyType;
    private boolean isShareDevice;
    private ActivityDevVerificationCodeModifyBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dev_verification_code_modify;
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
        uid = getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID);
        // Any value other than 1, including the default 0 when the extra is missing, takes the
        // auth code branch in modify.
        modifyType = getIntent().getIntExtra("intent_modify_type", 0);
        isShareDevice = getIntent().getBooleanExtra("intent_is_share_device", false);
        setTitlebar(uid);
        binding = ActivityDevVerificationCodeModifyBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.cevOld.setHint(R.string.key_old_password);
        binding.cevNew.setHint(R.string.key_new_password);
        binding.cevConfirm.setHint(R.string.key_confirm_password);
    }

    @Override
    public void setListener() {
        binding.btConfirm.setOnClickListener(v -> modify());
    }

    private void modify() {
        String oldPassword = binding.cevOld.getText();
        String newPassword = binding.cevNew.getText();
        // Both must be non-empty; the confirm field is checked only by comparing it with the new
        // one below.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            showMessage(R.string.key_input_empty);
            return;
        }
        // newPassword is not null here, so equals is called on it, and a null confirm text simply
        // counts as different.
        if (!newPassword.equals(binding.cevConfirm.getText())) {
            showMessage(R.string.key_password_not_same);
            return;
        }
        Device device = DeviceList.getDevice(uid);
        showLoading();
        if (modifyType == 1) {
            QvDeviceSDK.getInstance().modifyUnlockPassword(uid, oldPassword, newPassword, code -> {
                // The in-memory device takes the new code only when the SDK returns 0; the saved
                // copy is written later in onModified.
                if (code == 0) {
                    device.setUnlockPassword(newPassword);
                }
                onModified(device, code);
            });
        } else {
            QvDeviceSDK.getInstance().modifyAuthCode(uid, oldPassword, newPassword, code -> {
                if (code == 0) {
                    device.setAuthCode(newPassword);
                }
                onModified(device, code);
            });
        }
    }

    private void onModified(Device device, int code) {
        // The callback can arrive after the screen is gone; it then stops here, before
        // hideLoading, update and finish.
        if (!isViewAttached()) return;
        hideLoading();
        if (code != 0) {
            showResult(code);
            return;
        }
        device.update();
        showMessage(R.string.key_modify_password_success);
        setResult(RESULT_OK);
        finish();
    }
}

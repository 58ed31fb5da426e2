/*
 * Manages the device's unlock options: the password check, quick unlock, biometric unlock and
 * which related rows are visible. When switchQuickUnlockStatus or the biometric switch turns an
 * option on, it goes through updateUnlockStatus, which turns the other option off. Some actions
 * first run DeviceHelper's default unlock password check and record what triggered it in
 * currentCheckPasswordFunction, which onPasswordCheck reads later. Each change is written to the
 * model and mirrored to the view in the same step.
 */
package com.taltalia.qvfun.device.manage.presenter;

import androidx.fragment.app.FragmentActivity;

import com.taltalia.qvfun.device.manage.common.BaseDevicePresenter;
import com.taltalia.qvfun.device.manage.contract.DeviceUnlockConfigContract;
import com.taltalia.qvfun.publico.base.BaseActivity;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvfun.publico.util.SystemUtil;
import com.taltalia.qvfun.test.utils.QvBiometricUtil;

public class DeviceUnlockConfigPresenter extends BaseDevicePresenter<DeviceUnlockConfigContract.Model, DeviceUnlockConfigContract.View> implements DeviceUnlockConfigContract.Presenter {

    private static final int FUNCTION_MODIFY_PASSWORD = 0;
    private static final int FUNCTION_QUICK = 1;
    private static final int FUNCTION_BIOLOGICAL = 2;

    /**
     * Holds one of the FUNCTION_ constants. It starts at 0, which equals FUNCTION_MODIFY_PASSWORD,
     * until an action sets it.
     */
    private int currentCheckPasswordFunction;
    private final QvBiometricUtil qvBiometricUtil;

    public DeviceUnlockConfigPresenter(DeviceUnlockConfigContract.Model m, DeviceUnlockConfigContract.View v) {
        super(m, v);
        //noinspection ConstantConditions
        qvBiometricUtil = new QvBiometricUtil((FragmentActivity) getV().getActivity());
    }

    @Override
    public void checkPassword(String password) {
        // Devices without no-login share support compare the password locally against the device
        // auth code. Other devices ask the model: a failed request shows its code and a false
        // result shows the password error. Both paths enable quick unlock on a match.
        if (!getDevice().getDeviceAbility().isSupportNoLoginShare()) {
            if (DeviceHelper.getInstance().compareDevicePassword(getDevice().getAuthCode(), password)) {
                getM().setQuickUnlockStatus(true);
                getV().showQuickUnlockStatus(true);
            } else {
                getV().showPasswordError();
            }
            return;
        }

        getV().showLoading();
        getM().checkUnlockPassword(password, result -> {
            if (!isViewAttached()) return;
            getV().hideLoading();
            if (!result.retSuccess()) {
                getV().showResult(result.getCode());
                return;
            }
            if (result.getResult()) {
                getM().setQuickUnlockStatus(true);
                getV().showQuickUnlockStatus(true);
            } else {
                getV().showPasswordError();
            }
        });
    }

    @Override
    public void modifyPassword() {
        currentCheckPasswordFunction = FUNCTION_MODIFY_PASSWORD;
        // Here the view itself, not its activity, is cast to BaseActivity, so this call needs the
        // view to be that activity.
        DeviceHelper.getInstance().checkUnlockPasswordDefault((BaseActivity) getV(), getDevice(), (com.taltalia.publico.common.SimpleLoadListener) result -> {
            if (isViewAttached()) {
                getV().showModifyPassword();
            }
        });
    }

    @Override
    public void onPasswordCheck() {
        // A completed check toggles quick unlock only when the flag holds
        // FUNCTION_MODIFY_PASSWORD; any other value does nothing.
        if (currentCheckPasswordFunction == FUNCTION_MODIFY_PASSWORD) {
            switchQuickUnlockStatus();
        }

    }

    @Override
    public void queryCurrentState() {
        // Row 0 is always shown. Row 1 needs no-login share support on a bound, non-shared device.
        // Row 2 needs QR code unlock support, unlock permission and a non-shared device. Row 3
        // needs the platform to be able to authenticate biometrically.
        getV().showOrHideView(0, true);
        getV().showQuickUnlockStatus(getDevice().isDeviceSwitchStateNoPasswordUnlock());
        getV().showOrHideView(1, getDevice().getDeviceAbility().isSupportNoLoginShare()
                && !getDevice().isShareDevice() && getDevice().isBindDevice());
        getV().showOrHideView(2, getDevice().getDeviceAbility().isSupportQrCodeUnlock()
                && getDevice().getDevicePermissionInfo().allowUnlock() && !getDevice().isShareDevice());
        getV().showOrHideView(3, QvBiometricUtil.IsCanAuthenticate());

        getV().showBiologicalStatus(getDevice().isDeviceSwitchStateBiologicalUnlock());
    }

    @Override
    public void switchBiologicalUnlockStatus() {
        // A device that is not shared needs the unlock password check first; a shared device skips
        // it.
        if (!getDevice().isShareDevice()) {
            currentCheckPasswordFunction = DeviceUnlockConfigPresenter.FUNCTION_BIOLOGICAL;

            DeviceHelper.getInstance().checkUnlockPasswordDefault((BaseActivity) getV().getActivity(), getDevice(), getSimpleLoadListener(v -> startSwitchBiologicalUnlockStatus()));
        } else {
            startSwitchBiologicalUnlockStatus();
        }
    }

    private void startSwitchBiologicalUnlockStatus() {
        // Enabling requires a passing biometric prompt and then turns quick unlock off, while
        // disabling happens at once with no prompt. A lockout shows the seconds left in a message,
        // and the text click does nothing.
        if (!getDevice().isDeviceSwitchStateBiologicalUnlock()) {

            SystemUtil.requestBiologicalVerify(qvBiometricUtil, false, new SystemUtil.BiometricVerifyCallBack() {
                @Override
                public void onFail(String failMsg) {
                    getV().showMessage(failMsg);
                }

                @Override
                public void onLockout(int seconds) {
                    getV().showMessage(mContext.getString(com.taltalia.qvfun.R.string.key_biological_lockout, seconds));
                }

                @Override
                public void onSuccess() {
                    updateUnlockStatus(false, true);
                }

                @Override
                public void onTextClick() {
                }
            });

        } else {
            getM().setBiologicalUnlockStatus(false);
            getV().showBiologicalStatus(false);
        }
    }

    @Override
    public void switchQuickUnlockStatus() {
        // Enabling clears the stored unlock password and turns biometric unlock off. Disabling is
        // immediate on a shared device and needs the unlock password check otherwise.
        if (!getDevice().isDeviceSwitchStateNoPasswordUnlock()) {
            getDevice().setUnlockPassword("");
            updateUnlockStatus(true, false);
        } else if (getDevice().isShareDevice()) {
            getM().setQuickUnlockStatus(false);
            getV().showQuickUnlockStatus(false);
        } else {
            currentCheckPasswordFunction = DeviceUnlockConfigPresenter.FUNCTION_QUICK;
            DeviceHelper.getInstance().checkUnlockPasswordDefault((BaseActivity) getV().getActivity(), getDevice(), getSimpleLoadListener(v -> {
                getM().setQuickUnlockStatus(false);
                getV().showQuickUnlockStatus(false);
            }));
        }
    }

    /**
     * Quick unlock is set first and biometric second, each saved to the model and then shown.
     */
    private void updateUnlockStatus(boolean quickUnlock, boolean biologicalUnlock) {

        getM().setQuickUnlockStatus(quickUnlock);
        getV().showQuickUnlockStatus(quickUnlock);

        getM().setBiologicalUnlockStatus(biologicalUnlock);
        getV().showBiologicalStatus(biologicalUnlock);
    }

}

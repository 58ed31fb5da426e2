package com.taltalia.qvfun.publico.util;

import android.content.Context;

import androidx.biometric.BiometricPrompt;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.test.utils.QvBiometricUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Sizes shown to the user, and the fingerprint check before a door unlock.
 */
public class SystemUtil {

    /**
     * "used GB/total GB" of sizes in MB, with at most two decimals and a '.' separator, such as
     * "1.5GB/29.3GB".
     */
    public static String getSpaceUseInfo(int usedMb, int totalMb) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("#.##", symbols);
        return format.format(usedMb / 1024.0) + "GB/" + format.format(totalMb / 1024.0) + "GB";
    }

    /**
     * Asks for a fingerprint. With passwordText the prompt's button offers the password instead and
     * reports onTextClick; without it the button only cancels. A lockout reports its length in
     * seconds.
     */
    public static void requestBiologicalVerify(QvBiometricUtil biometricUtil, boolean passwordText, BiometricVerifyCallBack callBack) {
        Context context = biometricUtil.getActivity();
        if (!QvBiometricUtil.IsCanAuthenticate()) {
            callBack.onFail(context.getString(R.string.key_biological_not_support));
            return;
        }
        String negative = context.getString(passwordText ? R.string.key_biological_use_password : R.string.key_cancel);
        biometricUtil.checkBiometric(context.getString(R.string.key_biological_verify), null, negative, (isSuccess, errorCode) -> {
            if (isSuccess) {
                callBack.onSuccess();
            } else if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                if (passwordText) {
                    callBack.onTextClick();
                }
            } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                callBack.onLockout(30);
            } else if (errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_CANCELED) {
                callBack.onFail(context.getString(R.string.key_biological_fail));
            }
        });
    }

    public interface BiometricVerifyCallBack {
        void onSuccess();

        void onFail(String failMsg);

        void onTextClick();

        void onLockout(int seconds);
    }
}

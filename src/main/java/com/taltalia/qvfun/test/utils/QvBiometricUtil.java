/*
 * Wraps androidx BiometricPrompt for one FragmentActivity: IsCanAuthenticate asks BiometricManager
 * whether a prompt can be shown, and checkBiometric shows one and reports a single success or
 * error to a CheckCallback on the main executor. One prompt at a time is tracked in
 * biometricPrompt, which is cleared on success, on error and by cancelAuthentication;
 * checkBiometric cancels a live prompt first and waits 500 ms before starting the new one.
 */
package com.taltalia.qvfun.test.utils;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.taltalia.qvlib.base.QvBaseApp;
import com.taltalia.qvlib.util.LogUtil;

import java.util.concurrent.Executor;

public class QvBiometricUtil {

    /**
     * The prompt currently shown, or null when none is live; cancelAuthentication checks it to
     * decide whether checkBiometric must delay.
     */
    private BiometricPrompt biometricPrompt;

    private FragmentActivity activity;

    private Executor executor;

    /**
     * Static flag shared by every caller: when true, a device with biometric hardware but nothing
     * enrolled still counts as able to authenticate.
     */
    public static boolean allowNoneEnrolled = true;

    public QvBiometricUtil(FragmentActivity activity) {
        this.activity = activity;
        // The main executor makes the authentication callbacks run on the UI thread.
        this.executor = ContextCompat.getMainExecutor(activity);
    }

    /**
     * Maps canAuthenticate() to a boolean: BIOMETRIC_SUCCESS gives true, NONE_ENROLLED gives the
     * value of allowNoneEnrolled, and no hardware, unavailable hardware or any other code gives
     * false.
     */
    public static boolean IsCanAuthenticate() {
        BiometricManager biometricManager = BiometricManager.from(QvBaseApp.getInstance());
        boolean isCanAuthenticate = true;
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                LogUtil.d("App can authenticate using biometrics.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                LogUtil.d("No biometric features available on this device.");
                isCanAuthenticate = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                LogUtil.d("Biometric features are currently unavailable.");
                isCanAuthenticate = false;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                isCanAuthenticate = allowNoneEnrolled;
                LogUtil.d("BIOMETRIC_ERROR_NONE_ENROLLED");
                break;
            default:
                isCanAuthenticate = false;
                break;
        }
        LogUtil.i("isCanAuthenticate: " + isCanAuthenticate);
        return isCanAuthenticate;
    }

    /**
     * Builds a fresh prompt on each call; onAuthenticationFailed only logs because the prompt
     * stays open for another attempt, so the callback fires just on an error, with its code, or on
     * success, with code 0.
     */
    private void startRequest(String title, String subTitle, String negativeTitle, CheckCallback callback) {

        biometricPrompt = new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                LogUtil.i("onAuthenticationError: " + errorCode + " , " + errString);
                // Clearing before the callback lets a checkBiometric made from inside it start at
                // once instead of taking the delayed path.
                biometricPrompt = null;
                callback.onCheck(false, errorCode);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                LogUtil.i("onAuthenticationFailed");
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                LogUtil.i("onAuthenticationSucceeded");
                biometricPrompt = null;
                callback.onCheck(true, 0);
            }
        });

        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(title);
        builder.setSubtitle(subTitle);
        // Tapping this button ends the prompt and is reported through onAuthenticationError.
        builder.setNegativeButtonText(negativeTitle);
        BiometricPrompt.PromptInfo promptInfo = builder.build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Returns true only when a prompt was live; the field is then cleared, so a second call
     * returns false.
     */
    public boolean cancelAuthentication() {
        if (biometricPrompt != null) {
            LogUtil.i("cancelAuthentication");
            biometricPrompt.cancelAuthentication();
            biometricPrompt = null;
            return true;
        }
        return false;
    }

    public void checkBiometric(String title, String subTitle, String negative, CheckCallback callback) {
        LogUtil.i("checkBiometric");
        if (cancelAuthentication()) {
            LogUtil.i("cancelled, wait to request");
            // The new request is posted 500 ms later on the activity's decor view, giving the
            // cancelled prompt time to close first.
            activity.getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startRequest(title, subTitle, negative, callback);
                }
            }, 500);
        } else {
            startRequest(title, subTitle, negative, callback);
        }
    }

    /**
     * errorCode is the BiometricPrompt error code on failure and 0 on success.
     */
    public interface CheckCallback {
        void onCheck(boolean isSuccess,int errorCode);
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}

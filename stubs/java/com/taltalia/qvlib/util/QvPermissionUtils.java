package com.taltalia.qvlib.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Replacement for the maker's unavailable utility library: asks for Android runtime permissions.
 * Permissions already granted go straight to success; missing ones are asked for through a
 * headless fragment of the calling FragmentActivity. A refusal shows a dialog with the texts
 * given to init: "resume" asks again, and after "never ask again" the settings button opens the
 * app's settings page. A context that is no FragmentActivity cannot ask and counts as a refusal.
 */
public class QvPermissionUtils {
    private static final String FRAGMENT_TAG = "qvlib_permission_request";

    private static int titleRes;
    private static int messageRes;
    private static int resumeRes;
    private static int cancelRes;
    private static int settingRes;

    /**
     * Called once every permission asked for is granted.
     */
    public interface OnPermissionGranted {
        void onGranted();
    }

    /**
     * Sets the string resources of the refusal dialog: title, message, and the buttons that ask
     * again, cancel, and open the app's settings. Before init a refusal shows no dialog.
     */
    public static void init(int title, int message, int resume, int cancel, int setting) {
        titleRes = title;
        messageRes = message;
        resumeRes = resume;
        cancelRes = cancel;
        settingRes = setting;
    }

    /**
     * Runs the callback once the app may read and write shared storage. From Android 11 on no
     * runtime permission widens that (scoped storage), so the callback runs at once.
     */
    public static void externalStorage(Context context, OnPermissionGranted granted) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            granted.onGranted();
            return;
        }
        request(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new GrantedOnly(context, granted));
    }

    /**
     * Runs the callback once the app may record audio.
     */
    public static void recordAudio(Context context, OnPermissionGranted granted) {
        request(context, new String[]{Manifest.permission.RECORD_AUDIO}, new GrantedOnly(context, granted));
    }

    /**
     * Asks for the record-audio permission and reports to the listener. Before Android 6, where
     * the permission is granted at install but some systems still block the microphone, the
     * microphone is tried instead, and a microphone that does not record counts as a refusal.
     */
    public static void recordAudioCompatible(Context context, SimpleRequestPermission listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (microphoneRecords()) {
                listener.onRequestPermissionSuccess();
            } else {
                listener.onRequestPermissionFailure(Collections.singletonList(Manifest.permission.RECORD_AUDIO));
            }
            return;
        }
        request(context, new String[]{Manifest.permission.RECORD_AUDIO}, listener);
    }

    /**
     * Hears how a permission request ended. The failure methods show the refusal dialog unless
     * overridden.
     */
    public abstract static class SimpleRequestPermission {
        protected final Context context;
        private String[] requested = new String[0];

        public SimpleRequestPermission(Context context) {
            this.context = context;
        }

        public abstract void onRequestPermissionSuccess();

        /**
         * The permissions were refused, and may be asked for again: the dialog's resume button
         * does that.
         */
        public void onRequestPermissionFailure(List<String> permissions) {
            Activity activity = findActivity(context);
            if (activity == null || activity.isFinishing() || titleRes == 0) {
                LogUtil.w("permission refused: " + permissions);
                return;
            }
            String[] again = requested.length > 0 ? requested : permissions.toArray(new String[0]);
            new AlertDialog.Builder(activity)
                    .setTitle(titleRes)
                    .setMessage(messageRes)
                    .setPositiveButton(resumeRes, (dialog, which) -> request(context, again, this))
                    .setNegativeButton(cancelRes, (dialog, which) -> dialog.dismiss())
                    .show();
        }

        /**
         * The permissions were refused for good; only the app's settings page can grant them
         * now, and the dialog's settings button opens it.
         */
        public void onRequestPermissionFailureWithNeverAskAgain(List<String> permissions) {
            Activity activity = findActivity(context);
            if (activity == null || activity.isFinishing() || titleRes == 0) {
                LogUtil.w("permission refused for good: " + permissions);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(titleRes)
                    .setMessage(messageRes)
                    .setPositiveButton(settingRes, (dialog, which) -> openAppSettings(activity))
                    .setNegativeButton(cancelRes, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * The headless fragment that asks for the permissions and hands the answer on. It removes
     * itself once answered; one re-created by the system without a request removes itself at once.
     */
    public static class PermissionFragment extends Fragment {
        private String[] permissions;
        private SimpleRequestPermission listener;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                remove();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            SimpleRequestPermission current = listener;
            Activity activity = getActivity();
            listener = null;
            remove();
            if (current == null || activity == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            boolean neverAskAgain = false;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                    if (!activity.shouldShowRequestPermissionRationale(permission)) {
                        neverAskAgain = true;
                    }
                }
            }
            if (denied.isEmpty()) {
                current.onRequestPermissionSuccess();
            } else if (neverAskAgain) {
                current.onRequestPermissionFailureWithNeverAskAgain(denied);
            } else {
                current.onRequestPermissionFailure(denied);
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    private static void request(Context context, String[] permissions, SimpleRequestPermission listener) {
        listener.requested = permissions;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context == null
                    || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onRequestPermissionSuccess();
            return;
        }
        Activity activity = findActivity(context);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !(activity instanceof FragmentActivity)
                || activity.isFinishing()) {
            // nothing can ask: before Android 6 permissions are only granted at install
            listener.onRequestPermissionFailure(missing);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (manager.isStateSaved()) {
            listener.onRequestPermissionFailure(missing);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.listener = listener;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    private static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Tries to record a moment of audio; true when the microphone delivered sound data.
     */
    private static boolean microphoneRecords() {
        int sampleRate = 8000;
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) {
            return false;
        }
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            record.startRecording();
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                return false;
            }
            return record.read(new byte[bufferSize], 0, bufferSize) > 0;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (record != null) {
                try {
                    record.stop();
                } catch (IllegalStateException ignored) {
                    // was not recording
                }
                record.release();
            }
        }
    }

    /**
     * Runs the callback on success; failures keep the refusal dialog.
     */
    private static class GrantedOnly extends SimpleRequestPermission {
        private final OnPermissionGranted granted;

        GrantedOnly(Context context, OnPermissionGranted granted) {
            super(context);
            this.granted = granted;
        }

        @Override
        public void onRequestPermissionSuccess() {
            granted.onGranted();
        }
    }
}

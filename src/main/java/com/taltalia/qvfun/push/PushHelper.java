/*
 * Posts a high-importance notification for one pushed alarm, or does nothing while AppVariates
 * reports do-not-disturb. The title is the device's name when DeviceList knows the alarm's uid,
 * and the text joins the alarm's content and time. Tapping the notification opens LoadingActivity
 * and removes the notification.
 */
package com.taltalia.qvfun.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.main.view.LoadingActivity;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.push.entity.AlarmMessageInfo;

/**
 * Turns a pushed alarm into a notification that opens the app, unless the user asked not to be
 * disturbed.
 */
public class PushHelper {
    private static final String CHANNEL_ID = "alarm";

    /**
     * info.getUid() must not be null, because it is the title fallback and the source of the
     * notification id.
     */
    public static void HandlePush(AlarmMessageInfo info, Context context) {
        if (AppVariates.isPushNotDisturb()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every push; on Android O and later, creating a channel whose id already
            // exists does not add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.key_event), NotificationManager.IMPORTANCE_HIGH));
        }
        Device device = DeviceList.getDevice(info.getUid());
        String title = device != null ? device.getDeviceName() : info.getUid();
        // Every notification uses request code 0 and the same intent, so they all share one
        // PendingIntent.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, LoadingActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // The id is the uid's hash, so a newer alarm from the same device replaces that device's
        // earlier notification.
        manager.notify(info.getUid().hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.btn_accept)
                .setContentTitle(title)
                .setContentText(info.getContent() + " " + info.getTime())
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}

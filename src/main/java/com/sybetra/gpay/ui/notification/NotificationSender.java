/*
 * Builds and posts the app's notifications through one shared instance. Construction stores the
 * application context, looks up the NotificationManager and registers the channel, so on API 26+
 * every later post goes to a channel that already exists. sendNotification posts the completion
 * notice, which opens EntryActivity when tapped. sendExactAlarmPermissionNotification posts a
 * fixed-ID nudge that opens ExactAlarmFixActivity with the trigger time, request code and machine
 * name.
 */
package com.sybetra.gpay.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.entry.EntryActivity;
import com.sybetra.gpay.ui.utils.ExactAlarmFixActivity;
import com.sybetra.gpay.ui.utils.NotificationID;
import com.sybetra.gpay.ui.utils.RequestCodeHelper;

class NotificationSender {
    /**
     * A fixed ID, so a new nudge replaces the one already shown rather than stacking beside it.
     */
    private static final int NOTIF_ID_EXACT_ALARM = 5678;
    /**
     * A constant request code, so with FLAG_UPDATE_CURRENT a single PendingIntent exists and its
     * extras are overwritten by the latest nudge.
     */
    private static final int REQ_EXACT_ALARM_FIX = 1001;

    /**
     * Created lazily on first use and never reset; access is not synchronized.
     */
    private static NotificationSender notificationSender;

    static NotificationSender create(Context context) {
        // Only the first caller's context is used; later context arguments are ignored.
        if (notificationSender == null) {
            notificationSender = new NotificationSender(context);
        }
        return notificationSender;
    }

    private final Context context;
    private final NotificationManager alarmNotificationManager;

    private NotificationSender(Context context) {
        // The application context is kept so the shared instance does not hold on to a receiver or
        // activity context.
        this.context = context.getApplicationContext();
        alarmNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel();
    }

    /** Finished cycle: show the completion notification. */
    void sendNotification() {
        // The notification ID comes from NotificationID; reusing an ID would replace the
        // notification shown under it.
        showNotification(NotificationID.getID(), createNotification());
    }

    /** Fallback nudge to fix exact alarm permission (Android 12+). */
    void sendExactAlarmPermissionNotification(String machineName, long triggerAtMillis) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an application
        // context, not from an activity.
        Intent fixIntent = new Intent(context, ExactAlarmFixActivity.class)
                .putExtra("triggerAt", triggerAtMillis)
                .putExtra("req", RequestCodeHelper.stableRequestCode(machineName))
                .putExtra("machineName", machineName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) piFlags |= PendingIntent.FLAG_IMMUTABLE;

        PendingIntent fixPi = PendingIntent.getActivity(context, REQ_EXACT_ALARM_FIX, fixIntent, piFlags);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id))
                        .setSmallIcon(R.drawable.ic_action_navbar_washingmachine)
                        .setContentTitle(context.getString(R.string.enable_exact_alarms_title))
                        .setContentText(context.getString(R.string.enable_exact_alarms_text))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                        .setContentIntent(fixPi);

        NotificationManagerCompat.from(context).notify(NOTIF_ID_EXACT_ALARM, builder.build());
    }

    private Notification createNotification() {
        // CANCEL_CURRENT discards any matching PendingIntent with request code 0 and creates a new
        // one; API 31+ also requires a mutability flag.
        int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT
                : PendingIntent.FLAG_CANCEL_CURRENT;

        PendingIntent intent = PendingIntent.getActivity(
                context,
                0,
                new Intent(context, EntryActivity.class),
                pendingFlags
        );

        // From API 26 the channel's sound applies, so setSound takes effect only on older
        // versions.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        return new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id))
                .setSmallIcon(R.drawable.ic_action_navbar_washingmachine)
                .setContentTitle(context.getString(R.string.notification_heading))
                .setContentText(context.getString(R.string.notification_description))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(intent)
                .build();
    }

    private void showNotification(int notificationId, Notification notification) {
        // Posting again with an ID already in use replaces that notification.
        alarmNotificationManager.notify(notificationId, notification);
    }

    /** Registers the notification channel (API 26+). */
    private void createChannel() {
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        NotificationChannel channel = new NotificationChannel(
                context.getString(R.string.notification_channel_id),
                context.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
        );
        channel.setDescription(context.getString(R.string.notification_channel_description));
        // If a channel with this ID already exists, this updates its name and description and
        // keeps the importance the user chose.
        alarmNotificationManager.createNotificationChannel(channel);
    }
}

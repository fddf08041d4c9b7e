/*
 * Schedules and cancels the wake-up alarm that delivers a machine's finish time to
 * NotificationReceiver. start and stop both build a broadcast PendingIntent under the caller's
 * request code, carrying the trigger time and machine name. Because PendingIntent matching ignores
 * extras, stop cancels the alarm that start set with the same request code even when the trigger
 * time differs.
 */
package com.sybetra.gpay.ui.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotificationStarter {
    /**
     * Extra keys that NotificationReceiver reads back from the alarm intent.
     */
    static final String ESTIMATED_TIME_IN_MILLIS = "ESTIMATED_TIME_IN_MILLIS";
    static final String MACHINE_NAME = "MACHINE_NAME";

    private final Context context;
    private final AlarmManager alarmManager;

    public NotificationStarter(Context context, AlarmManager alarmManager) {
        this.context = context;
        this.alarmManager = alarmManager;
    }

    /**
     * Schedule exact alarm if permitted; otherwise return false (no crash).
     * Below API 31: exact via setExactAndAllowWhileIdle
     * API 31+:  respects "Schedule exact alarms" permission
     */
    public boolean start(long triggerAtMillis, int requestCode, String machineName) {
        // Rejecting blank names here matches the receiver, which drops blank names anyway.
        if (machineName == null || machineName.trim().isEmpty()) return false;

        // From Android 12, exact alarms need the user's permission; calling setExact without it
        // would throw, so this returns false first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            return false;
        }

        PendingIntent piPendingIntent = buildPendingIntent(requestCode, triggerAtMillis, machineName, false);

        // RTC_WAKEUP uses wall-clock time and wakes the device, and AllowWhileIdle lets the alarm
        // fire during Doze.
        alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                piPendingIntent
        );
        return true;
    }

    public void stop(int requestCode, long triggerAtMillis, String machineName) {
        PendingIntent piPendingIntent = buildPendingIntent(requestCode, triggerAtMillis, machineName, true);
        alarmManager.cancel(piPendingIntent);
    }

    private PendingIntent buildPendingIntent(int requestCode,
                                             long triggerAtMillis,
                                             String machineName,
                                             boolean isToStopNotification) {
        Intent intent = new Intent(context, NotificationReceiver.class)
                .putExtra(ESTIMATED_TIME_IN_MILLIS, triggerAtMillis)
                .putExtra(MACHINE_NAME, machineName);

        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
        // Only start adds UPDATE_CURRENT so the new trigger time replaces the old extras; stop
        // only needs a matching PendingIntent to cancel.
        if (!isToStopNotification) flags |= PendingIntent.FLAG_UPDATE_CURRENT;

        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}

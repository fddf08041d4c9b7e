/*
 * Handles the alarm broadcast for one machine's expected finish time. It compares the time carried
 * in the intent with the machine's current stored estimate. If the two match within three seconds,
 * or the estimate is no longer in the future, it waits out any remaining time, plays an alarm tone
 * for about a second, posts the completion notification and deletes the machine's stored estimate.
 * If the estimate has moved later, it schedules a new alarm instead, and on Android 12+ posts a
 * nudge when exact alarms are not allowed. goAsync keeps the broadcast alive until the cleanup
 * callback finishes it.
 */
package com.sybetra.gpay.ui.notification;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.sybetra.gpay.GPayApplication;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.status.CountHelper;
import com.sybetra.gpay.ui.utils.RequestCodeHelper;
import com.sybetra.gpay.ui.utils.WashingCounter;
import com.sybetra.gpay.ui.utils.localdata.LocalData;


import javax.inject.Inject;

public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Bound to the main looper, so the delayed stop-and-post step runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so the delayed task can stop the tone that notifyUser started.
     */
    private Ringtone ringtone;
    @Inject
    SharedPreferences prefs;
    @Inject
    NotificationStarter notificationStarter;

    @Inject
    LocalData localData;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The system creates the receiver, so the fields must be injected here before any of them
        // are used.
        GPayApplication.get(context).getAppComponent().inject(this);

        String machineName = intent.getStringExtra(NotificationStarter.MACHINE_NAME);
        long currentTime = System.currentTimeMillis();

        // If the extra is missing, this defaults to now, which leads to the notify path with no
        // wait.
        long theoreticalTimeInMillis =
                intent.getLongExtra(NotificationStarter.ESTIMATED_TIME_IN_MILLIS, currentTime);

        // A blank name ends handling before goAsync, so the broadcast simply completes with
        // nothing done.
        if (machineName == null || machineName.trim().isEmpty()) return;

        CountHelper countHelper = CountHelper.getInstance(context);
        long estimatedTimeInMillis = countHelper.getAbsoluteEstimatedTimeInMillis(machineName);

        boolean estimatedTimeInFuture = estimatedTimeInMillis > currentTime;
        boolean estimatedTimeChanged = WashingCounter.isDifferenceMoreThanThreeSecondsBetweenLongs(estimatedTimeInMillis, theoreticalTimeInMillis);

        // Example: the alarm carries 12:00:00 and the stored estimate is 12:00:02, which counts as
        // unchanged, so the user is notified; if the stored estimate is 12:05 and it is now 12:00,
        // the alarm is moved instead.
        if (!estimatedTimeChanged || !estimatedTimeInFuture) {
            // Every path through prepareNotificationAndNotifyUser runs onSuccess exactly once, so
            // finish is always reached and the stored estimate is always deleted.
            final PendingResult pendingResult = goAsync();
            // Clamped at zero; for example, an intent time of 12:00:05 with now at 12:00:02 gives
            // a 3000 ms wait.
            long diff = Math.max(0, theoreticalTimeInMillis - currentTime);

            prepareNotificationAndNotifyUser(context, diff, () -> {
                        countHelper.deleteMachineTimeEstimations(machineName);
                        pendingResult.finish();
                    }
            );
        } else {
            // Estimate changed and is still in the future -> re-schedule
            boolean alarmIsSet = notificationStarter.start(estimatedTimeInMillis, RequestCodeHelper.stableRequestCode(machineName), machineName);
            // The blank-name case already returned above, so a false result here on Android 12+
            // means exact alarms are not permitted.
            if (!alarmIsSet && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // fallback notification
                NotificationSender.create(context).sendExactAlarmPermissionNotification(machineName, estimatedTimeInMillis);
            }
        }
    }

    private void prepareNotificationAndNotifyUser(Context context, long delay, Runnable onSuccess) {
        // With completion alerts turned off, the cleanup still runs, so the estimate is cleared
        // and the broadcast finishes.
        if (!localData.isNotifyLaundryCompleteEnabled()){
            onSuccess.run();
            return;
        }
        // Waits of one second or less are not timed: 800 ms notifies at once, while 4000 ms starts
        // a timer whose onFinish fires about four seconds later. The ticks are ignored.
        if (delay <= 1000) {
            notifyUser(context, onSuccess);
        } else {
            new CountDownTimer(delay, 1000) {
                public void onTick(long millisUntilFinished) {}
                public void onFinish() {
                    notifyUser(context, onSuccess);
                }
            }.start();
        }
    }

    private void notifyUser(Context context, Runnable onSuccess) {
        final String channelId = context.getString(R.string.notification_channel_id);
        // If notifications are blocked, a flag is stored for a later permission prompt, and
        // cleanup still runs so the broadcast is finished.
        if (!canPostNotifications(context, channelId)) {
            localData.setNeedsNotificationPermissionNudge(true);
            onSuccess.run();
            return;
        }

        // Sound: prefer ALARM; fallback to NOTIFICATION
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (alarmSound == null) {
            alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        try {
            // getRingtone can return null, and any failure while playing is ignored so the
            // notification is still posted.
            ringtone = RingtoneManager.getRingtone(context, alarmSound);
            if (ringtone != null) ringtone.play();
        } catch (Throwable ignored) { /* no crash if ringtone fails */ }

        // After a second, stop the local ringtone and show the notification
        handler.postDelayed(() -> {
            try {
                if (ringtone != null) ringtone.stop();
            } catch (Throwable ignored) {}
            // The notification is posted about one second after the tone starts, and the stored
            // estimate is deleted only after posting.
            NotificationSender.create(context).sendNotification();
            onSuccess.run();
        }, 1000);
    }

    /** Central check for runtime permission + enabled state + non-NONE channel. */
    private static boolean canPostNotifications(@NonNull Context context, @NonNull String channelId) {
        // This runtime permission exists only from Android 13 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false;

        // Channels exist only from API 26; a missing channel or manager counts as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                NotificationChannel ch = nm.getNotificationChannel(channelId);
                if (ch != null && ch.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    return false;
                }
            }
        }
        return true;
    }
}

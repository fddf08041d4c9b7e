/*
 * Static helpers that check whether the app may post notifications and that open the system's
 * notification settings screens. The checks cover three separate gates: the runtime permission,
 * the app-wide notification switch, and a single channel's importance. The two open methods build
 * settings intents for the app or one of its channels. The class holds no state.
 */
package com.sybetra.gpay.ui.notification;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public final class NotificationPermissionHelper {
    /**
     * Three outcome hooks for a caller to implement; nothing in this class calls them.
     */
    public interface Callback {
        void onReady();
        void onTemporarilyDenied();
        void onPermanentlyDenied();
    }

    public static boolean isRuntimeGranted(@NonNull Context context) {
        // Before Android 13 POST_NOTIFICATIONS is not a runtime permission, so the gate counts as
        // passed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true;
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean areNotificationsEnabled(@NonNull Context context) {
        // Reflects the app-level switch only, not the state of any one channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** True if channel is not IMPORTANCE_NONE (also true when the manager or the channel is missing). */
    public static boolean isChannelEnabled(@NonNull Context context, @NonNull String channelId) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        if (nm == null) return true;
        NotificationChannel ch = nm.getNotificationChannel(channelId);
        // For example, a channel set to IMPORTANCE_LOW still returns true; only a blocked channel
        // (IMPORTANCE_NONE) returns false.
        return ch == null || ch.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    /** User can deep-link to app notification settings. */
    public static void openAppNotificationSettings(@NonNull Activity activity) {
        // The package extra tells Settings which app's notification page to show.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /** Deep-link to a specific channel. */
    public static void openChannelSettings(@NonNull Activity activity, @NonNull String channelId) {
        // The channel screen needs both the package and the channel ID to find the channel.
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())
                .putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        activity.startActivity(intent);
    }
}

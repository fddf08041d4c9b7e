/*
 * Thin static wrappers that forward to Android platform calls: one builds a NotificationChannel
 * from an id, a name and an importance, and another registers a broadcast receiver on a fragment's
 * activity with explicit flags.
 */
package com.sybetra.gpay.ui.language;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

public final class ApiCompat {

    /**
     * Creates a new notification channel.
     */
    public static NotificationChannel createNotificationChannel(String id, CharSequence name,
                                                                int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Returns whatever the activity's registerReceiver returns, which is null when no sticky
     * broadcast matches the filter.
     */
    public static Intent registerReceiver(FragmentActivity activity, final BroadcastReceiver receiver,
                                          final IntentFilter filter, final int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    /**
     * Does nothing.
     */
    public static void placeholder() {
    }
}

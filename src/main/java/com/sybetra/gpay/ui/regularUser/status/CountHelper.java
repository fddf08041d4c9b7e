/*
 * Each value is stored under a fixed prefix joined to the machine name, so the three values of one
 * machine never clash and two machines never share a key. Writes use apply, which updates the
 * in-memory values at once and saves the file in the background.
 */
package com.sybetra.gpay.ui.regularUser.status;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide singleton that keeps, per machine name, when the started cycle ends and whether its
 * end is to be notified. Values live in the private "appPrefs" file, so the alarm receiver can read
 * them in a later process.
 */
public class CountHelper {

    /**
     * For example, machine W3 uses the keys SHOW_NOTIFICATION_W3, ACTION_ESTIMATED_TIME_W3 and
     * ABSOLUTE_ESTIMATED_TIME_W3.
     */
    private static final String SHOW_NOTIFICATION_PREFIX = "SHOW_NOTIFICATION_";
    private static final String ACTION_ESTIMATED_TIME_PREFIX = "ACTION_ESTIMATED_TIME_";
    private static final String ABSOLUTE_ESTIMATED_TIME_PREFIX = "ABSOLUTE_ESTIMATED_TIME_";

    /**
     * Once getInstance has run, this holds the one instance for the rest of the process.
     */
    private static CountHelper countHelper;
    private SharedPreferences prefs;

    private CountHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Only the first caller's context is used, to open the preferences file.
     */
    public static CountHelper getInstance(Context context) {
        if (countHelper == null) {
            // MODE_PRIVATE limits the file to this app's own user ID.
            countHelper = new CountHelper(context.getSharedPreferences("appPrefs", Context.MODE_PRIVATE));
        }
        return countHelper;
    }

    public void setShowNotification(String machineName, boolean show) {
        prefs.edit().putBoolean(SHOW_NOTIFICATION_PREFIX.concat(machineName), show).apply();
    }

    public boolean getShowNotification(String machineName) {
        // Defaults to false, so a machine that was never set gets no notification.
        return prefs.getBoolean(SHOW_NOTIFICATION_PREFIX.concat(machineName), false);
    }

    /**
     * The length of the cycle in milliseconds, as it was when the machine started.
     */
    public void setActionEstimatedTimeInMillis(String machineName, long timeInMillis) {
        prefs.edit().putLong(ACTION_ESTIMATED_TIME_PREFIX.concat(machineName), timeInMillis).apply();
    }

    public long getActionEstimatedTimeInMillis(String machineName) {
        // Returns 0 when nothing is stored; Math.max in StatusFragment then falls back to the time
        // left.
        return prefs.getLong(ACTION_ESTIMATED_TIME_PREFIX.concat(machineName), 0);
    }

    /**
     * The wall-clock time the cycle ends, in milliseconds since the epoch.
     */
    public void setAbsoluteEstimatedTimeInMillis(String machineName, long timeInMillis) {
        prefs.edit().putLong(ABSOLUTE_ESTIMATED_TIME_PREFIX.concat(machineName), timeInMillis).apply();
    }

    /**
     * 0 when nothing is stored for the machine.
     */
    public long getAbsoluteEstimatedTimeInMillis(String machineName) {
        return prefs.getLong(ABSOLUTE_ESTIMATED_TIME_PREFIX.concat(machineName), 0);
    }

    public void deleteMachineTimeEstimations(String machineName) {
        // Both times are removed in one edit, so they go together; the notification flag is kept.
        prefs.edit()
                .remove(ACTION_ESTIMATED_TIME_PREFIX.concat(machineName))
                .remove(ABSOLUTE_ESTIMATED_TIME_PREFIX.concat(machineName))
                .apply();
    }
}

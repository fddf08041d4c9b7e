/*
 * Robolectric tests of the laundry-done alarm. logIn sets Robolectric up first: it allows exact
 * alarms, gives every media source a 60 000 ms duration and records each ShadowMediaPlayer created
 * into players, then logs the seed user in. startW12 starts machine W12 and returns the single
 * scheduled alarm, and ring fires that alarm and moves the clock past its trigger. The tests then
 * check the players and the posted notifications. A normal end plays the alarm ringtone, stops it
 * and posts a notification that opens EntryActivity. The Settings switch silences it. A denied
 * notification permission leads to exactly one request on later visits.
 */
package com.sybetra.gpay.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.ui.entry.EntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The laundry-done alarm: set when a machine starts, it rings and notifies when the cycle ends. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    /**
     * Filled by the create listener set in logIn. JUnit makes a new instance for each test method,
     * so each test starts with an empty list.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Logs in with exact alarms allowed and starts W12 from its machine screen; returns the alarm that was set. */
    static ShadowAlarmManager.ScheduledAlarm startW12(AppHost host) {
        host.click(R.id.machinesItem);
        host.clickText("W12");
        host.click(R.id.startLaundryButton);
        host.waitForText("W12 started");
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms(host).getScheduledAlarms();
        // Starting one machine must schedule exactly one alarm.
        assertEquals(1, alarms.size());
        return alarms.get(0);
    }

    /**
     * Each call reads the shadow of the current activity's AlarmManager.
     */
    static ShadowAlarmManager alarms(AppHost host) {
        return shadowOf((AlarmManager) host.current().getSystemService(Context.ALARM_SERVICE));
    }

    /** The alarm goes off, and Robolectric's clock is moved on to the cycle's end plus extra. */
    static void ring(AppHost host, ShadowAlarmManager.ScheduledAlarm alarm, Duration extra) {
        // now is read before firing, so the advance covers the time left to the trigger plus
        // extra: a trigger 30 minutes away with 500 ms extra moves the clock 30 minutes and half a
        // second.
        long now = System.currentTimeMillis();
        // The alarm is delivered first and the clock moved afterwards, so timed work the receiver
        // posts can run during the advance.
        alarms(host).fireAlarm(alarm);
        host.advance(Duration.ofMillis(alarm.getTriggerAtMs() - now).plus(extra));
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private AppHost logIn() {
        Start.phone();
        // Exact alarms are allowed before login, so the app may schedule one when the machine
        // starts.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // A 60 000 ms duration means the ring a second later cannot have ended by reaching the end
        // of the media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Each player the app creates is recorded so its source and state can be asserted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return AppHost.logIn("user@example.com", "Laundry#2024");
    }

    @Test
    public void cycleEndRingsForASecondThenNotifiesAndTheNotificationOpensTheApp() throws Exception {
        AppHost host = logIn();
        ShadowAlarmManager.ScheduledAlarm alarm = startW12(host);
        // The ring volume is up. Robolectric keeps volumes per context and delivers the alarm with the activity's.
        ((AudioManager) host.current().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger must be about 30 minutes ahead, within one minute either way; toMinutes
        // truncates, so 29 min 59 s counts as 29.
        assertEquals(30, Duration.ofMillis(alarm.getTriggerAtMs() - System.currentTimeMillis()).toMinutes(), 1);

        // Half a second after the trigger, the ringtone has started and no notification is posted
        // yet.
        ring(host, alarm, Duration.ofMillis(500));
        assertEquals(1, players.size());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM), players.get(0).getSourceUri());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertTrue(notifications().isEmpty());

        // One second more: the player has stopped and the notification is up.
        host.advance(Duration.ofSeconds(1));
        assertFalse(players.get(0).isReallyPlaying());
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Laundry done", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your laundry is done.", notification.extras.getString(Notification.EXTRA_TEXT));
        // The intent saved in the PendingIntent names EntryActivity, so tapping the notification
        // opens the app at its entry.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EntryActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void switchedOffInSettingsTheCycleEndsSilently() {
        AppHost host = logIn();
        ShadowAlarmManager.ScheduledAlarm alarm = startW12(host);
        host.click(R.id.accountImageView);
        // One click on notifyMeSwitchButton turns the reminder off. The alarm already scheduled
        // still fires in ring, and nothing must play or be posted.
        host.click(R.id.notifyMeSwitchButton);

        ring(host, alarm, Duration.ofSeconds(2));
        assertTrue(players.isEmpty());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void blockedNotificationsAreAskedForOnceOnTheNextVisit() {
        AppHost host = logIn();
        ShadowAlarmManager.ScheduledAlarm alarm = startW12(host);
        // The permission is withdrawn only after the alarm is set, so scheduling is unaffected and
        // only the notification is held back.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);

        ring(host, alarm, Duration.ofSeconds(2));
        assertTrue(notifications().isEmpty());
        // Two pause-and-resume cycles, yet only one request is expected: the app asks once, not on
        // every visit.
        host.pauseAndResume();
        host.pauseAndResume();
        assertEquals(1, permissionRequests(host, Manifest.permission.POST_NOTIFICATIONS));
    }

    /**
     * Counts the intents host.outside recorded whose permission-request names extra, the key
     * Android's permission request intent carries, lists the permission.
     */
    private static int permissionRequests(AppHost host, String permission) {
        int count = 0;
        for (Intent intent : host.outside) {
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            // names is null for intents that are not permission requests, and those are skipped.
            if (names != null && List.of(names).contains(permission)) {
                count++;
            }
        }
        return count;
    }
}

/*
 * Follows the cycle-end alarm through a time change made when exact alarms are not allowed. The
 * test starts D4 and records its alarm, adds time from the status tab, revokes exact alarms and
 * fires the old alarm. The app must then post an allow-exact-alarms notification, open
 * ExactAlarmFixActivity and request the settings screen. Once the permission is back and the
 * settings screen returns RESULT_OK, the app must schedule one alarm for D4 at the moved end. The
 * order matters: the permission flag is switched only between these steps.
 */
package com.sybetra.gpay.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.standin.device.StandInMachine;
import com.sybetra.gpay.standin.device.StandInMachines;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExactAlarmFixActivityTest {

    private static ShadowAlarmManager alarms(Activity activity) {
        // Shadows the system AlarmManager; any activity of the app sees the same scheduled alarms.
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    /** Clicks Add time in the status tab's row of this machine. */
    private static void addTime(AppHost host, String machine) {
        // Rows are searched one by one, and the button is looked up inside the matching row so
        // another machine's button is never clicked.
        ViewGroup rows = host.find(R.id.machinesContainer);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ArrayList<View> names = new ArrayList<>();
            // The search matches any view whose text contains the machine name, ignoring case, and
            // the first row that matches wins.
            rows.getChildAt(i).findViewsWithText(names, machine, View.FIND_VIEWS_WITH_TEXT);
            if (!names.isEmpty()) {
                host.click(rows.getChildAt(i).findViewById(R.id.topOffButton));
                return;
            }
        }
        // The AssertionError names the machine, so a missing row fails clearly.
        throw new AssertionError("no status row for " + machine);
    }

    @Test
    public void movedCycleEndWithoutExactAlarmsIsRescheduledAfterTheUserAllowsThem() throws Exception {
        // D4, which no other test starts: a cycle left running on the stand-in server would move this one's end.
        Start.phone();
        StandInMachines.install(new StandInMachine("AA:BB:CC:00:00:04", "D4"));
        // Exact alarms are allowed at the start, so the first cycle end is scheduled as an exact
        // alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AppHost host = AppHost.logIn("user@example.com", "Laundry#2024");
        host.click(R.id.machinesItem);
        host.click(R.id.dryer_btn);
        host.clickText("D4");
        host.click(R.id.startLaundryButton);
        host.waitForText("D4 started");
        // The one alarm from this start is kept, so it can be fired later, after the end has
        // moved.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(host.current()).getScheduledAlarms().get(0);

        // More time from the status tab moves the cycle's end; then the user turns exact alarms off.
        host.click(R.id.statusItem);
        addTime(host, "D4");
        // A second "D4 started" message means the added time was paid.
        host.waitUntil(() -> host.visibleTexts().stream().filter(text -> text.startsWith("D4 started")).count() == 2);
        // The permission is revoked before the old alarm fires, so the app cannot schedule the
        // moved end exactly.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        alarms(host.current()).fireAlarm(alarm);
        host.settle();

        List<Notification> notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification, titled as checked below, asks the user to allow exact alarms.
        assertEquals(1, notifications.size());
        assertEquals("Allow exact alarms", notifications.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Sending the notification's intent opens the fix activity the way a tap would.
        notifications.get(0).contentIntent.send();
        ExactAlarmFixActivity fix = host.waitForActivity(ExactAlarmFixActivity.class);
        // The most recent outside intent is the request to the exact-alarm settings screen, and a
        // toast explains it.
        Intent settings = host.outside.get(host.outside.size() - 1);
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, settings.getAction());
        assertEquals("Please allow exact alarms for this app.", ShadowToast.getTextOfLatestToast());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The permission is restored before the result is delivered, so the fix activity can
        // reschedule when it gets RESULT_OK.
        shadowOf(fix).receiveResult(settings, Activity.RESULT_OK, null);
        host.waitForActivity(MainRegularActivity.class);
        // One alarm after rescheduling means the old one was not left beside the new one.
        List<ShadowAlarmManager.ScheduledAlarm> rescheduled = alarms(fix).getScheduledAlarms();
        assertEquals(1, rescheduled.size());
        // The new alarm's intent carries the machine name, so it belongs to D4.
        assertEquals("D4", shadowOf(rescheduled.get(0).operation).getSavedIntent().getStringExtra("MACHINE_NAME"));
        assertTrue(rescheduled.get(0).getTriggerAtMs() > alarm.getTriggerAtMs());
        // toMinutes truncates, and the delta of 1 absorbs that along with the seconds the steps
        // took; the new end lies about 45 minutes ahead and later than the first alarm.
        assertEquals(45, Duration.ofMillis(rescheduled.get(0).getTriggerAtMs() - System.currentTimeMillis()).toMinutes(), 1);
    }
}

/*
 * Checks the work the main screen does in the background, by reading the lines each action leaves
 * in a log captured for the whole test. Telemetry is driven by advancing the clock and swapping
 * the installed machines. App info waits for the location permission, and the laundry room report
 * must happen once per process. payload builds the expected advertisement bytes, so telemetry
 * lines compare as exact strings.
 */
package com.sybetra.gpay.ui.regularUser.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Build;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.standin.device.StandInMachine;
import com.sybetra.gpay.standin.device.StandInMachines;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;

/** What the main screen does behind the user's back: telemetry, app info and the laundry room's address. */
@RunWith(RobolectricTestRunner.class)
public class MainRegularBackgroundTest {

    /**
     * JUnit creates a fresh instance for each test, so each test captures into its own log;
     * tearDown closes it even when an assertion fails.
     */
    private final StandInLog log = StandInLog.capture();

    @After
    public void tearDown() {
        log.close();
    }

    private static AppHost login() {
        return AppHost.logIn("user@example.com", "Laundry#2024");
    }

    @Test
    public void telemetryUploadsEachAdvertisementOnceAndThenOnlyWhenItChanges() {
        Start.phone();
        AppHost host = login();
        // Nothing is uploaded at login; telemetry waits for the 30-second advance below.
        assertEquals(0, log.lines("telemetry ").size());

        host.advance(Duration.ofSeconds(30));
        host.waitUntil(() -> log.lines("telemetry ").size() == 2);
        // A set is compared because the two machines may upload in either order.
        assertEquals(new HashSet<>(Arrays.asList("telemetry W12 " + payload(0), "telemetry D3 " + payload(0))),
                new HashSet<>(log.lines("telemetry ")));

        // W12 starts a cycle and D3 stays idle.
        StandInMachines.install(new StandInMachine("AA:BB:CC:00:00:01", "W12", 1, 30),
                new StandInMachine("AA:BB:CC:00:00:03", "D3"));
        host.advance(Duration.ofSeconds(30));
        // Three lines in total means the unchanged D3 was not uploaded again, and only W12, whose
        // status went from 0 to 1, added a line.
        host.waitUntil(() -> log.lines("telemetry ").size() == 3);
        assertEquals("telemetry W12 " + payload(1), log.lines("telemetry ").get(2));
    }

    @Test
    public void appInfoIsSentOnceTheLocationPermissionIsGranted() {
        Start.phone();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppHost host = login();
        assertEquals(0, log.lines("app info from user@example.com").size());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Two resumes after the grant still give one line, so app info is sent once, not on every
        // resume.
        host.pauseAndResume();
        host.pauseAndResume();
        List<String> sent = log.lines("app info from user@example.com");
        assertEquals(1, sent.size());
        // The line holds JSON, and its osVersion must match the Android release Robolectric runs.
        assertTrue(sent.get(0), sent.get(0).contains("\"osVersion\":\"" + Build.VERSION.RELEASE + "\""));
    }

    @Test
    public void reLoginReportsTheLaundryRoomOncePerProcess() {
        Start.phone();
        AppHost host = login();
        host.waitUntil(() -> log.lines("user@example.com is at ").size() == 1);
        // Either machine may be the one the room is reported by, because that depends on which one
        // the phone sees first.
        assertTrue(log.lines("user@example.com is at ").get(0).endsWith(" by W12")
                || log.lines("user@example.com is at ").get(0).endsWith(" by D3"));

        host.pauseAndResume();
        StandInMachines.install(new StandInMachine("AA:BB:CC:00:00:04", "D4"));
        host.settle();
        // A new machine appearing and a resume still leave one report, since it is sent once per
        // process.
        assertEquals(1, log.lines("user@example.com is at ").size());
    }

    /** The manufacturer data a machine with this status advertises, as the app encodes it. */
    private static String payload(int status) {
        // The status goes in byte 2, so payload(0) and payload(1) differ only there; the other
        // bytes are fixed.
        return Base64.getEncoder().encodeToString(new byte[]{0x00, 0x00, (byte) status, 0x01, 0x00, 0x05, 30});
    }
}

/*
 * Starts a washer and reads its row on the status tab: the room name shows, and the countdown
 * begins within the first minute and drops as the clock advances. The Room view tab then lists W12
 * as Running among the washers, with the dryers in their own list. Finally the test checks that
 * each list's header sits above that list.
 */
package com.sybetra.gpay.ui.regularUser.statusTabs;

import static com.sybetra.gpay.ui.regularUser.RegularStart.row;
import static com.sybetra.gpay.ui.regularUser.RegularStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.funds.Browser;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StatusTabsFragmentTest {

    @Test
    public void myRunningMachineCountsDownAndTheRoomShowsItRunning() throws Exception {
        RegularStart start = RegularStart.login();
        AppHost host = start.host;
        // Enough for the machine, whatever earlier tests spent.
        Browser.addFunds("user@example.com", "Laundry#2024", 10);
        start.startMachine("W12");

        host.click(R.id.statusItem);
        View row = row(host.find(R.id.machinesContainer), "W12");
        assertTrue(texts(row).contains("Maple Court Laundry"));
        TextView countdown = row.findViewById(R.id.minutesTextView);
        int before = seconds(countdown.getText().toString());
        // The start must be within one minute below 30:00: over 1740 seconds and at most 1800.
        assertTrue(countdown.getText().toString(), before > 29 * 60 && before <= 30 * 60);
        host.advance(Duration.ofSeconds(5));
        // The delta of 1 allows a tick to land between the reads, so a 5-second advance may show
        // as 4 or 6.
        assertEquals(before - 5, seconds(countdown.getText().toString()), 1);

        host.clickText("Room view");
        // The room row holds exactly these two texts in this order, so any extra text in the row
        // fails the test.
        assertEquals(Arrays.asList("W12", "Running"), texts(row(host.find(R.id.washersViewList), "W12")));
        assertTrue(texts(host.find(R.id.dryersViewList)).containsAll(Arrays.asList("D3", "D4")));
        // Each header stands above its list.
        assertTrue(host.find(R.id.washersTextView).getBottom() <= host.find(R.id.washersViewList).getTop());
        assertTrue(host.find(R.id.dryersTextView).getBottom() <= host.find(R.id.dryersViewList).getTop());
    }

    /** h:mm:ss in seconds. */
    static int seconds(String time) {
        String[] parts = time.split(":");
        // "0:30:00" gives 0 * 3600 + 30 * 60 + 0 = 1800; a string without two colons throws.
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }
}

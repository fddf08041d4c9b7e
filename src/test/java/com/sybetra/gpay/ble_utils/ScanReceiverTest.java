/*
 * Checks that ScanReceiver hands each controller that comes into range to its listener exactly
 * once, in the order they appear. StandInMachines.install sets which machines are in range, and
 * the test waits until the listener has seen as many as it expects.
 */
package com.sybetra.gpay.ble_utils;

import static org.junit.Assert.assertEquals;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.standin.device.StandInMachine;
import com.sybetra.gpay.standin.device.StandInMachines;
import com.sybetra.gpay.ui.admin.action.ActionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScanReceiverTest {

    @Test
    public void machinesComingIntoRangeReachTheListenerOnceEach() {
        Start.phone();
        AppHost host = AppHost.logIn("user@example.com", "Laundry#2024");
        // Written by the listener and read by the wait condition; a copy-on-write list lets both
        // happen without locking.
        List<ActionItem> found = new CopyOnWriteArrayList<>();
        new ScanReceiver().setListener(found::add, host.current());

        StandInMachines.install(new StandInMachine("AA:BB:CC:00:00:04", "D4"));
        host.waitUntil(() -> found.size() == 1);
        // The first machine is listed again. If it were delivered a second time, the list would
        // reach two entries as D4, D4 or grow to three, and the title check below would fail.
        StandInMachines.install(new StandInMachine("AA:BB:CC:00:00:04", "D4"),
                new StandInMachine("AA:BB:CC:00:00:05", "W14"));
        host.waitUntil(() -> found.size() == 2);

        List<String> titles = new ArrayList<>();
        for (ActionItem item : found) {
            titles.add(item.title);
        }
        assertEquals(List.of("D4", "W14"), titles);
    }
}

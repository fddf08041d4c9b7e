/*
 * Opens the room setup and machines admin screens by posting their tags on the hwangjr RxBus, then
 * checks what each screen lists. Room setup shows the chosen location's records and, under its own
 * heading, the machines in range; the machines admin screen shows another location's machines.
 */
package com.sybetra.gpay.ui.admin.room_setup;

import static org.junit.Assert.assertTrue;

import com.hwangjr.rxbus.RxBus;
import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.AdminStart;
import com.sybetra.gpay.ui.admin.room_setup.machines.MachinesAdminFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomSetupFragmentTest {

    @Test
    public void roomSetupAndMachinesAdminListTheLocationsMachinesAndTheDevicesInRange() {
        AppHost host = AdminStart.login().host;

        // Room setup for firmware: the account and its first location are chosen, Next lists the room.
        RxBus.get().post(RoomSetupFragment.SHOW_SCREEN_TAG, "firmware");
        // The value posted with the tag chooses the firmware flow, whose title appears once the
        // account and location have been filled in.
        host.waitForText("Maple Court Laundry");
        assertTrue(host.visibleTexts().contains("Firmware"));
        host.click(R.id.next);
        // After Next, the room lists devices by address first, before their names arrive.
        host.waitForText("AA:BB:CC:00:00:01");
        // Records from the server, then the machines in range by their advertised names.
        host.waitUntil(() -> {
            List<String> room = host.visibleTexts();
            // All four names must appear both anywhere on screen and again after the heading; if
            // they appeared only among the records above the heading, the wait would go on.
            return room.containsAll(List.of("W12", "W13", "D3", "D4", "In the room"))
                    && room.subList(room.indexOf("In the room"), room.size()).containsAll(List.of("W12", "W13", "D3", "D4"));
        });

        // The machines admin screen by its own tag, for another location.
        RxBus.get().post(MachinesAdminFragment.SHOW_SCREEN_TAG, "LOC-2");
        host.waitForText("D1");
        // The room screen's device addresses are gone, so the second screen replaced it instead of
        // being added beside it.
        assertTrue(!host.visibleTexts().contains("AA:BB:CC:00:00:01"));
    }
}

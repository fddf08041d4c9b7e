/*
 * Sends a service request for a machine in the room, from the machines tab through the request
 * dialog, and checks the result in the captured log. The log is open only inside the try block, so
 * just the lines from this flow are counted.
 */
package com.sybetra.gpay.ui.regularUser.machines.requestservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomMachinesDialogTest {

    @Test
    public void aServiceRequestForAMachineInTheRoomReachesTheBackend() {
        AppHost host = RegularStart.login().host;
        try (StandInLog log = StandInLog.capture()) {
            host.click(R.id.machinesItem);
            host.click(R.id.requestBtn);
            // The room's machines, W14 out of range and last in the list; without a Bluetooth address the
            // request names none and the backend files it for the room.
            host.clickText("W14");

            // Submit is disabled until a description is typed, even with a machine already picked.
            assertFalse(host.find(R.id.submit_button).isEnabled());
            host.type(R.id.request_service_box, "Door does not close");
            host.click(R.id.submit_button);

            host.waitForText("Your service request was sent.");
            // Exactly one line means one submit sent one request; a repeated send would fail here.
            assertEquals(1, log.lines("service request ").size());
            // Once the setup wizard has paired a controller with W14 (an admin's test may have), W14 is named.
            String request = log.lines("service request ").get(0);
            // Either ending is accepted, because earlier tests in the same run may or may not have
            // paired W14.
            assertTrue(request, request.endsWith(" for the laundry room: Door does not close")
                    || request.endsWith(" for W14: Door does not close"));
        }
    }
}

/*
 * Walks through the machine setup wizard: an account, then a location, then a room step that pairs
 * a controller in range with a machine record from the server. One test runs the whole path and
 * checks the frames sent and the Bluetooth reset; another checks the rules for selecting and for
 * enabling Next; the last checks going back between steps.
 */
package com.sybetra.gpay.ui.admin.machine_setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.AdminStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MachineSetupActivityTest {

    @Test
    public void wizardPairsSpareControllerWithMachineRecordAndSetsItUp() {
        AdminStart admin = AdminStart.login();
        AppHost host = admin.host;
        host.click(R.id.setup);
        host.waitForActivity(MachineSetupActivity.class);
        // Each step's list loads from the server, so the test waits for an entry before clicking
        // it.
        host.waitForText("Maple Property Group");
        host.clickText("Maple Property Group");
        host.click(R.id.nextButton);
        host.waitForText("Maple Court Laundry");
        host.clickText("Maple Court Laundry");
        host.click(R.id.nextButton);
        host.waitForText("NEW-05");

        // A tap identifies the controller (admin data 0x06), then W14's record is chosen and set up over the conduit.
        host.clickText("NEW-05");
        // W14 is not among the names in range (W12, W13, D3, D4, NEW-05), so it can only be a
        // server record; the spare controller is paired with that record.
        host.clickText("W14");
        host.click(R.id.nextButton);
        host.waitForText("Setup complete");
        // The identifying frame from the tap comes first, then the two frames of the setup, all
        // sent to the spare controller.
        assertEquals(Arrays.asList(0x06, 0x00, 0x02),
                admin.machines.getMachine(AdminStart.SPARE).getReceivedFrameTypes());

        // Bluetooth is switched off to reset the stack and comes back on.
        host.advance(Duration.ofSeconds(2));
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // The broadcast reports the disabled state, and the app's answer to it turns the adapter
        // back on.
        admin.bluetoothStateBroadcast();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void recordIsChosenOnlyAfterAMachineInTheRoomAndNextNeedsBoth() {
        AdminStart admin = AdminStart.login();
        AppHost host = admin.host;
        host.click(R.id.setup);
        host.waitForActivity(MachineSetupActivity.class);
        host.waitForText("Maple Property Group");
        // Next starts disabled until an account is chosen.
        assertFalse(host.find(R.id.nextButton).isEnabled());
        host.clickText("Maple Property Group");
        host.click(R.id.nextButton);
        host.waitForText("Maple Court Laundry");
        host.clickText("Maple Court Laundry");
        host.click(R.id.nextButton);
        host.waitForText("NEW-05");

        // A record chosen before any machine in range is refused with a prompt, and nothing is
        // selected.
        host.clickText("W13");
        host.waitForText("Please select a machine in the room.");
        host.clickText("OK");
        assertFalse(host.find(R.id.nextButton).isEnabled());
        host.clickText("NEW-05");
        // A machine in range on its own is not enough to enable Next.
        assertFalse(host.find(R.id.nextButton).isEnabled());
        host.clickText("W13");
        // Next is enabled only when both a machine in range and a record are chosen.
        assertTrue(host.find(R.id.nextButton).isEnabled());
    }

    @Test
    public void backGoesToTheStepBeforeAndClosesSetupOnTheFirst() {
        AppHost host = AdminStart.login().host;
        host.click(R.id.setup);
        // waitForActivity returns the activity, so the test can press back on it directly.
        MachineSetupActivity setup = host.waitForActivity(MachineSetupActivity.class);
        host.waitForText("Maple Property Group");
        host.clickText("Maple Property Group");
        host.click(R.id.nextButton);
        host.waitForText("Maple Court Laundry");

        setup.onBackPressed();
        host.waitForText("Maple Property Group");
        // Back on the second step returns to the first step and keeps the wizard open.
        assertFalse(setup.isFinishing());
        setup.onBackPressed();
        // Back on the first step finishes the activity.
        assertTrue(setup.isFinishing());
    }
}

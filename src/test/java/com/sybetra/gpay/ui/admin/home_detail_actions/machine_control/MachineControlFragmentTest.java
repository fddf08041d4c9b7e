/*
 * Checks machine control on D3: each of the three buttons sends one frame to the machine and shows
 * its answer in a dialog. Each dialog is dismissed with OK before the next button is pressed.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.machine_control;

import static org.junit.Assert.assertEquals;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.AdminStart;
import com.sybetra.gpay.ui.admin.home_detail_actions.HomeDetailActionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MachineControlFragmentTest {

    @Test
    public void killCycleServiceModeAndFactoryResetShowTheMachinesAnswers() {
        AdminStart admin = AdminStart.login();
        AppHost host = admin.host;
        host.click(R.id.firmware);
        host.waitForActivity(HomeDetailActionsActivity.class);
        host.waitForText("D3");
        host.clickText("D3");
        // Exactly one machine is selected, which is the only case in which machine control is
        // enabled.
        host.click(R.id.machine_control);
        host.waitForText("Kill cycle");

        host.click(R.id.btnKillCycle);
        host.waitForText("The cycle was stopped.");
        // Dismisses the answer, so only one dialog is open when the next button is pressed.
        host.clickText("OK");
        host.click(R.id.btnServiceMode);
        host.waitForText("Service data was sent.");
        host.clickText("OK");
        host.click(R.id.btnFactoryReset);
        host.waitForText("Factory reset completed.");

        // One frame per button, in the order pressed; no other frame reached D3.
        assertEquals(Arrays.asList(0x11, 0x12, 0x13), admin.machines.getMachine("AA:BB:CC:00:00:03").getReceivedFrameTypes());
    }
}

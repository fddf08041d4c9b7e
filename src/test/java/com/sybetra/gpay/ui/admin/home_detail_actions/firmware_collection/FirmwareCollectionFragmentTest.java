/*
 * Covers the firmware and cash-collection screens with three tests: an update sent to one machine,
 * the rules that enable the buttons from the selection, and collection from two machines. Each
 * test ends by reading the frame types a StandInMachine received, which shows what the screen
 * actually sent.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.AdminStart;
import com.sybetra.gpay.ui.admin.home_detail_actions.HomeDetailActionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FirmwareCollectionFragmentTest {

    @Test
    public void firmwareUpdateCarriesEachChunkInSegmentsWithProgress() {
        AdminStart admin = AdminStart.login();
        AppHost host = admin.host;
        host.click(R.id.firmware);
        host.waitForActivity(HomeDetailActionsActivity.class);
        // The machine list loads after the screen opens, so the test waits for a name before
        // clicking it.
        host.waitForText("W12");
        host.clickText("W12");
        host.click(R.id.update_firmware);
        host.waitForText("Firmware update complete.");

        // Two chunks of 208 bytes, each in 0x08 segments of 64, 64, 64 and 16 bytes.
        assertEquals(Arrays.asList(8, 8, 8, 8, 2, 8, 8, 8, 8, 2),
                admin.machines.getMachine("AA:BB:CC:00:00:01").getReceivedFrameTypes());
        // Finds the progress dialog by its count view among every dialog shown so far, keeping the
        // last match; if none matches, progress stays null and the lookup below throws.
        Dialog progress = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.textFirmwareUpdateCount) != null) {
                progress = dialog;
            }
        }
        // The dialog is left in its final state: the last of the two chunks, with that chunk fully
        // sent.
        assertEquals("Part 2 of 2", ((TextView) progress.findViewById(R.id.textFirmwareUpdateCount)).getText().toString());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.textFirmwareUpdateCurrent)).getText().toString());
    }

    @Test
    public void firmwareButtonsFollowTheSelectionAndCollectionNeedsOne() {
        AdminStart admin = AdminStart.login();
        AppHost host = admin.host;
        host.click(R.id.firmware);
        host.waitForActivity(HomeDetailActionsActivity.class);
        host.waitForText("W13");
        // With no machine selected, both actions start disabled.
        assertFalse(host.find(R.id.update_firmware).isEnabled());
        assertFalse(host.find(R.id.machine_control).isEnabled());
        host.clickText("W12");
        assertTrue(host.find(R.id.update_firmware).isEnabled());
        assertTrue(host.find(R.id.machine_control).isEnabled());
        // Machine control takes exactly one machine.
        host.clickText("W13");
        // With two machines selected, an update is allowed but machine control is not.
        assertTrue(host.find(R.id.update_firmware).isEnabled());
        assertFalse(host.find(R.id.machine_control).isEnabled());
        // Deselecting both returns to an empty selection, so update is disabled again.
        host.clickText("W12");
        host.clickText("W13");
        assertFalse(host.find(R.id.update_firmware).isEnabled());
        // The first click selects every machine and enables update; the second click clears the
        // selection.
        host.click(R.id.select_all_checkbox);
        assertTrue(host.find(R.id.update_firmware).isEnabled());
        host.click(R.id.select_all_checkbox);
        assertFalse(host.find(R.id.update_firmware).isEnabled());

        // Closes the detail screen and opens collection from home, with no machine selected.
        host.click(R.id.close);
        host.click(R.id.collect);
        host.waitForText("Run collection");
        host.clickText("Run collection");
        host.waitForText("Please select a machine in the room.");
        // W12's machine received nothing, which shows that the refused collection sent no frame.
        assertTrue(admin.machines.getMachine("AA:BB:CC:00:00:01").getReceivedFrames().isEmpty());
    }

    @Test
    public void cashCollectionRecordsRemovalFromEachSelectedMachine() {
        AdminStart admin = AdminStart.login();
        AppHost host = admin.host;
        host.click(R.id.collect);
        host.waitForActivity(HomeDetailActionsActivity.class);
        host.waitForText("W13");
        // Two machines are selected, and each receives the same pair of frame types (0, then 2),
        // so the collection is carried out once per selected machine.
        host.clickText("W13");
        host.clickText("D4");
        host.clickText("Run collection");
        host.waitForText("Collection complete.");

        assertEquals(Arrays.asList(0, 2), admin.machines.getMachine("AA:BB:CC:00:00:02").getReceivedFrameTypes());
        assertEquals(Arrays.asList(0, 2), admin.machines.getMachine("AA:BB:CC:00:00:04").getReceivedFrameTypes());
    }
}

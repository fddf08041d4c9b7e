/*
 * Checks that the machine list shows the machines in range and that the washer, dryer and all
 * filter buttons narrow it and then restore it.
 */
package com.sybetra.gpay.ui.regularUser.machines;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MachinesFragmentTest {

    @Test
    public void theMachinesInRangeAreListedAndFilteredByType() {
        AppHost host = RegularStart.login().host;
        host.clickText("Use a machine");

        // This full list is the reference that the all filter must give back in the end.
        List<String> all = host.visibleTexts();
        assertTrue(all.contains("W12") && all.contains("D3") && all.contains("Available"));

        host.click(R.id.washers_btn);
        assertTrue(host.visibleTexts().contains("W12"));
        assertFalse(host.visibleTexts().contains("D3"));

        host.click(R.id.dryer_btn);
        assertTrue(host.visibleTexts().contains("D3"));
        assertFalse(host.visibleTexts().contains("W12"));

        host.click(R.id.all_btn);
        // containsAll lets the restored list hold extra texts, as long as nothing from the first
        // list is missing.
        assertTrue(host.visibleTexts().containsAll(all));
    }
}

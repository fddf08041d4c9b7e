/*
 * Turns auto-reload on with its default amounts and saves, reopens the screen to see it kept, then
 * turns it off and saves again. A log capture counts the profile updates the server accepted.
 */
package com.sybetra.gpay.ui.autoreload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoReloadFragmentTest {

    /** Auto-reload turned on shows the amounts and is kept by the server; turned off again, it is off. */
    @Test
    public void autoReloadOnThenOff() {
        AppHost host = RegularStart.login().host;
        host.click(R.id.accountImageView);
        // Capturing starts here, so only requests made after the account screen opened are
        // counted; try-with-resources ends the capture.
        try (StandInLog log = StandInLog.capture()) {
            host.click(R.id.autoReloadTextView);
            // This user starts with auto-reload off.
            assertFalse(((CompoundButton) host.find(R.id.reloadAmountSwitchButton)).isChecked());
            host.click(R.id.reloadAmountSwitchButton);
            // Switching on fills in the default amount and threshold, shown formatted as currency.
            assertEquals("$20.00", ((EditText) host.find(R.id.reloadAmountEditText)).getText().toString());
            assertEquals("$5.00", ((EditText) host.find(R.id.reloadThresholdEditText)).getText().toString());
            host.click(R.id.updateButton);

            host.click(R.id.autoReloadTextView);
            // Reopening the screen shows the switch on, so the saved state was read back.
            assertTrue(((CompoundButton) host.find(R.id.reloadAmountSwitchButton)).isChecked());
            host.click(R.id.reloadAmountSwitchButton);
            // Switching off empties the amount field.
            assertEquals("", ((EditText) host.find(R.id.reloadAmountEditText)).getText().toString());
            host.click(R.id.updateButton);

            host.click(R.id.autoReloadTextView);
            assertFalse(((CompoundButton) host.find(R.id.reloadAmountSwitchButton)).isChecked());
            // Exactly two accepted updates, one per Update press; reopening the screen adds none.
            assertEquals(2, log.lines("POST /api/v2/update-profile -> 200").size());
        }
    }
}

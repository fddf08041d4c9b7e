/*
 * Robolectric tests of the edit-profile screen opened from Settings as the seed user. A valid new
 * phone number must be saved with one update-profile request and shown in its masked form when the
 * screen is reopened. The manage-data row must start a view intent outside the app, found by its
 * position in host.outside. A short phone number or an empty name must put an error on its own
 * field and send nothing.
 */
package com.sybetra.gpay.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /** A new phone number is saved on the server, and "manage my data" opens the account page. */
    @Test
    public void editProfileSavesAndManageDataOpensTheAccountPage() {
        AppHost host = RegularStart.login().host;
        host.click(R.id.accountImageView);
        host.click(R.id.updateProfileTextView);
        // Ten digits are typed without separators.
        host.type(R.id.inputPhoneNumber, "5557654321");
        try (StandInLog log = StandInLog.capture()) {
            host.click(R.id.updateButton);
            host.waitUntil(() -> host.current().getString(R.string.update_success_message)
                    .equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, log.lines("POST /api/v2/update-profile -> 200").size());
        }

        host.click(R.id.updateProfileTextView);
        // Reopened, the number shows in the mask's form: 5557654321 becomes 555-765-4321.
        assertEquals("555-765-4321", ((EditText) host.find(R.id.inputPhoneNumber)).getText().toString());
        // The number of intents already sent out is noted first, so the one the row starts is the
        // next index.
        int started = host.outside.size();
        host.click(R.id.manageDataTextView);
        Intent page = host.outside.get(started);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the start of the address is checked.
        assertTrue(page.getDataString().startsWith("https://account.payments.example/external-redirect/"));
    }

    /** A phone number shorter than the mask, or an empty name, is refused on its field and nothing is sent. */
    @Test
    public void shortPhoneOrEmptyNameIsRefused() {
        AppHost host = RegularStart.login().host;
        host.click(R.id.accountImageView);
        host.click(R.id.updateProfileTextView);
        try (StandInLog log = StandInLog.capture()) {
            // Six digits, fewer than the ten the mask holds.
            host.type(R.id.inputPhoneNumber, "555123");
            host.click(R.id.updateButton);
            assertEquals(host.current().getString(R.string.phone_number_not_valid_message),
                    ((EditText) host.find(R.id.inputPhoneNumber)).getError().toString());

            // The phone is still short here; emptying the name must give the name field its own
            // error too.
            host.type(R.id.userNameEditText, "");
            host.click(R.id.updateButton);
            assertEquals(host.current().getString(R.string.empty_error),
                    ((EditText) host.find(R.id.userNameEditText)).getError().toString());
            // Neither refusal may send an update-profile request.
            assertTrue(log.lines("POST /api/v2/update-profile").isEmpty());
        }
    }
}

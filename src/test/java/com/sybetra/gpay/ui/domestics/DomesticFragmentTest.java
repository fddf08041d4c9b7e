/*
 * The regular user signs up as a domestic, withdraws and restores a domestic's authorization, then
 * deregisters. After each change the list is left and reopened, so the switch shows the state that
 * was kept. Toast texts and counts of accepted requests in the captured log confirm each step.
 */
package com.sybetra.gpay.ui.domestics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DomesticFragmentTest {

    /**
     * The user signs up as a domestic too (their own account then comes back in the list, with no row), withdraws
     * and gives back a domestic's authorization, and deregisters.
     */
    @Test
    public void signUpAuthorizeAndDeregister() {
        AppHost host = RegularStart.login().host;
        host.click(R.id.accountImageView);
        try (StandInLog log = StandInLog.capture()) {
            host.click(R.id.domesticsTextView);
            host.click(R.id.signUpAsDomesticTextView);
            // Update with sign-up selected registers the user; the test waits for the registration
            // toast text, taken from the app's resources.
            host.click(R.id.updateButton);
            host.waitUntil(() -> host.current().getString(R.string.registered_domestic_message)
                    .equals(ShadowToast.getTextOfLatestToast()));

            host.waitForText("Dana Helper");
            // The domestic's switch starts on.
            assertTrue(authorized(host, "Dana Helper").isChecked());
            // Withdrawing is followed by leaving and reopening the list, so the switch checked
            // afterwards shows what was kept.
            host.click(authorized(host, "Dana Helper"));
            host.click(R.id.backButton);
            host.click(R.id.domesticsTextView);
            host.waitForText("Dana Helper");
            assertFalse(authorized(host, "Dana Helper").isChecked());
            host.click(authorized(host, "Dana Helper"));
            host.click(R.id.backButton);
            host.click(R.id.domesticsTextView);
            host.waitForText("Dana Helper");
            assertTrue(authorized(host, "Dana Helper").isChecked());
            // One authorization request for withdrawing and one for restoring.
            assertEquals(2, log.lines("POST /api/v2/authorize-domestics -> 200").size());

            host.click(R.id.signUpAsDomesticTextView);
            // Tapping sign-up again while registered asks for confirmation; button1 is the
            // dialog's positive button.
            host.click(android.R.id.button1);
            host.waitUntil(() -> host.current().getString(R.string.deregistered_domestic_message)
                    .equals(ShadowToast.getTextOfLatestToast()));
            // Over the whole capture, one registration and one deregistration reached the server.
            assertEquals(1, log.lines("POST /api/v2/register-domestic -> 200").size());
            assertEquals(1, log.lines("POST /api/v2/deregister-domestic -> 200").size());
        }
    }

    /**
     * Looks only at rows the RecyclerView currently has as children, so a row scrolled out of view
     * is not found and the helper throws AssertionError; the name must match the row's text
     * exactly.
     */
    private static CompoundButton authorized(AppHost host, String name) {
        ViewGroup list = host.find(R.id.domesticsRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.domesticNameTextView)).getText().toString())) {
                return row.findViewById(R.id.domesticEnableSwitchButton);
            }
        }
        throw new AssertionError("no row for " + name);
    }
}

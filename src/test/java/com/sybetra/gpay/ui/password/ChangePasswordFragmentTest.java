/*
 * Robolectric test of changing the password from Settings as the seed user. change types the
 * password and its confirmation and presses update. Invalid entries must show an error on the
 * matching TextInputLayout and send no update-profile request. A valid pair must be saved once,
 * and signing out and back in with it must succeed. The test ends by setting the seed password
 * again, because the other tests log in with it.
 */
package com.sybetra.gpay.ui.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.android.material.textfield.TextInputLayout;
import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.ui.entry.login.LoginActivity;
import com.sybetra.gpay.ui.regularUser.RegularStart;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {

    /** A weak (or spaced) or mismatched password is refused; a good one is the one to log in with next time. */
    @Test
    public void changePasswordRefusesWeakAndMismatchedThenLogsInWithTheNewOne() {
        AppHost host = RegularStart.login().host;
        host.click(R.id.accountImageView);
        host.click(R.id.changePasswordTextView);
        try (StandInLog log = StandInLog.capture()) {
            // A single lowercase word is refused with the invalid-password message on the password
            // field.
            change(host, "laundry", "laundry");
            assertEquals(host.current().getString(R.string.err_msg_invalid_password),
                    ((TextInputLayout) host.find(R.id.passEditTextLayout)).getError().toString());
            // The same message refuses a password that would pass except for its space.
            change(host, "Laundry #2025", "Laundry #2025");
            assertEquals(host.current().getString(R.string.err_msg_invalid_password),
                    ((TextInputLayout) host.find(R.id.passEditTextLayout)).getError().toString());
            // Two valid but different passwords move the error to the confirmation field.
            change(host, "Laundry#2025", "Laundry#2026");
            assertEquals(host.current().getString(R.string.err_msg_passwords_not_match),
                    ((TextInputLayout) host.find(R.id.confirmPasswordEditTextLayout)).getError().toString());
            // None of the three refusals may reach the server.
            assertTrue(log.lines("POST /api/v2/update-profile").isEmpty());

            change(host, "Laundry#2025", "Laundry#2025");
            // The save is confirmed by a toast, which the test polls for until it shows.
            host.waitUntil(() -> host.current().getString(R.string.update_success_message)
                    .equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, log.lines("POST /api/v2/update-profile -> 200").size());
        }

        // Signing out and in again shows the server now accepts the new password.
        host.click(R.id.signOutButton);
        host.waitForActivity(LoginActivity.class);
        host.type(R.id.emailEditText, "user@example.com");
        host.type(R.id.passwordEditText, "Laundry#2025");
        host.click(R.id.loginButton);
        host.waitForActivity(MainRegularActivity.class);

        // The seed's password back, for the other tests.
        host.click(R.id.accountImageView);
        host.click(R.id.changePasswordTextView);
        change(host, "Laundry#2024", "Laundry#2024");
        // The final change must also succeed, since the other tests log in with the seed password.
        host.waitForText(host.current().getString(R.string.settings_page_title));
    }

    private static void change(AppHost host, String password, String confirm) {
        host.type(R.id.passEditText, password);
        host.type(R.id.confirmPasswordEditText, confirm);
        host.click(R.id.updateButton);
    }
}

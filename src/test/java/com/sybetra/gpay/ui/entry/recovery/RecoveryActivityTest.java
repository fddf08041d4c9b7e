/*
 * Robolectric test of password recovery. It signs a fresh user up through
 * SignupActivityTest.signUp, backs out to the login screen, then asks for a reset twice: first
 * with an unknown address, then with the new one. The reset mail is counted in the lines
 * StandInLog captures. Dismissing the last dialog with its negative button must land on
 * LoginActivity.
 */
package com.sybetra.gpay.ui.entry.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.ui.entry.login.LoginActivity;
import com.sybetra.gpay.ui.entry.signup.SignupActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecoveryActivityTest {

    /** An unknown address is told so and may be corrected; a known one gets the reset mail and returns to login. */
    @Test
    public void resetMailGoesToAKnownAddressOnly() {
        Start.phone();
        AppHost host = AppHost.start();
        host.click(R.id.getStartedButton);
        // Someone who signed up earlier (the seed's users keep their passwords for the other tests).
        String email = "forgetful" + System.nanoTime() + "@example.com";
        SignupActivityTest.signUp(host, email);
        // The PIN dialog is closed without entering a PIN, and going back leaves the login screen
        // with its forgot button.
        host.click(R.id.btnClose);
        host.click(R.id.backButton);

        host.click(R.id.forgotButton);
        host.waitForActivity(RecoveryActivity.class);
        host.type(R.id.emailEditText, "nobody@example.com");
        host.click(R.id.resetPasswordButton);
        host.waitForText(host.current().getString(R.string.no_email_found_message));

        // The capture opens only after the unknown-address attempt, so exactly one matching line
        // shows that the known address got the mail.
        try (StandInLog log = StandInLog.capture()) {
            host.type(R.id.emailEditText, email);
            host.click(R.id.resetPasswordButton);
            host.waitForText(host.current().getString(R.string.check_email_for_instructions_message));
            assertEquals(1, log.lines("e-mail to " + email + ": Your password was reset").size());
        }
        host.click(android.R.id.button2);
        assertTrue(host.current() instanceof LoginActivity);
    }
}

/*
 * Logs in to an account that still needs a PIN, asks for a new PIN, and checks that a wrong PIN is
 * refused and the mailed one is accepted. The mailed PIN is read from the log capture.
 */
package com.sybetra.gpay.ui.entry.pinverification;


import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PinDialogTest {

    /** An unverified login asks for the PIN; a resent PIN replaces the old one and verifies the account. */
    @Test
    public void resentPinVerifiesThePendingAccount() {
        Start.phone();
        AppHost host = AppHost.start();
        host.click(R.id.getStartedButton);
        host.type(R.id.emailEditText, "pending@example.com");
        host.type(R.id.passwordEditText, "Pending#2024");
        host.click(R.id.loginButton);
        // An unverified account stops at the PIN prompt instead of the main screen.
        host.waitForText("We sent a PIN to your email.");

        try (StandInLog log = StandInLog.capture()) {
            host.click(R.id.resendPinButton);
            // Waits until the resent e-mail appears in the log.
            host.waitUntil(() -> !log.lines("e-mail to pending@example.com").isEmpty());
            enterPin(host, "482913");
            // The PIN typed above is refused.
            host.waitForText("The PIN is not valid.");

            List<String> mails = log.lines("e-mail to pending@example.com");
            // The last logged e-mail is the one just resent; its final six characters are the PIN.
            String mail = mails.get(mails.size() - 1);
            enterPin(host, mail.substring(mail.length() - 6));
            host.waitForActivity(MainRegularActivity.class);
        }
    }

    /**
     * Types the PIN into its field, then sends it.
     */
    static void enterPin(AppHost host, String pin) {
        host.type(R.id.pinEditText, pin);
        host.click(R.id.sendPinButton);
    }
}

/*
 * Robolectric tests of account creation. fill types the whole form and the app must reach the PIN
 * dialog. The first test reads the PIN from the end of the last captured welcome mail and
 * activates the account. The second installs StandInMachines without Start.phone, checks that the
 * seed address is refused and that a new sign-up logs no 'signs up near' line. signUp is public so
 * the recovery test can reuse it; it expects the login screen to be showing.
 */
package com.sybetra.gpay.ui.entry.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.standin.device.StandInMachines;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    /** The room comes from the machine in range, the mailed PIN activates the account, then the main screen. */
    @Test
    public void signupNearAMachineThenPinOpensTheMainScreen() {
        Start.phone();
        AppHost host = AppHost.start();
        host.click(R.id.getStartedButton);
        // A unique address per run, so the sign-up is never refused as a duplicate.
        String email = "near" + System.nanoTime() + "@example.com";
        try (StandInLog log = StandInLog.capture()) {
            signUp(host, email);
            // Exactly one such line shows the sign-up was reported near a machine.
            assertEquals(1, log.lines(email + " signs up near ").size());

            List<String> mails = log.lines("e-mail to " + email);
            // The last mail to the address is read; its final six characters are typed as the PIN.
            String mail = mails.get(mails.size() - 1);
            assertTrue(mail.contains("Welcome to Maple Court Laundry"));
            host.type(R.id.pinEditText, mail.substring(mail.length() - 6));
            host.click(R.id.sendPinButton);
            host.waitForText(host.current().getString(R.string.register_success_message));
            // button1 is the dialog's positive button; after it the main screen must open.
            host.click(android.R.id.button1);
            host.waitForActivity(MainRegularActivity.class);
        }
    }

    /** With no machine in range the registration code names the room; an address already registered is refused. */
    @Test
    public void withoutAMachineTheCodeIsUsedAndATakenEmailIsRefused() {
        // The scanning and location permissions are granted before StandInMachines.install(), so
        // the sign-up runs with scanning allowed and still must log no nearby machine.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StandInMachines.install();
        AppHost host = AppHost.start();
        host.click(R.id.getStartedButton);
        host.click(R.id.signupButton);
        fill(host, "user@example.com");
        host.click(R.id.createAccount);
        // The form stays on screen after the refusal, so fill can simply retype it with a new
        // address.
        host.waitForText(host.current().getString(R.string.email_already_registered_code_message));

        String email = "code" + System.nanoTime() + "@example.com";
        try (StandInLog log = StandInLog.capture()) {
            fill(host, email);
            host.click(R.id.createAccount);
            host.waitForText("We sent a PIN to your email.");
            // Zero lines: the sign-up went through without a machine in range.
            assertEquals(0, log.lines(email + " signs up near ").size());
            // The first mail to the new address must be the welcome mail.
            assertTrue(log.lines("e-mail to " + email).get(0).contains("Welcome to Maple Court Laundry"));
        }
    }

    /** From the login screen: the sign-up form filled in and sent, up to the PIN dialog. */
    public static void signUp(AppHost host, String email) {
        host.click(R.id.signupButton);
        fill(host, email);
        host.click(R.id.createAccount);
        host.waitForText("We sent a PIN to your email.");
    }

    /**
     * Every field but the email gets the same fixed values, each email and password pair matching,
     * so a refusal can only come from the address passed in.
     */
    private static void fill(AppHost host, String email) {
        host.type(R.id.nameEditText, "Pat Newman");
        host.type(R.id.emailEditText, email);
        host.type(R.id.confirmEmailEditText, email);
        host.type(R.id.passwordEditText, "Fresh#2024");
        host.type(R.id.confirmPasswordEditText, "Fresh#2024");
        host.type(R.id.inputPhoneNumber, "5551234567");
    }
}

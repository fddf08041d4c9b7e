/*
 * Covers remember-me and the lock after failed logins. A log capture counts the auth requests
 * actually sent, which shows both that sign-out does not log in again and that a locked form does
 * not send the password.
 */
package com.sybetra.gpay.ui.entry.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** With sign-out: a remembered login is only filled in after signing out, and logs in by itself on return. */
    @Test
    public void rememberedLoginIsFilledAfterSignOutAndLogsInOnReturn() {
        Start.phone();
        AppHost host = AppHost.start();
        host.click(R.id.getStartedButton);
        type(host, "user@example.com", "Laundry#2024");
        // Remember-me is ticked before logging in.
        host.click(R.id.rememberMeCheckBox);
        host.click(R.id.loginButton);
        host.waitForActivity(MainRegularActivity.class);

        host.click(R.id.accountImageView);
        // Capturing starts after the login, so the login's own auth request is not counted.
        try (StandInLog log = StandInLog.capture()) {
            host.click(R.id.signOutButton);
            host.waitForActivity(LoginActivity.class);
            assertEquals("user@example.com", ((EditText) host.find(R.id.emailEditText)).getText().toString());
            // The e-mail is filled back in without any auth request being sent.
            assertTrue(log.lines("POST /api/v2/user/auth").isEmpty());
        }

        // A new start logs in by itself and reaches the main screen without typing.
        AppHost.start().waitForActivity(MainRegularActivity.class);
    }

    /** A wrong password shows the server's message; after five, even the right one waits a minute. */
    @Test
    public void fiveFailedLoginsLockTheForm() {
        Start.phone();
        AppHost host = AppHost.start();
        host.click(R.id.getStartedButton);
        try (StandInLog log = StandInLog.capture()) {
            type(host, "user@example.com", "Wrong#2024");
            // Five presses in a row without waiting; each one is refused by the server.
            for (int i = 0; i < 5; i++) {
                host.click(R.id.loginButton);
            }
            host.waitForText("The e-mail address or password is incorrect");
            assertEquals(5, log.lines("POST /api/v2/user/auth -> 401").size());

            type(host, "user@example.com", "Laundry#2024");
            host.click(R.id.loginButton);
            // The sixth try, with the right password, shows the wait message instead.
            host.waitForText(host.current().getString(R.string.wait_a_minute_message));
            // The filter has no status, so it matches every auth request; still five means the
            // sixth try never reached the server.
            assertEquals(5, log.lines("POST /api/v2/user/auth").size());
            assertTrue(host.current() instanceof LoginActivity);
        }
    }

    /**
     * Fills in both fields, replacing what they held before.
     */
    private static void type(AppHost host, String email, String password) {
        host.type(R.id.emailEditText, email);
        host.type(R.id.passwordEditText, password);
    }
}

/*
 * Checks which screen the app opens on: login when there is no session, and the main screen when a
 * session was saved by an earlier login. Back on the main screen then finishes it, with no entry
 * screen left under it.
 */
package com.sybetra.gpay.ui.entry;

import static org.junit.Assert.assertTrue;


import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.ui.entry.login.LoginActivity;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {

    @Test
    public void startOpensLoginWithoutSessionAndMainScreenWithSavedSession() {
        Start.phone();
        AppHost host = AppHost.start();
        // With no saved session, the app starts on login.
        assertTrue(host.current() instanceof LoginActivity);

        host.click(R.id.getStartedButton);
        host.type(R.id.emailEditText, "user@example.com");
        host.type(R.id.passwordEditText, "Laundry#2024");
        host.click(R.id.loginButton);
        host.waitForActivity(MainRegularActivity.class);

        // A second start in the same test finds the session saved by the login above and goes
        // straight to the main screen.
        AppHost again = AppHost.start();
        again.waitForActivity(MainRegularActivity.class);
        // Back on the main screen leaves the app: no blank entry screen under it.
        again.current().onBackPressed();
        // Runs the back handling before the checks below.
        again.settle();
        assertTrue(again.current() instanceof MainRegularActivity);
        // The main screen is still current but finishing, which shows that nothing was under it.
        assertTrue(again.current().isFinishing());
    }
}

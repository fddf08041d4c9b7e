/*
 * Checks that the admin home shows the balance, the admin's name and the admin action labels, and
 * that the portal button sends the portal address out of the app.
 */
package com.sybetra.gpay.ui.admin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.AdminStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeAdminFragmentTest {

    @Test
    public void adminHomeShowsBalanceAndAdminActionsAndOpensThePortal() {
        AppHost host = AdminStart.login().host;
        // The home screen fills in when the account data arrives, so the test waits for the
        // balance before checking the other texts.
        host.waitForText("$50");
        assertTrue(host.visibleTexts().containsAll(
                List.of("Alex", "Set up machines", "Firmware", "Collect", "Reports", "Add funds", "Management portal")));

        host.click(R.id.gmsButton);
        // host.outside collects the intents sent out of the app; the last one is the one this
        // click started.
        Intent portal = host.outside.get(host.outside.size() - 1);
        assertEquals("https://app.example/gns", portal.getDataString());
    }
}

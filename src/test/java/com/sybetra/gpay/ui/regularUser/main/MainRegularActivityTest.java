/*
 * Checks the bottom navigation of the regular user's main screen, and that machines are found once
 * Bluetooth is allowed after the main screen has opened. The tab test pairs each bar item with a
 * view found only on its screen, and assertChecked confirms that the bar agrees.
 */
package com.sybetra.gpay.ui.regularUser.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MainRegularActivityTest {

    @Test
    public void theBottomTabsOpenTheirScreens() {
        AppHost host = RegularStart.login().host;
        assertTrue(host.visibleTexts().contains("Use a machine"));
        assertChecked(host, R.id.homeItem);

        // The two arrays run in parallel: clicking tabs[i] must make screens[i] findable.
        int[] tabs = {R.id.promosItem, R.id.machinesItem, R.id.historyItem, R.id.statusItem};
        int[] screens = {R.id.promotionsImageView, R.id.filterSpinner, R.id.historyTabLayout, R.id.tabLayout};
        for (int i = 0; i < tabs.length; i++) {
            host.click(tabs[i]);
            assertNotNull(host.find(screens[i]));
            assertChecked(host, tabs[i]);
        }

        host.click(R.id.homeItem);
        assertTrue(host.visibleTexts().contains("Use a machine"));
        assertChecked(host, R.id.homeItem);
    }

    @Test
    public void bluetoothAllowedOverTheMainScreenFindsTheMachines() {
        // The permissions are denied before logIn, so the main screen opens without Bluetooth
        // access.
        Start.phone();
        ShadowApplication phone = shadowOf(RuntimeEnvironment.getApplication());
        phone.denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        AppHost host = AppHost.logIn("user@example.com", "Laundry#2024");

        // The user allows Bluetooth in the prompt that covers the main screen.
        phone.grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // Pausing and resuming plays the prompt closing. The machines found afterwards show that
        // the app rechecks the permissions on resume, not only at start.
        host.pauseAndResume();
        host.click(R.id.machinesItem);
        host.waitForText("W12");
    }

    private static void assertChecked(AppHost host, int item) {
        BottomNavigationView bar = host.find(R.id.bottomBar);
        // Both the bar's selected id and the menu item's checked flag are asserted, so neither can
        // fall out of step with the screen shown.
        assertEquals(item, bar.getSelectedItemId());
        assertTrue(bar.getMenu().findItem(item).isChecked());
    }
}

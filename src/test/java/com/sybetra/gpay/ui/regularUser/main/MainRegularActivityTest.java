package com.sybetra.gpay.ui.regularUser.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainRegularActivityTest {

    @Test
    public void theBottomTabsOpenTheirScreens() {
        AppHost host = RegularStart.login().host;
        assertTrue(host.visibleTexts().contains("Use a machine"));
        assertChecked(host, R.id.homeItem);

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

    private static void assertChecked(AppHost host, int item) {
        BottomNavigationView bar = host.find(R.id.bottomBar);
        assertEquals(item, bar.getSelectedItemId());
        assertTrue(bar.getMenu().findItem(item).isChecked());
    }
}

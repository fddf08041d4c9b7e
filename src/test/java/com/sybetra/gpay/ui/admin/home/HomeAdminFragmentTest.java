package com.sybetra.gpay.ui.admin.home;

import static org.junit.Assert.assertTrue;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.AdminStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAdminFragmentTest {

    @Test
    public void adminHomeShowsBalanceAndAdminButtons() {
        AppHost host = AdminStart.login().host;
        host.waitForText("50.00");
        System.out.println("[j25] " + host.visibleTexts());
        assertTrue(host.find(R.id.setup) != null);
    }
}

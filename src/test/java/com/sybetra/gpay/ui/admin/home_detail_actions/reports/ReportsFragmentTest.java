package com.sybetra.gpay.ui.admin.home_detail_actions.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.AdminStart;
import com.sybetra.gpay.ui.admin.home_detail_actions.HomeDetailActionsActivity;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportsFragmentTest {

    @Test
    public void requestedReportOpensForDownloadAndIsListedWithPreviousReports() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppHost host = AdminStart.login().host;
        host.click(R.id.reports);
        System.out.println("[j30] " + host.visibleTexts());
        host.clickText("Machine Usage");
        host.waitForActivity(HomeDetailActionsActivity.class);
        // The first poll finds the report still being built; the next, 5 s on, brings it.
        System.out.println("[j30] " + host.visibleTexts());
        host.waitUntil(() -> host.visibleTexts().stream().anyMatch(t -> t.startsWith("Machine Usage report ")));
        System.out.println("[j30] " + host.visibleTexts());
        String title = host.visibleTexts().stream().filter(t -> t.startsWith("Machine Usage report ")).findFirst().get();
        host.clickText(title);
        Intent view = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        System.out.println("[j30] " + view.getData());

        host.click(R.id.close);
        host.waitForActivity(MainRegularActivity.class);
        host.click(R.id.reports);
        host.clickText("Previous reports");
        host.waitForActivity(HomeDetailActionsActivity.class);
        host.waitForText(title);
        System.out.println("[j30] " + host.visibleTexts());
    }
}

/*
 * Checks that a requested report is polled until it is ready, that clicking it opens its download
 * link outside the app, and that it then appears under previous reports. The report's title is not
 * fixed, so it is read from the screen and reused when looking for it in the list.
 */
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportsFragmentTest {

    @Test
    public void requestedReportIsPolledUntilReadyOpensForDownloadAndIsKeptWithPreviousReports() {
        AppHost host = AdminStart.login().host;
        host.click(R.id.reports);
        // The report menu is checked right after the click, without waiting, because its entries
        // are shown as soon as the menu opens.
        assertTrue(host.visibleTexts().containsAll(
                List.of("Monthly report", "Weekly report", "Machine Usage", "Previous reports")));
        host.clickText("Machine Usage");
        host.waitForActivity(HomeDetailActionsActivity.class);

        // The first poll finds the report still being built; the next one, 5 s on, brings it.
        assertTrue(host.visibleTexts().contains("Generating reports"));
        // Only the start of the title is known; the wait keeps going until some visible text
        // begins with it.
        host.waitUntil(() -> host.visibleTexts().stream().anyMatch(t -> t.startsWith("Machine Usage report ")));
        // The full title is kept, because clickText and the later waitForText both need the exact
        // text.
        String title = host.visibleTexts().stream().filter(t -> t.startsWith("Machine Usage report ")).findFirst().get();
        host.clickText(title);
        Intent download = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The pattern allows any numeric report id ending in .csv, with the dots escaped so they
        // match only literal dots.
        assertTrue(download.getDataString().matches("https://api\\.example/reports/R-\\d+\\.csv"));

        // Leaving and reopening through Previous reports shows that the report was kept, not only
        // shown once.
        host.click(R.id.close);
        host.waitForActivity(MainRegularActivity.class);
        host.click(R.id.reports);
        host.clickText("Previous reports");
        host.waitForActivity(HomeDetailActionsActivity.class);
        host.waitForText(title);
    }
}

/*
 * Drives the history screen from a logged-in session: funds are added, a washer is started, and
 * the newest row of each ViewPager page is read through firstRow. Page 0 and page 1 must show the
 * same vend row, and page 2 must show the funds added. Tapping the Credits tab selects page 2. The
 * second test leaves for the promotions screen, adds more funds and comes back, so the list must
 * be loaded again rather than kept from the first visit.
 */
package com.sybetra.gpay.ui.regularUser.history.tabsFragment;

import static com.sybetra.gpay.ui.regularUser.RegularStart.texts;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.funds.Browser;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTabsFragmentTest {

    @Test
    public void theTabsShowAllTransactionsThePurchasesAndTheCredits() throws Exception {
        RegularStart start = RegularStart.login();
        AppHost host = start.host;
        Browser.addFunds("user@example.com", "Laundry#2024", 10);
        start.startMachine("W12");

        host.click(R.id.historyItem);
        List<String> vend = firstRow(host, 0);
        assertEquals("Washer 12", vend.get(1));
        assertEquals("-$2.50", vend.get(2));
        // Comparing whole rows shows that page 1 lists the same vend as page 0: label, amount and
        // every other text in the row.
        assertEquals(vend, firstRow(host, 1));
        assertEquals("Funds added", firstRow(host, 2).get(1));

        host.clickText("Credits");
        assertEquals(2, ((ViewPager) host.find(R.id.historyViewPager)).getCurrentItem());
    }

    @Test
    public void backToTheHistoryShowsItLoadedAgain() throws Exception {
        AppHost host = RegularStart.login().host;
        Browser.addFunds("user@example.com", "Laundry#2024", 10);
        host.click(R.id.historyItem);
        assertEquals("$10.00", firstRow(host, 0).get(2));

        host.click(R.id.promosItem);
        Browser.addFunds("user@example.com", "Laundry#2024", 12.75);
        host.current().onBackPressed();
        host.settle();
        assertEquals("$12.75", firstRow(host, 0).get(2));
    }

    /** The newest row of a tab's list. */
    private static List<String> firstRow(AppHost host, int tab) {
        Fragment tabs = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        // A pager adapter tags each page fragment it adds as android:switcher:<pager
        // id>:<position>, so this tag finds page tab without going through the adapter; a page
        // that was never created makes page null here.
        Fragment page = tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.historyViewPager + ":" + tab);
        RecyclerView list = page.getView().findViewById(R.id.historyRecyclerView);
        // Child 0 is the top laid-out row. The tests read index 1 of its texts as the label and
        // index 2 as the amount.
        return texts(list.getChildAt(0));
    }
}

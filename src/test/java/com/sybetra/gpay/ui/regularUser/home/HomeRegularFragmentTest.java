/*
 * Checks that the home screen shows the user's name and balance, and that funds added elsewhere
 * appear only after a pull to refresh. dollars parses the balance text into a number, and pull
 * plays the end of a swipe gesture. Reading the balance after host.settle() before the pull proves
 * that nothing refreshed on its own.
 */
package com.sybetra.gpay.ui.regularUser.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.funds.Browser;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HomeRegularFragmentTest {

    @Test
    public void homeShowsNameAndBalanceAndAPullRefreshesTheBalance() throws Exception {
        AppHost host = RegularStart.login().host;
        assertEquals("Riley", ((TextView) host.find(R.id.userNameTextView)).getText().toString());
        double before = dollars(host);

        // Funds added on the user's other phone show up here only on a refresh, cents and all.
        Browser.addFunds("user@example.com", "Laundry#2024", 10.25);
        host.settle();
        // The 0.001 delta absorbs double rounding when dollars parses the text.
        assertEquals(before, dollars(host), 0.001);
        pull(host.find(R.id.pullToRefresh));
        host.settle();

        // The pull fetched the new balance, so the 10.25 shows up here; a stale balance would
        // still equal before.
        assertEquals(before + 10.25, dollars(host), 0.001);
        assertTrue(!((SwipeRefreshLayout) host.find(R.id.pullToRefresh)).isRefreshing());
    }

    /** The home screen shows dollars and cents, thousands grouped: "$1,017.50". */
    private static double dollars(AppHost host) {
        String balance = ((TextView) host.find(R.id.balanceNumberTextView)).getText().toString();
        // The pattern rejects a missing $, a missing cents part or a single cent digit, and the
        // text becomes the assertion message when it fails.
        assertTrue(balance, balance.matches("\\$[0-9,]+\\.[0-9]{2}"));
        // "$1,017.50" drops the $ to give "1,017.50", then loses the comma to give "1017.50",
        // which parses to 1017.5.
        return Double.parseDouble(balance.substring(1).replace(",", ""));
    }

    /**
     * A pull ends in the layout's refresh listener once the spinner has moved into place; Robolectric draws no
     * frames for that animation, so the pull's end is played by calling the listener.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener sits in a private field of SwipeRefreshLayout, so it is read by reflection;
        // a library version without mListener makes getDeclaredField throw.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set refreshing before the listener runs, as a real pull leaves it, so the
        // check that refreshing has stopped proves the app cleared it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}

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
        int before = dollars(host);

        // Funds added on the user's other phone show up here only on a refresh.
        Browser.addFunds("user@example.com", "Laundry#2024", 10);
        host.settle();
        assertEquals(before, dollars(host));
        pull(host.find(R.id.pullToRefresh));
        host.settle();

        assertEquals(before + 10, dollars(host));
        assertTrue(!((SwipeRefreshLayout) host.find(R.id.pullToRefresh)).isRefreshing());
    }

    /** The home screen shows whole dollars: "$17" for 17.50. */
    private static int dollars(AppHost host) {
        String balance = ((TextView) host.find(R.id.balanceNumberTextView)).getText().toString();
        assertTrue(balance, balance.startsWith("$"));
        return Integer.parseInt(balance.substring(1));
    }

    /**
     * A pull ends in the layout's refresh listener once the spinner has moved into place; Robolectric draws no
     * frames for that animation, so the pull's end is played by calling the listener.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}

/*
 * Starts a dryer, then presses its row's add-time button on the status tab. The test checks that a
 * second card reaches the dryer and that the countdown in that row grows. timeLeft reads the D3
 * row's h:mm:ss text as seconds before and after the press.
 */
package com.sybetra.gpay.ui.regularUser.status;

import static com.sybetra.gpay.ui.regularUser.RegularStart.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.standin.device.StandInMachine;
import com.sybetra.gpay.ui.funds.Browser;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusFragmentTest {

    @Test
    public void addingTimeToARunningDryerPaysItAgainAndExtendsItsCountdown() throws Exception {
        RegularStart start = RegularStart.login();
        AppHost host = start.host;
        // Enough for the machine, whatever earlier tests spent.
        Browser.addFunds("user@example.com", "Laundry#2024", 10);
        start.startMachine("D3");
        host.click(R.id.statusItem);
        // The time left is read before the press, so the comparison below measures the added time.
        int before = timeLeft(host);

        // row finds the D3 row inside the container, and the button is looked up inside that row,
        // so another machine's button cannot be clicked.
        host.click(row(host.find(R.id.machinesContainer), "D3").findViewById(R.id.topOffButton));
        // The started message is shown again for the second payment.
        host.waitForText("D3 started.");

        StandInMachine dryer = start.machines.getMachine("AA:BB:CC:00:00:03");
        // After the first card and its messages, a second card.
        List<Integer> frames = dryer.getReceivedFrameTypes();
        assertEquals(0x0A, (int) frames.get(0));
        // indexOf gives -1 when the type is missing and 0 when it only came first, so > 0 requires
        // one after the first card.
        assertTrue(frames.toString(), frames.indexOf(0x04) > 0);
        int after = timeLeft(host);
        // The message shows both values when the countdown failed to grow.
        assertTrue(before + " then " + after, after > before);
    }

    private static int timeLeft(AppHost host) {
        String[] time = ((TextView) row(host.find(R.id.machinesContainer), "D3").findViewById(R.id.minutesTextView))
                .getText().toString().split(":");
        // "0:29:40" gives 0 * 3600 + 29 * 60 + 40 = 1780 seconds.
        return Integer.parseInt(time[0]) * 3600 + Integer.parseInt(time[1]) * 60 + Integer.parseInt(time[2]);
    }
}

/*
 * Covers paying for a machine from its detail screen. A washer start checks the message, the
 * frames the machine received, the countdown and the new balance. A dryer start checks the top-off
 * picker and the fields of the card sent. A zero-balance helper account checks that a shortfall
 * shows its message and that nothing reaches the machine. Each paying test adds funds first and
 * reads the balance back, and every expected amount is derived from that number.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.standin.device.StandInMachine;
import com.sybetra.gpay.ui.funds.Browser;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MachinesDetailFragmentTest {

    @Test
    public void payingStartsTheWasherAndShowsTheNewBalance() throws Exception {
        RegularStart start = RegularStart.login();
        AppHost host = start.host;
        // Enough for the machine, whatever earlier tests spent.
        Browser.addFunds("user@example.com", "Laundry#2024", 10);
        // The balance is read after the top-up, so with before at 12.00 the expected message ends
        // in "$9.50".
        double before = Browser.balance("user@example.com", "Laundry#2024");

        host.click(R.id.machinesItem);
        host.clickText("W12");
        host.click(R.id.startLaundryButton);

        // waitForText blocks until the started message with the new balance appears, so the frame
        // checks below see the finished exchange.
        host.waitForText("W12 started. Your balance is " + money(before - 2.50));
        // The card first; the server's messages follow until its closing answer.
        List<Integer> frames = start.machines.getMachine("AA:BB:CC:00:00:01").getReceivedFrameTypes();
        // Only the first two frame types and the last one are fixed; the count of messages between
        // them is left open.
        assertEquals(Arrays.asList(0x04, 0x00), frames.subList(0, 2));
        assertEquals(0x02, (int) frames.get(frames.size() - 1));
        // Any time from 0:29:00 to 0:29:59 passes, since some seconds may have run before the
        // read.
        assertTrue(text(host, R.id.timerTextView).matches("0:29:\\d\\d"));
        // The countdown goes on after the screen was covered.
        host.pauseAndResume();
        // After the pause and resume, one more minute must move the countdown from 0:29 to 0:28,
        // so the timer must keep running once the screen is back.
        host.advance(Duration.ofMinutes(1));
        assertTrue(text(host, R.id.timerTextView).matches("0:28:\\d\\d"));
        host.clickText("OK");
        host.click(R.id.homeItem);
        // The home tab must show the same amount as the started message, formatted the same way.
        assertEquals(money(before - 2.50), text(host, R.id.balanceNumberTextView));
    }

    @Test
    public void aDryerRunsForTheTopOffsPicked() throws Exception {
        RegularStart start = RegularStart.login();
        AppHost host = start.host;
        // Enough for the machine, whatever earlier tests spent.
        Browser.addFunds("user@example.com", "Laundry#2024", 10);
        double before = Browser.balance("user@example.com", "Laundry#2024");

        host.click(R.id.machinesItem);
        host.clickText("D3");
        NumberPicker picker = host.find(R.id.topOffPicker);
        // Entry 1 of the displayed values pairs its price and its minutes in one padded string.
        assertEquals("$0.50                 30 min", picker.getDisplayedValues()[1]);
        // Picking value 2 leads below to a top-off count of 2 in the card, while the balance drops
        // by $0.50 and the price field holds 50 cents.
        picker.setValue(2);
        host.click(R.id.startLaundryButton);

        host.waitForText("D3 started. Your balance is " + money(before - 0.50));
        StandInMachine dryer = start.machines.getMachine("AA:BB:CC:00:00:03");
        List<Integer> frames = dryer.getReceivedFrameTypes();
        assertEquals(0x0A, (int) frames.get(0));
        assertEquals(0x02, (int) frames.get(frames.size() - 1));
        // The card's private part: 'V', card number, price in cents, minutes, top-offs.
        byte[] card = dryer.getReceivedFrames().get(0);
        // Bytes 10 and 11 are read as a big-endian price in cents: 0x00 and 0x32 give 0 << 8 | 50
        // = 50. The & 0xFF keeps a byte above 0x7F from turning negative, since Java bytes are
        // signed.
        assertEquals(50, (card[10] & 0xFF) << 8 | card[11] & 0xFF);
        assertEquals(30, card[12]);
        assertEquals(2, card[13]);
    }

    @Test
    public void aShortfallShowsItsMessageAndTheMachineGetsNoCard() throws Exception {
        // A separate account whose balance this test asserts is 0.00, so the shortfall happens
        // whatever other tests spent.
        RegularStart start = RegularStart.login("domestic@example.com", "Helper#2024");
        AppHost host = start.host;
        assertEquals(0.0, Browser.balance("domestic@example.com", "Helper#2024"), 0.001);

        host.click(R.id.machinesItem);
        host.clickText("W12");
        host.click(R.id.startLaundryButton);
        // A domestic helper pays for a patron or, bypassing, from their own balance.
        pickRow(host, "Bypass Domestic");
        // button1 is the dialog's positive button, which confirms the Bypass Domestic choice.
        host.click(android.R.id.button1);

        host.waitForText("Insufficient funds: W12 costs $2.50 and the balance is $0.00");
        // The generic error title shows along with the specific shortfall text.
        assertTrue(host.visibleTexts().contains("Something went wrong"));
        // No frames at all means the app stopped before it contacted the washer.
        assertTrue(start.machines.getMachine("AA:BB:CC:00:00:01").getReceivedFrames().isEmpty());
    }

    private static String money(double amount) {
        // Locale.US pins the decimal point, so 7.5 formats as "$7.50" whatever the default locale
        // is.
        return String.format(Locale.US, "$%.2f", amount);
    }

    private static String text(AppHost host, int id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Taps the row of the list in the top dialog that shows this text. */
    private static void pickRow(AppHost host, String text) {
        // Only rows that are laid out are children of the list, so a row scrolled out of view is
        // not found.
        ListView list = host.find(R.id.userInputList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof TextView && ((TextView) row).getText().toString().equals(text)) {
                // performItemClick passes the row's position and adapter id to the list's item
                // click listener, as a tap would.
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                // The host settles so the dialog can act on the pick before the caller's next
                // step.
                host.settle();
                return;
            }
        }
        // The AssertionError names the missing text, so the test fails clearly instead of going on
        // without a choice.
        throw new AssertionError("no row " + text);
    }
}

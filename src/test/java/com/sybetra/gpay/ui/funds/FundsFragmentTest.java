/*
 * Robolectric tests of adding funds as the seed user. Each test reads the balance through Browser
 * before and after, and the app's balance text must show the new value formatted as dollars. The
 * first test drives the payment page: it visits the URL the WebView loaded and hands the redirect
 * to the WebView's client. The second charges the stored card, which exists only once
 * Browser.addFunds has paid on the page. Both expect ten to be added.
 */
package com.sybetra.gpay.ui.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.RegularStart;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FundsFragmentTest {

    private static final String EMAIL = "user@example.com";
    private static final String PASSWORD = "Laundry#2024";

    @Test
    public void paidOnThePaymentPageTheFundsReachTheBalance() throws Exception {
        AppHost host = RegularStart.login().host;
        double before = Browser.balance(EMAIL, PASSWORD);

        host.click(R.id.addFundsButton);
        host.click(R.id.creditCardButton);
        WebView page = host.waitForActivity(PaymentBrowserActivity.class).findViewById(R.id.webView);

        // The page pays and redirects to the app's success address; the WebView hands that on to its client.
        String redirect = Browser.visit(shadowOf(page).getLastLoadedUrl());
        assertTrue(redirect, redirect.contains("mobile-redirect/success"));
        // onPageStarted is called by hand with the success address, standing in for the WebView's
        // own navigation, so the app's client can react.
        shadowOf(page).getWebViewClient().onPageStarted(page, redirect, null);

        host.waitForActivity(MainRegularActivity.class);
        // A tolerance of 0.001 allows for rounding of the double read from JSON.
        assertEquals(before + 10, Browser.balance(EMAIL, PASSWORD), 0.001);
        // Locale.UK fixes the grouping and decimal marks: a balance of 1234.5 before gives
        // $1,244.50.
        assertEquals(String.format(Locale.UK, "$%,.2f", before + 10), ((TextView) host.find(R.id.balanceNumberTextView)).getText().toString());
    }

    @Test
    public void theStoredCardIsChargedAndTheUserToldSo() throws Exception {
        // A card is on file only once a payment has been made on the payment page.
        Browser.addFunds(EMAIL, PASSWORD, 10);
        AppHost host = RegularStart.login().host;
        double before = Browser.balance(EMAIL, PASSWORD);

        host.click(R.id.addFundsButton);
        // repeat_sale selects the stored card before the credit-card button is pressed.
        host.click(R.id.repeat_sale);
        host.click(R.id.creditCardButton);

        host.waitForText("Funds were added to your account.");
        assertEquals(before + 10, Browser.balance(EMAIL, PASSWORD), 0.001);
        // button2 dismisses the confirmation dialog; the balance text is checked only after the
        // page is closed.
        host.click(android.R.id.button2);
        host.click(R.id.closePageImageView);
        assertEquals(String.format(Locale.UK, "$%,.2f", before + 10), ((TextView) host.find(R.id.balanceNumberTextView)).getText().toString());
    }
}

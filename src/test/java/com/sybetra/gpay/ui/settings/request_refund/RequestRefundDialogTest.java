/*
 * Walks the refund dialog from settings: the send button stays disabled until a reason and an
 * amount above 0 are typed, and a send shows the sent toast with one successful request in the
 * captured log.
 */
package com.sybetra.gpay.ui.settings.request_refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestRefundDialogTest {

    /** Send stays off without an amount (or with 0); with an amount and a reason the request reaches the server. */
    @Test
    public void refundNeedsAnAmountThenIsSent() {
        AppHost host = RegularStart.login().host;
        host.click(R.id.accountImageView);
        host.click(R.id.requestRefundTextView);
        // The reason is typed first, so only the amount decides whether send is enabled.
        host.type(R.id.reason_box, "The dryer did not heat");
        assertFalse(host.find(R.id.send_request_button).isEnabled());
        // "0" is treated like no amount and leaves send disabled.
        host.type(R.id.amount_box, "0");
        assertFalse(host.find(R.id.send_request_button).isEnabled());

        host.type(R.id.amount_box, "1.75");
        assertTrue(host.find(R.id.send_request_button).isEnabled());
        try (StandInLog log = StandInLog.capture()) {
            host.click(R.id.send_request_button);
            // The toast is polled because the request completes asynchronously.
            host.waitUntil(() -> host.current().getString(R.string.request_refund_sent)
                    .equals(ShadowToast.getTextOfLatestToast()));
            // Exactly one POST answered with 200 was logged while the capture was open.
            assertEquals(1, log.lines("POST /api/v2/request-refund -> 200").size());
        }
    }
}

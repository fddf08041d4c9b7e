/*
 * Robolectric tests of referring a friend from the promotions tab as the seed user. With a name
 * and an address, the invitation mail must appear once in the captured log. Without a name, the
 * name field must show an error, the form with its Send invitation text must stay up, and no
 * refer-friend request may be made.
 */
package com.sybetra.gpay.ui.referal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferAFriendFragmentTest {

    @Test
    public void theFriendReferredFromThePromotionGetsAnInvitation() {
        AppHost host = RegularStart.login().host;
        try (StandInLog log = StandInLog.capture()) {
            host.click(R.id.promosItem);
            host.click(R.id.promotionsImageView);
            host.type(R.id.nameEditText, "Sam");
            host.type(R.id.emailEditText, "sam@example.com");
            host.click(R.id.button3);

            host.waitForText("Your invitation has been sent.");
            // The mail line greets the friend by the name typed and names the seed user as the one
            // inviting.
            assertEquals(1, log.lines("e-mail to sam@example.com: Hi Sam, Riley Resident invites you").size());
        }
    }

    @Test
    public void aReferralWithoutANameIsRefusedAndNotSent() {
        AppHost host = RegularStart.login().host;
        try (StandInLog log = StandInLog.capture()) {
            host.click(R.id.promosItem);
            host.click(R.id.promotionsImageView);
            host.type(R.id.emailEditText, "sam@example.com");
            host.click(R.id.button3);

            // Any error counts here; its text is not checked.
            assertTrue(((EditText) host.find(R.id.nameEditText)).getError() != null);
            // The form must still be showing after the refusal.
            assertTrue(host.visibleTexts().contains("Send invitation"));
            assertTrue(log.lines("POST /api/v2/refer-friend").isEmpty());
        }
    }
}

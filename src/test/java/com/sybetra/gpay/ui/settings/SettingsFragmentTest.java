/*
 * Opens settings from the account icon, then checks that the notify switch flips, that the privacy
 * and help links each start one view intent, and that confirming the debug log sends it. The links
 * are read from host.outside, where the host collects intents aimed outside the app.
 */
package com.sybetra.gpay.ui.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CompoundButton;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /** The account icon opens settings; the switch, the help and privacy links and the debug log. */
    @Test
    public void settingsToggleNotifyOpenLinksAndSendTheLog() {
        AppHost host = RegularStart.login().host;
        host.click(R.id.accountImageView);

        CompoundButton notify = host.find(R.id.notifyMeSwitchButton);
        // The switch's starting state depends on earlier runs, so the test checks that it flipped
        // rather than a fixed value.
        boolean before = notify.isChecked();
        host.click(R.id.notifyMeSwitchButton);
        // The switch is found again after the click, so the state is read from the view on screen
        // now.
        assertEquals(!before, ((CompoundButton) host.find(R.id.notifyMeSwitchButton)).isChecked());

        // Recording the size first means only the intents started by these two clicks are checked,
        // privacy first and help second.
        int started = host.outside.size();
        host.click(R.id.privacyPolicyTextView);
        host.click(R.id.helpTextView);
        assertEquals(started + 2, host.outside.size());
        assertEquals(Intent.ACTION_VIEW, host.outside.get(started).getAction());
        assertEquals("https://app.example/privacy", host.outside.get(started).getDataString());
        assertEquals("https://app.example/help", host.outside.get(started + 1).getDataString());

        try (StandInLog log = StandInLog.capture()) {
            host.click(R.id.logsTextView);
            // button1 confirms the send dialog.
            host.click(android.R.id.button1);
            host.waitForText(host.current().getString(R.string.message_debug_log_sent));
            // Exactly one log upload for this user was captured while the log was open.
            assertEquals(1, log.lines("app log from user@example.com").size());
        }
    }
}

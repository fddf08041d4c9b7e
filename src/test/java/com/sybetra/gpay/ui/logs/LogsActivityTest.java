/*
 * Robolectric test of the log viewer opened from Settings. The shown text must mention
 * MainRegularActivity, which the login has just passed through. Pressing safeLogs must then put
 * exactly that text on the clipboard.
 */
package com.sybetra.gpay.ui.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogsActivityTest {

    /** The settings' Show logs row opens the app's log, and Copy puts it on the clipboard. */
    @Test
    public void showLogsOpensTheLogAndCopiesIt() {
        AppHost host = RegularStart.login().host;
        host.click(R.id.accountImageView);
        host.click(R.id.showLogsTV);
        host.waitForActivity(LogsActivity.class);

        // The text is read before Copy, so the clipboard is compared with what the screen showed.
        String shown = ((TextView) host.find(R.id.app_logs)).getText().toString();
        assertTrue(shown.contains("MainRegularActivity"));
        host.click(R.id.safeLogs);
        ClipboardManager clipboard = (ClipboardManager) host.current().getSystemService(Context.CLIPBOARD_SERVICE);
        // The whole text is compared, so any extra or missing character in the copy fails.
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

/*
 * Robolectric tests of the language picker. As the locale and text assertions show, position 1 of
 * languageSpinner is Spanish and position 0 is English. host.settle runs pending work, so the
 * selection has taken effect before Get started is pressed. On first start the choice is applied
 * at once and sent with the login. From Settings it goes to update-language only when Get started
 * is pressed, which the captured log lines check.
 */
package com.sybetra.gpay.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Spinner;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.StandInLog;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.ui.regularUser.RegularStart;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageDialogTest {

    /** The language chosen on first start is applied at once and reaches the server with the login. */
    @Test
    public void languageChosenOnFirstStartIsAppliedAndSent() {
        Start.phone();
        AppHost host = AppHost.start();
        ((Spinner) host.find(R.id.languageSpinner)).setSelection(1);
        host.settle();
        host.click(R.id.getStartedButton);
        // The current activity's first locale shows the change was applied at once, before any
        // login.
        assertEquals("es", host.current().getResources().getConfiguration().getLocales().get(0).getLanguage());

        try (StandInLog log = StandInLog.capture()) {
            host.type(R.id.emailEditText, "user@example.com");
            host.type(R.id.passwordEditText, "Laundry#2024");
            host.click(R.id.loginButton);
            host.waitForActivity(MainRegularActivity.class);
            // get(0) takes the first language line logged, which must be for the user just logged
            // in.
            assertEquals("language of user@example.com: es", log.lines("language of").get(0));
        }
    }

    /** From Settings the choice waits for Get started, then goes to update-language. */
    @Test
    public void languageChosenInSettingsIsSentOnGetStarted() {
        AppHost host = RegularStart.login().host;
        host.click(R.id.accountImageView);
        host.click(R.id.languageTextView);
        try (StandInLog log = StandInLog.capture()) {
            ((Spinner) host.find(R.id.languageSpinner)).setSelection(1);
            host.settle();
            // Changing the spinner alone must not send any update-language request.
            assertFalse(log.lines("POST /api/v2/update-language").size() > 0);

            host.click(R.id.getStartedButton);
            // The test waits until the server logs the new language before it reads the request's
            // answer line.
            host.waitUntil(() -> !log.lines("language of user@example.com: es").isEmpty());
            assertEquals("POST /api/v2/update-language -> 200", log.lines("POST /api/v2/update-language").get(0));
        }
    }

    /** Español on first start turns the login, main and settings screens Spanish; English turns them back. */
    @Test
    public void spanishReachesTheScreensAndEnglishComesBack() {
        Start.phone();
        AppHost host = AppHost.start();
        ((Spinner) host.find(R.id.languageSpinner)).setSelection(1);
        host.settle();
        host.click(R.id.getStartedButton);
        // A Spanish string on the login screen shows the translated resources are in use, not just
        // the locale.
        host.waitForText("Iniciar sesión");

        host.type(R.id.emailEditText, "user@example.com");
        host.type(R.id.passwordEditText, "Laundry#2024");
        host.click(R.id.loginButton);
        host.waitForActivity(MainRegularActivity.class);
        // The main screen's texts, and then the settings title, must appear in Spanish too.
        host.waitForText("Usar una máquina");
        host.waitForText("Inicio");
        host.click(R.id.accountImageView);
        host.waitForText("Idioma");

        host.click(R.id.languageTextView);
        ((Spinner) host.find(R.id.languageSpinner)).setSelection(0);
        host.settle();
        // After English is chosen, the main and settings screens must show English texts again.
        host.click(R.id.getStartedButton);
        host.waitForText("Home");
        host.click(R.id.accountImageView);
        host.waitForText("Language");
    }
}

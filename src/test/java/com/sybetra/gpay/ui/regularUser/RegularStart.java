/*
 * Test fixture that runs Start.phone and then logs in, keeping the StandInMachines it returns and
 * the AppHost for the test to use. The no-argument login uses the seed account. Its helpers work
 * on a live view tree: texts walks it depth first, and row finds the direct child of a list whose
 * subtree shows a given text.
 */
package com.sybetra.gpay.ui.regularUser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.standin.device.StandInMachines;

import java.util.ArrayList;
import java.util.List;

/** Start.phone, then the first run up to the main screen, logged in as a seed user. */
public final class RegularStart {

    public final StandInMachines machines;
    public final AppHost host;

    private RegularStart(StandInMachines machines, AppHost host) {
        this.machines = machines;
        this.host = host;
    }

    public static RegularStart login() {
        return login("user@example.com", "Laundry#2024");
    }

    public static RegularStart login(String email, String password) {
        // Start.phone runs before the login, and the machines it returns are kept on the fixture.
        StandInMachines machines = Start.phone();
        return new RegularStart(machines, AppHost.logIn(email, password));
    }

    /** Pays for and starts a machine in range from the machines tab, then closes the receipt. */
    public void startMachine(String name) {
        host.click(R.id.machinesItem);
        host.clickText(name);
        host.click(R.id.startLaundryButton);
        host.waitForText(name + " started.");
        host.clickText("OK");
    }

    /** The texts a view shows, in order. */
    public static List<String> texts(View view) {
        // Texts are collected depth first, a parent's own text before its children's. Empty texts
        // are skipped, so a blank label never appears in the list.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The row of a list that shows this text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only direct children are candidates, but each is searched through all its
            // descendants, so the text may sit deep inside a row; the first matching row wins.
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure lists every text in the list to show what was there instead.
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }
}

package com.sybetra.gpay.ui.regularUser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.standin.device.StandInMachines;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import java.util.ArrayList;
import java.util.List;

/** Start.phone, then the first run: the language dialog's Get started, and the login of a seed user. */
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
        StandInMachines machines = Start.phone();
        AppHost host = AppHost.start();
        host.click(R.id.getStartedButton);
        ((EditText) host.find(R.id.emailEditText)).setText(email);
        ((EditText) host.find(R.id.passwordEditText)).setText(password);
        host.click(R.id.loginButton);
        host.waitForActivity(MainRegularActivity.class);
        return new RegularStart(machines, host);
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
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }
}

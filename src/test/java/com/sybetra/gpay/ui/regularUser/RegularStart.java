package com.sybetra.gpay.ui.regularUser;

import android.widget.EditText;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.standin.device.StandInMachines;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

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
}

/*
 * Gives the admin tests a phone with machines in range and a logged-in admin, with all pending
 * work run. Tests read the frames each machine received through machines and drive the screens
 * through host; bluetoothStateBroadcast plays the system's part after the app changes the adapter.
 */
package com.sybetra.gpay.ui.admin;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.Start;
import com.sybetra.gpay.standin.device.StandInMachine;
import com.sybetra.gpay.standin.device.StandInMachines;

import org.robolectric.RuntimeEnvironment;

/**
 * The admin's start: Start.phone with every machine of the seed and a spare controller in range, then the app is
 * started and admin@example.com logs in.
 */
public final class AdminStart {

    /**
     * The spare controller's address; its advertised name NEW-05 is not one of the seed's names,
     * and machine setup reads the frames it receives through this address.
     */
    public static final String SPARE = "AA:BB:CC:00:00:05";

    public final StandInMachines machines;
    public final AppHost host;

    private AdminStart(StandInMachines machines, AppHost host) {
        this.machines = machines;
        this.host = host;
    }

    /**
     * Start.phone runs first, so the five machines are already in range when logIn starts the app.
     */
    public static AdminStart login() {
        StandInMachines machines = Start.phone(
                new StandInMachine("AA:BB:CC:00:00:01", "W12"),
                new StandInMachine("AA:BB:CC:00:00:02", "W13"),
                new StandInMachine("AA:BB:CC:00:00:03", "D3"),
                new StandInMachine("AA:BB:CC:00:00:04", "D4"),
                new StandInMachine(SPARE, "NEW-05"));
        AppHost host = AppHost.logIn("admin@example.com", "Admin#2024");
        // Runs the login's pending work, so tests begin on a fully loaded admin home screen.
        host.settle();
        return new AdminStart(machines, host);
    }

    /** The system's part when the adapter has changed state: it tells the registered receivers. */
    public void bluetoothStateBroadcast() {
        // The extra carries the adapter's state as it is when the broadcast is sent, so receivers
        // see whatever state the app last set on the adapter.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.getDefaultAdapter().getState()));
        // Runs the receivers' follow-up work before the caller checks the adapter again.
        host.settle();
    }
}

package com.sybetra.gpay.ui.admin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.standin.device.StandInMachine;
import com.sybetra.gpay.standin.device.StandInMachines;

import org.robolectric.RuntimeEnvironment;

/**
 * The admin's start: Start.phone with every machine of the seed and a spare controller in range, then the app is
 * started and admin@example.com logs in.
 */
public final class AdminStart {

    public static final String SPARE = "AA:BB:CC:00:00:05";

    public final StandInMachines machines;
    public final AppHost host;

    private AdminStart(StandInMachines machines, AppHost host) {
        this.machines = machines;
        this.host = host;
    }

    public static AdminStart login() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        StandInMachines machines = StandInMachines.install(
                new StandInMachine("AA:BB:CC:00:00:01", "W12"),
                new StandInMachine("AA:BB:CC:00:00:02", "W13"),
                new StandInMachine("AA:BB:CC:00:00:03", "D3"),
                new StandInMachine("AA:BB:CC:00:00:04", "D4"),
                new StandInMachine(SPARE, "NEW-05"));
        AppHost host = AppHost.logIn("admin@example.com", "Admin#2024");
        host.settle();
        return new AdminStart(machines, host);
    }

    /** The system's part when the adapter has changed state: it tells the registered receivers. */
    public void bluetoothStateBroadcast() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.getDefaultAdapter().getState()));
        host.settle();
    }
}

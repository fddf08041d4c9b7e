/*
 * A single Robolectric test that readies the phone and starts the app from its launcher. It prints
 * the current activity's name and its visible texts, each line tagged "[start]", then saves the
 * screen as a PNG. Native graphics mode is what lets savePng draw real pixels.
 */
package com.sybetra.gpay;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import com.sybetra.gpay.standin.device.StandInMachine;
import com.sybetra.gpay.standin.device.StandInMachines;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start (README): the host starts GPayApplication and the launcher EntryActivity, with the
 * backend and machine stand-ins in place, and shows what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** The phone's side: Bluetooth, location and its permissions on, two machines in range. */
    public static StandInMachines phone() {
        // The default pair of machines in range; tests that need other machines call the varargs
        // form.
        return phone(new StandInMachine("AA:BB:CC:00:00:01", "W12"), new StandInMachine("AA:BB:CC:00:00:03", "D3"));
    }

    /** The same phone with these machines in range. */
    public static StandInMachines phone(StandInMachine... machines) {
        // Grants the runtime permissions up front, so the app's permission checks pass without
        // prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS,
                // A normal permission: Android grants it at install.
                Manifest.permission.NFC);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Turns location services on and enables both providers, since granting the permissions
        // alone does not turn location on.
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Called after the permissions and location settings are in place, and returns the
        // machines it installed for the test to use.
        return StandInMachines.install(machines);
    }

    @Test
    public void start() throws Exception {
        phone();
        AppHost host = AppHost.start();
        // current() follows whatever EntryActivity started, so this names the screen the app has
        // settled on.
        System.out.println("[start] " + host.current().getClass().getSimpleName() + " shows:");
        for (String text : host.visibleTexts()) {
            System.out.println("[start]   " + text);
        }
        // The path is relative to the process's working directory; savePng creates the folder if
        // it is missing.
        File png = new File("target/start.png");
        host.savePng(png);
        System.out.println("[start] screen saved to " + png.getAbsolutePath());
    }
}

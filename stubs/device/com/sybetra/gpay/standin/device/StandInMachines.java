// Stand-in for the laundry machines: a plain stand-in machine for tests and the start, on Robolectric's Bluetooth shadows.
package com.sybetra.gpay.standin.device;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The machines in range of the phone. install turns the Bluetooth adapter on and puts each machine on the air: scans
 * started later get its scan result when they start, scans already running get it at once (background scans, those
 * with a PendingIntent, only these).
 */
public class StandInMachines {

    private final List<StandInMachine> machines;

    private StandInMachines(List<StandInMachine> machines) {
        this.machines = machines;
    }

    public static StandInMachines install(StandInMachine... machines) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setEnabled(true);
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        for (StandInMachine machine : machines) {
            ScanResult result = machine.attach(adapter.getRemoteDevice(machine.getAddress()));
            scanner.addScanResult(result);
            // The shadow hands stored results only to scans that start after them.
            for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
                if (scan.scanCallback() != null && matches(scan.scanFilters(), result)) {
                    // Every result goes out as CALLBACK_TYPE_ALL_MATCHES, whatever callback type
                    // the scan's settings ask for, while Android reports with the type those
                    // settings chose.
                    scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                } else if (scan.pendingIntent() != null && matches(scan.scanFilters(), result)) {
                    // A background scan: the system broadcasts the result through the app's PendingIntent.
                    send(scan.pendingIntent(), result);
                }
            }
        }
        return new StandInMachines(Arrays.asList(machines));
    }

    private static void send(PendingIntent pendingIntent, ScanResult result) {
        Intent results = new Intent()
                .putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT,
                        new ArrayList<>(Collections.singletonList(result)));
        try {
            pendingIntent.send(RuntimeEnvironment.getApplication(), 0, results);
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        // An empty filter list matches nothing here, since the loop below finds no filter, while
        // Android treats an empty list like null and reports every result.
        if (filters == null) {
            return true;
        }
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) {
                return true;
            }
        }
        return false;
    }

    public List<StandInMachine> getMachines() {
        return machines;
    }

    public StandInMachine getMachine(String address) {
        for (StandInMachine machine : machines) {
            if (machine.getAddress().equals(address)) {
                return machine;
            }
        }
        return null;
    }
}

// Stand-in for the phone's Bluetooth LE scanner: Robolectric's scanner shadow, thread-safe as the system's scanner is.
package com.sybetra.gpay.standin.device;

import android.app.PendingIntent;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app starts and stops scans on the main thread while RxAndroidBle does so on its own thread, so each call holds
 * the scanner's lock (the tests add results from their own thread), and the running scans are handed out as a copy.
 */
@Implements(BluetoothLeScanner.class)
public class StandInBluetoothLeScanner extends ShadowBluetoothLeScanner {

    @Implementation
    @Override
    protected synchronized void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        super.startScan(filters, settings, callback);
    }

    @Implementation(minSdk = Build.VERSION_CODES.O)
    @Override
    protected synchronized int startScan(List<ScanFilter> filters, ScanSettings settings, PendingIntent callbackIntent) {
        return super.startScan(filters, settings, callbackIntent);
    }

    @Implementation
    @Override
    protected synchronized void stopScan(ScanCallback callback) {
        super.stopScan(callback);
    }

    @Implementation(minSdk = Build.VERSION_CODES.O)
    @Override
    protected synchronized void stopScan(PendingIntent callbackIntent) {
        super.stopScan(callbackIntent);
    }

    @Override
    public synchronized void addScanResult(ScanResult result) {
        super.addScanResult(result);
    }

    @Override
    public synchronized List<ScanParams> getActiveScans() {
        return new ArrayList<>(super.getActiveScans());
    }
}

/*
 * Receives background BLE scan results through a broadcast and passes each newly seen device to a
 * callback as an ActionItem. setListener subscribes to the internal subject, registers this
 * receiver and starts the system background scan. onReceive then pushes every parsed result into
 * the subject, and getBTDevices removes repeats and hands each new device to the callback on the
 * main thread.
 */
package com.sybetra.gpay.ble_utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.sybetra.gpay.GPayApplication;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.machines.DeviceFound;
import com.sybetra.gpay.ui.admin.action.ActionItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class ScanReceiver extends BroadcastReceiver {

    /**
     * Gets one addDevice call per distinct Bluetooth address, on the main thread.
     */
    public interface ScanReceiverInterface {
        void addDevice(ActionItem actionItem);
    }

    /**
     * Set by setListener before it subscribes. The getBTDevices subscriber reads both context and
     * mCallback for every device it passes on.
     */
    private Context context;
    private ScanReceiverInterface mCallback;

    /**
     * Shared by the IntentFilter registered in setListener and the PendingIntent the scanner
     * fires, which ties the scan results to onReceive.
     */
    private static final String ACTION_SCAN_RESULT = "com.sybetra.gpay.ble_utils.SCAN_RESULT";

    /**
     * Subscribes at once, then registers this receiver and starts the background scan that
     * broadcasts to it. mSubject is a PublishSubject, so devices emitted before this call are
     * never delivered.
     */
    public void setListener(ScanReceiverInterface scanReceiverInterface, Context context) {
        this.mCallback = scanReceiverInterface;
        this.context = context;
        getBTDevices();

        // Registered on the application context with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps are not delivered to it.
        ContextCompat.registerReceiver(context.getApplicationContext(), this,
                new IntentFilter(ACTION_SCAN_RESULT), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Mutable, so the system can add the scan results to the broadcast.
        PendingIntent callbackIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(ACTION_SCAN_RESULT).setPackage(context.getPackageName()), PendingIntent.FLAG_MUTABLE);
        // Filters on the same service UUID as BleScanSettings.buildScanFilters, with default
        // settings and no manufacturer data filter.
        GPayApplication.getRxBleClient(context).getBackgroundScanner().scanBleDeviceInBackground(callbackIntent,
                new ScanSettings.Builder().build(),
                new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")).build());
    }

    /**
     * Hot stream of every scan result. A PublishSubject has no replay, and repeats are removed in
     * getBTDevices.
     */
    private Subject<DeviceFound> mSubject = PublishSubject.create();
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onReceive(Context context, Intent intent) {
        // onScanResultReceived can throw BleScanException. The catch logs it and drops that
        // broadcast.
        BackgroundScanner backgroundScanner = GPayApplication.getRxBleClient(context).getBackgroundScanner();

        try {
            // Each result carried by the intent is pushed into mSubject together with the raw
            // advertisement bytes at index 1 and index 14.
            Observable.fromIterable(backgroundScanner.onScanResultReceived(intent))
                    .doOnNext(scanResult -> mSubject.onNext(new DeviceFound(
                            scanResult.getBleDevice().getBluetoothDevice(),
                            scanResult.getRssi(),
                            scanResult.getScanRecord(),
                            scanResult.getScanRecord().getBytes()[1],
                            scanResult.getScanRecord().getBytes()[14]
                    )))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        } catch (BleScanException exception) {
            Log.e("ScanReceiver", "Failed to scan devices", exception);
        }
    }

    /**
     * distinct keeps the first result for each address for the whole life of the subscription. For
     * example, results from devices A, B and then A again produce two addDevice calls. The
     * disposable is held in mCompositeDisposable.
     */
    public void getBTDevices() {
        mCompositeDisposable.add(
                mSubject
                        .distinct(deviceFound -> deviceFound.getBluetoothDevice().getAddress())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deviceFound -> {
                            String deviceName = deviceFound.getBluetoothDevice().getName();
                            // Builds the item from the device, its drawable resource ID as text,
                            // the advertised name and the accent color. getName can be null for
                            // devices that did not report a name.
                            mCallback.addDevice(ActionItem.newInstance(deviceFound, String.valueOf(R.drawable.machine), deviceName, ContextCompat.getColor(context, R.color.colorAccent)));
                        })
        );
    }
}

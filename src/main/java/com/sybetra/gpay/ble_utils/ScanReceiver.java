package com.sybetra.gpay.ble_utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.sybetra.gpay.GPayApplication;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.machines.DeviceFound;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.utils.BluetoothManagerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Receives background scan results as broadcasts and passes each newly seen device to mCallback as
 * an ActionItem.
 */
public class ScanReceiver extends BroadcastReceiver {

    public interface ScanReceiverInterface {
        void addDevice(ActionItem actionItem);
    }

    private Context context;
    private ScanReceiverInterface mCallback;

    /**
     * Subscribes at once. mSubject is a PublishSubject, so devices emitted before this call are
     * never delivered.
     */
    public void setListener(ScanReceiverInterface scanReceiverInterface, Context context) {
        this.mCallback = scanReceiverInterface;
        this.context = context;
        getBTDevices();
    }

    private Subject<DeviceFound> mSubject = PublishSubject.create();
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onReceive(Context context, Intent intent) {
        // onScanResultReceived throws BleScanException, which is logged here and not passed on.
        BackgroundScanner backgroundScanner = GPayApplication.getRxBleClient(context).getBackgroundScanner();

        try {
            Observable.fromIterable(backgroundScanner.onScanResultReceived(intent))
                    .doOnNext(scanResult -> mSubject.onNext(new DeviceFound(
                            scanResult.getBleDevice().getBluetoothDevice(),
                            scanResult.getRssi(),
                            scanResult.getScanRecord(),
                            scanResult.getScanRecord().getBytes()[1],
                            scanResult.getScanRecord().getBytes()[14]
                    )))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } catch (BleScanException exception) {
            Log.e("ScanReceiver", "Failed to scan devices", exception);
        }
    }

    /**
     * Distinct by MAC address, so each device reaches the callback only once per subscription. A
     * second call adds a second subscription.
     */
    public void getBTDevices() {
        mCompositeDisposable.add(
                mSubject
                        .distinct(deviceFound -> deviceFound.getRxBleDevice().getBluetoothDevice().getAddress())
                        .subscribe(deviceFound -> {
                            String deviceName = deviceFound.getRxBleDevice().getBluetoothDevice().getName();
                            BluetoothManagerUtils.printByteArrHumanReadable(deviceFound.getScanRecord().getBytes());
                            mCallback.addDevice(ActionItem.newInstance(deviceFound, String.valueOf(R.drawable.machine), deviceName, ContextCompat.getColor(context, R.color.colorAccent)));
                        })
        );
    }
}

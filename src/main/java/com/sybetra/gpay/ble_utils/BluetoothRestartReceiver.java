/*
 * Reacts to Bluetooth adapter state broadcasts. It ignores every state except STATE_OFF, checks
 * the runtime connect permission where the platform requires it, and then asks the adapter to
 * enable.
 */
package com.sybetra.gpay.ble_utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * Registered while an admin screen is in front. The screen switches Bluetooth off after a batch to
 * reset the stack; this turns it back on as soon as the adapter reports it is off.
 */
public class BluetoothRestartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extra is missing the value defaults to ERROR, which is not STATE_OFF, so such
        // intents are ignored; intermediate states such as STATE_TURNING_OFF are also skipped.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state != BluetoothAdapter.STATE_OFF) return;

        // From API 31 (S), enable() needs BLUETOOTH_CONNECT granted at runtime; on older versions
        // the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            Log.w("BluetoothRestart", "BLUETOOTH_CONNECT not granted; Bluetooth stays off");
            return;
        }

        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Log.d("DEBUG", "[BluetoothRestartReceiver] -> Bluetooth is off, enabling it again");
        // enable() is asynchronous. The adapter then passes through STATE_TURNING_ON and STATE_ON,
        // which this receiver ignores, so it does not trigger itself again.
        adapter.enable();
    }
}

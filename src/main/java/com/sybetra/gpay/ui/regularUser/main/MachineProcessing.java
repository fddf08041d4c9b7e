/*
 * Contract for acting on a machine: using it with its ActionItem, device and MAC address, or
 * adding time for a device.
 */
package com.sybetra.gpay.ui.regularUser.main;

import android.bluetooth.BluetoothDevice;

import com.sybetra.gpay.ui.admin.action.ActionItem;

public interface MachineProcessing {
    void useMachinePressed(ActionItem machine, BluetoothDevice device, String macAddress);
    void addMoreTime(BluetoothDevice device);
}

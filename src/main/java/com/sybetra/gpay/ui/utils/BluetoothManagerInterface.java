/*
 * Callbacks a Bluetooth screen implements so machine code can refresh the machine list, toggle
 * progress, confirm or disconnect a GATT connection, and show messages or savings.
 */
package com.sybetra.gpay.ui.utils;

import android.bluetooth.BluetoothGatt;

import com.sybetra.gpay.data.vcard.VCardResponse;

public interface BluetoothManagerInterface {
    void updateMachineList();

    void showProgressDialog(boolean shown);

    void showMachineSelectedDialog(String machineName, BluetoothGatt gatt);

    void disconnectMachine(BluetoothGatt gatt);

    void showMessageDialog(String message);

    void showSavings(VCardResponse vCardResponse);

    void showErrorMessageDialog();
}

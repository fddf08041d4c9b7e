/*
 * Pairs the view and presenter interfaces for administering machines and their devices. The
 * presenter loads device and machine lists and issues setup, firmware, cash-removal and admin-data
 * requests. The view receives the resulting lists and shows progress and selection changes. The
 * presenter also supplies the Bluetooth LE scan and GATT callbacks, so scan and connection events
 * reach it.
 */
package com.sybetra.gpay.ui.admin.room_setup.machines;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.le.ScanCallback;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.ui.admin.action.ActionItem;

import java.util.List;

public interface MachinesAdminContract {
    interface View extends MvpContract.View {
        void addDevices(List<ActionItem> items);

        void addMachines(List<Machine> items);

        void sendItem();

        void showProgress(int count);

        void increaseProgress(int percentage);

        void hideProgress();

        void showProgressDialog(boolean value);

        void showProgressDialogOnUI(boolean value);

        void unhighlightMachines();

        int checkBleStatus(BluetoothDevice btDevice);

        void connectToSecondMachine();

        void disconnectMachine(BluetoothGatt btGatt);
    }

    interface Presenter extends MvpContract.Presenter<View> {
        void loadMachines();

        void requestCashRemoved(String itemMachineId);

        void requestFirmwareUpdate(String machineId, Machine selectedMachine);

        void requestMachineSetup(String machineId, Machine machine);

        /**
         * The callback for Bluetooth LE scans comes from the presenter, so scan results are
         * delivered to it.
         */
        ScanCallback getListener();

        BluetoothGattCallback getBluetoothCallback();

        void updateBluetoothForMachine(Machine machine);

        void sendCommandAdminData(ActionItem selectedMachine);

        void startConnection(BluetoothGatt btGatt, ActionItem selectedMachine, Machine selectedMachineId);

        void viewDestroyed();

        void getDevices();

        void getMachines(String roomId);
    }
}

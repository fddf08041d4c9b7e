/*
 * Declares the MVP contract between a presenter and a view for admin work with Bluetooth LE
 * devices and machines. The presenter supplies Android scan and GATT callbacks, loads machines and
 * sends ActionItem commands. The view receives device and machine lists, progress updates and
 * firmware-update dialog updates.
 */
package com.sybetra.gpay.ui.admin.base_devices_ineraction;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.le.ScanCallback;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.ui.admin.action.ActionItem;

import java.util.List;

public interface BaseDeviceContract {

    /**
     * The type parameter lets an implementation bind to a more specific View subtype.
     */
    interface Presenter<V extends View> extends MvpContract.Presenter<V> {

        void viewDestroyed();

        void getDevices();

        void getMachines(String key);

        void sendCommandAdminData(ActionItem actionItem);

        void loadMachines();

        /**
         * Android's LE scanner calls the returned ScanCallback with each scan result.
         */
        ScanCallback getListener();

        /**
         * The returned callback gets the GATT connection, service and characteristic events for a
         * connection.
         */
        BluetoothGattCallback getBluetoothCallback();

        void updateBluetoothForMachine(Machine machine);

        /**
         * Pairs an existing GATT handle with the ActionItem and Machine it is meant to serve.
         */
        void startConnection(BluetoothGatt bluetoothGatt, ActionItem device, Machine machine);

        void requestCashRemoved(String machineUid);

        void requestMachineSetup(String machineId, Machine machine);


    }

    interface View extends MvpContract.View {

        void showProgressDialog(boolean isShow);

        void showProgressDialogOnUI(boolean isShow);

        void showFirmwareUpdateDialog(int revision, int newRevision, int fileLength);

        void hideFirmwareUpdateDialog();

        void increaseFirmwareUpdateProgress(int percent);

        void showNoUpdatesDialog();

        void addDevices(List<ActionItem> devices);

        void disconnectMachine(BluetoothGatt bluetoothGatt);

        int checkBleStatus(BluetoothDevice device);

        void connectToSecondMachine();

        void addMachines(List<Machine> machines);

        void hideProgress();

        boolean isOnlyUnassignedMachines();

        void showProgress(int maxValue);

        void increaseProgress(int requestName);

        void sendItem();

        void unhighlightMachines(String uuid);

    }
}

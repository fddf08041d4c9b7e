/*
 * MVP contract for a screen, pairing a View with a Presenter bound to that View type. View calls
 * update the screen for machines, telemetry, Bluetooth connection, vending, savings and errors.
 * Presenter calls load machines, take Bluetooth scan and GATT input, and send app info, telemetry
 * and the Bluetooth address.
 */
package com.sybetra.gpay.ui.regularUser.main;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.appinfo.UpdateUserAppInfo;
import com.sybetra.gpay.data.auth.login.LoginModel;
import com.sybetra.gpay.data.telemetry.TelemetryData;
import com.sybetra.gpay.data.telemetry.TelemetryPost;
import com.sybetra.gpay.data.vcard.VCardResponse;
import com.sybetra.gpay.ui.admin.action.ActionItem;

import java.util.List;

public interface MainRegularContract {

    interface View extends MvpContract.View {
        void disconnectMachine(String machineName);
        void updateAdvertismentData(String status, int fill, int priceLevel);
        void refreshMachinesList();
        void addTelemetryData(List<TelemetryData> addTelemetryData);
        void openStatusFragment();
        void addMachine(ActionItem machine);
        void removeMachine(ActionItem machine);
        void updateStatus(int status);
        void showProgressDialog(boolean show);
        void showMachineSelectedDialog(String message, boolean isInRegisterUseMachineState);
        void connectBluetooth(ActionItem machine, BluetoothDevice device, boolean connect);
        void vendStatus(boolean isVending);
        void showSavings(VCardResponse vCardResponse, boolean isAddTime);
        void showMachineError(String error);
        void onBtAddressSent();
        void onBtAddressSentFailure();
    }


    interface Presenter extends MvpContract.Presenter<View> {
        void loadMachines();
        void loadMachines(int page, int size);
        void scanBluetoothAdvertisement(ScanRecord scanRecord);
        void addScanResult(ScanResult result);
        void startConnection(BluetoothGatt gatt, boolean status);
        /**
         * The presenter hands out the Android ScanCallback and BluetoothGattCallback objects
         * itself, so the scanner and the GATT client are given callbacks the presenter owns.
         */
        ScanCallback getListener();
        BluetoothGattCallback getBluetoothCallback();
        void checkMessageForUser();
        boolean isMessagingDone();
        void createVirtualCard(ActionItem machine);
        void updateAppInfo(UpdateUserAppInfo updateUserAppInfo);
        /**
         * Has the same signature as MachineProcessing.useMachinePressed, so a MachineProcessing
         * implementation can forward the call unchanged.
         */
        void useMachinePressed(ActionItem machine, BluetoothDevice device, String macAddress);
        void sendTelemetryData(TelemetryPost telemetryData);
        void sendBtAddress(LoginModel loginModel);
        void onDestroy();
        void getDevices();
    }
}

/*
 * Defines a Bluetooth link to a device. Callers register a Callback for incoming messages and
 * connection changes and an UploadingSARCallback for upload progress, connect to a
 * BluetoothDevice, then send plain or SAR messages.
 */
package com.sybetra.gpay.interactor;

import android.bluetooth.BluetoothDevice;

import com.sybetra.gpay.data.device.models.DeviceMessage;
import com.sybetra.gpay.ui.regularUser.machinesDetail.Message;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageReader;

public interface BluetoothInteractor {

    void setCallback(Callback callback);

    void setUploadingSARCallback(UploadingSARCallback callback);

    void connectToDevice(BluetoothDevice bluetoothDevice);

    void disconnect();

    boolean isDeviceConnected();

    void sendMessageToDevice(Message message);

    void sendSarMessageToDevice(DeviceMessage message);

    interface Callback {
        void onMessageReceived(byte responseType, MessageReader messageFromMachine);

        void onDeviceConnected();

        void onDeviceDisconnected();
    }

    interface UploadingSARCallback {
        /**
         * DefaultBluetoothInteractor passes the payload offset reached after each part and the
         * full payload length.
         */
        void onProgressChange(int currentOffset, int length);
    }

}

/*
 * Implements BluetoothInteractor over a BLE GATT connection. After connecting, service discovery
 * stores the TX characteristic for writes and enables RX notifications, and the device is reported
 * connected only when that descriptor write completes. Outgoing messages become lowercase hex
 * text, are cut into chunks of at most 20 bytes and go into a queue that is drained one write at a
 * time, each onCharacteristicWrite releasing the next chunk. Incoming notifications are
 * accumulated until a message is complete, then parsed with MessageReader and posted to the
 * Callback on the main thread, so setCallback must be called before connecting. A SAR upload sends
 * its payload in parts of up to 64 bytes, each following part sent when the device asks for it.
 */
package com.sybetra.gpay.interactor;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sybetra.gpay.data.device.models.DeviceMessage;
import com.sybetra.gpay.ui.regularUser.machinesDetail.Message;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageEncoder;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

import javax.inject.Inject;

import static android.bluetooth.BluetoothDevice.TRANSPORT_LE;
import static com.sybetra.gpay.ui.regularUser.machinesDetail.MessageEncoder.getPayloadBytes;
import static java.lang.System.arraycopy;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.copyOfRange;

public class DefaultBluetoothInteractor implements BluetoothInteractor {
    private static final String TAG = "BluetoothInteractor";

    /**
     * Only this service's characteristics are configured in onServicesDiscovered; other services
     * are ignored.
     */
    private static final UUID UART_SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    /**
     * The device notifies on this characteristic; its CCC descriptor is written to switch
     * notifications on.
     */
    private static final UUID RX_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    /**
     * Every queued chunk is written to this characteristic.
     */
    private static final UUID TX_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    private static final UUID CCC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * FIFO of pending chunks, guarded by writeQueueSync and cleared on disconnect.
     */
    private Queue<byte[]> writeQueue = new LinkedList<>();
    private final Object writeQueueSync = new Object();
    /**
     * True while a characteristic write is outstanding. It is guarded by isWritingSync and cleared
     * by onCharacteristicWrite, by a rejected write or by disconnect.
     */
    private boolean isWriting = false;
    private final Object isWritingSync = new Object();
    private BluetoothGatt gatt;
    /**
     * Set only during service discovery; it must be non-null before anything is sent.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    private Callback callback;
    private UploadingSARCallback uploadingSARCallback;
    /**
     * Bound to the main looper, so runOnIU delivers every Callback call on the main thread.
     */
    private Handler uiThreadHandler;
    private Context context;
    private boolean isDeviceConnected;
    /**
     * Kept so that each type-9 request from the device can send the next part of this message.
     */
    private DeviceMessage sarPayload;
    /**
     * Count of payload bytes already sent in the current SAR upload.
     */
    private int sarPayloadOffset;

    @Inject
    DefaultBluetoothInteractor(Context context) {
        this.context = context;
        uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setUploadingSARCallback(UploadingSARCallback callback) {
        this.uploadingSARCallback = callback;
    }

    private void runOnIU(Runnable runnable) {
        uiThreadHandler.post(runnable);
    }

    @Override
    public void connectToDevice(BluetoothDevice bluetoothDevice) {
        // Releases the previous GATT client before the field is overwritten by the new connection.
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        // autoConnect false asks for a direct connection attempt, and TRANSPORT_LE forces
        // Bluetooth LE.
        gatt = bluetoothDevice.connectGatt(context, false, bluetoothGattCallback, TRANSPORT_LE);
    }

    @Override
    public void disconnect() {
        // Only disconnects; the client is closed later, when the callback sees STATE_DISCONNECTED.
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    @Override
    public boolean isDeviceConnected() {
        return isDeviceConnected;
    }

    @Override
    public void sendMessageToDevice(Message data) {
        StringBuilder hex = new StringBuilder();
        for (final byte b : data.getBytes()) {
            // The & 0xF mask also handles negative bytes: byte 0xFF (-1) gives "ff", and 0x3A
            // gives "3a", so an n-byte message becomes 2n characters.
            hex.append(Character.forDigit((b >> 4) & 0xF, 16));
            hex.append(Character.forDigit((b & 0xF), 16));
        }

        // Hex digits are ASCII, so the UTF-8 array holds one byte per character.
        byte[] byteArray = hex.toString().getBytes(UTF_8);
        sendMessageChunks(byteArray);
    }

    @Override
    public void sendSarMessageToDevice(DeviceMessage message) {
        sarPayload = message;
        // Resetting the offset makes a new upload start at the beginning even if an earlier one
        // was not finished.
        sarPayloadOffset = 0;
        sendSARPayload(message);
    }

    private void sendSARPayload(DeviceMessage message) {
        byte[] payloadBytes = getPayloadBytes(message.getPayload());
        // The part length is the remaining bytes capped at 64. For example, a 150-byte payload
        // goes out as 64, 64 and 22 bytes.
        int partialPayloadLength = Math.min(payloadBytes.length - sarPayloadOffset, 64);
        // ByteBuffer's default big-endian order writes the offset as four bytes, for example 128
        // becomes 00 00 00 80.
        byte[] offsetArray = ByteBuffer.allocate(Integer.BYTES).putInt(sarPayloadOffset).array();
        // The encoded part then takes the same hex and chunk path as any other message.
        sendMessageToDevice(new MessageEncoder().formatLongerMessageFromServer(payloadBytes, (byte) 8,
                offsetArray, sarPayloadOffset, partialPayloadLength));
        sarPayloadOffset += partialPayloadLength;
        // Reported after each part, for example (64, 150), (128, 150), then (150, 150).
        if (uploadingSARCallback != null) {
            uploadingSARCallback.onProgressChange(sarPayloadOffset, payloadBytes.length);
        }
    }

    // Splits the message into 18-byte chunks ending with CR LF; the last chunk (under 20 bytes) has no line ending.
    private void sendMessageChunks(byte[] byteArray) {
        ArrayList<byte[]> chunksToSend = new ArrayList<>();
        boolean isMessageSended = false;
        int start = 0;
        while (!isMessageSended && start < byteArray.length) {
            boolean addNewLineToMessage = true;
            int maxCharacteristicChunkSize = 18;
            byte[] chunk;
            // A remainder under 20 goes out whole. For example, 40 bytes become 18+CRLF, 18+CRLF,
            // then 4 bytes, and exactly 20 becomes 18+CRLF then 2, so no chunk exceeds 20 bytes.
            // Empty input yields no chunks.
            if ((byteArray.length - start) < 20) {
                maxCharacteristicChunkSize = byteArray.length - start;
                chunk = new byte[maxCharacteristicChunkSize];
                addNewLineToMessage = false;
            } else {
                chunk = new byte[maxCharacteristicChunkSize + 2];
            }
            if (addNewLineToMessage) {
                chunk[maxCharacteristicChunkSize] = 13;
                chunk[maxCharacteristicChunkSize + 1] = 10;
            }
            // CR and LF sit past the copied range, so copying after setting them does not
            // overwrite them.
            arraycopy(byteArray, start, chunk, 0, maxCharacteristicChunkSize);
            chunksToSend.add(chunk);

            if (!addNewLineToMessage) {
                isMessageSended = true;
            }
            start += maxCharacteristicChunkSize;
        }
        Log.e(TAG, "Message to send: " + new String(byteArray, UTF_8));
        Log.e(TAG, "Message is divided into parts: " + chunksToSend.size());
        sendChunkToGpay(chunksToSend);
    }

    private void sendChunkToGpay(ArrayList<byte[]> chunksToSend) {
        for (int i = 0; i < chunksToSend.size(); i++) {
            writeValue(chunksToSend.get(i));
        }
    }

    /**
     * Queues the chunk and then tries to start a write; if a write is in flight, the chunk waits
     * for onCharacteristicWrite.
     */
    private void writeValue(byte[] data) {
        Log.e(TAG, "Send message part to device: " + new String(data, UTF_8));
        synchronized (writeQueueSync) {
            writeQueue.add(data);
        }
        writeNextValueFromQueue();
    }

    /**
     * isWriting is set before the lock is released, so concurrent callers cannot start two writes.
     * The lock order isWritingSync then writeQueueSync matches onDeviceDisconnected and must stay
     * the same.
     */
    private synchronized void writeNextValueFromQueue() {
        byte[] nextValue;
        synchronized (isWritingSync) {
            if (isWriting) {
                return;
            }
            synchronized (writeQueueSync) {
                if (writeQueue.isEmpty()) {
                    return;
                }
                nextValue = writeQueue.poll();
            }
            isWriting = true;
        }
        // The characteristic object is shared, so its value may be changed only while this write
        // owns the isWriting gate.
        writeCharacteristic.setValue(nextValue);
        if (!gatt.writeCharacteristic(writeCharacteristic)) {
            // No write callback follows a rejected write, so the flag is cleared here.
            synchronized (isWritingSync) {
                isWriting = false;
            }
        }
    }

    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        // Collects incoming parts with their last two bytes removed; totalBytes is its latest
        // snapshot.
        private ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        private byte[] totalBytes;
        // Expected message length read from the first part's header and compared with half the
        // accumulated byte count; 0 means no header has been read yet.
        private int arrayLength = 0;

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Log.e(TAG, "State change. New state: " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Readiness is not reported here; it follows discovery and the descriptor write.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // State is reset and listeners are notified before the client is closed.
                onDeviceDisconnected();
                gatt.close();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            List<BluetoothGattService> services = gatt.getServices();
            Log.e(TAG, "Services discovered. Count: " + services.size());
            // On failure nothing is configured, so no descriptor is written and the device is
            // never reported connected.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                for (BluetoothGattService bluetoothGattService : services) {
                    if (bluetoothGattService.getUuid().compareTo(UART_SERVICE_UUID) == 0) {
                        List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = bluetoothGattService.getCharacteristics();
                        for (BluetoothGattCharacteristic gattCharacteristic : bluetoothGattCharacteristics) {
                            UUID characteristicUUID = gattCharacteristic.getUuid();
                            // Local notification is enabled for every characteristic of the
                            // service, but only RX also gets its CCC descriptor written.
                            gatt.setCharacteristicNotification(gattCharacteristic, true);
                            if (characteristicUUID.compareTo(RX_UUID) == 0) {
                                BluetoothGattDescriptor descriptor = gattCharacteristic.getDescriptor(CCC_UUID);
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                gatt.writeDescriptor(descriptor);
                            } else if (characteristicUUID.compareTo(TX_UUID) == 0) {
                                writeCharacteristic = gattCharacteristic;
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            synchronized (isWritingSync) {
                isWriting = false;
            }
            // Whatever the status, clearing the flag lets the next queued chunk go out.
            writeNextValueFromQueue();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.e(TAG, "Connected. Ready to communicate.");

            // The only descriptor this class writes is RX's CCC, so this completion marks the link
            // ready for sending.
            onDeviceConnected();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            handleMessagePartFromMachine(data);
        }

        private void handleMessagePartFromMachine(byte[] data) {
            // Parts under 2 bytes would be empty after stripping, and parts over 20 bytes do not
            // match the framing, so both are dropped.
            if (data == null || data.length < 2 || data.length > 20) {
                Log.e(TAG, "Ignoring message part with unexpected length");
                return;
            }
            addMachineResponsePart(data);
            // A full 20-byte part means more may follow, while a shorter part always ends the
            // message.
            if (data.length == 20) {
                byte[] first6Bytes = copyOfRange(data, 0, 17);
                MessageReader reader = new MessageReader();
                Long[] decimal = reader.toDecimal(reader.toHexArray(first6Bytes));
                // The accumulated length is 18 only after the first full part of a message (20
                // minus the 2 stripped bytes), so the header is read once. Example: decimal[3]=10
                // and decimal[4]=2 give 18, and the message completes once 36 bytes have
                // accumulated, which is after the second 20-byte part.
                if (totalBytes.length == 18) {
                    arrayLength = (int) (decimal[3] + decimal[4] + 6);
                }
                // arrayLength > 0 ensures a header was read before completion is judged.
                if (arrayLength > 0 && (totalBytes.length / 2) >= arrayLength) {
                    handleCompletedMessageFromMachine();
                }
            } else if (data.length < 20) {
                // A short part completes the message without checking arrayLength.
                handleCompletedMessageFromMachine();
            }
        }

        private void addMachineResponsePart(byte[] data) {
            Log.e(TAG, "Message part received: " + new String(data, UTF_8));
            data = copyOfRange(data, 0, data.length - 2);
            try {
                outputStream.write(data);
                // The snapshot is refreshed after each part, so completion checks see the whole
                // accumulated message.
                totalBytes = outputStream.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "addMachineResponsePart() " + e.getMessage());
            }
        }

        private void handleCompletedMessageFromMachine() {
            MessageReader messageFromMachine = new MessageReader(totalBytes);
            // The accumulator is reset before dispatch, so a part arriving next, or a SAR part
            // sent from here, starts a new message.
            totalBytes = null;
            arrayLength = 0;
            outputStream.reset();

            // Only the low byte of the command response is kept.
            byte responseType = (byte) messageFromMachine.getComandResponse();
            Log.e(TAG, "Message from device received. ResponseType: " + responseType);
            // An empty response of type 9 asks for the next SAR payload part
            if (responseType == 9 && messageFromMachine.getPrivatePayloadLength() == 0) {
                // If no upload was started, the request is ignored.
                if (sarPayload != null) {
                    sendSARPayload(sarPayload);
                }
            } else {
                // Everything else, including type 9 with a payload, goes to the Callback on the
                // main thread.
                runOnIU(() -> callback.onMessageReceived(responseType, messageFromMachine));
            }
        }

        private void onDeviceConnected() {
            // Set before posting, so isDeviceConnected already returns true when the listener
            // runs.
            isDeviceConnected = true;
            runOnIU(() -> callback.onDeviceConnected());
        }

        private void onDeviceDisconnected() {
            isDeviceConnected = false;
            // Both locks are taken in the same order as writeNextValueFromQueue; dropping stale
            // chunks and clearing the flag lets writes restart cleanly on the next connection.
            synchronized (isWritingSync) {
                isWriting = false;
                synchronized (writeQueueSync) {
                    writeQueue.clear();
                }
            }
            // Any partially received message is discarded.
            totalBytes = null;
            arrayLength = 0;
            outputStream.reset();
            runOnIU(() -> callback.onDeviceDisconnected());
        }
    };

}

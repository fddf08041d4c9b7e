/*
 * Runs a BLE session between the phone and a payment device, with the backend in between.
 * connectBluetooth opens a GATT connection, and the discovery callback then finds one
 * characteristic for incoming notifications and one for outgoing writes. Incoming fragments are
 * joined into one frame and parsed by MessageReader. Its command-response code decides whether the
 * payload is posted to the server, the next server message is fetched, a virtual card is returned,
 * or the link is closed. Server replies are built by MessageEncoder, turned into ASCII hex, cut
 * into chunks and queued, and onCharacteristicWrite releases each write in turn. The fields
 * deviceId, messageId, virtualCardId, messagingDone and offset are shared between the GATT
 * callbacks and the Rx network callbacks.
 */
package com.sybetra.gpay.ui.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.data.device.models.DeviceMessage;
import com.sybetra.gpay.data.device.models.DevicePostBody;
import com.sybetra.gpay.data.device.models.DomesticVCardUser;
import com.sybetra.gpay.data.device.models.PostResponse;
import com.sybetra.gpay.data.machines.DeviceFound;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.utils.ErrorResponse;
import com.sybetra.gpay.data.vcard.VCard;
import com.sybetra.gpay.data.vcard.VCardResponse;
import com.sybetra.gpay.ui.regularUser.machinesDetail.Message;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageEncoder;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageReader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

import retrofit2.HttpException;

/**
 * Abstract: the UI hooks it calls (showProgressDialog, showMachineSelectedDialog,
 * showMessageDialog, showSavings, disconnectMachine, updateMachineList and others) are declared
 * but not implemented here.
 */
public abstract class BluetoothManagerUtils implements BluetoothManagerInterface {

    /**
     * Serializes responses and encoded messages so they can be logged as JSON.
     */
    private final Gson mGson=new Gson();

    private Context context;
    private BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic readCharacteristic, writeCharacteristic;

    private DeviceRepository deviceRepository;
    private TokenManager mSessionManager;


    /**
     * Set from each getMessageForDevice reply and sent back in the DevicePostBody when the device
     * answers with code 0x01.
     */
    private String messageId;
    /**
     * Set by createVirtualCard and createDomesticVCard, and copied into the VCard returned when
     * the device answers with code 0x05.
     */
    private String virtualCardId;
    private VCard vCardObj;
    /**
     * Bluetooth address with colons removed, such as "AABBCC" for "AA:BB:CC". It is written on
     * connect and again on every getMessageForDevice call.
     */
    private String deviceId;
    /**
     * Taken from the last postMessageForDevice reply. When the device sends code 0x03, false
     * fetches another message and true disconnects. It is also passed to MessageEncoder.
     */
    private boolean messagingDone;
    // Disposable for device
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private boolean addMoreTime = false;

    //SAR offset
    private int offset = 0;

    //Write queue
    //Multiple messages can be sent in a loop (payload longer than 64 bytes has to be sent through multiple messages)
    //or any other reason, so use of queue is necessary to ensure all the messages are sent.
    private Queue<byte[]> writeQueue = new LinkedList<>();
    /**
     * Guards writeQueue. In writeNextValueFromQueue it is only taken while isWritingSync is
     * already held.
     */
    private Object writeQueueSync = new Object();

    //To avoid "GATT BUSY" error, we make sure to send a msg through BLE when we are not currently sending another.
    private boolean isWriting = false;
    /**
     * Guards isWriting, which is cleared on a write callback, on a write that fails to start, and
     * on disconnect.
     */
    private Object isWritingSync = new Object();

    /**
     * Receives one DeviceFound for each qualifying scan result from getListener. A PublishSubject
     * gives subscribers only the devices found after they subscribe.
     */
    private Subject<DeviceFound> mSubject = PublishSubject.create();

    /**
     * Splits input into pieces of index characters and joins them with separator. For example
     * "AABBCC", ":", 2 gives "AA:BB:CC", and "AABBC" gives "AA:BB:C". Empty input returns "", and
     * index must be above zero because it is used as a divisor.
     */
    public static String formatBTAddress(String input, String separator, int index) {
        StringBuilder sb = new StringBuilder(input.length() +
                separator.length() * (input.length() / index)
                + 1);
        // Starts empty so the first piece has no separator before it.
        String sep = "";
        for (int xx = 0; xx < input.length(); xx += index) {
            sb.append(sep)
                    .append(input.substring(xx, Math.min(xx + index,
                            input.length())));
            sep = separator;
        }
        return sb.toString();
    }

    /**
     * Inserts the given characters between segments of the given size.
     */
    public static String formatBTAddress(String input, int segmentSize, char... chars) {
        StringBuilder res=new StringBuilder();
        if(input!=null&&input.compareTo("")!=0){
            int segments = input.length() / segmentSize;

            res.ensureCapacity(input.length()+segments-1);
            int segment;
            // The bound stops one segment early, so the last segment never gets a separator after
            // it.
            for (segment = 0; segment < input.length() - segmentSize; segment += segmentSize) {
                int charIndex = segment / segmentSize;
                if (charIndex >= chars.length) {
                    break;
                }
                res.append(input, segment, segment + segmentSize);
                res.append(chars[charIndex]);
            }
            // Appends whatever the loop did not consume, either the final segment or everything
            // after a break.
            res.append(input, segment, input.length());
        }

        return res.toString();
    }

    /**
     * Converts a byte array to a hexadecimal string for readability
     */
    public static void printByteArrHumanReadable(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < bytes.length; j++) {
            sb.append(String.format("%02x", bytes[j]));
        }
        String tdata2 = sb.toString();
        Log.e("SCAN_RECORD_HEX",tdata2);
    }

    public BluetoothManagerUtils(Context context, DeviceRepository deviceRepository, TokenManager mSessionManager) {
        this.context = context;
        this.deviceRepository = deviceRepository;
        this.mSessionManager = mSessionManager;
    }

    public boolean connectBluetooth(BluetoothDevice bluetoothDevice, String deviceId) {
        return connectBluetooth(bluetoothDevice, deviceId, false);
    }

    /**
     * Strips colons from deviceId, so a null id throws here. connectGatt uses autoConnect false
     * and LE transport, and startConnection then calls connect() on the returned client, whose
     * result is returned. Each call builds a new callback, so fragment reassembly starts empty for
     * every connection.
     */
    public boolean connectBluetooth(BluetoothDevice bluetoothDevice, String deviceId, boolean addMoreTime) {
        this.deviceId = deviceId.replace(":", "");
        bluetoothGatt = bluetoothDevice.connectGatt(context, false,
                getBluetoothCallback(), BluetoothDevice.TRANSPORT_LE);
        this.addMoreTime = addMoreTime;
        return startConnection(bluetoothGatt);
    }

    /**
     * Stores the client used by every later write and disconnect, and returns whether connect()
     * was started.
     */
    public boolean startConnection(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
        return bluetoothGatt.connect();
    }

    /**
     * Each call returns a new callback instance. Its fields hold the reassembly state for that one
     * connection only.
     */
    public BluetoothGattCallback getBluetoothCallback() {
        return new BluetoothGattCallback() {

            // SAR message saving
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Snapshot of all fragments buffered so far. It is null again after each parsed frame.
            private byte[] bytes;
            // Expected frame length, taken from the header of the first full fragment of a frame.
            private int arrayLength = 0;
            private int commandType;


            // Adding bytes to output stream for reassembling/concatenating messages (>20)
            private void addBytes(byte[] inputBytes) {
                Log.d("bytesList", Arrays.toString(inputBytes));
                // Drops the last two bytes of every fragment, so a 20-byte fragment adds 18 bytes
                // to the buffer.
                byte[] arr = Arrays.copyOfRange(inputBytes, 0, inputBytes.length - 2);
                try {
                    outputStream.write(arr);
                    bytes = outputStream.toByteArray();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnectionStateChange
                    (BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                Log.e("DEBUG","onConnectionStateChange "+newState);
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // Discovery runs asynchronously. Its result arrives in onServicesDiscovered,
                    // and only after that can anything be written.
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    synchronized (isWritingSync) {
                        // Clearing the flag here means writes can start again after a disconnect.
                        isWriting = false;
                    }
                    gatt.close();
                    gatt.disconnect();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                Log.d("DEBUG SERVICES",String.valueOf(gatt.getServices().size()));
                Log.d("DEBUG SERVICES",Arrays.toString(String.valueOf(status).getBytes()));

                // Characteristics are looked up only when discovery succeeds, but the progress
                // dialog is hidden in either case.
                if (status == BluetoothGatt.GATT_SUCCESS) {

                    // Looks for the one service with this fixed UUID, and within it for the
                    // incoming and outgoing characteristics by their own fixed UUIDs.
                    for (BluetoothGattService bluetoothGattService :
                            gatt.getServices()) {
                        // Find the communication service
                        if (bluetoothGattService.getUuid()
                                .compareTo(UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")) == 0) {
                            for (BluetoothGattCharacteristic characteristic :
                                    bluetoothGattService.getCharacteristics()) {
                                // incoming channel characteristic
                                if (characteristic.getUuid()
                                        .compareTo(UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")) == 0) {
                                    readCharacteristic = characteristic;
                                    // setCharacteristicNotification only enables local delivery.
                                    // Writing ENABLE_NOTIFICATION_VALUE to the 0x2902 Client
                                    // Characteristic Configuration descriptor asks the peripheral
                                    // to send notifications. getDescriptor returns null if the
                                    // descriptor is absent, and setValue would then throw.
                                    gatt.setCharacteristicNotification(readCharacteristic, true);
                                    BluetoothGattDescriptor descriptor =
                                            readCharacteristic.getDescriptor(
                                                    UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                    gatt.writeDescriptor(descriptor);
                                }
                                Log.e("characteristic", String.valueOf(characteristic.getUuid()));
                                // outgoing channel characteristic
                                if (characteristic.getUuid()
                                        .compareTo(UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")) == 0) {
                                    // writeNextValueFromQueue depends on this field, and it stays
                                    // null until discovery has found the characteristic.
                                    writeCharacteristic = characteristic;
                                    gatt.setCharacteristicNotification(writeCharacteristic, true);
                                }
                            }
                        }
                    }
                }
                showProgressDialog(false);
                Log.d("DEBUG", "onServicesDiscovered " + gatt.getServices().size());
            }

            @Override
            public void onCharacteristicRead(
                    BluetoothGatt gatt,
                    BluetoothGattCharacteristic characteristic,
                    int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
                Log.e("onCharacteristicRead",String.valueOf(status));
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    displayCharacteristic(characteristic);
                }
            }

            @Override
            public void onCharacteristicWrite(
                    BluetoothGatt gatt,
                    BluetoothGattCharacteristic characteristic,
                    int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
                // Clears the flag and then pumps the queue, so a multi-chunk message goes out one
                // write per callback. status is not checked, so the queue advances either way.
                synchronized (isWritingSync) {
                    isWriting = false;
                }
                writeNextValueFromQueue();
            }

            @Override
            public void onCharacteristicChanged(
                    BluetoothGatt gatt,
                    BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);

                byte[] value = characteristic.getValue();
                // Fragments under two bytes are ignored because addBytes strips two trailing bytes
                // from each one.
                if (value == null || value.length < 2) {
                    return;
                }

                // A full 20-byte fragment means more may follow. The first one of a frame leaves
                // bytes.length at 18, and its first 17 bytes give arrayLength = decArray[3] +
                // decArray[4] + 6. For example 0 + 30 + 6 = 36, and the frame is complete at 72
                // buffered characters, which is four full fragments.
                if (characteristic.getValue().length == 20) {
                    addBytes(characteristic.getValue());
                    byte[] head = Arrays.copyOfRange(characteristic.getValue(),0,17);
                    MessageReader reader = new MessageReader();
                    Long[] decArray = reader.toDecimal(reader.toHexArray(head));
                    if (bytes.length == 18) {
                        arrayLength = (int)(decArray[3] + decArray[4] + 6);
                    }
                    // The buffer holds ASCII hex, two characters per byte, so its length is halved
                    // before comparing.
                    if (bytes.length / 2 == arrayLength) { //divide by 2 because of ascii
                        approachCommandResponse();
                    }
                } else if (characteristic.getValue().length < 20) {
                    addBytes(characteristic.getValue());
                    approachCommandResponse();
                }
            }

            // Parses the buffered frame and acts on its command-response code.
            private void approachCommandResponse() {
                MessageReader reader = new MessageReader(bytes);

                // reset output stream and bytes obj after parsing the message
                bytes = null;
                arrayLength = 0;
                outputStream.reset();
                commandType = 0;

                if (reader.getPayload() != null) {
                    // Code 0x01 with a payload: the payload is posted to the server with the
                    // current messageId, and the server's answer is sent back to the device.
                    if (reader.getComandResponse() == 0x01) {

                        // Received a message, now need to post the response to the server
                        // and get a message with the payload from server
                        DevicePostBody devicePostBody = new DevicePostBody();
                        devicePostBody.setBluetoothAddress(deviceId);
                        devicePostBody.setPayload(reader.getPayload());
                        devicePostBody.setErrorMessage(null);
                        if (messageId != null) {
                            devicePostBody.setMessageID(messageId);
                        }
                        postMessageForDevice(deviceId, devicePostBody);
                    }
                }
                // Code 0x03 is checked whether or not there is a payload.
                if (reader.getComandResponse() == 0x03) { // message done

                    if (!messagingDone) { // If the messaging is not done yet
                        getMessageForDevice(false, deviceId);
                    } else {
                        disconnectMachine(bluetoothGatt);
                        showProgressDialog(false);
                    }
                }

                // Code 0x05: the payload and insufficient-funds flag are wrapped in a VCard and
                // returned to the server, then the device is disconnected. When that return
                // succeeds, a new message session is started.
                if (reader.getComandResponse() == 0x05) { // create vCard response
                    vCardObj = new VCard();
                    vCardObj.setBluetoothAddress(deviceId);
                    vCardObj.setInsufficientFunds(reader.isInsufficientFunds());
                    vCardObj.setDeliveryFailed(false);

                    if (virtualCardId != null) {
                        vCardObj.setVirtualCardID(virtualCardId);
                    }
                    vCardObj.setPayload(reader.getPayload());

                    returnVCard(deviceId, vCardObj);
                    disconnectMachine(bluetoothGatt);

                    if(reader.isInsufficientFunds()){
                        showProgressDialog(false);
                        showMachineSelectedDialog("Insufficient Funds",bluetoothGatt);
                    }
                }
            }

            @Override
            public void onDescriptorRead(
                    BluetoothGatt gatt,
                    BluetoothGattDescriptor descriptor,
                    int status) {
                super.onDescriptorRead(gatt, descriptor, status);
                Log.e("DEBUG DESCRIPTOR READ",descriptor+" "+status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt,
                                          BluetoothGattDescriptor descriptor,
                                          int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
                super.onReliableWriteCompleted(gatt, status);
                Log.e("DEBUG WriteCompleted",""+status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
                super.onReadRemoteRssi(gatt, rssi, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                super.onMtuChanged(gatt, mtu, status);
            }
        };
    }

    /**
     * Logs the value both as text and as space-separated uppercase hex. Null or empty values are
     * skipped.
     */
    private void displayCharacteristic(BluetoothGattCharacteristic characteristic) {
        final byte[] data = characteristic.getValue();
        if (data != null && data.length > 0) {
            final StringBuilder stringBuilder = new StringBuilder(data.length);
            for (byte byteChar : data)
                stringBuilder.append(String.format("%02X ", byteChar));
            Log.e("display_characteristics", new String(data) + "\n" +
                    stringBuilder.toString());
        }
    }

    /**
     * Write message to gpay by dividing in 20 byte chunks.
     *
     * @param result array of messages input
     */
    private void sendMessageChunks(byte[] result) {

        ArrayList<byte[]> bytes = new ArrayList<>();
        boolean lastLoop;
        int j = 0;
        for (int i = 0; i < result.length; i += j) {
            // If exactly 20 bytes remain, they still get an 18-byte chunk, which leaves a 2-byte
            // last chunk.
            if (result.length - i < 20) {
                j = result.length - i;
                lastLoop = true;
            } else {
                j = 18;
                lastLoop = false;
            }

            byte[] newBytes;

            if (lastLoop) {
                newBytes = new byte[j];
            } else {
                newBytes = new byte[j + 2];
                newBytes[j] = 0x0d;
                newBytes[j + 1] = 0x0a;
            }
            for (int k = 0; k < j; k++) {
                newBytes[k] = result[i + k];
            }
            bytes.add(newBytes);
        }

        sendChunkToGpay(bytes);
    }

    /**
     * Write each chunk to G-Pay.
     */
    private void sendChunkToGpay(final ArrayList<byte[]> byteMessages) {
        for (int i = 0; i < byteMessages.size(); i++) {
            writeValue(byteMessages.get(i));
        }
    }

    /**
     * Send a message to gpay as hex characters.
     *
     * @throws IOException
     */
    private void sendMessage(final Message msg) throws IOException {
        StringBuilder returnValue = new StringBuilder();
        byte[] result = msg.getBytes();

        for (int i = 0; i < result.length; i++) {
            returnValue.append(Character.forDigit((result[i] >> 4) & 0x0f, 16));
            returnValue.append(Character.forDigit(result[i] & 0x0f, 16));

        }
        sendMessageChunks(returnValue.toString().getBytes("UTF-8"));
    }

    /**
     * Manage SAR payload by dividing it into 64 byte parts.
     *
     * @throws IOException
     */
    private void sendSARPayload(final DeviceMessage postResponse) throws IOException {
        int segmentLength = postResponse.getPayload().getBytes().length - offset;

        if (segmentLength >= 64) {
            segmentLength = 64;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byteArrayOutputStream.write(new byte[]{
                (byte) (offset >>> 24), (byte) (offset >>> 16), (byte) (offset >>> 8)});
        // write(int) keeps only the low eight bits, so the four-byte field holds offset in
        // big-endian order.
        byteArrayOutputStream.write(offset);

        byte[] fileOffsetValue = byteArrayOutputStream.toByteArray();
        // The segment goes out with type byte 0x08 and both the offset bytes and the numeric
        // offset.
        final Message sarMsg = new MessageEncoder().formatLongerMessageFromServer(
                postResponse.getPayload(), (byte) 0x08,
                fileOffsetValue, offset, segmentLength
        );
        sendMessage(sarMsg);
        // Always advances by 64, even after a shorter last segment. The wrap to 0 makes the next
        // payload start from its beginning.
        offset += 64;
        if (offset >= postResponse.getPayload().getBytes().length) {
            offset = 0;
        }
    }

    /**
     * Append a message to writeQueue.
     *
     * @param msg (byte array to send)
     */
    public void writeValue(byte[] msg) {
        Log.d("message", Arrays.toString(msg));
        synchronized (writeQueueSync) {
            writeQueue.add(msg);
        }
        writeNextValueFromQueue();
    }

    /**
     * Writes the next queued value unless a write is in progress.
     */
    private synchronized void writeNextValueFromQueue() {
        byte[] data;
        // Lock order is isWritingSync, then writeQueueSync. isWriting is set before the write
        // starts, so no second write is issued until onCharacteristicWrite or a failed write
        // clears it and only one GATT write is in flight.
        synchronized (isWritingSync) {
            if (isWriting)
                return;
            synchronized (writeQueueSync) {
                if (writeQueue.size() == 0)
                    return;
                data = writeQueue.poll();
            }
            isWriting = true;
        }

        // writeCharacteristic and bluetoothGatt must both be set, so this only works after
        // connection and discovery have completed.
        writeCharacteristic.setValue(data);
        boolean result = bluetoothGatt.writeCharacteristic(writeCharacteristic);
        Log.d("message write", "result " + result + " data " + Arrays.toString(data));
        // If the write did not start, no callback will come, so the flag is cleared here to let a
        // later call continue.
        if (!result) {
            synchronized (isWritingSync) {
                isWriting = false;
            }
        }
    }

    private void resetVariables() {
        vCardObj = null;
    }

    // #######################################################################
    // #####################--NETWORK LOGIC--#################################
    // #######################################################################

    /**
     * POST call to create domestic card. Here we get a payload which needs to be sent through
     * BLE. After sending the payload we get a payment confirmation message from the G-pay.
     *
     * @param btAddress (Bluetooth address of the G-pay)
     * @param card      (User Object to send to create virtual card)
     */
    public void createDomesticVCard(String btAddress, DomesticVCardUser card) {
        compositeDisposable.add(deviceRepository.createDomesticVCard(btAddress, card)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vCard -> {

                    Logger.json(mGson.toJson(vCard, VCard.class));
                    virtualCardId = vCard.getVirtualCardID();
                    Message message = new MessageEncoder().formatMessageFromServer(
                            vCard.getPayload(), (byte) 0x04, messagingDone);

                    Logger.json(mGson.toJson(message, Message.class));
                    if(vCard.isInsufficientFunds()){
                        showMachineSelectedDialog("Insufficient funds",bluetoothGatt);
                    }
                    else sendMessage(message);

                }, throwable -> throwable.printStackTrace()));
    }

    /**
     * POST call to post response to server.
     *
     * @param btAddress           (Bluetooth address of gpay)
     * @param devicePostBodyModel (Response send to server)
     */
    public void postMessageForDevice(String btAddress, DevicePostBody devicePostBodyModel) {
        Log.e("DEBUG " , "postMessageForDevice call; BtAddress: " + btAddress);
        compositeDisposable.add(deviceRepository.postResponseForDevice(btAddress, devicePostBodyModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(postResponse -> {

                    Logger.json(mGson.toJson(postResponse, PostResponse.class));
                    Log.e("DEBUG " , "postMessageForDevice response; postResponse: " + mGson.toJson(postResponse, PostResponse.class));
                    messagingDone = postResponse.isMessagingDone();
                    Message message = new MessageEncoder().formatMessageFromServer(
                            postResponse.getPayload(), (byte) 0x02, messagingDone);
                    Logger.json(mGson.toJson(message, Message.class));

                    sendMessage(message);

                }, throwable -> throwable.printStackTrace()));
    }

    /**
     * POST call to create virtual card from server.
     *
     * @param btAddress (Bluetooth Address of gpay)
     */
    public void createVirtualCard(String btAddress) {
        Log.e("DEBUG " , " createVirtualCard call; BtAddress: " + btAddress);
        compositeDisposable.add(deviceRepository.createVirtualCard(btAddress)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(vCard -> {
                    Logger.json(mGson.toJson(vCard, VCard.class));
                    virtualCardId = vCard.getVirtualCardID();
                    Message message = new MessageEncoder().formatMessageFromServer(
                            vCard.getPayload(), (byte) 0x04, messagingDone);
                    Logger.json(mGson.toJson(message, Message.class));
                    Log.e("DEBUG " , " createVirtualCard response; message: " + mGson.toJson(message, Message.class));
                    Log.e("DEBUG " , " createVirtualCard response; payload: " + vCard.getPayload());
                    if(vCard.isInsufficientFunds()){
                        showMachineSelectedDialog("Insufficient funds",bluetoothGatt);
                    }
                    else sendMessage(message);

                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * POST call to return vCard.
     *
     * @param btAddress (Bluetooth address of the gpay)
     * @param vCard     (Payload to be send to server)
     */
    public void returnVCard(String btAddress, VCard vCard) {
        Log.e("DEBUG " , "returnVCard; BtAddress: " + btAddress);
        compositeDisposable.add(deviceRepository.returnVCard(btAddress, vCard)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vCardResponse -> {

                    Logger.json(mGson.toJson(vCardResponse, VCardResponse.class));

                    getMessageForDevice(true, btAddress);

                    if (vCardResponse.getMessageForUser() != null) {
                        showSavings(vCardResponse);
                    }

                    User user = mSessionManager.getUser();
                    user.setAccountBalance(vCardResponse.getNewBalance());

                    mSessionManager.saveUser(user);

                    Log.e("DEBUG " , " returnVCard response; vCardResponse: " + mGson.toJson(vCardResponse, VCardResponse.class));
                    updateMachineList();
                }, throwable -> {
                    throwable.printStackTrace();

                    if (throwable instanceof HttpException) {
                        String errorJson = ((HttpException) throwable).response().errorBody().string();
                        ErrorResponse errorResponse = new Gson().fromJson(errorJson, ErrorResponse.class);

                        if (errorResponse != null && errorResponse.getMessage() != null) {
                            showMessageDialog(errorResponse.getMessage());
                        } else {
                            showErrorMessageDialog();
                        }
                    }
                }));
    }

    /**
     * GET call to get a message from the servers for gpay.
     *
     * @param newSar    (whether a new session is started)
     * @param btAddress (Bluetooth address of the G-pay)
     */
    public void getMessageForDevice(boolean newSar, final String btAddress) {
        deviceId = btAddress.replace(":", "");
        Log.e("DEBUG " , "getMessageForDevice call; deviceId: " +  deviceId + " new session: " + newSar);
        compositeDisposable.add(deviceRepository.getMessageForDevice(deviceId, newSar)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    messageId = message.getMessageID();
                    if (message.getPayload() != null && message.getPayload().getBytes().length > 64) {
                        // Need to handle it differently, because the size is greater than 64
                        sendSARPayload(message);
                        Log.e("DEBUG " , "getMessageForDevice response; messageId: " + messageId + " payload: " + message.getPayload());
                    } else {

                        // Takes the payload from the server and transforms it
                        sendMessage(new MessageEncoder().formatMessageFromServer(
                                message.getPayload(), (byte) 0x00, messagingDone));
                        Log.e("DEBUG " , "getMessageForDevice response; messageId: " + messageId + " payload: " + message.getPayload());
                    }
                }, throwable -> {
                    throwable.printStackTrace();

                    if (throwable instanceof HttpException) {
                        String errorJson = ((HttpException) throwable).response().errorBody().string();
                        ErrorResponse errorResponse = new Gson().fromJson(errorJson, ErrorResponse.class);

                        if (errorResponse != null && errorResponse.getMessage() != null) {
                            showMessageDialog(errorResponse.getMessage());
                        } else {
                            showErrorMessageDialog();
                        }
                    }
                }));

    }

    /**
     * Scan callback that publishes found devices.
     */
    public ScanCallback getListener(){
        ScanCallback listener=new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType,result);
                // The record must be longer than 14 bytes, because bytes 1 and 14 are passed on
                // with the device.
                if (result.getScanRecord()!=null
                        && result.getScanRecord().getBytes()!=null
                        && result.getScanRecord().getBytes().length > 14){
                    mSubject.onNext(new DeviceFound(result.getDevice(),
                            result.getRssi(),
                            result.getScanRecord(),
                            result.getScanRecord().getBytes()[1],
                            result.getScanRecord().getBytes()[14]));
                }

            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }
        };
        return listener;
    }

}

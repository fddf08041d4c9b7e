package com.sybetra.gpay.ui.regularUser.main;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.appinfo.UpdateUserAppInfo;
import com.sybetra.gpay.data.appinfo.UpdateUserAppInfoApi;
import com.sybetra.gpay.data.auth.Authenticator;
import com.sybetra.gpay.data.auth.login.LoginModel;
import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.data.device.models.DeviceMessage;
import com.sybetra.gpay.data.device.models.DevicePostBody;
import com.sybetra.gpay.data.device.models.DomesticVCardUser;
import com.sybetra.gpay.data.device.models.PostResponse;
import com.sybetra.gpay.data.device.models.PulseVCardBody;
import com.sybetra.gpay.data.domestics.DomesticsApi;
import com.sybetra.gpay.data.machines.DeviceFound;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.telemetry.TelemetryData;
import com.sybetra.gpay.data.telemetry.TelemetryPost;
import com.sybetra.gpay.data.telemetry.TelemetryRepository;
import com.sybetra.gpay.data.vcard.VCard;
import com.sybetra.gpay.data.vcard.VCardResponse;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.regularUser.machinesDetail.Message;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageEncoder;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageReader;
import com.sybetra.gpay.ui.utils.ConduitModeLifeCycleHelper;
import com.sybetra.gpay.ui.utils.MachineStatusEnum;
import com.sybetra.gpay.ui.utils.ResourcesManageHelper;
import com.sybetra.gpay.ui.utils.networkmanager.NetworkManager;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

/**
 * Holds one vend session at a time; most fields below are overwritten by the next
 * useMachinePressed, so two machines cannot be served at once.
 */
public class MainRegularPresenter extends MvpNullObjectBasePresenter<MainRegularContract.View> implements MainRegularContract.Presenter {
    private final UpdateUserAppInfoApi updateUserAppInfoApi;
    private final Gson mGson = new Gson();
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final TelemetryRepository telemetryRepository;
    private final DeviceRepository deviceRepository;
    private final TokenManager mSessionManager;
    private final Authenticator mAuthenticator;
    /**
     * Receives every scan result that has a long enough scan record, from both getListener and
     * addScanResult; loadMachines() turns it into telemetry.
     */
    private Subject<DeviceFound> mSubject = PublishSubject.create();
    /**
     * Receives only devices with a display name and valid manufacturer data; loadMachines(int,
     * int) turns these into machine-list entries.
     */
    private Subject<DeviceFound> foundDevices = PublishSubject.create();
    private BluetoothGatt bluetoothGatt;
    private BluetoothDevice bluetoothDevice;
    private ActionItem actionItem;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean returnVcard = false;
    /**
     * Message ID from the last server message for the device; it is attached to each
     * DevicePostBody so the server can match the machine's reply.
     */
    private String messageId;
    private VCard vCardObj;
    /**
     * Plain flag read by handleVCardResponse; it is set and cleared at the same points where
     * deviceConnectedSubject receives true and false.
     */
    private boolean deviceConnected;
    private String customerName;
    /**
     * Byte position of the next segment of a long payload in sendSARPayload; it is reset to 0 when
     * a vend starts and when the machine sends response code 3.
     */
    private int offset = 0;
    /**
     * Bluetooth address with the colons removed, for example "AA:BB:CC:DD:EE:FF" becomes
     * "AABBCCDDEEFF"; it is the key for every server call about the machine.
     */
    private String deviceId;
    private BluetoothGattCharacteristic readCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Taken from the last postResponseForDevice result; on response code 3 it decides whether
     * another message is fetched or the session ends.
     */
    private boolean messagingDone;
    private String errorMessage;
    private MessageReader messageReader;
    /**
     * Holds chunks waiting to be written; only one GATT write may be pending, so chunks leave the
     * queue one by one as each write callback arrives.
     */
    private Queue<byte[]> writeQueue = new LinkedList<>();
    private Object writeQueueSync = new Object();
    /**
     * True while a characteristic write is pending; onCharacteristicWrite clears it before the
     * next chunk is taken from the queue.
     */
    private boolean isWriting = false;
    private Object isWritingSync = new Object();
    /**
     * Card ID from the last virtual-card response; it is copied into the VCard sent back by
     * returnVCard.
     */
    private String virtualCardId;
    private ResourcesManageHelper resourcesManageHelper = new ResourcesManageHelper();
    private final NetworkManager networkManager;
    private final ConduitModeLifeCycleHelper conduitModeLifeCycleHelper;
    private final DomesticsApi domesticsApi;
    /**
     * Starts as false and replays its latest value to new subscribers, so whenConnected completes
     * at once if the descriptor write has already succeeded.
     */
    private final BehaviorSubject<Boolean> deviceConnectedRaw =
            BehaviorSubject.createDefault(false);
    /**
     * The serialized view is used for every onNext, because GATT callback threads and the main
     * thread both push values.
     */
    private final Subject<Boolean> deviceConnectedSubject = deviceConnectedRaw.toSerialized();
    /**
     * Completes on the first true value, either the one already held or a later one, and fails
     * with TimeoutException after timeoutMillis. For example, with 15_000, no successful
     * descriptor write within 15 seconds makes the callers' stopVend show the connecting error
     * dialog.
     */
    private Completable whenConnected(long timeoutMillis) {
        return deviceConnectedSubject.filter(Boolean::booleanValue)
                .firstOrError()
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(e -> {
                    // A timeout is passed on as a new TimeoutException and any other error passes
                    // through unchanged, so stopVend's instanceof check only picks out timeouts.
                    if (e instanceof TimeoutException) return Single.error(new TimeoutException());
                    return Single.error(e);
                })
                .ignoreElement();
    }

    /**
     * Dependencies are injected; the network listener is registered only later, in attachView.
     */
    @Inject
    public MainRegularPresenter(NetworkManager networkManager, UpdateUserAppInfoApi updateUserAppInfoApi, TelemetryRepository telemetryRepository, DeviceRepository deviceRepository, TokenManager sessionManager, DomesticsApi domesticsApi, Authenticator authenticator, ConduitModeLifeCycleHelper conduitModeLifeCycleHelper) {
        this.networkManager = networkManager;
        this.updateUserAppInfoApi = updateUserAppInfoApi;
        this.telemetryRepository = telemetryRepository;
        this.deviceRepository = deviceRepository;
        this.mSessionManager = sessionManager;
        this.domesticsApi = domesticsApi;
        this.mAuthenticator = authenticator;
        this.conduitModeLifeCycleHelper = conduitModeLifeCycleHelper;
        messageReader = new MessageReader();
    }

    @Override
    public boolean isMessagingDone() {
        // Reflects the server's last answer in postMessageForDevice; it stays false until the
        // first post succeeds.
        return messagingDone;
    }

    @Override
    public void attachView(MainRegularContract.View view) {
        super.attachView(view);
        // Paired with the unsubscribe in onDestroy.
        networkManager.subscribe(networkConnectionListener);
    }

    /**
     * Ends the session on the screen when the network drops while conduit mode is in progress; a
     * disconnect at any other time is ignored.
     */
    private NetworkManager.ConnectionListener networkConnectionListener = new NetworkManager.ConnectionListener() {
        @Override
        public void onConnectionStateChange(NetworkManager.State state) {
            // Both conditions are needed: losing the network outside conduit mode does not touch
            // the Bluetooth connection.
            if (state == NetworkManager.State.DISCONNECTED && conduitModeLifeCycleHelper.isConduitModeInProgress()) {
                getView().showMachineError("Check your internet connection");
                getView().disconnectMachine(deviceId);
                getView().showProgressDialog(false);
                conduitModeLifeCycleHelper.setPreparingToStart(false);
            }
        }
    };

    /**
     * Shows the stored user's pending message, if the session user has one.
     */
    @Override
    public void checkMessageForUser() {
        User user = mSessionManager.getUser();
        if (user.getMessageForUser() != null) {
            getView().showMessageDialog(user.getMessageForUser());
        }
    }

    /**
     * Sends telemetry and ignores the response; any error is printed and passed to the view on the
     * main thread.
     */
    @Override
    public void sendTelemetryData(TelemetryPost telemetryPost) {

        mCompositeDisposable.add(telemetryRepository.sendTelemetryData(telemetryPost)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responce) -> {
                }, (e) -> {
                    e.printStackTrace();
                    getView().handleError(e);
                }));
    }

    @Override
    public void updateAppInfo(UpdateUserAppInfo body) {
        Log.e("Calling to -> ", "user/update-app-info");
        // Runs on the io scheduler with a 60-second limit per attempt; onTimeout allows one retry,
        // and only after a timeout.
        mCompositeDisposable.add(updateUserAppInfoApi.updateUserAppInfo(body)
                .subscribeOn(Schedulers.io())
                .timeout(60, java.util.concurrent.TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("DEBUG", "updateUserAppInfo terminated"))
                .subscribe(response -> Log.e("DEBUG", "updateUserAppInfo success"), e -> {
                    e.printStackTrace();
                    getView().handleError(e);
                }));
    }

    /**
     * Login with the Bluetooth address in the LoginModel; it fails after one minute without a
     * result and has no retry.
     */
    @Override
    public void sendBtAddress(LoginModel loginModel) {
        mCompositeDisposable.add(mAuthenticator.doLogin(loginModel)
                .timeout(1, java.util.concurrent.TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getView().onBtAddressSent(),
                        e -> {
                            getView().onBtAddressSentFailure();
                            e.printStackTrace();
                        }));
    }

    /**
     * Retry predicate. RxJava passes the retry count starting at 1, so a first timeout (1) is
     * retried, a second (2) goes to the error handler, and other errors are never retried.
     */
    private boolean onTimeout(Integer attempts, Throwable e) {
        return ((attempts <= 1) && (e instanceof TimeoutException));
    }

    /**
     * Turns scan results into telemetry records, one per Bluetooth address for the life of the
     * subscription, since distinct drops repeated advertisements from the same address.
     */
    @Override
    public void loadMachines() {
        // The filter ensures the first manufacturer-data entry exists before map reads it.
        mCompositeDisposable.add(mSubject.distinct((d) -> d.getBluetoothDevice().getAddress())
                .filter((device) -> device.getManufacturerData() != null
                        && device.getManufacturerData().size() > 0
                        && device.getManufacturerData().valueAt(0) != null)
                .map((device) -> {
                    // Only the first manufacturer-data entry is sent; any others are ignored.
                    byte[] data = device.getManufacturerData().valueAt(0);
                    if (data == null) {
                        throw new IllegalAccessException("Adv data is null");
                    }

                    // The raw bytes go to the server as Base64 text in the telemetry payload.
                    String category = Base64.encodeToString(data, 0, data.length, Base64.DEFAULT);

                    TelemetryData telemetryData = new TelemetryData();
                    telemetryData.setPayload(category);
                    // Colons are removed so the address matches the deviceId format used by the
                    // other server calls.
                    String bluetoothAddress = device.getBluetoothDevice().getAddress().replace(":", "");
                    telemetryData.setBluetoothAddress(bluetoothAddress);

                    return telemetryData;
                })
                .subscribe(data -> {
                    getView().addTelemetryData(Collections.singletonList(data));
                }, (e) -> Log.e("BLE", "mSubject error", e)));
    }

    /**
     * Logs and returns the bytes as lowercase hex, two characters per byte; for example {0x0A,
     * 0xFF} gives "0aff".
     */
    private String showAdvertisingName(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            sb.append(String.format("%02x", b[i]));
        }
        Log.e("SCAN_RECORD_HEX", sb.toString());
        return sb.toString();
    }

    /**
     * Scan callback that pushes each result with a long enough scan record into mSubject; batch
     * results and scan failures only reach the base class.
     */
    @Override
    public ScanCallback getListener() {
        final List<BluetoothDevice> devices = new ArrayList<>();
        return new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                // hasAdvertisingHeader ensures the raw record is longer than 14 bytes, so reading
                // index 14 below cannot go out of bounds.
                if (result.getScanRecord() != null && hasAdvertisingHeader(result.getScanRecord())) {
                    mSubject.onNext(new DeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord(), result.getScanRecord().getBytes()[1], result.getScanRecord().getBytes()[14]));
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

    }

    /**
     * Each call builds a new callback with its own receive buffer and discovery-retry flag, while
     * the connection flags, write queue and session IDs are presenter fields shared with the rest
     * of the class.
     */
    @Override
    public BluetoothGattCallback getBluetoothCallback() {
        return new BluetoothGattCallback() {

            // Collects the chunk bodies of one incoming message until approachCommandResponse
            // parses and resets it.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            private int arrayLength = 0;

            private int commandType;
            private byte[] bytes;
            private boolean retriedDiscovery = false;

            // Drops the last two bytes of each notification, treated as the CR+LF terminator, and
            // keeps the running total in bytes. Math.max guards very short input: a 1-byte
            // notification adds nothing instead of throwing.
            private void addBytes(byte[] bytes) {
                //display received message
                try {
                    Log.e("received message", new String(bytes, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                //remove trailing CR+LF and write to output stream
                byte[] sansCrLf = Arrays.copyOfRange(bytes, 0, Math.max(0, bytes.length - 2));
                // bytes always holds everything received so far for the current message, not just
                // this chunk.
                try {
                    outputStream.write(sansCrLf);
                    this.bytes = outputStream.toByteArray();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                Log.d("BLE", "onConnectionStateChange state=" + newState + " status=" + status);
                // Services are discovered right after connecting; the session counts as ready only
                // once onDescriptorWrite succeeds.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A disconnect drops pending chunks and the in-flight flag, so the next
                    // session's first write is not blocked by an old write that will never
                    // complete.
                    deviceConnected = false;
                    deviceConnectedSubject.onNext(false);
                    synchronized (writeQueueSync) {
                        writeQueue.clear();
                    }
                    synchronized (isWritingSync) {
                        isWriting = false;
                    }
                    // The GATT object is closed here, so the connection must be opened again
                    // through startConnection for a new session.
                    try {
                        gatt.close();
                    } catch (Throwable t) {
                        Log.w("BLE", "close() threw", t);
                    }
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                // A failed discovery is retried once, 300 ms later on the main looper; a second
                // failure is only logged.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    Log.w("BLE", "Service discovery failed: status=" + status);
                    if (!retriedDiscovery) {
                        retriedDiscovery = true;
                        new Handler(Looper.getMainLooper()).postDelayed(() -> gatt.discoverServices(), 300);
                    }
                    return;
                }

                // Searches for the service with the fixed UUID; without it there is no channel for
                // messages, so the connection is dropped.
                BluetoothGattService service = null;
                for (BluetoothGattService candidate : gatt.getServices()) {
                    if (candidate.getUuid().equals(UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"))) {
                        service = candidate;
                        break;
                    }
                }
                if (service == null) {
                    Log.w("BLE", "Target BLE service not found - disconnecting gracefully");
                    // gracefully disconnect and clean up
                    deviceConnectedSubject.onNext(false);
                    gatt.disconnect();
                    return;
                }
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if (characteristic.getUuid().equals(UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E"))) {
                        readCharacteristic = characteristic;
                        // Enabling notifications takes two steps: the local
                        // setCharacteristicNotification call and writing the enable value to the
                        // descriptor on the machine. The descriptor write result, in
                        // onDescriptorWrite, marks the connection as ready.
                        gatt.setCharacteristicNotification(readCharacteristic, true);
                        UUID uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
                        BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(uuid);
                        if (descriptor == null) {
                            deviceConnectedSubject.onNext(false);
                            gatt.disconnect();
                            return;
                        }
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(descriptor);
                    }
                    Log.e("characteristic", String.valueOf(characteristic.getUuid()));
                    // The characteristic with this UUID becomes the target of every chunk written
                    // by writeNextValueFromQueue.
                    if (characteristic.getUuid().equals(UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E"))) {
                        writeCharacteristic = characteristic;
                        gatt.setCharacteristicNotification(writeCharacteristic, true);
                    }
                }
                Log.d("BLE", "onServicesDiscovered " + gatt.getServices().size());
            }

            // Reads are only logged, through displayCharacteristic.
            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic
                    characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
                Log.e("onCharacteristicRead", String.valueOf(status));
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    displayCharacteristic(characteristic);
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic
                    characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
                // The previous write has finished, so the flag is cleared before the next queued
                // chunk is started.
                synchronized (isWritingSync) {
                    isWriting = false;
                }
                writeNextValueFromQueue();

            }

            // A 20-byte notification is a middle chunk of a longer message; a shorter one is taken
            // as the last chunk and ends the message at once.
            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic
                    characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                if (characteristic.getValue().length == 20) {
                    addBytes(characteristic.getValue());
                    // The first 17 bytes are decoded into header numbers; fields 3 and 4 give the
                    // expected length once the first chunk has arrived.
                    byte[] headerBytes = Arrays.copyOfRange(characteristic.getValue(), 0, 17);
                    MessageReader messageReader = new MessageReader();
                    Long[] decimalHeader = messageReader.toDecimal(messageReader.toHexArray(headerBytes));

                    // A total of 18 means this is the first chunk, because addBytes keeps 18 of
                    // its 20 bytes. For example, header fields 3 = 10 and 4 = 4 give arrayLength =
                    // 6 + 10 + 4 = 20.
                    if (bytes.length == 18) {
                        arrayLength = (int) (6 + decimalHeader[3] + (decimalHeader[4]));
                    }
                    //  if received full command and payloads
                    if (bytes.length / 2 == arrayLength) {
                        // Half the collected length is compared with arrayLength, so with
                        // arrayLength 20 the message is complete once 40 bytes have been
                        // collected.
                        approachCommandResponse();
                    }
                } else if (characteristic.getValue().length < 20) {
                    // A short notification ends the message even if the header length has not been
                    // reached.
                    addBytes(characteristic.getValue());
                    approachCommandResponse();
                }
            }

            // Parses the finished message and clears all receive state first, so the actions below
            // can trigger the next message without mixing it with this one. Only response codes 1,
            // 3, 5 and 9 lead to any action.
            private void approachCommandResponse() {
                MessageReader messageReader = new MessageReader(bytes);
                bytes = null;
                arrayLength = 0;
                outputStream.reset();
                commandType = 0;

                // Code 1 carries a machine reply with a payload; it is posted to the server
                // together with the last messageId.
                if (messageReader.getPayload() != null && messageReader.getComandResponse() == 1) {
                    DevicePostBody devicePostBody = new DevicePostBody();
                    devicePostBody.setBluetoothAddress(deviceId);
                    devicePostBody.setPayload(messageReader.getPayload());
                    devicePostBody.setErrorMessage(null);
                    if (messageId != null) {
                        devicePostBody.setMessageID(messageId);
                    }
                    postMessageForDevice(deviceId, devicePostBody);
                }
                // Code 3 resets the segment offset; then it either asks the server for the next
                // message or, once the server has set messagingDone, closes the session on the
                // screen.
                if (messageReader.getComandResponse() == 3) {
                    offset = 0;
                    if (!messagingDone) {
                        getMessageForDevice(false, deviceId);
                    } else {
                        getView().disconnectMachine("");
                        getView().showProgressDialog(false);
                        getView().vendStatus(false);
                    }
                }
                // Code 9: a private payload is posted to the server, while an empty one asks for
                // the next 64-byte segment of the stored long server message.
                if (messageReader.getComandResponse() == 9) {
                    if (messageReader.getPrivatePayloadLength() > 0) {
                        DevicePostBody devicePostBody = new DevicePostBody();
                        devicePostBody.setBluetoothAddress(deviceId);
                        devicePostBody.setPayload(messageReader.getPayload());
                        devicePostBody.setErrorMessage(null);
                        if (messageId != null) {
                            devicePostBody.setMessageID(messageId);
                        }
                        postMessageForDevice(deviceId, devicePostBody);
                    } else {
                        try {
                            // deviceMessageResponse is the long message kept by
                            // getMessageForDevice, and offset already points past the last segment
                            // sent.
                            sendSARPayload(deviceMessageResponse);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Code 5 reports the vend result; the card goes back to the server with
                // returnMoney true unless funds were insufficient.
                if (messageReader.getComandResponse() == 5) {
                    vCardObj = new VCard();
                    vCardObj.setBluetoothAddress(deviceId);
                    vCardObj.setInsufficientFunds(messageReader.isInsufficientFunds());
                    vCardObj.setDeliveryFailed(false);
                    if (virtualCardId != null) {
                        vCardObj.setVirtualCardID(virtualCardId);
                    }

                    vCardObj.setPayload(messageReader.getPayload());
                    if (messageReader.isInsufficientFunds()) {
                        getView().showMachineSelectedDialog("Insufficient Funds", true);
                    }
                    returnVCard(deviceId, vCardObj, !messageReader.isInsufficientFunds());
                    // The machine mode from the message is passed to the view as the machine
                    // status.
                    getView().updateStatus((int)messageReader.getMachineMode());
                }
            }

            @Override
            public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                         int status) {
                super.onDescriptorRead(gatt, descriptor, status);
                Log.e("DEBUG DESCRIPTOR READ", descriptor + " " + status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                          int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
                // Only a successful descriptor write marks the device as connected, which releases
                // whenConnected in the card-creation chains.
                if (status == BluetoothGatt.GATT_SUCCESS){
                    Log.d("DEBUG onDescriptorWrite", descriptor + " " + status);
                    deviceConnected = true;
                    deviceConnectedSubject.onNext(true);
                }
                else{
                    // A failed write drops the connection, and the disconnect callback then clears
                    // the queue and closes the GATT object.
                    deviceConnected = false;
                    deviceConnectedSubject.onNext(false);
                    gatt.disconnect();
                }
            }
        };
    }

    /**
     * Stores the GATT object that writeNextValueFromQueue writes through, starts connecting, and
     * passes connectAutomatically on to showProgressDialog.
     */
    @Override
    public void startConnection(BluetoothGatt bluetoothGatt, boolean connectAutomatically) {
        this.bluetoothGatt = bluetoothGatt;
        this.bluetoothGatt.connect();
        getView().showProgressDialog(connectAutomatically);
    }

    /**
     * Logs a read value as text and as uppercase hex with a trailing space per byte; for example
     * {0x41, 0x0D} gives "41 0D ".
     */
    private void displayCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        byte[] msg = bluetoothGattCharacteristic.getValue();

        if (msg != null && msg.length > 0) {
            StringBuilder stringBuilder = new StringBuilder(msg.length);
            for (byte byteChar : msg) {
                stringBuilder.append(String.format("%02X ", byteChar));
            }
            Log.e("display_characteristics", new String(msg) + "\n" + stringBuilder.toString());
        }
    }

    /**
     * Splits the outgoing text into packets of at most 20 bytes: full packets carry 18 data bytes
     * plus CR+LF, and the last packet, with fewer than 20 bytes left, carries them with no
     * terminator. For example, 50 bytes become 18+CRLF, 18+CRLF and a final 14; an empty array
     * produces no packets.
     */
    private void sendMessageChunks(byte[] byteArray) {
        ArrayList<byte[]> byteArrayList = new ArrayList<>();
        final int CHUNK_SIZE = 18;
        int index = 0;
        boolean isLastPacket = false;
        while (index < byteArray.length) {
            byte[] chunk;
            // Number of data bytes in this chunk
            int size;
            // Check if small packet
            if (byteArray.length - index < 20) {
                // Exactly 19 remaining bytes fit in one last packet of 19; 20 remaining bytes
                // become an 18+CRLF packet followed by a last packet of 2.
                size = byteArray.length - index;
                isLastPacket = true;
            } else {
                size = CHUNK_SIZE;
            }

            if (isLastPacket) {
                chunk = new byte[size];
            } else {
                chunk = new byte[size + 2];
                // Terminate the chunk with CR+LF
                chunk[size] = 13;
                // Marking all but the last packet with CR+LF matches the receiving side, which
                // removes two bytes from every notification.
                chunk[size + 1] = 10;
            }
            // Copy size bytes into chunk
            for (int i = 0; i < size; i++) {
                chunk[i] = byteArray[index + i];
            }
            byteArrayList.add(chunk);
            // iterate the index to next chunk index
            index += size;
        }
        // All packets are queued in order; the write queue sends them one at a time.
        sendChunkToGpay(byteArrayList);
    }

    /**
     * Queues the chunks in list order, and the queue keeps that order on the wire.
     */
    private void sendChunkToGpay(ArrayList<byte[]> byteArrayList) {
        for (int i = 0; i < byteArrayList.size(); i++) {
            writeValue(byteArrayList.get(i));
        }

    }

    /**
     * Turns each message byte into two lowercase hex characters, so 0xAB becomes "ab" and the text
     * sent is twice the message length, before chunking.
     */
    private void sendMessage(Message message) throws IOException {
        StringBuilder s = new StringBuilder();
        byte[] bytes = message.getBytes();
        int i;
        for (i = 0; i < bytes.length; i++) {
            s.append(Character.forDigit((bytes[i] >> 4) & 0xF, 16));
            s.append(Character.forDigit(bytes[i] & 0xF, 16));
        }
        byte[] messageToGpay = s.toString().getBytes("UTF-8");
        sendMessageChunks(messageToGpay);
    }

    /**
     * Long server message kept between segments; sendSARPayload reads it again each time the
     * machine answers with code 9.
     */
    private DeviceMessage deviceMessageResponse;

    /**
     * Sends one segment of at most 64 payload bytes as message type 8, with a 4-byte big-endian
     * offset field. For a 150-byte payload: offset 0 sends 64, offset 64 sends 64, offset 128
     * sends the last 22.
     */
    private void sendSARPayload(DeviceMessage deviceMessage) throws IOException {
        byte[] payload = deviceMessage.getPayload().getBytes();
        int payloadLength = payload.length;
        int currentPayloadBytes = payloadLength - offset;
        // The segment length is the smaller of 64 and the bytes left after offset.
        int segmentLength = currentPayloadBytes < 64 ? currentPayloadBytes : 64;

        byte[] offsetField;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The top three bytes of offset, most significant first; the low byte follows in the next
        // write.
        byte offsetHighBytes[] = {(byte) (offset >>> 24), (byte) (offset >>> 16), (byte) (offset >>> 8)};
        outputStream.write(offsetHighBytes);
        // OutputStream.write(int) keeps only the low 8 bits, so the four bytes hold offset in
        // big-endian order.
        outputStream.write(offset);

        offsetField = outputStream.toByteArray();

        MessageEncoder messageEncoder = new MessageEncoder();
        // The encoder gets both the encoded offset field and the raw offset and length, so it can
        // slice the payload for this segment.
        Message message = messageEncoder.formatLongerMessageFromServer(deviceMessage.getPayload(), (byte) 8, offsetField, offset, segmentLength);

        sendMessage(message);

        // offset moves forward by 64 every time, including after a shorter last segment; the next
        // code 3 sets it back to 0.
        offset += 64;
    }

    /**
     * Starts a vend: stores the machine and action, resets the write queue and segment offset,
     * then creates a domestic card when a customer name is given and a regular virtual card
     * otherwise.
     */
    @Override
    public void useMachinePressed(ActionItem actionItem, BluetoothDevice bluetoothDevice, String customerName) {
        this.customerName = customerName;
        this.deviceId = bluetoothDevice.getAddress().replace(":", "");
        this.bluetoothDevice = bluetoothDevice;
        this.actionItem = actionItem;
        isWriting = false;
        writeQueue.clear();
        offset = 0;
        if (customerName != null) {
            DomesticVCardUser domesticVCardUser = new DomesticVCardUser(customerName);
            createDomesticVCard(domesticVCardUser);
        } else {
            createVirtualCard(actionItem);
        }
    }

    /**
     * Fetches the next server message for the machine and sends it. newDeviceSession is true from
     * returnVCard after a successful card return and false when the machine asks again with code
     * 3.
     */
    public void getMessageForDevice(boolean newDeviceSession, String bluetoothAddress) {
        this.deviceId = bluetoothAddress.replace(":", "");
        Log.e("DEBUG ", "getMessageForDevice call; deviceId: " + deviceId + " new session: " + newDeviceSession);

        compositeDisposable.add(deviceRepository.getMessageForDevice(deviceId, newDeviceSession)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceMessageRespons -> {
                    messageId = deviceMessageRespons.getMessageID();
                    // Payloads longer than 64 bytes go out in segments, starting at the current
                    // offset; shorter ones go as a single type 0 message that carries
                    // messagingDone.
                    if (deviceMessageRespons.getPayload() != null && deviceMessageRespons.getPayload().getBytes().length > 64) {
                        this.deviceMessageResponse = deviceMessageRespons;
                        sendSARPayload(deviceMessageRespons);
                        Log.e("DEBUG ", "getMessageForDevice response; messageId: " + messageId + " payload: " + deviceMessageRespons.getPayload());
                    } else {
                        MessageEncoder messageEncoder = new MessageEncoder();
                        sendMessage(messageEncoder.formatMessageFromServer(deviceMessageRespons.getPayload(), (byte) 0, messagingDone));
                        Log.e("DEBUG ", "getMessageForDevice response; messageId: " + messageId + " payload: " + deviceMessageRespons.getPayload());
                    }
                }, this::stopVend));
    }

    /**
     * Marks conduit mode as started. The response's messagingDone decides whether response code 3
     * fetches another message or ends the session, and the reply goes back as message type 2.
     * Errors mark conduit mode as finished and end the vend through stopVend.
     */
    public void postMessageForDevice(String deviceID, DevicePostBody devicePostBody) {
        // Setting started before the post returns lets the network listener end the session if the
        // connection drops during the request.
        conduitModeLifeCycleHelper.setStarted(true);
        Log.e("DEBUG ", "postMessageForDevice call; BtAddress: " + deviceID);

        compositeDisposable.add(deviceRepository.postResponseForDevice(deviceID, devicePostBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageForDevice -> {
                    Logger.json(mGson.toJson(messageForDevice, PostResponse.class));
                    Log.e("DEBUG ", "postMessageForDevice response; postResponse: " + mGson.toJson(messageForDevice, PostResponse.class));

                    // Stored for approachCommandResponse code 3 and for the encoders of later
                    // messages, which include the flag in what the machine receives.
                    messagingDone = messageForDevice.isMessagingDone();
                    errorMessage = messageForDevice.getErrorMessage();
                    // Conduit mode is marked finished only when the server says messaging is done.
                    conduitModeLifeCycleHelper.setFinished(messagingDone);
                    MessageEncoder messageEncoder = new MessageEncoder();

                    Message message = messageEncoder.formatMessageFromServer(messageForDevice.getPayload(), (byte) 2, messagingDone);
                    Logger.json(mGson.toJson(message, Message.class));
                    sendMessage(message);
                }, (e) -> {
                    conduitModeLifeCycleHelper.setFinished(true);
                    stopVend(e);
                }));
    }

    /**
     * Creates a card for a named domestic customer, starts the Bluetooth connection when
     * subscribed so the request and the connection run at the same time, and waits up to 15
     * seconds for the device to be ready before sending the card as a type 4 message.
     */
    public void createDomesticVCard(DomesticVCardUser domesticVCardUser) {
        Log.e("DEBUG ", "createDomesticVCard; new session: " + deviceId);
        compositeDisposable.add(deviceRepository.createDomesticVCard(deviceId, domesticVCardUser)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> getView().connectBluetooth(actionItem, bluetoothDevice, true))
                .flatMap(vCard -> whenConnected(15_000).andThen(Single.just(vCard)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vCardResponse -> {
                    Log.e("DEBUG","deviceConnected: "+deviceConnected);
                    // The card ID is kept for returnVCard, which may run later from a code 5
                    // message.
                    this.virtualCardId = vCardResponse.getVirtualCardID();
                    MessageEncoder messageEncoder = new MessageEncoder();
                    Message message = messageEncoder.formatMessageFromServer(vCardResponse.getPayload(), (byte) 4, messagingDone);
                    handleVCardResponse(vCardResponse, message);
                    Log.e("DEBUG ", " createDomesticVCard response; message: " + mGson.toJson(message, Message.class));
                    Log.e("DEBUG ", " createDomesticVCard response; payload: " + vCardResponse.getPayload());
                }, this::stopVend));
    }


    /**
     * Creates the card for the selected action and sends it to the machine once connected, using
     * the same wait-for-connection chain as createDomesticVCard.
     */
    @Override
    public void createVirtualCard(ActionItem actionItem) {
        // Shows the vend as in progress before the request runs.
        getView().vendStatus(true);

        Single<VCard> requestSingle;
        int messageType;

        if (actionItem != null && actionItem.isTopOffPulseEnabled()) {
            /** pulse virtual card
             * messageType: 10
             */
            PulseVCardBody pulseVCardBody = new PulseVCardBody(actionItem.getTopOffCount());
            // With top-off pulses enabled, the card request carries the top-off count and the card
            // is sent as message type 10 instead of 4.
            requestSingle = deviceRepository.createPulseVirtualCard(deviceId, pulseVCardBody);
            messageType = 10;
        } else {
            /** default createVirtualCard cmd
             * messageType: 4
             */
            requestSingle = deviceRepository.createVirtualCard(deviceId);
            messageType = 4;
        }

        // connectBluetooth runs as soon as the chain is subscribed, while the card request runs on
        // the io scheduler; flatMap holds the card until whenConnected completes or times out.
        compositeDisposable.add(requestSingle
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> getView().connectBluetooth(actionItem, bluetoothDevice, true))
                .flatMap(vCard ->whenConnected(15_000).andThen(Single.just(vCard)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vCardResponse -> {
                    Log.e("DEBUG","deviceConnected: "+deviceConnected);
                    this.virtualCardId = vCardResponse.getVirtualCardID();
                    MessageEncoder messageEncoder = new MessageEncoder();
                    // messageType is chosen above, 10 for pulse cards and 4 otherwise.
                    Message message = messageEncoder.formatMessageFromServer(vCardResponse.getPayload(), (byte) messageType, messagingDone);
                    handleVCardResponse(vCardResponse, message);
                    Log.e("DEBUG ", " createVirtualCard response; message: " + mGson.toJson(message, Message.class));
                    Log.e("DEBUG ", " createVirtualCard response; payload: " + vCardResponse.getPayload());
                }, this::stopVend));
    }

    /**
     * Common error handler for the vend's server calls: a connection timeout adds the
     * connecting-error dialog, then the machine is disconnected, the progress dialog hidden, the
     * error reported and the preparing flag cleared.
     */
    private void stopVend(Throwable e) {
        e.printStackTrace();
        if (e instanceof TimeoutException){
            getView().showMessageDialog(R.string.error_connecting_to_machine);
        }
        getView().disconnectMachine("");
        getView().showProgressDialog(false);
        getView().handleError(e);
        conduitModeLifeCycleHelper.setPreparingToStart(false);
    }

    /**
     * Chooses one of three outcomes for a new card: insufficient funds ends the vend on the
     * screen, a connected device receives the card message, and a device that is not connected
     * gets the card returned to the server marked as not delivered.
     */
    private void handleVCardResponse(VCard vCardResponse, Message message) throws IOException {
        if (vCardResponse.isInsufficientFunds()) {
            getView().showMachineError(vCardResponse.getErrorMessage());
            getView().disconnectMachine(vCardResponse.getBluetoothAddress());
            getView().showProgressDialog(false);
            getView().refreshMachinesList();
            conduitModeLifeCycleHelper.setPreparingToStart(false);
        } else if (deviceConnected) {
            // Sending here depends on deviceConnected, which can turn false after whenConnected
            // completed if the device dropped in between.
            sendMessage(message);
        } else {
            // This branch is reached only without insufficient funds, so returnVCard is called
            // with returnMoney true and no payload.
            vCardObj = new VCard();
            vCardObj.setBluetoothAddress(deviceId);
            vCardObj.setInsufficientFunds(vCardResponse.isInsufficientFunds());
            vCardObj.setDeliveryFailed(true);
            vCardObj.setVirtualCardID(virtualCardId);
            vCardObj.setPayload(null);
            vCardObj.setErrorMessage(resourcesManageHelper.getStringFromResources(R.string.delivery_failed_message));
            returnVCard(deviceId, vCardObj, !vCardResponse.isInsufficientFunds());
            getView().showMessageDialog(resourcesManageHelper.getStringFromResources(R.string.machine_not_available));
            getView().updateStatus(MachineStatusEnum.ERROR_MACHINE.ordinal());
            conduitModeLifeCycleHelper.setPreparingToStart(false);
        }
    }

    public void returnVCard(String deviceId, VCard vCard, boolean returnMoney) {
        Log.e("DEBUG ", "returnVCard; BtAddress: " + deviceId);

        // Records which pocket the card belongs to: "W" for a washer action, "D" otherwise.
        vCard.setMachinePocket(actionItem.isWasher() ? "W" : "D");

        compositeDisposable.add(deviceRepository.returnVCard(deviceId, vCard)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vCardResponse -> {
                    Logger.json(mGson.toJson(vCardResponse, VCardResponse.class));
                    getView().showProgressDialog(false);
                    // An "Error" status with a user message shows it, disconnects and saves the
                    // new balance; a card that was delivered with enough funds saves the balance
                    // and starts conduit messaging; anything else just disconnects.
                    if (vCardResponse.getMessageForUser() != null && actionItem != null && vCardResponse.getStatus().equals(ResponseStatus.ERROR.toString())){
                        getView().showMachineError(vCardResponse.getMessageForUser());
                        getView().disconnectMachine(vCard.getBluetoothAddress());
                        User user = mSessionManager.getUser();
                        user.setAccountBalance(vCardResponse.getNewBalance());
                        mSessionManager.saveUser(user);
                        getView().refreshMachinesList();
                        conduitModeLifeCycleHelper.setPreparingToStart(false);
                    } else if (!vCard.isDeliveryFailed() && !vCard.isInsufficientFunds()) {
                        conduitModeLifeCycleHelper.setPreparingToStart(false);
                        if (vCardResponse.getMessageForUser() != null && actionItem != null) {
                            getView().showSavings(vCardResponse, returnMoney);
                        }
                        User user = mSessionManager.getUser();
                        user.setAccountBalance(vCardResponse.getNewBalance());
                        mSessionManager.saveUser(user);
                        getView().refreshMachinesList();
                        // This starts a new device session; the message goes out over the GATT
                        // connection still open from the vend.
                        getMessageForDevice(true, deviceId);
                    } else {
                        getView().disconnectMachine("");
                    }
                    // Runs after every branch, so the next vend waits for a new successful
                    // descriptor write before sending its card.
                    resetVariables();
                    Log.e("DEBUG ", " returnVCard response; vCardResponse: " + mGson.toJson(vCardResponse, VCardResponse.class));
                }, this::stopVend)
        );
    }

    /**
     * Queues one chunk and tries to start a write at once; if a write is pending, the chunk waits
     * for onCharacteristicWrite.
     */
    public void writeValue(byte[] value) {
        try {
            Log.e("sent message", new String(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        synchronized (writeQueueSync) {
            writeQueue.add(value);
        }
        writeNextValueFromQueue();
    }

    /**
     * Starts the next GATT write only when none is pending. The flag and the queue are checked
     * under their locks, always taking isWritingSync before writeQueueSync, so a chunk cannot be
     * taken twice or sent while another write is pending.
     */
    private synchronized void writeNextValueFromQueue() {
        byte[] value;
        synchronized (isWritingSync) {
            if (isWriting) {
                return;
            }
            synchronized (writeQueueSync) {
                if (writeQueue.size() == 0) {
                    return;
                }
                value = writeQueue.poll();
            }
            isWriting = true;
        }
        // Without a write characteristic or GATT object, nothing is written and the flag is
        // cleared.
        if (writeCharacteristic == null || bluetoothGatt == null) {
            isWriting = false;
            return;
        }
        writeCharacteristic.setValue(value);
        boolean success = this.bluetoothGatt.writeCharacteristic(writeCharacteristic);
        // When the stack refuses the write, no write callback will follow, so the flag is cleared
        // here so that later chunks can still start.
        if (!success) {
            synchronized (isWritingSync) {
                isWriting = false;
            }
        }
    }

    /**
     * Clears the card and the connection state after a card return and sends false, so
     * whenConnected does not complete from a stale true.
     */
    private void resetVariables() {
        vCardObj = null;
        deviceConnected = false;
        if(!deviceConnectedSubject.hasComplete()) {
            deviceConnectedSubject.onNext(false);
        }
    }

    /**
     * Handles one scan result: every result with a long enough scan record is pushed to mSubject,
     * and only those with a display name and manufacturer data reach the machine list, as an added
     * machine or a removed one.
     */
    @Override
    public void addScanResult(ScanResult scanResult) {
        boolean isManufacturerDataNotNull = false ;
        // The manufacturer-data check needs a scan record, so without one the flag stays false.
        if(scanResult != null && scanResult.getScanRecord() != null){
            isManufacturerDataNotNull = checkManufacturerDataIsNotNull(scanResult);
        }
        else Log.d("Debug", "MainRegularPresenter -> addScanResult -> scanResult is NULL");
        if(scanResult != null && scanResult.getScanRecord() != null && hasAdvertisingHeader(scanResult.getScanRecord())){
            // Indices 1 and 14 of the raw record are safe because hasAdvertisingHeader requires
            // more than 14 bytes.
            DeviceFound device = new DeviceFound(scanResult.getDevice(),
                    scanResult.getRssi(),
                    scanResult.getScanRecord(),
                    scanResult.getScanRecord().getBytes()[1],
                    scanResult.getScanRecord().getBytes()[14]);

            String displayName = resolveDisplayName(scanResult);
            device.setDisplayName(displayName);
            // Telemetry gets the device whether or not it qualifies for the machine list.
            mSubject.onNext(device);
            if(isManufacturerDataNotNull && displayName != null) {
                String displayFinalName = replaceNameIfNeed(displayName);
                // A device whose manufacturer data fails the check is removed from the list under
                // its renamed display name.
                if(isManufactureSpecificDataNotValid(scanResult)){
                    getView().removeMachine(ActionItem.newInstance(device, String.valueOf(R.drawable.machine), displayFinalName, R.color.maroon));
                } else {
                    foundDevices.onNext(device);
                }
            }
            else Log.d("Debug", "MainRegularPresenter -> addScanResult -> Display Name is NULL");
        }
        else Log.d("Debug", "MainRegularPresenter -> addScanResult -> scanResult.getScanRecord() is NULL");
    }

    /**
     * True when the raw scan record has more than 14 bytes, enough for the indexes 1 and 14 read
     * by the callers.
     */
    private boolean hasAdvertisingHeader(ScanRecord scanRecord) {
        byte[] raw = scanRecord.getBytes();
        return raw != null && raw.length > 14;
    }

    /**
     * Prefers the name advertised in the scan record over the device's own name; empty names are
     * skipped, and null is returned when neither is set.
     */
    private String resolveDisplayName(ScanResult scanResult){
        String displayPrivateName = null;
        String displayPublicName = null;
        String displayFinalName = null;
        if(scanResult.getScanRecord() != null)
            displayPrivateName = scanResult.getScanRecord().getDeviceName();
        displayPublicName = scanResult.getDevice().getName();
        if(displayPrivateName != null && !displayPrivateName.isEmpty())
            displayFinalName = displayPrivateName;
        else if (displayPublicName != null && !displayPublicName.isEmpty())
            displayFinalName = displayPublicName;
        return displayFinalName;
    }

    /**
     * Valid only when the second byte of the first manufacturer-data entry is 0x00. For example
     * {0x05, 0x00} is valid, {0x05, 0x01} is not, and a missing entry or a 1-byte entry throws and
     * is treated as not valid.
     */
    private boolean isManufactureSpecificDataNotValid(ScanResult scanResult) {
        byte manufacturerFirstByte;
        boolean invalid ;

        try {
            byte[] manufacturerData = scanResult.getScanRecord().getManufacturerSpecificData().valueAt(0);
            manufacturerFirstByte = manufacturerData[1];
            invalid = manufacturerFirstByte != 0x00;
        } catch (Exception e) {
            invalid = true;
        }

        return invalid;
    }

    /**
     * True when at least one manufacturer-data entry exists and the first one is not null.
     */
    private boolean checkManufacturerDataIsNotNull(ScanResult scanResult) {
        boolean isManufacturerDataNotNull = false ;
        if(scanResult.getScanRecord().getManufacturerSpecificData().size() != 0){
            if(scanResult.getScanRecord().getManufacturerSpecificData().valueAt(0) == null)Log.d("Debug", "MainRegularPresenter -> checkManufacturerDataIsNotNull -> getManufacturerSpecificData().valueAt(0) is NULL");
            isManufacturerDataNotNull = scanResult.getScanRecord().getManufacturerSpecificData().valueAt(0) != null;
        }
        else Log.d("Debug", "MainRegularPresenter -> checkManufacturerDataIsNotNull -> getManufacturerSpecificData().size() is 0");
        return isManufacturerDataNotNull;
    }

    /**
     * Renames by prefix, but String.replace changes every occurrence: "T12T" becomes "WD12WD" and
     * "Y7" becomes "DD7". A name starting with T starts with "WD" after the first step, so the Y
     * step never applies to it; null is returned unchanged.
     */
    private String replaceNameIfNeed(String displayFinalName) {
        String displayFinalNameToCompare = displayFinalName;
        if(displayFinalNameToCompare != null) {
            if (displayFinalNameToCompare.startsWith("T")) {
                displayFinalNameToCompare = displayFinalNameToCompare.replace("T", "WD");
            }
            if (displayFinalNameToCompare.startsWith("Y")) {
                displayFinalNameToCompare = displayFinalNameToCompare.replace("Y", "DD");
            }
        }
        return displayFinalNameToCompare;
    }

    /**
     * Adds a machine entry for each device on foundDevices. Being a PublishSubject, it only
     * delivers devices found after this subscription, and each call adds another subscription.
     */
    @Override
    public void loadMachines(int iconOfMachine,int machineName) {
        Log.e("MachinesFragment", "loadMachines");
        mCompositeDisposable.add(foundDevices
                .subscribe(result -> {
                    String displayName = result.getDisplayName();
                    displayName = replaceNameIfNeed(displayName);
                        getView().addMachine(
                                ActionItem.newInstance(result, String.valueOf(iconOfMachine),displayName,machineName));
                }, e -> Log.e("BLE", "foundDevices stream error", e)));
    }

    @Override
    public void getDevices() {

    }

    @Override
    public void scanBluetoothAdvertisement(ScanRecord scanRecord) {

    }

    /**
     * Disposes the scan, telemetry and app-info subscriptions and removes the network listener
     * added in attachView.
     */
    @Override
    public void onDestroy() {
        mCompositeDisposable.dispose();
        networkManager.unsubscribe(networkConnectionListener);
    }

    /**
     * Server status text compared in returnVCard; toString gives "Error" rather than the constant
     * name.
     */
    public enum ResponseStatus {
        ERROR("Error");

        private final String text;

        ResponseStatus(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}

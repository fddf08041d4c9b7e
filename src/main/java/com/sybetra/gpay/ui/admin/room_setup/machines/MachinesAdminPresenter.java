/*
 * Admin presenter that loads a location's machines from the server and groups them by name prefix.
 * It also lists nearby Bluetooth LE devices from scan results and from a shared device cache, and
 * relays messages between the server and one selected device over GATT. startConnection stores the
 * session state (gatt, action item, deviceId, machine) and connects. The GATT callbacks discover
 * the service and enable notifications, and the descriptor-write callback marks the link ready and
 * starts a server request. Server messages are hex-encoded, split into 20-byte chunks and written
 * one at a time through a queue. Device notifications are reassembled and dispatched by response
 * code, which either posts a reply to the server or fetches the next message; offset,
 * messagingDone and messageId carry the exchange's state between these steps.
 */
package com.sybetra.gpay.ui.admin.room_setup.machines;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.data.device.DeviceApi;
import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.data.device.models.DeviceMessage;
import com.sybetra.gpay.data.device.models.DevicePostBody;
import com.sybetra.gpay.data.machines.DeviceFound;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.room_setup.AdminMessageEncoder;
import com.sybetra.gpay.ui.regularUser.machinesDetail.Message;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageEncoder;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageReader;
import com.sybetra.gpay.ui.utils.BluetoothDeviceManager;
import com.sybetra.gpay.ui.utils.BluetoothManagerUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import retrofit2.Response;

public class MachinesAdminPresenter extends MvpNullObjectBasePresenter<MachinesAdminContract.View>
        implements MachinesAdminContract.Presenter {

    private AdminApi adminApi;
    private DeviceApi deviceApi;
    private DeviceRepository deviceRepository;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Receives scan results from getListener and cached devices from getDevices; loadMachines
     * subscribes to it. Being a PublishSubject, it drops anything emitted before that subscription
     * exists.
     */
    private Subject<DeviceFound> mSubject = PublishSubject.create();
    private BluetoothGattCharacteristic readCharacteristic, writeCharacteristic;
    private BluetoothGatt bluetoothGatt;
    /**
     * Keyed by the number in the machine name; the TreeMaps keep each group in ascending numeric
     * order.
     */
    private Map<Integer, Machine> machinesWashersMap, machinesDryersMap, stackWasherDryerMap, stackDryersMap;
    private Map<Integer, ActionItem> actionItemWashersMap, actionItemDryersMap;
    private ActionItem actionItem;
    private Machine machine;
    /**
     * Byte position reached in the current segmented payload. sendSARPayload advances it, and it
     * is reset to 0 when the device answers with response code 3.
     */
    private int offset = 0;
    /**
     * Pending outgoing chunks. isWriting stays true while one GATT write is in flight, so that
     * only one write is outstanding at a time.
     */
    private Queue<byte[]> writeQueue = new LinkedList<>();
    private Object writeQueueSync = new Object();
    private boolean isWriting = false;
    private Object isWritingSync = new Object();
    /**
     * Kept from getMessageForDevice so that later segments of a long payload can be sent when the
     * device asks for them with response code 9.
     */
    private DeviceMessage deviceMessageResponse;

    /**
     * Full chunk size: sendMessageChunks sends 18 data bytes plus a two-byte CR LF tail.
     */
    private static final int MAX_CHARACTERISTIC_LENGTH = 20;
    private String deviceId;
    /**
     * Set from the server's post response and sent to the device with each message; when it is
     * true, the next code-3 reply ends the session.
     */
    private boolean messagingDone;
    /**
     * ID of the last message fetched from the server, copied into each reply posted back for it.
     */
    private String messageId;

    /**
     * Starts as false, so whenConnected waits for a later true. Writes come from GATT callbacks
     * and viewDestroyed, and the serialized wrapper keeps concurrent onNext calls ordered.
     */
    private final BehaviorSubject<Boolean> deviceConnectedRaw = BehaviorSubject.createDefault(false);
    private final Subject<Boolean> deviceConnectedSubject = deviceConnectedRaw.toSerialized();


    @Inject
    public MachinesAdminPresenter(AdminApi adminApi,
                                  DeviceApi deviceApi,
                                  DeviceRepository deviceRepository) {
        this.adminApi = adminApi;
        this.deviceApi = deviceApi;
        this.deviceRepository = deviceRepository;
    }

    /**
     * Completes as soon as the subject carries true; otherwise it fails with a TimeoutException
     * after timeoutMs. Other errors pass through unchanged.
     */
    private Completable whenConnected(long timeoutMs) {
        return deviceConnectedSubject
                .filter(Boolean::booleanValue)
                .firstOrError()
                .timeout(timeoutMs, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(ex -> {
                    if (ex instanceof TimeoutException) {
                        return Single.error(new TimeoutException());
                    }
                    return Single.error(ex);
        }).ignoreElement();
    }

    @Override
    public void getMachines(String locationId) {
        // The filter drops unsuccessful or bodiless responses, and in that case toSortedList
        // yields an empty list. retry with onTimeout repeats the call once, only on timeout. The
        // flatMap emits each machine separately so that names can be adjusted and the machines
        // sorted by Machine's natural ordering before grouping.
        Log.e("Calling to -> ", "admin/locations/{location-id}/machines");
        mCompositeDisposable.add(adminApi.getMachines(locationId)
                .doOnSubscribe(disposable -> manageViewDisposables(disposable))
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("ADMIN", "getMachines()"))
                .flatMap(this::emitListByItem)
                .map(machine -> machine.changeMachineNameIfNeed(machine))
                .toSortedList()
                .subscribe(machines -> {
                    // The maps are rebuilt on every response, so a reload replaces the earlier
                    // grouping instead of merging into it.
                    machinesDryersMap = new TreeMap<>(Integer::compareTo);
                    machinesWashersMap = new TreeMap<>(Integer::compareTo);
                    stackDryersMap = new TreeMap<>(Integer::compareTo);
                    stackWasherDryerMap = new TreeMap<>(Integer::compareTo);

                    ArrayList<Machine> machinesList = new ArrayList<>();

                    // Each machine is deselected and its Bluetooth address reformatted with ":"
                    // every 2 characters before it is grouped.
                    for (Machine machine : machines) {
                        machine.setSelectedMachine(false);
                        if (machine.getBluetoothAddress() != null){
                            machine.setBluetoothAddress(BluetoothManagerUtils.formatBTAddress(machine.getBluetoothAddress(), ":", 2));
                        }

                        // String.replace changes every "T" in the name, not just the first, so
                        // "T3" becomes "WD3". The continue then skips grouping for this machine,
                        // and it is not placed in any map.
                        if (machine.getName().startsWith("T")) {
                            machine.setName(machine.getName().replace("T", "WD"));
                            continue;
                        }

                        if (machine.getName().startsWith("Y")) {
                            machine.setName(machine.getName().replace("Y", "DD"));
                            continue;
                        }

                        // "WD" and "DD" are tested before "W" and "D" because "WD12" also starts
                        // with "W". The key is the numeric suffix ("WD12" gives 12). A non-numeric
                        // suffix throws NumberFormatException, and a duplicate number overwrites
                        // the earlier entry.
                        if (machine.getName().startsWith("WD")) {
                            stackWasherDryerMap.put(Integer.valueOf(machine.getName().substring(2)), machine);
                            continue;
                        }

                        if (machine.getName().startsWith("DD")) {
                            stackDryersMap.put(Integer.valueOf(machine.getName().substring(2)), machine);
                            continue;
                        }

                        if (machine.getName().startsWith("W")) {
                            machinesWashersMap.put(Integer.valueOf(machine.getName().substring(1)), machine);
                            continue;
                        }

                        if (machine.getName().startsWith("D")) {
                            machinesDryersMap.put(Integer.valueOf(machine.getName().substring(1)), machine);
                            continue;
                        }

                        if (machine.getName().startsWith("Y")) {
                            stackWasherDryerMap.put(Integer.valueOf(machine.getName().substring(1)), machine);
                            continue;
                        }

                        if (machine.getName().startsWith("T")) {
                            stackDryersMap.put(Integer.valueOf(machine.getName().substring(1)), machine);
                        }
                    }

                    // Final order: washers, washer-dryer stacks, dryers, then dryer stacks, each
                    // group ascending by number.
                    machinesList.addAll(machinesWashersMap.values());
                    machinesList.addAll(stackWasherDryerMap.values());
                    machinesList.addAll(machinesDryersMap.values());
                    machinesList.addAll(stackDryersMap.values());

                    getView().addMachines(machinesList);
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * Copies the body into a new list and emits each machine. A null body becomes an error,
     * although isValidResponse has already removed such responses upstream.
     */
    private ObservableSource<? extends Machine> emitListByItem(Response<List<Machine>> response) {
        if (response.body() != null) {
            return Observable.fromIterable(new ArrayList<>(response.body()));
        }

        String errorMsg = "Response body is null";
        return Observable.error(new Throwable(errorMsg));
    }

    @Override
    public ScanCallback getListener() {
        // Each scan result with a record is wrapped with the raw record bytes at indexes 1 and 14.
        // A record shorter than 15 bytes would throw ArrayIndexOutOfBoundsException here.
        return new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                if (result.getScanRecord() != null) {
                    mSubject.onNext(new DeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord(),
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
    }

    private void manageViewDisposables(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    private boolean isValidResponse(Response response) {
        return response.isSuccessful() && response.body() != null;
    }

    /**
     * RxJava passes a retry count starting at 1. For example, the first timeout gives (1,
     * TimeoutException), which returns true and retries; a second timeout gives count 2, which
     * returns false and lets the error through.
     */
    private boolean onTimeout(Integer numberOfTimes, Throwable throwable) {
        return numberOfTimes <= 1 && throwable instanceof TimeoutException;
    }

    @Override
    public void getDevices() {
        // Re-emits cached devices into mSubject, skipping devices with empty names; only a
        // subscriber already attached by loadMachines receives them.
        for (int i = 0; i < BluetoothDeviceManager.devices.size(); i++) {
            if (!BluetoothDeviceManager.devices.get(i).getBluetoothDevice().getName().isEmpty()) {
                mSubject.onNext(BluetoothDeviceManager.devices.get(i));
            }
        }
    }

    private String showAdvertisingName(byte[] data) {
        // Decodes the two bytes at indexes 7 and 8 with the platform default charset.
        return new String(Arrays.copyOfRange(data, 7, 9));
    }

    /**
     * Reads bytes 3 to 5 of the manufacturer data as hex digits, and each pair is parsed as hex.
     * For example, bytes 0x01 0x12 0x1A give "01121a", which becomes "1.18.26".
     */
    private String showVersionName(byte[] data) {
        if (data != null) {
            // copyOfRange zero-pads data shorter than 6 bytes and throws if data has fewer than 3
            // bytes.
            byte[] bytesWeWant = Arrays.copyOfRange(data, 3, 6);

            StringBuilder sb = new StringBuilder();
            for (byte b : bytesWeWant) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }

            // Each two-digit hex pair parses to 0 to 255, so each version part falls within that
            // range.
            return Integer.parseInt(sb.substring(0, 2), 16) + "." +
                    Integer.parseInt(sb.substring(2, 4), 16) + "." +
                    Integer.parseInt(sb.substring(4, 6), 16);
        } else {
            return "";
        }
    }

    /**
     * The progress dialog stays up until deviceConnectedSubject turns true, which happens only in
     * onDescriptorWrite. Connection, service discovery and the notification descriptor write must
     * therefore all finish within 15 seconds, or the error branch disconnects the gatt.
     */
    private void connectBT(BluetoothGatt gatt) {
        getView().showProgressDialogOnUI(true);
        gatt.connect();

        mCompositeDisposable.add(
                whenConnected(15_000)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> getView().showProgressDialogOnUI(false),
                                error -> {
                                    // Errors raised while updating the view or disconnecting are
                                    // swallowed, so a failure here cannot rethrow from the
                                    // subscriber.
                                    try {
                                        getView().showProgressDialog(false);
                                        getView().showProgressDialogOnUI(false);
                                        getView().showErrorMessageDialog("Could not prepare device (Timeout)");
                                        gatt.disconnect();
                                    } catch (Throwable ignore) {
                                    }
                                }
                        )
        );
    }

    @Override
    public void startConnection(BluetoothGatt gatt, ActionItem adminLogConSet, Machine machine) {
        this.bluetoothGatt = gatt;
        this.actionItem = adminLogConSet;
        // deviceId is the device MAC address without colons; for example "01:23:45:67:89:AB"
        // becomes "0123456789AB". This is the ID later used for server calls and posted replies.
        this.deviceId = adminLogConSet.deviceFound.getBluetoothDevice().getAddress().replace(":", "");
        this.machine = machine;
        // Reset so that a new session does not end early on a flag left from a previous exchange.
        this.messagingDone = false;
        connectBT(gatt);
    }

    @Override
    public void loadMachines() {
        // devicesList accumulates scanned devices across emissions and is re-sent whole on each
        // new device. actionItemList holds the cached devices shown first.
        ArrayList<ActionItem> devicesList = new ArrayList<>();
        ArrayList<ActionItem> actionItemList = new ArrayList<>();

        for (int i = 0; i < BluetoothDeviceManager.devices.size(); i++) {
            String newName = BluetoothDeviceManager.devices.get(i).getBluetoothDevice().getName();

            // Same renaming as in getMachines: every "T" or "Y" in the name is replaced, not just
            // the leading one.
            if (newName.startsWith("T")) {
                newName = newName.replace("T", "WD");
            }

            if (newName.startsWith("Y")) {
                newName = newName.replace("Y", "DD");
            }

            // The version comes from the first manufacturer-specific data entry; there is no null
            // check on this path, unlike the scan path below.
            String version = showVersionName(BluetoothDeviceManager.devices.get(i).getScanRecord().getManufacturerSpecificData().valueAt(0));
            actionItemList.add(ActionItem.newInstance(BluetoothDeviceManager.devices.get(i), newName, version, false));
        }

        getView().addDevices(actionItemList);

        // distinct on the MAC address adds each device only once for the lifetime of this
        // subscription, even though scans report it repeatedly.
        mCompositeDisposable.add(mSubject.distinct(t -> t.getBluetoothDevice().getAddress()).subscribe(deviceFound -> {
            String newName = deviceFound.getBluetoothDevice().getName();
            // Devices that advertise no name are ignored.
            if (newName == null) {
                return;
            }
            String version = (deviceFound.getScanRecord().getManufacturerSpecificData() != null)
                    && (deviceFound.getScanRecord().getManufacturerSpecificData().valueAt(0) != null)
                    ? showVersionName(deviceFound.getScanRecord().getManufacturerSpecificData().valueAt(0))
                    : null;

            if (newName.startsWith("T")) {
                newName = newName.replace("T", "WD");
            }

            if (newName.startsWith("Y")) {
                newName = newName.replace("Y", "DD");
            }

            // The check runs after renaming, so it compares the final display name.
            if (newName.equals("F5")) {
                return;
            }

            devicesList.add(ActionItem.newInstance(deviceFound, newName, version, false));
            getView().addDevices(devicesList);
        }));
    }

    @Override
    public void updateBluetoothForMachine(Machine machine) {
        Log.e("Calling to -> ", "admin/update-bluetooth");
        mCompositeDisposable.add(adminApi.updateBluetoothForMachine(machine)
                .doOnSubscribe(disposable -> manageViewDisposables(disposable))
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // doOnTerminate runs on both completion and error, so the firmware or setup
                    // request follows even when the update call failed.
                    if (machine.getRequestFirmwareUpdate().equals("firmware")) {
                        requestFirmwareUpdate(deviceId, machine);
                    } else if (machine.getRequestFirmwareUpdate().equals("setup")) {
                        requestMachineSetup(deviceId, machine);
                    }
                })
                .subscribe(updateBluetoothResponse -> {
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void requestFirmwareUpdate(String deviceId, Machine machine) {
        mCompositeDisposable.add(deviceApi.requestFirmwareUpdate(deviceId)
                .doOnSubscribe(disposable -> manageViewDisposables(disposable))
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    Log.e("Calling to -> ", "device/{device-id}/request-firmware");
                    Log.e("ADMIN", "updateBluetoothForMachine()");
                    getView().showProgressDialog(true);
                    getMessageForDevice(machine.getBluetoothAddress(), true);
                })
                .subscribe(firmwareUpdateResponse -> {
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void requestCashRemoved(String deviceId) {
        mCompositeDisposable.add(deviceApi.requestCashRemoved(deviceId)
                .doOnSubscribe(disposable -> manageViewDisposables(disposable))
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    Log.e("Calling to -> ", "device/{device-id}/request-cash-removed");
                    Log.e("ADMIN", "requestCashRemoved()");
                    getView().showProgressDialog(true);
                    getMessageForDevice(deviceId, true);
                })
                .subscribe(cashRemovedResponse -> {
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void requestMachineSetup(String deviceId, Machine machine) {
        mCompositeDisposable.add(deviceApi.requestMachineSetup(deviceId)
                .doOnSubscribe(disposable -> manageViewDisposables(disposable))
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60L, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    Log.e("Calling to -> ", "device/{device-id}/request-setup");
                    Log.e("ADMIN", "requestMachineSetup()");
                    getView().showProgressDialog(true);
                    getMessageForDevice(machine.getBluetoothAddress(), true);
                })
                .subscribe(machineSetupResponse -> {
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void sendCommandAdminData(ActionItem actionItem) {
        // Command byte 6 carries the item's selected flag. The message goes through the same hex
        // encoding and write queue as server messages.
        Message messageForAdminData = new AdminMessageEncoder().formatMessageToGpay(actionItem.isSelected(), (byte) 6);
        try {
            sendMessage(messageForAdminData);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the server's next message and forwards it to the device. Payloads longer than 64
     * bytes take the segmented path through sendSARPayload. Shorter ones are sent whole with
     * command byte 0 and the current messagingDone flag.
     */
    public void getMessageForDevice(String btAddress, boolean isGetRequest) {
        mCompositeDisposable.add(deviceRepository.getMessageForDevice(btAddress, isGetRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceMessageResponse -> {
                    messageId = deviceMessageResponse.getMessageID();
                    // The 64-byte test uses the payload string's encoded length. The progress
                    // maximum instead uses the decoded payload byte count from getPayloadBytes.
                    if (deviceMessageResponse.getPayload() != null && deviceMessageResponse.getPayload().getBytes().length > 64) {
                        Log.d("TAG", "payload is" + deviceMessageResponse.getPayload() + "payload bytes = " + deviceMessageResponse.getPayload().getBytes().length);
                        getView().showProgress(MessageEncoder.getPayloadBytes(deviceMessageResponse.getPayload()).length);
                        this.deviceMessageResponse = deviceMessageResponse;
                        sendSARPayload(deviceMessageResponse);
                    } else {
                        getView().showProgressDialog(true);
                        sendMessage(new MessageEncoder().formatMessageFromServer(deviceMessageResponse.getPayload(), (byte) 0, messagingDone));
                    }
                }, throwable -> {
                    getView().showProgressDialog(false);
                    throwable.printStackTrace();
                    getView().handleError(throwable);
                }));
    }

    /**
     * Sends one segment of at most 20*2+24 = 64 bytes, starting at offset, together with a 4-byte
     * big-endian offset field. For example, a 150-byte payload goes out as segments of 64, 64 and
     * 22 bytes at offsets 0, 64 and 128. The device requests each further segment with response
     * code 9.
     */
    private void sendSARPayload(DeviceMessage response) throws IOException {
        byte[] bytes = MessageEncoder.getPayloadBytes(response.getPayload());
        int maxLength = bytes.length - offset;
        if (maxLength >= MAX_CHARACTERISTIC_LENGTH * 2 + 24) {
            maxLength = MAX_CHARACTERISTIC_LENGTH * 2 + 24;
        }
        byte[] offsetField = ByteBuffer.allocate(4).putInt(offset).array();
        Message message = new MessageEncoder().formatLongerMessageFromServer(bytes, (byte) 8, offsetField, offset, maxLength);
        sendMessage(message);
        // offset moves only after sendMessage queues the segment, so the offset field carries the
        // segment's start.
        offset += maxLength;
        getView().increaseProgress(offset);
    }

    /**
     * Posts the device's reply to the server, records whether messaging is done, and acknowledges
     * the device with command byte 2 plus that flag.
     */
    public void postMessageForDevice(String btAddress, DevicePostBody devicePostBody) {
        mCompositeDisposable.add(deviceRepository.postResponseForDevice(btAddress, devicePostBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(devicePostResponse -> {
                    messagingDone = devicePostResponse.isMessagingDone();
                    Message message = new AdminMessageEncoder().formatPostMessage((byte) 2, messagingDone);
                    sendMessage(message);
                }, throwable -> {
                    getView().showProgressDialog(false);
                    throwable.printStackTrace();
                    getView().handleError(throwable);
                }));
    }

    @Override
    public BluetoothGattCallback getBluetoothCallback() {
        return new BluetoothGattCallback() {
            // Reassembly state for one connection. bytes holds everything received so far,
            // outputStream accumulates the chunks, and arrayLength is the expected size read from
            // the first chunk. retriedDiscovery allows only one discovery retry for each callback
            // instance.
            private byte[] bytes;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            private int arrayLength = 0;
            private int commandType;
            private boolean retriedDiscovery = false;

            // Logs the chunk as text, then appends it without its final two bytes. A notification
            // shorter than 2 bytes makes copyOfRange throw.
            private void addBytes(byte[] newBytes) {
                try {
                    Log.d("bytesList", new String(newBytes, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                byte[] returnedBytes = Arrays.copyOfRange(newBytes, 0, newBytes.length - 2);
                try {
                    outputStream.write(returnedBytes);
                    bytes = outputStream.toByteArray();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                Log.d("BLE", "onConnectionStateChange state=" + newState + " status=" + status);

                // Discovery starts only after the link is up. On disconnect, the readiness flag
                // drops and the gatt is closed, so this gatt object cannot be reused. The view is
                // then told to move to the next machine.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    deviceConnectedSubject.onNext(false);
                    getView().showProgressDialog(false);

                    try {
                        gatt.close();
                    } catch (Throwable ignored) {
                        Log.w("BLE", "close() threw", ignored);
                    }

                    getView().connectToSecondMachine();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    Log.w("BLE", "Service discovery failed: status=" + status);

                    if (!retriedDiscovery) {
                        retriedDiscovery = true;
                        // A single retry after 300 ms on the main looper; a second failure just
                        // returns and leaves the link waiting for the connect timeout.
                        new Handler(Looper.getMainLooper()).postDelayed(gatt::discoverServices, 300);
                    }
                    return;
                }

                BluetoothGattService targetService = null;

                for (BluetoothGattService service : gatt.getServices()) {
                    if (service.getUuid().equals(UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"))) {
                        targetService = service;
                        break;
                    }
                }

                // Without the expected service there is nothing to talk to, so the link is dropped
                // and any whenConnected wait stays pending until its timeout.
                if (targetService == null) {
                    Log.w("BLE", "Target BLE service not found - disconnecting gracefully");
                    deviceConnectedSubject.onNext(false);
                    gatt.disconnect();
                    return;
                }

                for (BluetoothGattCharacteristic characteristic : targetService.getCharacteristics()) {
                    // The notify characteristic needs both the local notification flag and a write
                    // of the client characteristic configuration descriptor (0x2902). That write's
                    // callback, onDescriptorWrite, is what marks the connection ready.
                    if (characteristic.getUuid().equals(UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E"))) {
                        readCharacteristic = characteristic;
                        gatt.setCharacteristicNotification(readCharacteristic, true);
                        BluetoothGattDescriptor descriptor = readCharacteristic
                                .getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));

                        // Without the configuration descriptor, notifications cannot be enabled,
                        // so the session is abandoned.
                        if (descriptor == null) {
                            deviceConnectedSubject.onNext(false);
                            gatt.disconnect();
                            return;
                        }

                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(descriptor);
                    }

                    // Stored for writeNextValueFromQueue; writes do nothing while this is null.
                    if (characteristic.getUuid().equals(UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E"))) {
                        writeCharacteristic = characteristic;
                        gatt.setCharacteristicNotification(writeCharacteristic, true);
                    }
                }

                getView().showProgressDialog(false);
                Log.d("BLE", "onServicesDiscovered " + gatt.getServices().size());
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt,
                                             BluetoothGattCharacteristic characteristic,
                                             int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
                Log.e("onCharacteristicRead", String.valueOf(status));
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    displayCharacteristic(characteristic);
                }
            }

            // Clears the in-flight flag whatever the status and starts the next queued chunk,
            // which drains the queue one write at a time.
            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
                synchronized (isWritingSync) {
                    isWriting = false;
                }
                writeNextValueFromQueue();
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);

                Log.e("DEBUG onCharacteristCh", "" + Arrays.toString(characteristic.getValue()));

                // A 20-byte notification is a full chunk and may be followed by more. The header
                // fields are decoded from its first 17 bytes.
                if (characteristic.getValue().length == 20) {
                    addBytes(characteristic.getValue());
                    byte[] tempBytes = Arrays.copyOfRange(characteristic.getValue(), 0, 17);
                    MessageReader messageReader = new MessageReader();
                    Long[] longs = messageReader.toDecimal(messageReader.toHexArray(tempBytes));
                    // bytes is 18 long only right after the first full chunk (20 minus 2). For
                    // example, header fields 0 and 3 give arrayLength 9, and 18 / 2 == 9 completes
                    // the message on that single chunk.
                    if (bytes.length == 18) {
                        // expected message length, taken from the first chunk's header
                        arrayLength = (int) (longs[3] + longs[4] + 6);
                    }
                    if ((bytes.length / 2) == arrayLength) {
                        approachCommandResponse(gatt);
                    }
                } else if (characteristic.getValue().length < 20) {
                    addBytes(characteristic.getValue());
                    approachCommandResponse(gatt);
                }
            }

            // The buffer is handed to the reader and then cleared before dispatch, so a
            // notification arriving during dispatch starts a new message. The response codes are
            // tested one after another, and each code triggers at most one of these actions.
            private void approachCommandResponse(BluetoothGatt gatt) {
                MessageReader messageReader1 = new MessageReader(bytes);
                bytes = null;
                arrayLength = 0;
                outputStream.reset();
                commandType = 0;
                // Code 7: the view drops the connection.
                if (messageReader1.getComandResponse() == 7L) {
                    getView().disconnectMachine(gatt);
                }

                // Code 1: the device's payload is posted to the server as the reply to messageId.
                if (messageReader1.getComandResponse() == 1L) {
                    DevicePostBody devicePostBody = new DevicePostBody();
                    devicePostBody.setBluetoothAddress(deviceId);
                    devicePostBody.setPayload((messageReader1.getPayload()));
                    devicePostBody.setErrorMessage(null);
                    if (messageId != null) {
                        devicePostBody.setMessageID(messageId);
                    }
                    postMessageForDevice(deviceId, devicePostBody);
                }

                // Code 3 ends a message exchange. offset is reset for the next segmented payload.
                // If the server has not marked messaging done, the next message is fetched with
                // isGetRequest false; otherwise the UI is cleaned up and the device disconnected.
                if (messageReader1.getComandResponse() == 3L) {
                    offset = 0;
                    if (!messagingDone) {
                        getMessageForDevice(deviceId, false);
                    } else {
                        getView().hideProgress();
                        getView().showProgressDialog(false);
                        getView().unhighlightMachines();
                        getView().disconnectMachine(gatt);
                        getView().sendItem();
                        getView().showProgressDialog(false);
                    }
                }

                // Code 9 with a private payload posts it to the server. Without one, it asks for
                // the next segment of the stored long payload.
                if (messageReader1.getComandResponse() == 9L) {
                    if (messageReader1.getPrivatePayloadLength() > 0) {
                        DevicePostBody devicePostBody = new DevicePostBody();
                        devicePostBody.setBluetoothAddress(deviceId);
                        devicePostBody.setPayload(messageReader1.getPayload());
                        devicePostBody.setErrorMessage(null);
                        if (messageId != null) {
                            devicePostBody.setMessageID(messageId);
                        }
                        postMessageForDevice(deviceId, devicePostBody);
                    } else {
                        try {
                            sendSARPayload(deviceMessageResponse);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorRead(gatt, descriptor, status);
                Log.e("DEBUG DESCRIPTOR READ", descriptor + " " + status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
                // Successful notification setup completes whenConnected and then starts the server
                // flow. A machine means a "collect" request or a Bluetooth update. machine is
                // cleared so that a later descriptor write in the same session takes the
                // admin-data path. Without a machine, the admin-data command is sent.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    deviceConnectedSubject.onNext(true);
                    if (machine != null) {
                        if (machine.getRequestFirmwareUpdate().equals("collect")) {
                            requestCashRemoved(deviceId);
                        } else {
                            updateBluetoothForMachine(machine);
                        }
                        machine = null;
                    } else {
                        sendCommandAdminData(actionItem);
                    }
                } else {
                    deviceConnectedSubject.onNext(false);
                    getView().showProgressDialog(false);
                    gatt.disconnect();
                }
            }

            @Override
            public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
                super.onReliableWriteCompleted(gatt, status);
                Log.e("DEBUG WriteCompleted", "" + status);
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
     * Logs the value both as text and as space-separated uppercase hex, for example "0A 1F ".
     */
    private void displayCharacteristic(BluetoothGattCharacteristic characteristic) {
        final byte[] data = characteristic.getValue();
        if (data != null && data.length > 0) {
            final StringBuilder stringBuilder = new StringBuilder(data.length);
            for (byte byteChar : data)
                stringBuilder.append(String.format("%02X ", byteChar));
            Log.e("display_characteristics", new String(data) + "\n" + stringBuilder.toString());
        }
    }

    /**
     * Splits the bytes into 18-byte pieces padded to 20 with CR LF. A remainder under 20 bytes is
     * sent as-is, with no terminator. For example, 38 bytes become 18+CRLF, 18+CRLF, then 2 raw
     * bytes. Empty input produces no chunks.
     */
    private void sendMessageChunks(byte[] messageBytes) {
        ArrayList<byte[]> messages = new ArrayList<>();

        int countSent = 0;

        while (countSent < messageBytes.length) {
            int length;
            boolean appendCRLF;
            // A tail of exactly 20 bytes or more still takes an 18-byte piece, so a remainder of
            // 20 becomes 18+CRLF and then 2 raw bytes.
            if (messageBytes.length - countSent < 20) {
                length = messageBytes.length - countSent;
                appendCRLF = true;
            } else {
                length = MAX_CHARACTERISTIC_LENGTH - 2;
                appendCRLF = false;
            }

            byte[] chunk;

            if (appendCRLF) {
                chunk = new byte[length];
            } else {
                chunk = new byte[length + 2];
            }

            for (int i = 0; i < length; i++) {
                chunk[i] = messageBytes[countSent + i];
            }
            messages.add(chunk);
            countSent += length;

            // The terminator is written after the data copy into the two spare slots of the
            // 20-byte array.
            if (!appendCRLF) {
                chunk[chunk.length - 2] = '\r';
                chunk[chunk.length - 1] = '\n';
            }
        }
        sendChunkToGpay(messages);
    }

    private void sendChunkToGpay(ArrayList<byte[]> messages) {
        for (int i = 0; i < messages.size(); i++) {
            writeValue(messages.get(i));
        }
    }

    /**
     * Each message byte becomes two lowercase ASCII hex characters, so 0x1A is sent as the bytes
     * of "1a" and the transmitted length is double the message length.
     */
    private void sendMessage(Message message) throws IOException {
        StringBuilder sb = new StringBuilder();
        byte[] bHexStringBytesWithoutEncoding = message.getBytes();
        for (int i = 0; i < bHexStringBytesWithoutEncoding.length; i++) {
            sb.append(Character.forDigit((bHexStringBytesWithoutEncoding[i] >> 4) & 0xf, 16));
            sb.append(Character.forDigit(bHexStringBytesWithoutEncoding[i] & 0xf, 16));
        }

        String bytesAsHexStringNotEncoded = sb.toString();
        byte[] bytesReadyToBeSendedToGPay = bytesAsHexStringNotEncoded.getBytes("UTF-8");
        sendMessageChunks(bytesReadyToBeSendedToGPay);
    }

    /**
     * Enqueues and then tries to start a write; if one is already in flight, the chunk waits for
     * onCharacteristicWrite.
     */
    public void writeValue(byte[] data) {
        synchronized (writeQueueSync) {
            writeQueue.add(data);
        }
        writeNextValueFromQueue();
    }

    /**
     * Locks are always taken in the order isWritingSync then writeQueueSync, and the method is
     * also synchronized on the presenter, which keeps a check and claim from racing between the
     * caller's thread and the GATT callback thread.
     */
    private synchronized void writeNextValueFromQueue() {
        byte[] data;
        synchronized (isWritingSync) {
            if (isWriting) {
                return;
            }
            synchronized (writeQueueSync) {
                if (writeQueue.size() == 0) {
                    return;
                }
                data = writeQueue.poll();
            }
            isWriting = true;
        }
        if (writeCharacteristic != null && bluetoothGatt != null) {
            writeCharacteristic.setValue(data);
            boolean result = bluetoothGatt.writeCharacteristic(writeCharacteristic);
            Log.e("DEBUG message write", "result " + result + " data " + Arrays.toString(data));
            // If the write cannot be started, the flag is cleared so that a later writeValue or
            // write callback can try the next chunk.
            if (!result) {
                synchronized (isWritingSync) {
                    isWriting = false;
                }
            }
        } else {
            isWriting = false;
        }
    }

    /**
     * Marks the device disconnected for any pending wait, then disposes every subscription. A
     * disposed CompositeDisposable disposes anything added later, so this presenter instance
     * cannot start new requests afterwards.
     */
    @Override
    public void viewDestroyed() {
        try {
            deviceConnectedSubject.onNext(false);
        } catch (Throwable ignored) {
        }
        mCompositeDisposable.dispose();
    }
}

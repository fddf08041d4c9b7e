/*
 * Drives the admin screen for machines and their Bluetooth devices. It loads locations and
 * machines from the admin API, turns scan results into action items for the view, and keeps the
 * state of one GATT session in its fields. A session begins when startConnection records the item,
 * machine and colon-free address. Once services are discovered and notifications are enabled, the
 * descriptor-write callback picks a server request from the machine's request string. Server
 * messages are hex-encoded, cut into frames of at most 20 bytes and written one at a time through
 * a locked queue. Notification frames are reassembled, and each reply's command code decides
 * whether to post data to the server, fetch the next message, send the next payload segment or
 * finish.
 */
package com.sybetra.gpay.ui.admin.base_devices_ineraction;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import com.google.gson.Gson;
import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.ErrorHandler;
import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.admin.Location;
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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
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

import retrofit2.Response;

/**
 * Session fields such as offset, messagingDone, actionType and deviceId are written by both the Rx
 * subscribers and the GATT callback returned by getBluetoothCallback, so they describe the device
 * currently being talked to.
 */
public class BaseDevicePresenter<V extends BaseDeviceContract.View>
        extends MvpNullObjectBasePresenter<V> implements BaseDeviceContract.Presenter<V> {

    private DeviceApi deviceApi;

    /**
     * Holds every subscription this presenter makes, including the ones that manageViewDisposables
     * adds a second time; viewDestroyed disposes them all together.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * A single hot stream of found devices, fed by the scan callback and by getDevices and
     * consumed by the subscription made in loadMachines; a PublishSubject drops anything emitted
     * before that subscription exists.
     */
    private Subject<DeviceFound> mSubject;

    /**
     * Version bytes are indices 3, 4 and 5 of the manufacturer data; the end index is exclusive,
     * as Arrays.copyOfRange uses it.
     */
    private static final int START_VERSION_INDEX_DATA = 3;
    private static final int END_VERSION_INDEX_DATA = 6;

    /**
     * Bytes 0 and 1 are copied, but hasCoins reads only the two hex digits of byte 0.
     */
    private static final int START_HAS_COINS_INDEX_DATA = 0;
    private static final int END_HAS_COINS_INDEX_DATA = 2;

    private ActionItem actionItem;
    private DeviceRepository deviceRepository;
    private Map<Integer, ActionItem> actionItemWashersMap;
    private Map<Integer, ActionItem> actionItemDryersMap;


    private OnGetLocationsListener onGetLocationsListener;
    private AdminApi adminApi;

    /**
     * A notification of exactly this length counts as a middle frame of a longer reply, and a
     * shorter one ends the reply.
     */
    private static final int MAX_CHARACTERISTIC_LENGTH = 20;
    private BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic readCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Set from the server's answer to each post; when the device later answers with code 3, true
     * ends the session and false fetches another message.
     */
    private boolean messagingDone;
    /**
     * The device's Bluetooth address with its colons removed; it is used as the server identifier
     * for fetching and posting messages.
     */
    private String deviceId;
    private Machine machine;
    /**
     * ID of the last message fetched from the server; it is copied into each post when not null.
     */
    private String messageId;
    /**
     * Kept so that later code-9 replies can send further segments of the same long payload.
     */
    private DeviceMessage deviceMessageResponse;
    /**
     * Error text from the last server post; the view receives it through unhighlightMachines when
     * the session finishes.
     */
    private String messageError = null;

    /**
     * Count of payload bytes already sent in segments; it is reset to zero only when the device
     * answers with code 3.
     */
    private int offset = 0;

    /**
     * Set by each request method and read later to choose between the firmware dialog and the
     * plain progress UI, and how fetch errors are shown.
     */
    private enum ACTION_TYPE {
        MACHINE_SETUP,
        FIRMWARE_UPDATE,
        CASH_REMOVED
    }

    /**
     * Frames waiting to be written; only one characteristic write is in flight at a time, and the
     * write callback pulls the next frame.
     */
    private Queue<byte[]> writeQueue = new LinkedList<>();
    private Object writeQueueSync = new Object();
    /**
     * True while a write has been issued and its onCharacteristicWrite has not arrived yet.
     */
    private boolean isWriting = false;
    private Object isWritingSync = new Object();

    /**
     * Set by startConnection and cleared on STATE_CONNECTED, so a disconnect that arrives while it
     * is still true marks a link that never connected.
     */
    private boolean startConnection = false;

    private ACTION_TYPE actionType;

    private OnGetMachinesListener onGetMachinesListener;

    /**
     * Five colons, passed to formatBTAddress together with 2 when machine addresses arrive from
     * the API.
     */
    private static final char[] delimiters = new char[]{
            ':', ':', ':', ':', ':'
    };

    /**
     * Each map is keyed by the number parsed from a machine name and is rebuilt on every
     * getMachines result; a TreeMap keeps the keys in ascending order.
     */
    private Map<Integer, Machine> machinesDryersMap;
    private Map<Integer, Machine> machinesWashersMap;
    private Map<Integer, Machine> stackDryersMap;
    private Map<Integer, Machine> stackWasherDryerMap;

    /**
     * The subject is created once here, so every scan callback this presenter hands out feeds the
     * same stream.
     */
    public BaseDevicePresenter(AdminApi adminApi, DeviceApi deviceApi, DeviceRepository deviceRepository) {
        mCompositeDisposable = new CompositeDisposable();
        mSubject = PublishSubject.create();
        this.adminApi = adminApi;
        this.deviceApi = deviceApi;
        this.deviceRepository = deviceRepository;
    }

    public void setOnGetLocationsListener(OnGetLocationsListener onGetLocationsListener) {
        this.onGetLocationsListener = onGetLocationsListener;
    }

    public void setOnGetMachinesListener(OnGetMachinesListener onGetMachinesListener) {
        this.onGetMachinesListener = onGetMachinesListener;
    }

    /**
     * Fetches the machines for a location, splits them into four groups by name prefix and hands
     * the view a list ordered group by group and by number. retry is placed after timeout, so a
     * timed-out call is made again from the start, giving at most two attempts. An unsuccessful
     * response or a null body is filtered out, the stream then completes empty, and the view
     * receives an empty list.
     */
    @Override
    public void getMachines(String locationId) {
        Log.e("Calling to -> ", "admin/locations/{location-id}/machines");
        mCompositeDisposable.add(
                adminApi.getMachines(locationId)
                        .doOnSubscribe(this::manageViewDisposables)
                        .filter(this::isValidResponse)
                        .subscribeOn(Schedulers.io())
                        .timeout(60, TimeUnit.SECONDS)
                        .retry(this::onTimeout)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> Log.e("ADMIN", "getMachines()"))
                        .flatMap(this::emitListByItem)
                        .map(machine -> machine.changeMachineNameIfNeed(machine))
                        .toSortedList()
                        .subscribe(list -> {

                            // New maps for each result, so machines from an earlier location never
                            // carry over.
                            machinesDryersMap = new TreeMap<>(Integer::compareTo);
                            machinesWashersMap = new TreeMap<>(Integer::compareTo);
                            stackDryersMap = new TreeMap<>(Integer::compareTo);
                            stackWasherDryerMap = new TreeMap<>(Integer::compareTo);

                            ArrayList<Machine> machines = new ArrayList<>();

                            for (Machine machine : list) {
                                machine.setSelectedMachine(false);

                                // Addresses from the API are reformatted before display; a null
                                // address stays null and counts as unassigned below.
                                if (machine.getBluetoothAddress() != null) {
                                    machine.setBluetoothAddress(BluetoothManagerUtils
                                            .formatBTAddress(machine.getBluetoothAddress(),
                                                    2, delimiters));
                                }

                                // The two-letter prefixes must be tested before the one-letter
                                // ones: "WD3" also starts with "W", and it would then try to parse
                                // "D3" as a number. "W7" becomes key 7 in the washer map and "WD3"
                                // key 3 in the washer-dryer map. Names with any other prefix are
                                // left out, and a repeated number within one group keeps the last
                                // machine.
                                if (machine.getName().startsWith("WD")) {
                                    stackWasherDryerMap.put(Integer.valueOf(machine.getName().substring(2)), machine);
                                } else if (machine.getName().startsWith("DD")) {
                                    stackDryersMap.put(Integer.valueOf(machine.getName().substring(2)), machine);
                                } else if (machine.getName().startsWith("W")) {
                                    machinesWashersMap.put(Integer.valueOf(machine.getName().substring(1)), machine);
                                } else if (machine.getName().startsWith("D")) {
                                    machinesDryersMap.put(Integer.valueOf(machine.getName().substring(1)), machine);
                                }
                            }

                            // Output order: dryers, stacked dryers, washers, then washer-dryers,
                            // each in ascending number order.
                            machines.addAll(machinesDryersMap.values());
                            machines.addAll(stackDryersMap.values());
                            machines.addAll(machinesWashersMap.values());
                            machines.addAll(stackWasherDryerMap.values());

                            // When the view asks for unassigned machines only, entries with a null
                            // or empty Bluetooth address are kept.
                            if (getView().isOnlyUnassignedMachines()) {
                                ArrayList<Machine> machinesWithoutAddress = new ArrayList<>();
                                for (Machine machine : machines) {
                                    if (machine.getBluetoothAddress() == null || machine.getBluetoothAddress().isEmpty()) {
                                        machinesWithoutAddress.add(machine);
                                    }
                                }
                                machines = machinesWithoutAddress;
                            }

                            getView().addMachines(machines);

                            // The view always receives the list; the listener is told as well only
                            // if one has been set.
                            if (onGetMachinesListener != null) {
                                onGetMachinesListener.onGetMachines(machines);
                            }

                        }, Throwable::printStackTrace));
    }


    /**
     * Copies the body into a new list and emits each machine on its own, so they can be renamed
     * and then sorted; a null body ends the stream with an error.
     */
    private ObservableSource<? extends Machine> emitListByItem(Response<List<Machine>> response) {
        if (response.body() != null) {
            return Observable.fromIterable(new ArrayList<>(response.body()));
        }
        return Observable.error(new Throwable("Response body is null"));
    }

    /**
     * Fetches an account's locations with the same timeout and single retry as getMachines; the
     * body goes to the locations listener on the main thread, or is dropped if no listener is set.
     */
    public void getLocations(String accountId) {
        Log.e("Calling to -> ", "admin/accounts/{account-id}/locations");
        mCompositeDisposable.add(adminApi.getLocations(accountId)
                .doOnSubscribe(this::manageViewDisposables)
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> Log.e("DEBUG ADMIN", "getLocations()"))
                .subscribe(response -> {
                    if (onGetLocationsListener != null) {
                        onGetLocationsListener.onGetLocations(response.body());
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Each call returns a new scan callback; every result that has a scan record becomes a
     * DeviceFound pushed into mSubject, where loadMachines picks it up.
     */
    @Override
    public ScanCallback getListener() {
        return new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                if (result.getScanRecord() != null) {
                    // Raw bytes 1 and 14 of the scan record are passed along unchanged beside the
                    // record itself.
                    mSubject.onNext(new DeviceFound(result.getDevice(),
                            result.getRssi(),
                            result.getScanRecord(), result.getScanRecord().getBytes()[1],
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

    /**
     * Used in doOnSubscribe so that a request can also be cancelled through the composite before
     * it completes.
     */
    private void manageViewDisposables(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Accepts a response only if it is successful and has a body.
     */
    private boolean isValidResponse(Response response) {
        return response.isSuccessful() && response.body() != null;
    }

    /**
     * RxJava counts retries from 1, so this allows one retry, and only after a TimeoutException;
     * any other error goes straight to the error consumer.
     */
    private boolean onTimeout(Integer retryCount, Throwable throwable) {
        return retryCount <= 1 && throwable instanceof TimeoutException;
    }

    /**
     * Replays devices already cached in BluetoothDeviceManager into mSubject, skipping empty
     * names; it should run after loadMachines has subscribed, since the subject does not replay.
     */
    @Override
    public void getDevices() {
        for (int i = 0; i < BluetoothDeviceManager.devices.size(); i++) {
            if (!BluetoothDeviceManager.devices.get(i).getBluetoothDevice().getName().isEmpty()) {
                mSubject.onNext(BluetoothDeviceManager.devices.get(i));
            }
        }
    }

    /**
     * Takes two characters starting at index 7 and decodes them with the platform default charset.
     */
    private String showAdvertisingName(byte[] data) {
        return new String(data, 7, 2);
    }

    /**
     * Reads bytes 3 to 5 as six hex digits. Each pair is parsed as hex, so bytes 01 12 0A give
     * "01120a" and version "1.18.10". Null data yields "".
     */
    private String showVersionName(byte[] data) {
        String version = "";

        if (data != null) {
            StringBuilder dataStringBuilder = getDataStringBuilder(data, START_VERSION_INDEX_DATA, END_VERSION_INDEX_DATA);

            return Integer.parseInt(dataStringBuilder.substring(0, 2), 16) + "." +
                    Integer.parseInt(dataStringBuilder.substring(2, 4), 16) + "." +
                    Integer.parseInt(dataStringBuilder.substring(4, 6), 16);
        }
        return version;
    }

    /**
     * Reads byte 0 as a hex pair; for example 0x00 gives false and 0x05 gives true. Null data
     * gives false.
     */
    private boolean hasCoins(byte[] data) {
        if (data != null) {
            StringBuilder dataStringBuilder = getDataStringBuilder(data, START_HAS_COINS_INDEX_DATA, END_HAS_COINS_INDEX_DATA);
            int coinsAreAvailable = Integer.parseInt(dataStringBuilder.substring(0, 2), 16);
            return coinsAreAvailable != 0;
        }
        return false;
    }

    /**
     * Converts bytes start to end minus one into lowercase hex, two digits per byte. The masks
     * keep sign extension out, so a byte of -1 gives "ff". If end passes the array length,
     * Arrays.copyOfRange pads the copy with zeros.
     */
    private StringBuilder getDataStringBuilder(byte[] data, int start, int end) {
        byte[] selectedData = Arrays.copyOfRange(data, start, end);
        final StringBuilder sb = new StringBuilder();
        for (byte b : selectedData) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16))
                    .append(Character.forDigit((b & 0xF), 16));
        }
        return sb;
    }

    /**
     * Only records the session's gatt, item, machine and device ID, and shows progress; it opens
     * no link itself. The session moves forward when the GATT callback reports a connection.
     */
    @Override
    public void startConnection(BluetoothGatt bluetoothGatt, ActionItem actionItem, Machine machine) {

        Log.e("DEBUG ", "startConnection()");

        if (bluetoothGatt == null) {
            Log.e("DEBUG startConnection()", "bluetoothGatt == null");
        }

        if (actionItem == null) {
            Log.e("DEBUG startConnection()", "actionItem == null");
        }

        if (machine == null) {
            Log.e("DEBUG startConnection()", "machine == null");
        }

        startConnection = true;
        this.bluetoothGatt = bluetoothGatt;
        this.actionItem = actionItem;
        // For example "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
        deviceId = this.actionItem.deviceFound.getBluetoothDevice().getAddress().replace(":", "");
        this.machine = machine;

        getView().showProgressDialogOnUI(true);
        Log.e("DEBUG ", "Start communication with: " + deviceId);
    }

    /**
     * Builds action items from cached devices first, then subscribes to mSubject for new ones.
     * Each call adds another subscription to the subject.
     */
    @Override
    public void loadMachines() {
        ArrayList<ActionItem> actionItemsChanged = new ArrayList<>();
        ArrayList<ActionItem> actionItems = new ArrayList<>();

        ArrayList<DeviceFound> deviceFounds = BluetoothDeviceManager.devices;

        for (int i = 0; i < deviceFounds.size(); i++) {
            DeviceFound deviceFound = deviceFounds.get(i);

            String deviceName = deviceFound.getBluetoothDevice().getName();

            // String.replace changes every "T" in the name, not just the leading one; the "Y" rule
            // below works the same way.
            if (deviceName.startsWith("T")) {
                deviceName = deviceName.replace("T", "WD");
            }

            if (deviceName.startsWith("Y")) {
                deviceName = deviceName.replace("Y", "DD");
            }

            // Version and coin flag come from the first entry of the manufacturer-specific data.
            byte[] data = deviceFound.getScanRecord().getManufacturerSpecificData().valueAt(0);

            actionItems.add(ActionItem.newInstance(deviceFound, deviceName, showVersionName(data), false, hasCoins(data)));
        }

        getView().addDevices(actionItems);

        // distinct is keyed on the device address, so each address is handled once for the life of
        // this subscription.
        mCompositeDisposable.add(mSubject.distinct(deviceFound -> deviceFound.getBluetoothDevice().getAddress())
                .subscribe(deviceFound -> {

                    String advertisingName = deviceFound.getBluetoothDevice().getName();
                    if (advertisingName == null) {
                        return;
                    }

                    boolean hasCoins = false;
                    String versionName = null;

                    if (deviceFound.getScanRecord().getManufacturerSpecificData() != null &&
                            deviceFound.getScanRecord().getManufacturerSpecificData().valueAt(0) != null) {
                        byte[] data = deviceFound.getScanRecord().getManufacturerSpecificData().valueAt(0);
                        versionName = showVersionName(data);
                        hasCoins = hasCoins(data);
                    }

                    if (advertisingName.startsWith("T")) {
                        advertisingName = advertisingName.replace("T", "WD");
                    }

                    if (advertisingName.startsWith("Y")) {
                        advertisingName = advertisingName.replace("Y", "DD");
                    }

                    // Devices named "F5" get no item. The list passed to addDevices grows with
                    // each new device and is handed over whole every time.
                    if (!advertisingName.equals("F5")) {
                        actionItemsChanged.add(ActionItem.newInstance(deviceFound, advertisingName, versionName, false, hasCoins));
                        getView().addDevices(actionItemsChanged);
                    }

                }, throwable -> Log.e("ADMIN", throwable.getMessage())));
    }

    /**
     * Sends the machine's Bluetooth update to the admin API. doOnTerminate runs after success,
     * after a filtered-out response and after an error, so a machine whose request string is
     * "setup" always moves on to requestMachineSetup with the stored deviceId.
     */
    @Override
    public void updateBluetoothForMachine(Machine machine) {
        Log.i("Log", "Update BL for machine: Machine ID: " + machine.getMachineID());
        getView().showProgressDialogOnUI(true);

        Log.e("Calling to -> ", "admin/update-bluetooth");
        mCompositeDisposable.add(adminApi
                .updateBluetoothForMachine(machine)
                .doOnSubscribe(this::manageViewDisposables)
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                            if (machine.getRequestFirmwareUpdate().equals("setup")) {
                                requestMachineSetup(deviceId, machine);
                            }
                        }
                )
                .subscribe(response -> {
                }, this::terminateOperation));
    }

    /**
     * Asks the server to prepare a firmware update for the device, then starts fetching its first
     * message. The fetch sits in doOnTerminate, so it runs whether the request succeeded or
     * failed.
     */
    private void requestFirmwareUpdate(String deviceId, Machine machine) {
        actionType = ACTION_TYPE.FIRMWARE_UPDATE;
        getView().showProgressDialogOnUI(true);

        if (deviceId == null) {
            Log.e("ADMIN - debug", "requestFirmwareUpdate() deviceId is Null");
        } else if (machine == null) {
            Log.e("ADMIN - debug", "requestFirmwareUpdate() Machine is Null");
        }

        mCompositeDisposable.add(deviceApi.requestFirmwareUpdate(deviceId)
                .doOnSubscribe(this::manageViewDisposables)
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    Log.e("Calling to -> ", "device/{device-id}/request-firmware");
                    Log.e("ADMIN", "requestFirmwareUpdate()");
                    // The machine here is the method argument captured by the lambda, so the field
                    // being set to null in onDescriptorWrite does not affect it; the fetch uses
                    // the machine's Bluetooth address rather than deviceId.
                    getMessageForDevice(machine.getBluetoothAddress(), true);
                })
                .ignoreElements()
                .subscribe(() -> {
                }, this::terminateOperation));
    }

    /**
     * Same flow as requestFirmwareUpdate, except that the first message is fetched with the
     * deviceId passed in.
     */
    @Override
    public void requestCashRemoved(String deviceId) {
        actionType = ACTION_TYPE.CASH_REMOVED;
        getView().showProgressDialogOnUI(true);

        mCompositeDisposable.add(deviceApi.requestCashRemoved(deviceId)
                .doOnSubscribe(this::manageViewDisposables)
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    Log.e("Calling to -> ", "device/{device-id}/request-cash-removed");
                    Log.e("ADMIN", "requestCashRemoved()");
                    getMessageForDevice(deviceId, true);
                })
                .subscribe(response -> {
                }, this::terminateOperation));
    }

    /**
     * Same flow again, with the fetch using the machine's Bluetooth address; it is reached from
     * updateBluetoothForMachine when the request string is "setup".
     */
    @Override
    public void requestMachineSetup(String deviceId, Machine machine) {
        actionType = ACTION_TYPE.MACHINE_SETUP;

        getView().showProgressDialogOnUI(true);

        mCompositeDisposable.add(deviceApi.requestMachineSetup(deviceId)
                .doOnSubscribe(this::manageViewDisposables)
                .filter(this::isValidResponse)
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .retry(this::onTimeout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    Log.e("Calling to -> ", "device/{device-id}/request-setup");
                    Log.e("ADMIN", "requestMachineSetup()");
                    getMessageForDevice(machine.getBluetoothAddress(), true);
                })
                .subscribe(response -> {
                }, this::terminateOperation));
    }

    /**
     * Encodes the item's selected flag with command byte 6 and writes it to the device; an
     * IOException from sending is only printed.
     */
    @Override
    public void sendCommandAdminData(ActionItem item) {
        if (item == null) {
            Log.e("DEBUG ", "sendCommandAdminData() actionItems is NULL");
        }

        Message message = new AdminMessageEncoder().formatMessageToGpay(item.isSelected(), (byte) 6);

        try {
            sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the next server message for the device and forwards it. A payload longer than 64
     * bytes goes out in segments that the device requests one by one; anything shorter is sent as
     * one message with command byte 0 and the current messagingDone flag. An exception thrown
     * inside the success lambda, such as an IOException from sending, reaches the error consumer.
     */
    public void getMessageForDevice(String address, boolean isFromFirstMessage) {
        getView().showProgressDialogOnUI(true);

        mCompositeDisposable.add(
                deviceRepository.getMessageForDevice(address, isFromFirstMessage)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deviceMessageResponse -> {
                            messageId = deviceMessageResponse.getMessageID();
                            // The length is that of the payload string's bytes in the default
                            // charset, while the segment count comes from the decoded payload
                            // bytes.
                            if (deviceMessageResponse.getPayload() != null && deviceMessageResponse.getPayload().getBytes().length > 64) {
                                Log.d("TAG", "payload is" + deviceMessageResponse.getPayload() + "payload bytes = " + deviceMessageResponse.getPayload().getBytes().length);
                                byte[] availableBytes = MessageEncoder.getPayloadBytes(deviceMessageResponse.getPayload());

                                if (actionType == ACTION_TYPE.FIRMWARE_UPDATE) {
                                    // The text is split on "/", and the second part is passed
                                    // first: "2/5" gives showFirmwareUpdateDialog(5, 2, length).
                                    String[] split = deviceMessageResponse.getMessageForUser().split("/");
                                    getView()
                                            .showFirmwareUpdateDialog(Integer.parseInt(split[1]), Integer.parseInt(split[0]), availableBytes.length);
                                } else {
                                    getView().showProgress(availableBytes.length);
                                }

                                // Stored before the first segment is sent so that code-9 replies
                                // can continue from offset.
                                this.deviceMessageResponse = deviceMessageResponse;
                                sendSARPayload(deviceMessageResponse);
                            } else {
                                getView().showProgressDialogOnUI(true);

                                Message messageFromServer = new MessageEncoder()
                                        .formatMessageFromServer(deviceMessageResponse.getPayload(),
                                                (byte) 0,
                                                messagingDone);
                                sendMessage(messageFromServer);
                            }
                        }, throwable -> {

                            // Every fetch error ends the session. For machine setup the error text
                            // goes to unhighlightMachines; for other actions the view handles the
                            // throwable.
                            endSessionOnError(throwable);

                            if (actionType == ACTION_TYPE.MACHINE_SETUP) {
                                new ErrorHandler(new Gson()).handleError(throwable, new ErrorHandler.OnErrorMessageListener() {
                                    @Override
                                    public void onErrorMessage(String errorMessage) {
                                        getView().unhighlightMachines(errorMessage);
                                    }

                                    @Override
                                    public void onHttpErrorMessage(String errorMessage) {

                                        getView().unhighlightMachines(errorMessage);
                                    }
                                });
                            } else {
                                getView().handleError(throwable);
                            }
                        })
        );
    }

    /**
     * Sends the next segment of at most 64 bytes starting at offset, with command byte 8. For a
     * 150-byte payload the segments start at 0, 64 and 128 and are 64, 64 and 22 bytes long.
     */
    private void sendSARPayload(DeviceMessage deviceMessageResponse) throws IOException {
        byte[] availableBytes = MessageEncoder.getPayloadBytes(deviceMessageResponse.getPayload());
        int segmentLength = availableBytes.length - offset;
        if (segmentLength >= 64) {
            segmentLength = 64;
        }
        // The offset is written as four big-endian bytes, the ByteBuffer default: 128 becomes 00
        // 00 00 80.
        byte[] offsetField = ByteBuffer.allocate(4).putInt(this.offset).array();

        Message messageForGpay = new MessageEncoder()
                .formatLongerMessageFromServer(availableBytes, (byte) 8, offsetField, this.offset, segmentLength);

        sendMessage(messageForGpay);

        // Progress is reported as the running total sent, not as the size of this segment.
        this.offset += segmentLength;

        if (actionType == ACTION_TYPE.FIRMWARE_UPDATE) {
            getView().increaseFirmwareUpdateProgress(this.offset);
        } else {
            getView().increaseProgress(this.offset);
        }
    }

    /**
     * Posts device data to the server, records its messagingDone flag and error text, and sends an
     * acknowledgement with command byte 2 that carries the flag. A failed post ends the session.
     */
    public void postMessageForDevice(String address, DevicePostBody devicePostBody) {
        mCompositeDisposable.add(
                deviceRepository.postResponseForDevice(address, devicePostBody)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deviceResponse -> {
                            messagingDone = deviceResponse.isMessagingDone();
                            messageError = deviceResponse.getErrorMessage();
                            Message messageToGpay = new AdminMessageEncoder()
                                    .formatPostMessage((byte) 2, messagingDone);
                            sendMessage(messageToGpay);
                        }, this::endSessionOnError)
        );
    }

    /**
     * Tears the session down after a failed server call: the progress dialogs close and the
     * device is disconnected.
     */
    private void endSessionOnError(Throwable throwable) {
        terminateOperation(throwable);

        bluetoothGatt.disconnect();

        // actionType was set by the last request method and decides which progress UI gets closed.
        if (actionType == ACTION_TYPE.FIRMWARE_UPDATE) {
            getView().hideFirmwareUpdateDialog();
        } else {
            getView().hideProgress();
        }
    }

    /**
     * Each call returns a callback with its own reassembly buffer, so one callback should serve
     * one connection.
     */
    @Override
    public BluetoothGattCallback getBluetoothCallback() {
        return new BluetoothGattCallback() {

            // The stream gathers the trimmed frames, bytes is its latest snapshot, and arrayLength
            // is the expected halved length worked out from the first frame.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            private int arrayLength = 0;
            private byte[] bytes;
            private int commandType;

            // Drops the last two bytes of each frame before appending; the untrimmed frame is
            // logged as UTF-8 text.
            private void addBytes(byte[] newBytes) {
                try {
                    Log.d("bytesList", new String(newBytes, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                byte[] correctBytes = Arrays.copyOfRange(newBytes, 0, newBytes.length - 2);

                try {
                    outputStream.write(correctBytes);
                    bytes = outputStream.toByteArray();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                Log.e("DEBUG", "onConnectionStateChange " + newState);

                // Connecting clears the startConnection flag and starts service discovery;
                // onServicesDiscovered continues the session.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    Log.e("DEBUG", "newState == BluetoothProfile.STATE_CONNECTED");
                    startConnection = false;
                    gatt.discoverServices();

                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    Log.e("DEBUG", "newState == BluetoothProfile.STATE_DISCONNECTED");

                    // The flag is still true only when the link dropped before ever reporting
                    // STATE_CONNECTED. In that case the stored item and machine are handed back to
                    // startConnection if both are present; otherwise an error dialog is shown.
                    if (startConnection) {

                        if (actionItem == null || machine == null) {

                            if (actionItem == null && machine == null) {
                                Log.e("DEBUG ", "onConnectionStateChange(): actionItem is NULL and machine is NULL");
                            } else if (actionItem == null) {
                                Log.e("DEBUG ", "onConnectionStateChange(): actionItem is NULL");
                            } else {
                                Log.e("DEBUG ", "onConnectionStateChange(): machine is NULL");
                            }

                            getView().showMessageDialog(R.string.error_connecting_to_machine);
                        } else {
                            startConnection(gatt, actionItem, machine);
                        }
                    }

                    startConnection = false;

                    getView().showProgressDialogOnUI(false);
                    gatt.close();
                    gatt.disconnect();

                    // Every disconnect ends with progress hidden, the gatt closed, and the view
                    // asked to connect the second machine.
                    getView().connectToSecondMachine();
                }
            }

            // Finds the matching service, enables notifications on one characteristic and keeps
            // the other for writing. Writing the descriptor leads to onDescriptorWrite, which
            // starts the exchange.
            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                Log.d("DEBUG SERVICES", String.valueOf(bluetoothGatt.getServices().size()));

                for (BluetoothGattService service : bluetoothGatt.getServices()) {
                    if (service.getUuid().compareTo(UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")) == 0) {
                        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                            if (characteristic.getUuid().compareTo(UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")) == 0) {
                                readCharacteristic = characteristic;
                                bluetoothGatt.setCharacteristicNotification(readCharacteristic, true);
                                // Writing ENABLE_NOTIFICATION_VALUE to the client characteristic
                                // configuration descriptor turns on notifications at the device;
                                // setCharacteristicNotification alone only enables them locally.
                                BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                bluetoothGatt.writeDescriptor(descriptor);
                            }

                            // This characteristic is the one writeNextValueFromQueue writes to.
                            if (characteristic.getUuid().compareTo(UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")) == 0) {
                                writeCharacteristic = characteristic;
                                bluetoothGatt.setCharacteristicNotification(writeCharacteristic, true);
                            }
                        }
                    }

                }

                Log.d("DEBUG", "onServicesDiscovered " + gatt.getServices().size());
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
                Log.e("onCharacteristicRead", String.valueOf(status));

                if (status == BluetoothGatt.GATT_SUCCESS) {
                    displayCharacteristic(characteristic);
                }
            }

            // The end of one write frees the single write slot, and the next queued frame is sent
            // at once.
            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
                Log.e("DEBUG CharacteristicWr", Arrays.toString(characteristic.getValue()) + " " + status);

                synchronized (isWritingSync) {
                    isWriting = false;
                }

                writeNextValueFromQueue();
            }

            // Reassembles a reply from notification frames. A full 20-byte frame is buffered and
            // checked against the expected length, while a shorter frame is buffered and ends the
            // reply.
            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                Log.e("DEBUG onCharacteristCh", "" + Arrays.toString(characteristic.getValue()));

                if (characteristic.getValue().length == MAX_CHARACTERISTIC_LENGTH) {
                    addBytes(characteristic.getValue());
                    // The header is decoded from the frame minus its last three bytes.
                    byte[] arrayWithoutLastByte = Arrays.copyOfRange(characteristic.getValue(), 0, characteristic.getValue().length - 3);

                    MessageReader messageReader = new MessageReader();
                    Long[] decimals = messageReader.toDecimal(messageReader.toHexArray(arrayWithoutLastByte));

                    // The first full frame leaves exactly 18 bytes buffered, and the expected
                    // length is then taken as entries 3 and 4 of the decoded values plus 6. With 0
                    // and 20 this gives 26, so the reply is handled once 52 bytes are buffered,
                    // because the buffered length is halved before the comparison.
                    if (bytes.length == 18) {
                        arrayLength = (int) (decimals[3] + decimals[4] + 6);
                    }

                    if ((bytes.length / 2) == arrayLength) {
                        approachCommandResponse(gatt);
                    }
                } else if (characteristic.getValue().length < MAX_CHARACTERISTIC_LENGTH) {
                    addBytes(characteristic.getValue());
                    approachCommandResponse(gatt);
                }
            }

            // Parses the buffered reply and acts on its command code.
            private void approachCommandResponse(BluetoothGatt gatt) {
                MessageReader messageReader = new MessageReader(bytes);

                // Buffer state is cleared before any handler runs, because the handlers may write
                // to the device and the next notification must start a new reply.
                bytes = null;
                arrayLength = 0;
                outputStream.reset();
                commandType = 0;
                long comandResponse = messageReader.getComandResponse();

                // Code 7 asks the view to disconnect; the codes are checked in turn against one
                // value, so at most one branch acts.
                if (comandResponse == 7L) {
                    getView().disconnectMachine(gatt);
                }

                // Code 1 carries device data, which is posted to the server along with the last
                // message ID.
                if (comandResponse == 1L) {

                    DevicePostBody devicePostBody = new DevicePostBody();

                    devicePostBody.setBluetoothAddress(deviceId);
                    devicePostBody.setPayload(messageReader.getPayload());
                    devicePostBody.setErrorMessage(null);

                    if (messageId != null) {
                        devicePostBody.setMessageID(messageId);
                    }

                    postMessageForDevice(deviceId, devicePostBody);
                }

                // Code 3 closes the current message: offset resets for the next long payload, and
                // messagingDone from the last post chooses between fetching more and finishing.
                if (comandResponse == 3L) {
                    offset = 0;

                    if (!messagingDone) {
                        getMessageForDevice(deviceId, false);
                    } else {

                        Log.e("DEBUG ", "Success ending communication with: " + deviceId);
                        getView().hideProgress();
                        getView().showProgressDialog(false);
                        getView().hideFirmwareUpdateDialog();
                        getView().unhighlightMachines(messageError);
                        getView().disconnectMachine(gatt);
                        getView().sendItem();
                    }
                }

                // Code 9 with a private payload is posted like code 1; without one, the next
                // segment of the stored long payload is sent from offset.
                if (comandResponse == 9L) {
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

            // Fires after the notification descriptor is written. With a machine present,
            // "firmware" and "collect" start their requests, and any other string starts the
            // Bluetooth update, which can lead on to setup.
            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);

                Log.e("DEBUG onDescriptorWrite", descriptor + " " + status);

                if (status == BluetoothGatt.GATT_SUCCESS) {
                    if (machine != null) {
                        switch (machine.getRequestFirmwareUpdate()) {
                            case "firmware":
                                requestFirmwareUpdate(deviceId, machine);
                                break;
                            case "collect":
                                requestCashRemoved(deviceId);
                                break;
                            default:
                                updateBluetoothForMachine(machine);
                                break;
                        }

                        // The machine is cleared after dispatch, so a later descriptor write in
                        // the same session takes the sendCommandAdminData branch.
                        machine = null;
                    } else {
                        Log.e("Debug", "in onDescriptorWrite() machine is NULL");
                        Log.e("Debug", "call sendCommandAdminData()");
                        sendCommandAdminData(actionItem);
                    }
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
     * Logs a read value both as text and as uppercase hex; Formatter treats a byte as unsigned for
     * %X, so {0x0A, -1} gives "0A FF ".
     */
    private void displayCharacteristic(BluetoothGattCharacteristic characteristic) {

        byte[] data = characteristic.getValue();

        if (data != null && data.length > 0) {
            final StringBuilder stringBuilder = new StringBuilder(data.length);
            for (byte byteChar : data)
                stringBuilder.append(String.format("%02X ", byteChar));
            Log.e("display_characteristics", new String(data) + "\n" + stringBuilder.toString());
        }
    }

    /**
     * Splits the hex text into frames: 18 data bytes plus CR LF while 20 or more bytes remain,
     * then a bare tail. For 45 bytes this gives 20, 20 and 9 bytes; an empty input gives no
     * frames.
     */
    private void sendMessageChunks(byte[] messageBytes) {

        ArrayList<byte[]> arrayList = new ArrayList<>();

        for (int i = 0, bytesPerChunk = 0; i < messageBytes.length; i += bytesPerChunk) {

            boolean lastFrame = false;

            // With exactly 20 bytes left, another 18-byte frame is cut, which leaves a 2-byte
            // final frame.
            if ((messageBytes.length - i) < 20) {
                bytesPerChunk = (messageBytes.length - i);
                lastFrame = true;
            } else {
                bytesPerChunk = 18;
            }

            byte[] chunk;

            if (lastFrame) {
                chunk = new byte[bytesPerChunk];
            } else {
                chunk = new byte[bytesPerChunk + 2];
                chunk[bytesPerChunk] = 13; // Carriage Return
                chunk[bytesPerChunk + 1] = 10; // Line Feed
            }

            System.arraycopy(messageBytes, i, chunk, 0, bytesPerChunk);
            arrayList.add(chunk);
        }

        sendChunkToGpay(arrayList);
    }

    /**
     * Queues each frame in order; writeValue starts the first write, and onCharacteristicWrite
     * starts each one after it.
     */
    private void sendChunkToGpay(ArrayList<byte[]> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            writeValue(arrayList.get(i));
        }
    }

    /**
     * Each message byte becomes two lowercase hex characters, so a 10-byte message goes out as 20
     * ASCII bytes, which are then framed.
     */
    private void sendMessage(Message message) throws IOException {
        Log.e("DEBUG ", "sendMessage()");

        if (message == null) {
            Log.e("DEBUG ", "message for device is NULL");
        }

        StringBuilder stringBuilder = new StringBuilder();

        byte[] messageBytes = message.getBytes();

        for (int i = 0; i < messageBytes.length; i++) {
            stringBuilder.append(Character.forDigit((messageBytes[i] >> 4) & 0xF, 16)).append(Character.forDigit((messageBytes[i] & 0xF), 16));
        }

        sendMessageChunks(stringBuilder.toString().getBytes("UTF-8"));
    }

    /**
     * Adds the frame under the queue lock, then tries to start a write; this does nothing if one
     * is already in flight.
     */
    public void writeValue(byte[] value) {
        synchronized (writeQueueSync) {
            writeQueue.add(value);
        }
        writeNextValueFromQueue();
    }

    /**
     * The flag and the queue are checked under their locks, and the write is issued outside them,
     * so writeValue and onCharacteristicWrite can never both start a write.
     */
    private synchronized void writeNextValueFromQueue() {

        byte[] valueByte = null;

        synchronized (isWritingSync) {

            if (isWriting) {
                return;
            }

            synchronized (writeQueueSync) {
                if (writeQueue.size() == 0) {
                    return;
                }

                valueByte = writeQueue.poll();
            }

            isWriting = true;
        }

        writeCharacteristic.setValue(valueByte);
        if (!this.bluetoothGatt.writeCharacteristic(writeCharacteristic)) {
            // No write callback follows a rejected write, so the flag is cleared here.
            synchronized (isWritingSync) {
                isWriting = false;
            }
        }
    }

    /**
     * Prints the error and hides the progress dialog; unlike endSessionOnError, it leaves the link
     * open.
     */
    private void terminateOperation(Throwable throwable) {
        throwable.printStackTrace();
        getView().showProgressDialogOnUI(false);
    }

    /**
     * After dispose, CompositeDisposable disposes anything added later, so this presenter cannot
     * start new requests once its view is gone.
     */
    @Override
    public void viewDestroyed() {
        mCompositeDisposable.dispose();
    }

    /**
     * Receives the raw location list from getLocations on the main thread.
     */
    public interface OnGetLocationsListener {
        void onGetLocations(List<Location> locations);
    }

    /**
     * Receives the same grouped and filtered list that was passed to the view's addMachines.
     */
    public interface OnGetMachinesListener {
        void onGetMachines(ArrayList<Machine> machines);
    }

}

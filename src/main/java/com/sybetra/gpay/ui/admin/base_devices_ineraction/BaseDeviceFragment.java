/*
 * Base fragment for admin screens that find nearby machines over Bluetooth LE, list them, and
 * connect to them one at a time to run the action named by the actionName argument ("setup",
 * "firmware" or "collect"). onAttach takes the LE scanner, onCreate reads the arguments and
 * registers the adapter-state receiver, and onCreateView clears the selection and asks the
 * presenter for machines and devices. Scanning runs only between onResume and onPause. Presenter
 * callbacks fill the two lists through addMachines and addDevices. sendItem connects to the
 * selected item with the lowest key, and unhighlightMachines removes that item; once none are left
 * it shows the result and turns the adapter off. Subclasses supply both list adapters and the
 * select-all text, and may change the filtering and setup-completion hooks.
 */
package com.sybetra.gpay.ui.admin.base_devices_ineraction;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.ble_utils.BleScanSettings;
import com.sybetra.gpay.ble_utils.BluetoothRestartReceiver;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.ui.admin.MachineSetup;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler.AbstractBluetoothAdapter;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_network_recycler.MachineNetworkAdapter;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseDeviceFragment<V extends BaseDeviceContract.View, P extends BaseDeviceContract.Presenter<V>>
        extends
        BaseFragment<V, P>
        implements
        BaseDeviceContract.View
{
    /**
     * Request code sent with the system prompt that asks the user to turn Bluetooth on in
     * onCreateView.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    /**
     * Argument keys written by getBundle and read back in onCreate; the two methods must use the
     * same keys.
     */
    private static final String VISIBLE_BACK_BUTTON = "VISIBLE_BACK_BUTTON";

    private static final String LOCATION_ID = "LOCATION_ID";

    private static final String ACTION_NAME = "ACTION_NAME";

    /**
     * Used for the pre-API-31 Bluetooth permissions and the location permission; startScan is
     * annotated with it, so EasyPermissions runs startScan again once that request is granted.
     */
    private static final int RC_BLUETOOTH = 182;

    /**
     * Used for the API 31+ BLUETOOTH_CONNECT and BLUETOOTH_SCAN requests made by every Bluetooth
     * method here.
     */
    private static final int RC_BLUETOOTH_NEW = 183;

    /**
     * Order matters: sortActionItemsList stops at the first prefix that matches. With "WD" before
     * "W", the title "WD1A" gets key 0x1A = 26 under "WD". If "W" came first, it would match and
     * parse "D1A", giving 0xD1A = 3354.
     */
    private static final List<String> prefixes = Arrays.asList("WD", "DD", "W", "D", "T", "Y");

    private boolean visibleBackButton;

    /**
     * Injected settings; startScan reads isSearchForAllDevicesEnabled to choose its scan filters.
     */
    @Inject
    LocalData localData;

    /**
     * Passed to presenter.getMachines after each item in the "setup" flow.
     */
    protected String locationId;

    /**
     * Chooses the behaviour of connectToSecondMachine, addDevices, unhighlightMachines, showDialog
     * and getMessage, and is passed to each Machine that sendItem builds.
     */
    protected String actionName;

    private BluetoothRestartReceiver btReceiver;

    protected MachineNetworkAdapter machinesNetworkAdapter;

    protected AbstractBluetoothAdapter machineBluetoothAdapter;

    /**
     * Set in onAttach and cleared in onDetach; it stays null when the device has no Bluetooth
     * adapter, so both scan methods check it first.
     */
    private BluetoothLeScanner mBluetoothScanner;

    /**
     * Kept from startScan so that stopScan stops the same scan it started.
     */
    private ScanCallback mScanCallback;

    /**
     * Host activity, set only when it implements MachineSetup; the "setup" branch of showDialog
     * hands the result to it.
     */
    private MachineSetup machineSetup;

    /**
     * Indeterminate "connecting" dialog toggled by showProgressDialog; it is built in
     * onCreateView, so it does not exist before the view is created.
     */
    private ProgressDialog progressDialog;

    /**
     * Horizontal progress dialog driven by showProgress, increaseProgress and hideProgress.
     */
    private ProgressDialog progress;

    private FirmwareUpdateDialog firmwareUpdateDialog;

    /**
     * The GATT connection most recently opened by connectBluetooth; unhighlightMachines,
     * hideProgress and onDetach disconnect it.
     */
    private BluetoothGatt bluetoothGatt;

    private BluetoothManager btManager;

    private BluetoothAdapter btAdapter;

    /**
     * Makes sure the completion dialog is shown once per batch; the OK button clears it for
     * "collect" and "firmware", and the "setup" branch clears it at once.
     */
    private boolean actionCompleteDialogDisplayed = false;

    /**
     * Index into the Bluetooth adapter's item list for the item being processed;
     * unhighlightMachines deselects the row at this index.
     */
    protected int selectedActionItemPosition;

    /**
     * Index into the network adapter's machine list; it is cleared the same way as the Bluetooth
     * position.
     */
    protected int selectedMachinePosition;

    protected ActionItem selectedActionItem;

    /**
     * Queue of chosen devices keyed by list position. SparseArray keeps its keys sorted, so
     * keyAt(0) in sendItem and removeAt(0) in unhighlightMachines both refer to the lowest
     * position.
     */
    protected SparseArray<ActionItem> selectedActionItems = new SparseArray<>();

    protected SparseArray<Machine> selectedMachines = new SparseArray<>();

    protected ActionItem selectedRoomDevice;

    /**
     * For each prefix, a map from the hex number in the device title to that device; addDevices
     * rebuilds it on every call.
     */
    private Map<String, Map<Integer, ActionItem>> prefixesMap = new HashMap<>();

    protected Map<Integer, ActionItem> actionItemWashersMap;

    protected Map<Integer, ActionItem> actionItemDryersMap;

    protected Map<Integer, ActionItem> actionItemYMap;

    protected Map<Integer, ActionItem> actionItemTMap;

    /**
     * Second device waiting in the "setup" flow; connectToSecondMachine uses it once and then
     * clears it.
     */
    protected ActionItem secondAI;

    /**
     * Every device from the last addDevices call, kept in arrival order.
     */
    protected List<ActionItem> allMachines = new ArrayList<>();

    /**
     * Devices from the last addDevices call whose title has no known prefix or whose number part
     * could not be parsed.
     */
    protected List<ActionItem> newMachines = new ArrayList<>();

    protected CountDownTimer countDownTimer;

    /**
     * Builds the arguments that onCreate reads; create subclass instances with this bundle,
     * because onCreate gets the list adapters only when arguments are present.
     */
    protected static Bundle getBundle(String actionName, String locationId, boolean visibleBackButton) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(VISIBLE_BACK_BUTTON, visibleBackButton);
        bundle.putString(LOCATION_ID, locationId);
        bundle.putString(ACTION_NAME, actionName);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, actionName and both adapter fields stay null, and most methods below
        // read them.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            visibleBackButton = bundle.getBoolean(VISIBLE_BACK_BUTTON);
            locationId = bundle.getString(LOCATION_ID);
            actionName = bundle.getString(ACTION_NAME);

            machinesNetworkAdapter = getMachinesNetworkAdapter();
            machineBluetoothAdapter = getMachineBluetoothAdapter();
        }
        // The receiver is registered on create and unregistered in onDestroy, so it still hears
        // the adapter go off after the setup step has given way to the complete screen. The two
        // calls must stay paired, or unregisterReceiver throws on an instance that is not registered.
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        btReceiver = new BluetoothRestartReceiver();
        // The three-argument registerReceiver overload with an export flag exists only from API
        // 33; older platforms fall back to the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {

            requireActivity().registerReceiver(btReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(btReceiver, intentFilter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears any selection left from an earlier view, so the stored positions do not point at
        // rows in a new list.
        resetData();
        btManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        btAdapter = btManager.getAdapter();

        // Shows the prompt only when an adapter exists but is off; devices with no Bluetooth skip
        // it.
        if(btAdapter != null && !btAdapter.isEnabled()){
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }

        ((BaseDeviceContract.Presenter)presenter).loadMachines();
        ((BaseDeviceContract.Presenter)presenter).getDevices();

        // The presenter requests for machines and devices are issued here and again in onStart, so
        // they run each time the fragment becomes visible.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.connecting_to_machine_progress_dialog));

        progress = new ProgressDialog(getActivity());

        // Uses the context field inherited from BaseFragment.
        firmwareUpdateDialog = new FirmwareUpdateDialog(context);

        // The superclass inflates and returns the actual view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Empties both selections and resets both positions to 0.
     */
    protected void resetData() {
        selectedMachines.clear();
        selectedActionItems.clear();
        selectedActionItem = null;
        selectedRoomDevice = null;

        selectedActionItemPosition = 0;
        selectedMachinePosition = 0;
    }

    @SuppressLint("MissingPermission")
    public void connectBluetooth( ActionItem actionItem, Machine machine) {
        // On API 31+ with missing permissions this only starts the permission request and returns
        // without connecting, so the caller has to try again after permission is granted.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
                EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getString(R.string.app_name)), RC_BLUETOOTH_NEW, perms);
                return;
            }
        }
        Log.e("DEBUG ", "connectBluetooth()");

        // A null item is ignored and no GATT connection is opened.
        if (actionItem != null) {
            // autoConnect false asks for a direct connection now, and TRANSPORT_LE forces LE on
            // dual-mode devices. GATT events go to the presenter's callback, and the handle is
            // stored so that disconnectMachine can drop it later.
            bluetoothGatt = actionItem.deviceFound.getBluetoothDevice().connectGatt(getActivity(), false,
                    ((BaseDeviceContract.Presenter) presenter).getBluetoothCallback(), BluetoothDevice.TRANSPORT_LE);

            ((BaseDeviceContract.Presenter) presenter).startConnection(bluetoothGatt,actionItem, machine);
        }

    }

    @Override
    public void connectToSecondMachine() {
        // Only the "setup" flow uses a second device. secondAI is cleared before connecting, so a
        // repeat call does not reconnect, and no Machine is passed with it.
        if (actionName.equals("setup") && secondAI != null) {
            selectedActionItem = secondAI;
            secondAI = null;
            connectBluetooth(selectedActionItem, null);
        }
    }

    @Override
    public void sendItem() {
        // Takes the lowest-keyed entry but leaves it in the queue; unhighlightMachines removes it
        // when that item finishes.
        if(selectedActionItems.size()>0){
            int pos = selectedActionItems.keyAt(0);
            ActionItem ai = selectedActionItems.get(pos);

            selectedActionItemPosition = pos;
            selectedActionItem = ai;
            // Strips the colons from the MAC, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
            String macAddress = selectedActionItem.deviceFound.getBluetoothDevice().getAddress().replace(":", "");
            Machine machine = new Machine();
            machine.setBluetoothAddress(macAddress);
            machine.setRequestFirmwareUpdate(actionName);

            // subscribeOn moves only the emission of the item to the io scheduler; observeOn
            // delivers it to the main thread, so connectBluetooth runs on the UI thread.
            Observable.just(selectedActionItem)
                    .doOnError(Throwable::printStackTrace)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> connectBluetooth( item, machine),
                            e -> Log.e("BaseDeviceFragment-", e.getMessage()));
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        ((BaseDeviceContract.Presenter)presenter).loadMachines();
        ((BaseDeviceContract.Presenter)presenter).getDevices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanning runs only while the fragment is resumed; onPause stops it.
        startScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScan();
    }

    @Override
    public void showProgressDialog(boolean isShow) {
        // Touches the dialog directly, so it must be called on the UI thread;
        // showProgressDialogOnUI posts the call there.
        if (isShow) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showNoUpdatesDialog() {
        // Clears the highlight on the current row, if that index still exists, before showing the
        // message.
        List<ActionItem> devices = machineBluetoothAdapter.getItems();
        int pos = selectedActionItemPosition;
        // The stored position is checked against the current list size before it is used.
        if (!devices.isEmpty() && pos < devices.size()) {
            devices.get(pos).setSelected(false);
            machineBluetoothAdapter.notifyItemChanged(pos);
        }
        showMessageDialog(getString(R.string.no_firmware_updates));
    }

    @Override
    public void showProgressDialogOnUI(boolean isShow) {
        getActivity().runOnUiThread(() -> showProgressDialog(isShow));
    }

    /**
     * Returns the GATT profile connection state from BluetoothManager, such as
     * BluetoothProfile.STATE_CONNECTED.
     */
    @Override public int checkBleStatus(BluetoothDevice device) {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
                EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getString(R.string.app_name)), RC_BLUETOOTH_NEW, perms);
            }
        }
        return btManager.getConnectionState(device, BluetoothGatt.GATT);
    }

    @SuppressLint("MissingPermission") @Override

    public void disconnectMachine(BluetoothGatt bluetoothGatt) {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
                EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getString(R.string.app_name)), RC_BLUETOOTH_NEW, perms);
                return;
            }
        }
        // A null handle means nothing has connected yet, so there is nothing to drop. disconnect()
        // only starts the teardown; the result arrives on the presenter's GATT callback.
        if (bluetoothGatt == null) return;
        bluetoothGatt.disconnect();
    }

    private void restartBLEAdapter(){
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
                EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getString(R.string.app_name)), RC_BLUETOOTH_NEW, perms);
                return;
            }
        }
        // Waits 1000 ms, then turns the adapter off only if it is still on. The no-argument
        // Handler uses the looper of the calling thread, which is the UI thread when the call
        // comes from unhighlightMachines.
        new Handler().postDelayed(() -> {
            if (btAdapter.isEnabled()) {
                Log.d("DEBUG", "[BaseDeviceFragment] -> Attempting to disable BT Adapter");
                btAdapter.disable();
            }
        }, 1000);
    }

    @Override
    public void unhighlightMachines(final String error) {
        // Drops the current connection first, then copies the lists and positions into finals so
        // the UI-thread block uses the values from this moment.
        disconnectMachine(bluetoothGatt);
        final List<ActionItem> devices = machineBluetoothAdapter.getItems();
        final List<Machine> machines = machinesNetworkAdapter.getItems();
        final int pos = selectedActionItemPosition;

        final int machinePos = selectedMachinePosition;

        if (selectedActionItem != null) {
            // A null error marks the item's result as null; any error text marks it "false".
            selectedActionItem.setSuccessful(error == null ? null : "false");
        }

        // Removes the finished item, the lowest key, so the queue gets shorter by one for each
        // completed device.
        if(selectedActionItems.size()!=0) {
            selectedActionItems.removeAt(0);
        }

        // Skips all UI work when the fragment is no longer attached, because requireActivity would
        // throw.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> {
                if (!devices.isEmpty() && pos < devices.size()) {
                    devices.get(pos).setSelected(false);
                    machineBluetoothAdapter.notifyItemChanged(pos);
                }
                if (!machines.isEmpty() && machinePos < machines.size()) {
                    machines.get(machinePos).setSelectedMachine(false);
                    machinesNetworkAdapter.notifyItemChanged(machinePos);
                }
                // When the queue is empty the batch is done: the result dialog is shown once, the
                // select-all text is refreshed and the adapter is turned off.
                if(selectedActionItems.size()==0) {
                    if(!actionCompleteDialogDisplayed) {
                        actionCompleteDialogDisplayed = true;
                        showDialog(error);
                    }
                    setSelectedAllText();
                    restartBLEAdapter();
                }

                // The "setup" flow reloads the location's machines, restarts the scan and reloads
                // both lists after every finished device, not only at the end of the batch.
                if (actionName.equals("setup")) {
                    ((BaseDeviceContract.Presenter) presenter).getMachines(locationId);

                    startScan();
                    ((BaseDeviceContract.Presenter)presenter).loadMachines();
                    ((BaseDeviceContract.Presenter)presenter).getDevices();
                }

            });
        }
    }

    private void showDialog(String error){
        // "collect" and "firmware" show a dialog that cannot be cancelled, with a success or
        // failure text, and clear the flag on OK. For action names with no case here nothing is
        // shown and the flag stays set.
        switch (actionName) {
            case "collect":
                new AlertDialog.Builder(context)
                        .setMessage(error == null ? getMessage() : context.getString(R.string.collection_failed))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            actionCompleteDialogDisplayed=false;
                            dialog.dismiss();
                        })
                        .show();
                break;
            case "firmware":
                new AlertDialog.Builder(context)
                        .setMessage(error == null ? getMessage() : context.getString(R.string.firmware_update_failed))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            actionCompleteDialogDisplayed=false;
                            dialog.dismiss();
                        })
                        .show();
                break;
            case "setup":
                actionCompleteDialogDisplayed=false;
                // The setup result goes to the host activity only when the subclass hook allows
                // it.
                if (displaySetupComplete()) {
                    machineSetup.onMachineSetupNextClick(error);
                }
                break;
        }

    }

    @Override
    public void addMachines(List<Machine> machines) {
        // An empty result leaves the adapter's current list unchanged.
        if (!machines.isEmpty()) {
            machinesNetworkAdapter.updateMachinesList(machines);
        }
    }

    @Override
    public void addDevices(List<ActionItem> deviceList) {
        // Each prefix gets a fresh TreeMap, so devices inside a group are in ascending number
        // order.
        prefixesMap.clear();
        for (String prefix : prefixes) {
            prefixesMap.put(prefix, new TreeMap<>(Integer::compareTo));
        }
        newMachines.clear();
        allMachines.clear();

        sortActionItemsList(deviceList);

        final List<ActionItem> actualActionItems = new ArrayList<>();

        // Three cases: the subclass hook shows only devices without a usable number; "setup" shows
        // every device in arrival order; other actions show the numbered devices grouped by
        // prefix. Group order follows HashMap iteration, not the prefixes list.
        if (inOnlyUnfilteredDevices()) {
            actualActionItems.addAll(newMachines);
        } else if(actionName.equals("setup")){
            actualActionItems.addAll(allMachines);
        } else {
            for (Map<Integer, ActionItem> map : prefixesMap.values()) {
                actualActionItems.addAll(map.values());
            }
        }
        updateDevicesAdapter(actualActionItems);
    }

    private void sortActionItemsList(List<ActionItem> deviceList) {
        for (ActionItem machine : deviceList) {
            String deviceTitle = machine.title;
            boolean hasPrefix = false;
            for (String prefix : prefixes) {
                if (deviceTitle.startsWith(prefix)) {
                    try {
                        // Removes the prefix and the colons, then reads the rest as hex: "W1A:2B"
                        // gives "1A2B", which is 6699. Two devices with the same prefix and number
                        // share a key, so only the later one stays in the prefix map.
                        int key = Integer.valueOf(deviceTitle.substring(prefix.length()).replaceAll(":", ""), 16);
                        prefixesMap.get(prefix).put(key, machine);
                        allMachines.add(machine);
                    } catch (NumberFormatException e) {
                        Log.e("Parsing error", deviceTitle.substring(prefix.length()) + " is not a number " + getClass().getName());
                        newMachines.add(machine);
                        allMachines.add(machine);
                    }
                    hasPrefix = true;
                    break;
                }
            }
            // Titles with no known prefix go to the new list as well.
            if (!hasPrefix) {
                newMachines.add(machine);
                allMachines.add(machine);
            }
        }
    }

    private void updateDevicesAdapter(List<ActionItem> items){
        machineBluetoothAdapter.updateList(items);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The scanner is taken here, before onCreate runs. With no adapter, a toast is shown and
        // the scanner stays null.
        BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);


        if (bluetoothManager.getAdapter() != null)
            mBluetoothScanner = bluetoothManager.getAdapter().getBluetoothLeScanner();
        else
            Toast.makeText(getContext(), R.string.bluetooth_not_available_message, Toast.LENGTH_LONG).show();

        if (context instanceof MachineSetup) {
            this.machineSetup = (MachineSetup) context;
        }
    }

    /**
     * EasyPermissions runs this method again once every permission requested under RC_BLUETOOTH is
     * granted; onRequestPermissionsResult forwards the result to it.
     */
    @AfterPermissionGranted(RC_BLUETOOTH)
    private void startScan() {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
                EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getString(R.string.app_name)), RC_BLUETOOTH_NEW, perms);
                return;
            }
        } else if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
            String[] perms = {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};
            EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getString(R.string.app_name)), RC_BLUETOOTH, perms);
            return;
        }
        // Check for location permissions.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            // Fetches the presenter's listener each time and keeps it for stopScan. The scan
            // filters depend on the search-for-all-devices setting.
            mScanCallback = ((BaseDeviceContract.Presenter) presenter).getListener();
            if (mBluetoothScanner != null)
                mBluetoothScanner.startScan(BleScanSettings.buildScanFilters(localData.isSearchForAllDevicesEnabled()),
                        BleScanSettings.buildScanSettings(), mScanCallback);
        } else {
            // Ask for location permissions
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.location_rationale_with_app_name, getContext().getString(R.string.app_name)),
                    RC_BLUETOOTH, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is what lets EasyPermissions run methods annotated with
        // @AfterPermissionGranted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @SuppressLint("MissingPermission")
    private void stopScan() {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
                EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_rationale_with_app_name, getString(R.string.app_name)), RC_BLUETOOTH_NEW, perms);
                return;
            }
        }
        // Does nothing if no scan was started or there is no scanner.
        if (mBluetoothScanner != null && mScanCallback != null) {
            mBluetoothScanner.stopScan(mScanCallback);
        }
    }

    @Override
    public void showMessageDialog(String message) {
        // Posts to the UI thread, so it can be called from Bluetooth callback threads.
        getActivity().runOnUiThread(() -> new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(getString(R.string.ok_button_title), null)
                .setCancelable(true)
                .show());
    }

    @Override
    public void showProgress(int size) {
        // A determinate horizontal bar with max equal to size. A null number format hides the
        // count text, and the user cannot cancel it.
        progress.setMessage(getString(R.string.progress_message));
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setIndeterminate(false);
        progress.setMax(size);
        progress.setProgressNumberFormat(null);
        progress.setCancelable(false);
        progress.setProgress(0);
        progress.show();
        Log.e("showProgress", String.valueOf(size));
    }

    @Override public void showFirmwareUpdateDialog(int currentPayloadNumber, int payloadSize, int totalPayloads) {
        getActivity().runOnUiThread(() -> firmwareUpdateDialog.show(currentPayloadNumber, payloadSize, totalPayloads));
    }

    @Override public void increaseFirmwareUpdateProgress(int progress) {
        getActivity().runOnUiThread(() -> firmwareUpdateDialog.increaseProgress(progress));
    }

    @Override public void hideFirmwareUpdateDialog() {
        getActivity().runOnUiThread(() -> firmwareUpdateDialog.hide());
    }

    @Override
    public void increaseProgress(int size) {
        // Sets the absolute progress value; it does not add to it.
        progress.setProgress(size);
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            Log.e("progress", "cancel");
        } else {
            Log.e("progress", "not cancel");
        }
        // Disconnects and redraws every row on the UI thread after the dialog closes.
        getActivity().runOnUiThread(() -> {
            disconnectMachine(bluetoothGatt);
            machineBluetoothAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Return true to notify MachineSetup when the setup action completes
     *
     * @return boolean
     */
    protected boolean displaySetupComplete() {
        // Consulted only in the "setup" branch of showDialog.
        return true;
    }

    public String getMessage() {
        // Every action name other than "setup" and "firmware", "collect" included, gets the
        // collection message.
        switch (actionName) {
            case "setup": return getString(R.string.update_setup_complete_message);
            case "firmware": return getString(R.string.firmware_setup_complete_message);
            default: return getString(R.string.collection_complete_message);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the connection and the scanner reference; onAttach gets the scanner again on the
        // next attach.
        disconnectMachine(bluetoothGatt);
        mBluetoothScanner = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, then tells the presenter through
        // viewDestroyed.
        requireActivity().unregisterReceiver(btReceiver);
        ((BaseDeviceContract.Presenter)presenter).viewDestroyed();
    }

    /**
     * Called when a batch finishes, so subclasses can refresh their select-all label.
     */
    protected abstract void setSelectedAllText();

    /**
     * Override to return true so that addDevices lists only devices without a parseable prefix
     * number.
     */
    protected boolean inOnlyUnfilteredDevices(){
        return false;
    }

    /**
     * Called from onCreate only when arguments are present.
     */
    protected abstract MachineNetworkAdapter getMachinesNetworkAdapter();
    
    protected abstract AbstractBluetoothAdapter getMachineBluetoothAdapter();
}

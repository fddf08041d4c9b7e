/*
 * An Android fragment that lists the machines of one location and the Bluetooth LE devices found
 * nearby, and opens GATT connections to selected devices through the presenter. onCreateView reads
 * the arguments, binds both lists to their adapters and asks the presenter for the location's
 * machines. onStart and onResume start a scan whose callback comes from the presenter, and onPause
 * stops it. The presenter reports back through view methods such as showProgress, hideProgress and
 * unhighlightMachines. The selected positions, the pending selectedActionItems and
 * selectedMachines maps and the current bluetoothGatt link those callbacks together.
 */
package com.sybetra.gpay.ui.admin.room_setup.machines;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.ble_utils.BleScanSettings;
import com.sybetra.gpay.ble_utils.BluetoothRestartReceiver;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.databinding.FragmentAdminMachinesBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Most Bluetooth entry points first check CONNECT and SCAN on API 31 and up. When either is
 * missing they request both and return without acting.
 */
public class MachinesAdminFragment extends BaseFragment<MachinesAdminContract.View, MachinesAdminContract.Presenter> implements MachinesAdminContract.View {

    private final static int REQUEST_ENABLE_BT = 1;
    private static final int RC_BLUETOOTH = 182;
    /**
     * Request code for the CONNECT and SCAN request. No method in this class is annotated for it,
     * so a grant does not rerun the blocked call.
     */
    private static final int RC_BLUETOOTH_NEW = 183;

    public static final String SHOW_SCREEN_TAG = "SHOW_SCREEN_MACHINES_ADMIN_FRAGMENT_TAG";

    FragmentAdminMachinesBinding screen;

    private MachinesAdminAdapter machinesAdminAdapter = new MachinesAdminAdapter();
    private DeviceAdminAdapter deviceAdminAdapter = new DeviceAdminAdapter();

    BluetoothManager btManager;

    @Inject
    Bus mBus;

    boolean visibleBackButton;
    String locationId;
    String actionName;


    @Inject
    LocalData localData;
    private ActionItem secondAI;

    private ProgressDialog progress;

    /**
     * Adapter positions of the device row and machine row in use; unhighlightMachines resets
     * exactly these rows.
     */
    private int selectedActionItemPosition;
    private int selectedMachinePosition;
    private ActionItem selectedRoomDevice;
    private Machine selectedMachine;

    /**
     * Rebuilt on every addDevices call and keyed by the number parsed from a title, so each
     * TreeMap yields its items in ascending numeric order.
     */
    private Map<Integer, ActionItem> actionItemDryersMap;
    private Map<Integer, ActionItem> actionItemWashersMap;
    private Map<Integer, ActionItem> actionItemYMap;
    private Map<Integer, ActionItem> actionItemTMap;

    private int countDownTime;

    private ProgressDialog progressDialog;
    private CountDownTimer countDownTimer;

    /**
     * Stores the three values under the keys that onCreateView reads back.
     */
    public static MachinesAdminFragment newInstance(boolean visibleBackButton, String locationId, String actionName) {
        MachinesAdminFragment fragment = new MachinesAdminFragment();
        Bundle args = new Bundle();
        args.putBoolean("visibleBackButton", visibleBackButton);
        args.putString("locationId", locationId);
        args.putString("actionName", actionName);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_machines, container, false);

        Bundle arguments = getArguments();
        visibleBackButton = arguments.getBoolean("visibleBackButton");
        locationId = arguments.getString("locationId");
        // Defaults to "" so the equals("setup") checks and the switch in getMessage never see
        // null.
        actionName = arguments.getString("actionName","");

        screen.machinesNetwork.setAdapter(machinesAdminAdapter);
        screen.machinesNetwork.setLayoutManager(new LinearLayoutManager(container.getContext(), RecyclerView.VERTICAL, false));
        screen.machinesBluetooth.setAdapter(deviceAdminAdapter);
        screen.machinesBluetooth.setLayoutManager(new LinearLayoutManager(container.getContext(), RecyclerView.VERTICAL, false));

        btManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        btAdapter = btManager.getAdapter();
        // progress is the horizontal bar for transfers; progressDialog is the plain connecting
        // spinner.
        progress = new ProgressDialog(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.connecting_to_machine_progress_dialog));

        presenter.getMachines(locationId);

        return screen.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        screen.unbind();
    }

    /**
     * Opens a direct (autoConnect false) LE-only GATT link using the presenter's callback and
     * passes it to presenter.startConnection. The result is kept in bluetoothGatt so
     * disconnectMachine, hideProgress and onDetach can drop it. A null ai does nothing. machine
     * may be null, as from connectToSecondMachine.
     */
    public void connectBluetooth(ActionItem ai, Machine machine) {
        if (Build.VERSION.SDK_INT >= 31
                && (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)) {
            String[] permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            String rationale = getString(R.string.bluetooth_rationale_with_app_name, getContext().getString(R.string.app_name));
            EasyPermissions.requestPermissions(this, rationale, RC_BLUETOOTH_NEW, permissions);
            return;
        }
        if (ai != null) {
            bluetoothGatt = ai.deviceFound.getBluetoothDevice().connectGatt(getActivity(), false, presenter.getBluetoothCallback(), BluetoothDevice.TRANSPORT_LE);
            presenter.startConnection(bluetoothGatt, ai, machine);
        }
    }

    private BluetoothLeScanner mBluetoothScanner;
    private ScanCallback mScanCallback;

    private BluetoothGatt bluetoothGatt;

    /**
     * Only acts in "setup" mode. secondAI is cleared before connecting, so a second call does
     * nothing until it is set again.
     */
    @Override
    public void connectToSecondMachine() {
        if (this.actionName.equals("setup")) {
            if (secondAI != null) {
                this.selectedActionItem = secondAI;
                secondAI = null;
                connectBluetooth(selectedActionItem, null);
            }
        }
    }

    private ActionItem selectedActionItem;
    /**
     * Pending selections keyed by adapter position. Being HashMaps, they iterate in no particular
     * position order.
     */
    private Map<Integer, ActionItem> selectedActionItems = new HashMap<>();
    private Map<Integer, Machine> selectedMachines = new HashMap<>();

    @Override
    public void sendItem() {
        Iterator<Integer> iterator = selectedActionItems.keySet().iterator();
        if (iterator.hasNext()) {
            Integer position = iterator.next();
            ActionItem actionItem = selectedActionItems.get(position);
            this.selectedActionItemPosition = position;
            this.selectedActionItem = actionItem;
            Machine machine = new Machine();
            machine.setBluetoothAddress(actionItem.deviceFound.getBluetoothDevice().getAddress().replace(":", ""));
            machine.setRequestFirmwareUpdate(actionName);
            Observable.just(selectedActionItem)
            .doOnError(Throwable::printStackTrace)
            .doOnComplete(() -> {
                iterator.remove();
                this.selectedActionItems.remove(position);
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ai -> connectBluetooth(actionItem, machine));
        }
    }

    /**
     * Pairs the first entry of each map by iteration order, not by equal keys. It requires
     * selectedActionItems to be non-empty whenever selectedMachines is, or ai.next() throws. Both
     * entries are removed after connecting.
     */
    private void setupMachines() {
        Iterator<Map.Entry<Integer, Machine>> it = this.selectedMachines.entrySet().iterator();
        Iterator<Map.Entry<Integer, ActionItem>> ai = this.selectedActionItems.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<Integer, ActionItem> pair2 = ai.next();
            selectedActionItemPosition = pair2.getKey();
            ActionItem actionItem = pair2.getValue();
            Map.Entry<Integer, Machine> pair = it.next();
            Machine machineItem = pair.getValue();
            machineItem.setBluetoothAddress(actionItem.deviceFound.getBluetoothDevice().getAddress().replace(":", ""));
            machineItem.setRequestFirmwareUpdate(actionName);
            selectedMachinePosition = pair.getKey();
            connectBluetooth(actionItem, machineItem);
            it.remove();
            ai.remove();
            this.selectedActionItems.remove(pair2.getKey());
            this.selectedMachines.remove(pair.getKey());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startScan();
        presenter.loadMachines();
        presenter.getDevices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume because onPause unregisters it. From API 33 the overload that
        // takes a flags argument is used.
        IntentFilter filters = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        btReceiver = new BluetoothRestartReceiver();
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().registerReceiver(
                    btReceiver, filters, 2);
        } else {
            requireActivity().registerReceiver(btReceiver, filters);
        }
        startScan();
        presenter.loadMachines();
        presenter.getDevices();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The scan stops before the receiver is unregistered. Each unregister matches the register
        // in onResume.
        stopScan();
        requireActivity().unregisterReceiver(btReceiver);
    }

    @Override
    public void showProgressDialog(boolean isVisible) {
        if (isVisible) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgressDialogOnUI(boolean isVisible) {
        getActivity().runOnUiThread(() -> showProgressDialog(isVisible));
    }

    @Override
    public int checkBleStatus(BluetoothDevice device) {
        if (Build.VERSION.SDK_INT >= 31
                && (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)) {
            String[] permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            String rationale = getString(R.string.bluetooth_rationale_with_app_name, getContext().getString(R.string.app_name));
            EasyPermissions.requestPermissions(this, rationale, RC_BLUETOOTH_NEW, permissions);
            return BluetoothProfile.STATE_DISCONNECTED;
        }
        return btManager.getConnectionState(device, BluetoothProfile.GATT);
    }

    @Override
    public void disconnectMachine(BluetoothGatt bluetoothGatt) {
        if (Build.VERSION.SDK_INT >= 31
                && (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)) {
            String[] permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            String rationale = getString(R.string.bluetooth_rationale_with_app_name, getContext().getString(R.string.app_name));
            EasyPermissions.requestPermissions(this, rationale, RC_BLUETOOTH_NEW, permissions);
            return;
        }
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.disconnect();
    }

    /**
     * After a one-second delay on this thread's Handler, it turns the adapter off if it is on.
     * Here it is reached only from the UI-thread block in unhighlightMachines.
     */
    private void restartBLEAdapter() {
        if (Build.VERSION.SDK_INT >= 31
                && (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)) {
            String[] permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            String rationale = getString(R.string.bluetooth_rationale_with_app_name, getContext().getString(R.string.app_name));
            EasyPermissions.requestPermissions(this, rationale, RC_BLUETOOTH_NEW, permissions);
            return;
        }
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (btAdapter.isEnabled()) {
                Log.d("DEBUG", "[MachinesAdminFragment] -> Attempting to disable BT Adapter");
                btAdapter.disable();
            }
        }, 1000);
    }

    @Override
    public void unhighlightMachines() {
        disconnectMachine(bluetoothGatt);
        deviceAdminAdapter.getItems().get(selectedActionItemPosition).setSuccessful("false");
        getActivity().runOnUiThread(() -> {
            deviceAdminAdapter.getItems().get(selectedActionItemPosition).setSelected(false);
            deviceAdminAdapter.notifyItemChanged(selectedActionItemPosition);
            if (machinesAdminAdapter.getItems().size() != 0) {
                machinesAdminAdapter.getItems().get(selectedMachinePosition).setSelectedMachine(false);
                machinesAdminAdapter.notifyItemChanged(selectedMachinePosition);
            }
            if (selectedActionItems.size() == 0) {
                new AlertDialog.Builder(context)
                    .setMessage(getMessage())
                    .setNegativeButton(getString(R.string.ok_button_title), null)
                    .show();
                this.restartBLEAdapter();
            }
            if (this.actionName.equals("setup")) {
                presenter.getMachines(locationId);
                startScan();
                presenter.loadMachines();
                presenter.getDevices();
            }
        });
    }

    @Override
    public void addMachines(List<Machine> machineList) {
        if (machineList.size() > 0) {
            machinesAdminAdapter.updateMachinesList(machineList);
        }
    }

    @Override
    public void addDevices(List<ActionItem> deviceList) {
        ArrayList<ActionItem> actionItemsList = new ArrayList<>();
        actionItemDryersMap = new TreeMap<>(Integer::compareTo);
        actionItemWashersMap = new TreeMap<>(Integer::compareTo);
        actionItemYMap = new TreeMap<>(Integer::compareTo);
        actionItemTMap = new TreeMap<>(Integer::compareTo);
        if (this.actionName.equals("setup")) {
            for (int index = 0; index < deviceList.size(); index++) {
                if (deviceList.get(index).title.startsWith("W") ||
                    deviceList.get(index).title.startsWith("WD") ||
                    deviceList.get(index).title.startsWith("D") ||
                    deviceList.get(index).title.startsWith("DD") ||
                    deviceList.get(index).title.startsWith("Y") ||
                    deviceList.get(index).title.startsWith("T")) {
                    sortActionItemsList(deviceList, index);
                } else {
                    actionItemsList.add(deviceList.get(index));
                }
            }
            updateDevicesAdapter(actionItemsList);
        } else {
            for (int index = 0; index < deviceList.size(); index++) {
                sortActionItemsList(deviceList, index);
            }
            updateDevicesAdapter(actionItemsList);
        }
    }

    /**
     * Final order: unsorted items, then washers, Y, dryers and T maps. When the combined list is
     * empty, the adapter keeps its old rows.
     */
    private void updateDevicesAdapter(ArrayList<ActionItem> actionItemsList) {

        actionItemsList.addAll(actionItemWashersMap.values());
        actionItemsList.addAll(actionItemYMap.values());
        actionItemsList.addAll(actionItemDryersMap.values());
        actionItemsList.addAll(actionItemTMap.values());
        if (actionItemsList.size() > 0) {
            deviceAdminAdapter.updateMachinesList(actionItemsList);
        }
    }

    /**
     * The two-letter prefixes are tested before W and D, otherwise "WD3" would try to parse "D3"
     * and fail. WD titles share the T map and DD titles share the Y map, so "T3" and "WD3" collide
     * and the later one wins. A non-numeric or empty suffix, as in "W" alone, is logged and the
     * item is dropped.
     */
    private void sortActionItemsList(List<ActionItem> deviceList, int index) {
        String title = deviceList.get(index).title;
        if (title.startsWith("WD")) {
            try {
                int number = Integer.parseInt(title.substring(2));
                actionItemTMap.put(number, deviceList.get(index));
            } catch (NumberFormatException e) {
                Log.e("Parsing error", title.substring(2) + " is not a number MachinesAdminFragment");
            }
        } else if (title.startsWith("DD")) {
            try {
                int number = Integer.parseInt(title.substring(2));
                actionItemYMap.put(number, deviceList.get(index));
            } catch (NumberFormatException e) {
                Log.e("Parsing error", title.substring(2) + " is not a number MachinesAdminFragment");
            }
        } else if (title.startsWith("W")) {
            try {
                int number = Integer.parseInt(title.substring(1));
                actionItemWashersMap.put(number, deviceList.get(index));
            } catch (NumberFormatException e) {
                Log.e("Parsing error", title.substring(1) + " is not a number MachinesAdminFragment");
            }
        } else if (title.startsWith("D")) {
            try {
                int number = Integer.parseInt(title.substring(1));
                actionItemDryersMap.put(number, deviceList.get(index));
            } catch (NumberFormatException e) {
                Log.e("Parsing error", title.substring(1) + " is not a number MachinesAdminFragment");
            }
        } else if (title.startsWith("T")) {
            try {
                int number = Integer.parseInt(title.substring(1));
                actionItemTMap.put(number, deviceList.get(index));
            } catch (NumberFormatException e) {
                Log.e("Parsing error", title.substring(1) + " is not a number MachinesAdminFragment");
            }
        } else if (title.startsWith("Y")) {
            try {
                int number = Integer.parseInt(title.substring(1));
                actionItemYMap.put(number, deviceList.get(index));
            } catch (NumberFormatException e) {
                Log.e("Parsing error", title.substring(1) + " is not a number MachinesAdminFragment");
            }
        }
    }

    BluetoothAdapter btAdapter;
    private BluetoothRestartReceiver btReceiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getBluetoothLeScanner returns null while Bluetooth is off, which is why startScan and
        // stopScan test it.
        mBluetoothScanner = ((BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeScanner();
    }

    @AfterPermissionGranted(RC_BLUETOOTH)
    private void startScan() {
        if (Build.VERSION.SDK_INT >= 31
                && (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)) {
            String[] permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            String rationale = getString(R.string.bluetooth_rationale_with_app_name, getContext().getString(R.string.app_name));
            EasyPermissions.requestPermissions(this, rationale, RC_BLUETOOTH_NEW, permissions);
            return;
        }
        // BLUETOOTH and BLUETOOTH_ADMIN exist up to API 30 only; from 31 the check above covers them.
        String[] permissions = Build.VERSION.SDK_INT >= 31 ? new String[]{Manifest.permission.ACCESS_COARSE_LOCATION} : new String[]{
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        if (!EasyPermissions.hasPermissions(getContext(), permissions)) {
            String rationale = getString(R.string.location_rationale_with_app_name, getContext().getString(R.string.app_name));
            EasyPermissions.requestPermissions(this, rationale, RC_BLUETOOTH, permissions);
            return;
        }
        mScanCallback = presenter.getListener();
        if (mBluetoothScanner != null) {
            boolean searchForAllDevicesEnabled = localData.isSearchForAllDevicesEnabled();
            mBluetoothScanner.startScan(BleScanSettings.buildScanFilters(searchForAllDevicesEnabled), BleScanSettings.buildScanSettings(), mScanCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void stopScan() {
        if (Build.VERSION.SDK_INT >= 31
                && (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)) {
            String[] permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            String rationale = getString(R.string.bluetooth_rationale_with_app_name, getContext().getString(R.string.app_name));
            EasyPermissions.requestPermissions(this, rationale, RC_BLUETOOTH_NEW, permissions);
            return;
        }
        // A stop before any start is a no-op because mScanCallback is still null.
        if (mBluetoothScanner != null && mScanCallback != null) {
            mBluetoothScanner.stopScan(mScanCallback);
        }
    }

    @Override
    public void inject() {
        // The component fills the @Inject fields, the presenter among them, through the injector
        // in this package.
        fragmentComponent.inject(this);
    }

    @Override
    public void showMessageDialog(String message) {
        // Posted to the UI thread so the presenter may call it from a Bluetooth callback thread.
        getActivity().runOnUiThread(() -> {
            new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(getString(R.string.ok_button_title), null)
                .setCancelable(true)
                .show();

        });
    }

    @Override
    public void showProgress(int maxProgress) {
        progress.setMessage(getString(R.string.progress_message));
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setIndeterminate(false);
        progress.setMax(maxProgress);
        progress.setProgressNumberFormat(null);
        progress.setCancelable(false);
        progress.setProgress(0);
        progress.show();
        Log.e("showProgress", String.valueOf(maxProgress));
    }

    @Override
    public void increaseProgress(int progress) {
        this.progress.setProgress(progress);
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            Log.e("progress", "cancel");
        } else {
            Log.e("progress", "not cancel");
        }
        getActivity().runOnUiThread(() -> {
            disconnectMachine(bluetoothGatt);
            deviceAdminAdapter.notifyDataSetChanged();
        });
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Any action other than "setup" or "firmware", including the "" default, gets the collection
     * message.
     */
    public String getMessage() {
        switch (actionName) {
            case "setup":
                return getString(R.string.update_setup_complete_message);
            case "firmware":
                return getString(R.string.firmware_setup_complete_message);
            default:
                return getString(R.string.collection_complete_message);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        disconnectMachine(bluetoothGatt);
        this.mBluetoothScanner = null;
    }

    @Override
    public void onDestroy() {
        // Tells the presenter its view is gone.
        super.onDestroy();
        presenter.viewDestroyed();
    }
}

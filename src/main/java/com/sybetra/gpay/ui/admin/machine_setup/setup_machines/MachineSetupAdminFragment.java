/*
 * Screen that pairs one nearby Bluetooth machine with one machine from the location's network list
 * during setup. onCreateView binds both lists, asks the presenter for the location's machines and
 * installs click handlers that keep at most one selection per list. A network pick is allowed only
 * once a Bluetooth item is selected. Both selections drive the binding's canGoNext flag, and
 * pressing next copies the Bluetooth address and actionName into the chosen network machine before
 * connecting. The selected items and their indices are shared state, cleared by resetData and by
 * every Bluetooth tap.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_machines;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.databinding.FragmentAdminMachinesBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.BaseDeviceFragment;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler.AbstractBluetoothAdapter;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_network_recycler.MachineNetworkAdapter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_machines.common.SetupBluetoothAdapter;
import com.sybetra.gpay.ui.commons.SpacingItemDecorator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MachineSetupAdminFragment extends BaseDeviceFragment<
        MachineSetupAdminContract.View, MachineSetupAdminContract.Presenter>
        implements MachineSetupAdminContract.View {

    /**
     * Set when next is pressed; once it is true, sendItem no longer opens a Bluetooth connection.
     */
    private boolean isAlreadyConnected;
    private FragmentAdminMachinesBinding screen;
    private NavigationListener navigationListener;
    /**
     * Each index is -1 whenever its item is null, and otherwise holds the adapter position that is
     * notified when that row's selected flag changes.
     */
    private int selectedBluetoothIndex;
    private ActionItem selectedBluetoothItem;
    private int selectedNetworkIndex;
    private Machine selectedNetworkItem;

    public static Fragment newInstance(String actionName) {
        // Arguments come from getBundle, which gets "setup", the given action name and a false
        // flag.
        Fragment fragment = new MachineSetupAdminFragment();
        fragment.setArguments(getBundle("setup", actionName, false));
        return fragment;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the activity implements NavigationListener; otherwise it
        // stays null and onCreateView just logs this.
        if (getActivity() instanceof MachineSetupAdminFragment.NavigationListener)
            navigationListener = (MachineSetupAdminFragment.NavigationListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_machines, container, false);
        // Clears any selection left from an earlier view of this fragment before the lists are
        // rebound.
        resetData();

        screen.machinesNetwork.setAdapter(machinesNetworkAdapter);
        screen.machinesNetwork.setLayoutManager(
                new LinearLayoutManager(container.getContext(), RecyclerView.VERTICAL, false));
        screen.machinesNetwork.addItemDecoration(new SpacingItemDecorator(1));

        screen.machinesBluetooth.setAdapter(machineBluetoothAdapter);
        screen.machinesBluetooth.setLayoutManager(
                new LinearLayoutManager(container.getContext(), RecyclerView.VERTICAL, false));
        screen.machinesBluetooth.addItemDecoration(new SpacingItemDecorator(1));

        if (navigationListener != null) screen.setListener(navigationListener);
        else Log.d("DEBUG ", "MachineSetupAdmin -> navigationListener is NULL");

        // Machines are requested only when a location id is known; without one, no request is made
        // and only a log line is written.
        if (locationId != null) presenter.getMachines(locationId);
        else Log.d("DEBUG ", "MachineSetupAdmin -> locationId is NULL");

        // The checkbox swaps the Bluetooth list between newMachines and allMachines;
        // inOnlyUnfilteredDevices reports the same checkbox state.
        screen.newMachines.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                machineBluetoothAdapter.updateList(newMachines);
            } else {
                machineBluetoothAdapter.updateList(allMachines);
            }
        });

        // Publishes false at first, because resetData left both selections null.
        setCanGoNext();

        machineBluetoothAdapter.setInteractionItem((actionItem, position) -> {

            // Read before unselectBothItems clears it, so tapping the row that is already selected
            // turns it off instead of selecting it again.
            boolean itemWasSelected = actionItem.isSelected();

            // Every Bluetooth tap also drops the network pick, so each new pairing needs a fresh
            // network choice.
            this.unselectBothItems();

            if (!itemWasSelected) this.selectBluetoothItem(actionItem, position);

            setCanGoNext();

            // Connections are attempted only when actionName is "setup"; with any other action
            // name a tap changes only the selection.
            if (actionName.equals("setup")){
                Log.e("DEBUG ", "actionName.equals(SETUP_ADMIN_COMMAND)" );

                // When a different item was held before, that item is marked unselected and passed
                // to connectBluetooth with no machine. The tapped item goes to secondAI and does
                // not become selectedActionItem.
                if (selectedActionItem != null && selectedActionItem != actionItem) {

                    Log.e("DEBUG ", "selectedActionItem != null && selectedActionItem != actionItem" );

                    selectedActionItem.setSelected(false);

                    connectBluetooth(selectedActionItem, null);

                    secondAI = actionItem;
                } else {
                    if (selectedActionItem != null) Log.e("DEBUG ", "selectedActionItem != null" );
                    else if (selectedActionItem != actionItem) Log.e("DEBUG ", "selectedActionItem != actionItem" );

                    // On the first tap, or on a tap of the item already held, this connects to the
                    // tapped item and records it as selectedActionItem.
                    connectBluetooth(actionItem, null);

                    selectedActionItem = actionItem;
                }
            }
        });

        machinesNetworkAdapter.setInteractionItem((machine, position) -> {
            // A network row can be picked only after a Bluetooth row, so both halves of the pair
            // are set before next can be enabled.
            if (selectedBluetoothItem != null) {
                this.setNetworkItemSelection(machine, position);
                this.setCanGoNext();
            } else {
                showMessageDialog(getString(R.string.select_machine_in_room_message));
            }
        });

        screen.nextButton.setOnClickListener(v -> {
            // Set before connecting, so a later sendItem call does not start a second connection.
            isAlreadyConnected = true;

            setupMachines();
        });

        return screen.getRoot();
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override protected AbstractBluetoothAdapter getMachineBluetoothAdapter() {
        // Returns a new adapter instance on every call.
        return new SetupBluetoothAdapter();
    }

    @Override protected MachineNetworkAdapter getMachinesNetworkAdapter() {
        return new MachineNetworkAdapter();
    }

    @Override protected boolean inOnlyUnfilteredDevices() {
        // Returns false before the view exists, because screen is still null then.
        return screen != null && screen.newMachines.isChecked();
    }

    @Override protected void setSelectedAllText() { }

    /**
     * Action for clicking on checkBox in network list.
     * */
    private void setNetworkItemSelection(Machine item, int position) {
        // Tapping the selected row clears it; tapping another row clears the old pick first, so at
        // most one network item stays selected.
        if (item.isSelectedMachine()) {
            this.unselectNetworkItem();
        } else {
            this.unselectNetworkItem();
            this.selectNetworkItem(item, position);
        }
    }

    /**
     * Clears previous selections if any left, i.e. selected items and their indices.
     * */
    private void unselectBothItems() {
        unselectNetworkItem();
        unselectBluetoothMachine();
    }

    private void unselectBluetoothMachine() {
        if (selectedBluetoothItem != null) {
            selectedBluetoothItem.setSelected(false);
            selectedBluetoothItem = null;

            // Notifies the old index before resetting it to -1, so the row that lost its tick is
            // redrawn.
            machineBluetoothAdapter.notifyItemChanged(selectedBluetoothIndex);
            selectedBluetoothIndex = -1;
        }
    }

    private void unselectNetworkItem() {
        if (selectedNetworkItem != null) {
            selectedNetworkItem.setSelectedMachine(false);
            selectedNetworkItem = null;

            machinesNetworkAdapter.notifyItemChanged(selectedNetworkIndex);
            selectedNetworkIndex = -1;
        }
    }

    private void selectNetworkItem(Machine item, int position) {
        // Does not clear an earlier pick; callers unselect first.
        selectedNetworkItem = item;
        selectedNetworkItem.setSelectedMachine(true);
        selectedNetworkIndex = position;

        machinesNetworkAdapter.notifyItemChanged(selectedNetworkIndex);
    }
    private void selectBluetoothItem(ActionItem item, int position) {
        selectedBluetoothItem = item;
        selectedBluetoothItem.setSelected(true);
        selectedBluetoothIndex = position;

        machineBluetoothAdapter.notifyItemChanged(selectedBluetoothIndex);
    }

    @Override protected void resetData() {
        // Also clears the local selections and sets both indices to -1, which marks no row.
        super.resetData();
        selectedNetworkItem = null;
        selectedBluetoothItem = null;
        selectedNetworkIndex = -1;
        selectedBluetoothIndex = -1;
    }

    private void setCanGoNext() {
        // Next is enabled only when both a Bluetooth item and a network item are chosen; this
        // needs screen, so it works only after inflation.
        screen.setCanGoNext(selectedBluetoothItem != null && selectedNetworkItem != null);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        screen.unbind();
    }

    @Override public void sendItem() {
        Machine machine = new Machine();

        // Strips the colons from the device address, so "AA:BB:CC:DD:EE:FF" becomes
        // "AABBCCDDEEFF".
        machine.setBluetoothAddress(
                selectedBluetoothItem
                        .deviceFound.getBluetoothDevice().getAddress()
                        .replace(":", ""));
        machine.setRequestFirmwareUpdate(actionName);

        // Emits the selected network machine on the io scheduler and handles it on the main
        // thread. The emitted value is ignored: unless next was already pressed, it connects with
        // the new machine built above, which holds only the address and the action name.
        Observable.just(selectedNetworkItem)
                .doOnError(Throwable::printStackTrace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unused -> {
                    if (!isAlreadyConnected)
                        connectBluetooth(selectedBluetoothItem, machine);
                });
    }

    private void setupMachines() {
        // Requires both selections. It writes the colon-free address and the action name into the
        // chosen network machine itself, then connects with that machine.
        selectedNetworkItem.setBluetoothAddress(
                selectedBluetoothItem
                .deviceFound.getBluetoothDevice().getAddress()
                .replace(":", ""));
        selectedNetworkItem.setRequestFirmwareUpdate(actionName);

        connectBluetooth(selectedBluetoothItem, selectedNetworkItem);
    }

    /**
     * Implemented by the host activity and passed to the layout binding for the next and back
     * actions.
     */
    public interface NavigationListener {
        void onMachineSetupNextClick();
        void onMachineSetupBackClick();
    }

    @Override
    public boolean isOnlyUnassignedMachines() {
        // This screen never limits the listing to unassigned machines.
        return false;
    }
}

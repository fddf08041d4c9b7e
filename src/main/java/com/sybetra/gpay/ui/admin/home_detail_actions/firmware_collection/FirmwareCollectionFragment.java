/*
 * Lists machines for the admin to select, in collect mode or in firmware control mode, as chosen
 * by the factory method. On resume it fetches the admin accounts, then the first account's
 * locations, then the first location's machines through the presenter, and it copies each
 * machine's version onto the list item with the same name. Item taps and the select-all checkbox
 * keep selectedActionItems and the checkbox in step. In firmware mode every change reports the
 * selection count to the presenter, which enables or disables the buttons. The update button runs
 * sendItem only when something is selected.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.admin.AdminRepository;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.databinding.FragmentFirmwareCollectionBinding;
import com.sybetra.gpay.navigation.NavigableView;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.BaseDeviceFragment;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.BaseDevicePresenter;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler.AbstractBluetoothAdapter;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_network_recycler.MachineNetworkAdapter;
import com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection.common.FirmwareCollectionAdapter;

import javax.inject.Inject;

public class FirmwareCollectionFragment extends BaseDeviceFragment<FirmwareCollectionContract.View, FirmwareCollectionContract.Presenter>
        implements FirmwareCollectionContract.View {
    /**
     * Stored in the arguments as the action name; every mode check compares actionName against
     * these two values.
     */
    private static final String TYPE_FIRMWARE_CONTROL = "firmware";
    private static final String TYPE_COLLECT = "collect";

    private FragmentFirmwareCollectionBinding screen;

    @Inject
    AdminRepository adminRepository;
    @Inject
    Router router;

    /**
     * Only the first location is used, and an empty list requests no machines.
     */
    private AdminRepository.OnGetLocationsListener onGetLocationsListener = response -> {
        if (!response.isEmpty()) {
            presenter.getMachines(response.get(0).getLocationID());
        }
    };

    /**
     * Uses the first account's ID and chains into onGetLocationsListener.
     */
    private AdminRepository.OnGetAccountsListener onGetAccountsListener = response ->
            adminRepository.getLocations(response.get(0).getAccountID(), onGetLocationsListener);

    // Copies the version of each known machine onto the matching list item by name
    private BaseDevicePresenter.OnGetMachinesListener onGetMachinesListener = machines -> {
        // Each item is checked against every machine, and a match by title copies the version, so
        // when two machines share a name the last one wins and an item with no match keeps its old
        // version.
        for (int i = 0; i < machineBluetoothAdapter.getItemCount(); i++) {
            for (Machine machine : machines) {
                if (machineBluetoothAdapter.getItems().get(i).title.equals(machine.getName())) {
                    machineBluetoothAdapter.getItems().get(i).setFullVersionName(machine.getVersion());
                }
            }
        }
        machineBluetoothAdapter.notifyDataSetChanged();
    };

    public static FirmwareCollectionFragment newFirmwareControlInstance(boolean isCreateNewUser, String newMachineID) {
        return newInstance(isCreateNewUser, newMachineID, TYPE_FIRMWARE_CONTROL);
    }

    public static FirmwareCollectionFragment newCollectInstance(boolean isCreateNewUser, String newMachineID) {
        return newInstance(isCreateNewUser, newMachineID, TYPE_COLLECT);
    }

    /**
     * Both public factories go through here, so newMachineID and isCreateNewUser travel in the
     * arguments together with the mode.
     */
    private static FirmwareCollectionFragment newInstance(boolean isCreateNewUser, String newMachineID, String actionName) {
        FirmwareCollectionFragment firmwareCollectionFragment = new FirmwareCollectionFragment();
        firmwareCollectionFragment.setArguments(getBundle(actionName, newMachineID, isCreateNewUser));
        return firmwareCollectionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_firmware_collection, container, false);
        screen.devicesRecyclerView.setAdapter(machineBluetoothAdapter);
        // Takes the context from container, so this view needs a non-null parent.
        screen.devicesRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(screen.devicesRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.horizontal_divider));
        screen.devicesRecyclerView.addItemDecoration(dividerItemDecoration);

        // Collect mode relabels the main button and shows the description. Firmware mode starts
        // both buttons disabled until the presenter enables them through oSelectionChange.
        if (actionName.equals(TYPE_COLLECT)) {
            screen.updateFirmware.setText(getString(R.string.run_collection));
            screen.description.setVisibility(View.VISIBLE);
        } else {
            screen.updateFirmware.setEnabled(false);
            screen.machineControl.setEnabled(false);
            screen.machineControl.setVisibility(View.VISIBLE);
            screen.description.setVisibility(View.GONE);
            screen.updateFirmware.setText(getString(R.string.update_firmware));
            screen.machineControl.setOnClickListener(v -> {
                if (selectedActionItems.size() != 0) {
                    // Passes the entry at index 0 of the selection; the presenter enables this
                    // button only when exactly one item is selected, so that entry is the only
                    // one.
                    presenter.onMachineControlClick(selectedActionItems.get(selectedActionItems.keyAt(0)));
                } else {
                    showMessageDialog(getString(R.string.select_device_in_room_message));
                }
            });
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) screen.guidelineMiddle.getLayoutParams();
        // A percent of 0 moves the middle guideline to the start edge.
        params.guidePercent = 0;
        screen.guidelineMiddle.setLayoutParams(params);

        // A tap toggles the item: deselecting removes its key and clears selectedRoomDevice, and
        // selecting stores it and records it as the last selected item.
        machineBluetoothAdapter.setInteractionItem((selectedDevice, selectedMachine) -> {
            if (selectedDevice.isSelected()) {
                selectedDevice.setSelected(false);
                selectedActionItems.remove(selectedMachine);
                selectedRoomDevice = null;
            } else {
                selectedDevice.setSelected(true);
                selectedActionItems.put(selectedMachine, selectedDevice);
                selectedMachinePosition = selectedMachine;
                selectedRoomDevice = selectedDevice;
            }
            // The checkbox follows full selection: with 3 items, selecting the third checks it,
            // and removing one of the three unchecks it.
            setSelectAllCheckbox(selectedActionItems.size() == machineBluetoothAdapter.getItemCount());
            if (actionName.equals(TYPE_FIRMWARE_CONTROL)) {
                presenter.oSelectionChange(selectedActionItems.size());
            }
            machineBluetoothAdapter.notifyDataSetChanged();
        });

        screen.updateFirmware.setOnClickListener(v -> {
            if (selectedActionItems.size() != 0) {
                sendItem();
            } else {
                showMessageDialog(getString(R.string.select_device_in_room_message));
            }
        });

        screen.selectAllCheckbox.setOnClickListener(v -> {
            // toggleSelectAllCheckbox returns the state from before the toggle, so a box that was
            // checked leads to deselecting every item.
            selectAllMachines(!toggleSelectAllCheckbox());
            if (actionName.equals(TYPE_FIRMWARE_CONTROL)) {
                presenter.oSelectionChange(selectedActionItems.size());
            }
        });

        return screen.getRoot();
    }

    @Override
    public void setControlButtonVisiblity(boolean visible) {
        // Collect mode always hides the control button, whatever the presenter asks.
        screen.machineControl.setVisibility((visible && !actionName.equals(TYPE_COLLECT)) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setControlButtonEnabled(boolean enabled) {
        screen.machineControl.setEnabled(enabled);
    }

    @Override
    public void setEnableUpdateFirmwareButton(boolean enabled) {
        screen.updateFirmware.setEnabled(enabled);
    }

    @Override
    public void navigateMachineControlFragment(ActionItem actionItem) {
        router.openMachineControlFragment((NavigableView) getActivity(), actionItem);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, because setupView calls back into screen.
        presenter.setupView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set before the accounts request so that the chained getMachines response
        // reaches it.
        presenter.setOnGetMachinesListener(onGetMachinesListener);
        adminRepository.getAdminAccounts(onGetAccountsListener);
    }

    // Returns the checked state from before the toggle
    private boolean toggleSelectAllCheckbox() {
        boolean isChecked = screen.selectAllCheckbox.isChecked();

        // Sets the label for the state after the toggle: a box that was checked now reads select
        // all.
        screen.selectAllCheckbox.setText(getString(isChecked ? R.string.select_all : R.string.deselect_all));

        screen.selectAllCheckbox.toggle();

        return isChecked;
    }

    /**
     * Toggles only when the state differs and reports whether it did; asking for false on an
     * unchecked box returns false and changes nothing.
     */
    private boolean setSelectAllCheckbox(boolean isChecked) {
        if (isChecked != screen.selectAllCheckbox.isChecked()) {
            toggleSelectAllCheckbox();

            return true;
        }

        return false;
    }

    /**
     * Selecting stores every item under its list position and records the first item; deselecting
     * clears both the map and selectedActionItem.
     */
    private void selectAllMachines(boolean select) {
        if (select) {
            if (machineBluetoothAdapter.getItemCount() > 0)
                selectedActionItem = machineBluetoothAdapter.getItems().get(0);
        } else {
            selectedActionItem = null;
            selectedActionItems.clear();
        }

        for (int i = 0; i < machineBluetoothAdapter.getItemCount(); i++) {
            ActionItem actionItem = machineBluetoothAdapter.getItems().get(i);

            actionItem.setSelected(select);

            if (select) {
                selectedActionItems.put(i, actionItem);
            }

            machineBluetoothAdapter.notifyItemChanged(i);
        }
    }

    @Override
    protected AbstractBluetoothAdapter getMachineBluetoothAdapter() {
        // The adapter is built from actionName, so the mode must be known before the base class
        // asks for it.
        return new FirmwareCollectionAdapter(actionName);
    }

    @Override
    protected MachineNetworkAdapter getMachinesNetworkAdapter() {
        return new MachineNetworkAdapter();
    }

    @Override
    protected boolean displaySetupComplete() {
        return !actionName.equals(TYPE_COLLECT);
    }

    @Override
    protected void setSelectedAllText() {
        // Clears everything only when the checkbox actually went from checked to unchecked and no
        // selection is left.
        if (setSelectAllCheckbox(false) && selectedActionItems.size() == 0) {
            selectAllMachines(false);
        }
    }

    @Override
    public boolean isOnlyUnassignedMachines() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding after the base class has torn down the view.
        screen.unbind();
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }
}

/*
 * Recycler adapter for the machine setup list that creates each row by inflating the
 * item_admin_machine data-binding layout and wrapping the binding in a SetupBluetoothHolder.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_machines.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.databinding.ItemAdminMachineBinding;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler.AbstractBluetoothAdapter;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler.AbstractBluetoothViewHolder;

public class SetupBluetoothAdapter extends AbstractBluetoothAdapter {

    @Override
    public AbstractBluetoothViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {

        // Passing false means the parent only supplies layout parameters, and the row is not added
        // to it here.
        ItemAdminMachineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_admin_machine, parent, false);

        return new SetupBluetoothHolder(binding);
    }


}

/*
 * Binds one network machine row through its data binding and highlights the row when the machine
 * is marked as selected.
 */
package com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_network_recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.databinding.ItemMachineNetworkBinding;

public class MachineNetworkViewHolder extends RecyclerView.ViewHolder {

    private ItemMachineNetworkBinding screen;

    public MachineNetworkViewHolder(ItemMachineNetworkBinding screen) {
        super(screen.getRoot());
        this.screen = screen;
    }

    public void bind(Machine machine) {
        screen.setMachine(machine);
        screen.setHighlighted(machine.isSelectedMachine());
        // Applies the values at once, so a recycled row does not show the previous machine.
        screen.executePendingBindings();
    }
}

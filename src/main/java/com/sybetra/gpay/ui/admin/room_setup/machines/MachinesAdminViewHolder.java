/*
 * Binds one Machine to a RecyclerView row through a data-binding layout, and highlights the row
 * when the machine reports itself as selected.
 */
package com.sybetra.gpay.ui.admin.room_setup.machines;

import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.databinding.ItemMachineNetworkBinding;

public class MachinesAdminViewHolder extends RecyclerView.ViewHolder {
    private ItemMachineNetworkBinding screen;

    public MachinesAdminViewHolder(ItemMachineNetworkBinding itemMachineNetworkBinding) {
        super(itemMachineNetworkBinding.getRoot());
        screen = itemMachineNetworkBinding;
    }

    public void bind(Machine machine) {
        screen.setMachine(machine);
        screen.setHighlighted(machine.isSelectedMachine());
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous machine.
        screen.executePendingBindings();
    }
}

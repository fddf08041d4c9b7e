/*
 * Binds one ActionItem to the action_item layout and adds an icon, a label and a checked state,
 * which come from the caller and from the machine's status.
 */
package com.sybetra.gpay.ui.regularUser.machines;

import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.databinding.ActionItemBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.utils.MachineStatusEnum;

public class MachinesViewHolder extends RecyclerView.ViewHolder {

    private ActionItemBinding screen;

    MachinesViewHolder(ActionItemBinding screen) {
        super(screen.getRoot());
        this.screen = screen;
    }

    public void bind(ActionItem actionItem, int resourceIcon, int description) {
        screen.setActionItem(actionItem);
        // Applies the new item to the layout at once, before the row is shown.
        screen.executePendingBindings();
        screen.machineAvailabilityImageView.setText(description);
        // The row is checked for every status whose ordinal is at or before ACTIVE in
        // MachineStatusEnum, and unchecked for any status declared after it.
        screen.machineAvailabilityImageView.setChecked(actionItem.deviceFound.getMachineStatus() <= MachineStatusEnum.ACTIVE.ordinal());
        screen.machineIconImageView.setImageResource(resourceIcon);
    }

}

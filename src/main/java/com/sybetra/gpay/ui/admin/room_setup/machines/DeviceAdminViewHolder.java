/*
 * Holds one item_admin_machine binding and fills it from an ActionItem, taking the highlight flag
 * from the item's selection state.
 */
package com.sybetra.gpay.ui.admin.room_setup.machines;

import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.databinding.ItemAdminMachineBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;

public class DeviceAdminViewHolder extends RecyclerView.ViewHolder{

    private ItemAdminMachineBinding screen;

    public DeviceAdminViewHolder(ItemAdminMachineBinding screen) {
        super(screen.getRoot());
        this.screen = screen;
    }

    public void bind(ActionItem item) {
        this.screen.setActionItem(item);
        this.screen.setHighlighted(item.isSelected());
        // Applies the bindings now so a recycled row never shows the previous item's data.
        this.screen.executePendingBindings();
    }
}

/*
 * Binds one ActionItem to an item_firmware row through data binding, with an extra layout for the
 * "collect" action that hides the version and shows the coin message.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection.common;

import android.view.View;

import com.sybetra.gpay.databinding.ItemFirmwareBinding;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler.AbstractBluetoothViewHolder;

public class FirmwareCollectionViewHolder extends AbstractBluetoothViewHolder {
    ItemFirmwareBinding screen;
    private String actionName;

    FirmwareCollectionViewHolder(ItemFirmwareBinding screen, String actionName) {
        super(screen.getRoot());
        this.screen = screen;
        this.actionName = actionName;
    }

    @Override
    public void bind(ActionItem item) {
        // Only the exact string "collect" changes the views; null or any other name leaves
        // versionName and collectTextView as the binding and layout set them.
        if (actionName != null && actionName.equals("collect")) {
            screen.versionName.setVisibility(View.GONE);
            showMessageIfHasCoins(item.hasCoins());
        }
        // Highlight follows the item's selected flag, so a selection change needs a rebind of that
        // row.
        screen.setActionItem(item);
        screen.setHighlighted(item.isSelected());
        // Applies the bindings now instead of on the next frame, so a recycled row never shows the
        // previous item's data.
        screen.executePendingBindings();
    }

    private void showMessageIfHasCoins(boolean hasCoins) {
        // Shows collectTextView when the machine has coins and hides it otherwise.
        if (hasCoins)
            screen.collectTextView.setVisibility(View.VISIBLE);
        else
            screen.collectTextView.setVisibility(View.GONE);
    }
}

/*
 * A Bluetooth list adapter whose rows are inflated from item_firmware and backed by
 * FirmwareCollectionViewHolder. The action name given at construction is passed to every holder,
 * so all rows of one list share the same display mode.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.databinding.ItemFirmwareBinding;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler.AbstractBluetoothAdapter;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_bluetooth_recycler.AbstractBluetoothViewHolder;

public class FirmwareCollectionAdapter extends AbstractBluetoothAdapter {
    /**
     * Fixed for the adapter's lifetime; null is allowed and makes holders skip the collect-mode
     * layout.
     */
    private String actionName;
    public FirmwareCollectionAdapter(String actionName) {
        this.actionName = actionName;
    }

    @Override
    public AbstractBluetoothViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        ItemFirmwareBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_firmware,
                parent,
                false
        );
        return new FirmwareCollectionViewHolder(binding, actionName);
    }
}

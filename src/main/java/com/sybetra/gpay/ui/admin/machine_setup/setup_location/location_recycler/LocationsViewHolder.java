/*
 * Holds one location row's binding and fills it with a Location, the selection listener, the row
 * position and its checked state.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_location.location_recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.data.admin.Location;
import com.sybetra.gpay.databinding.ItemLocationMachineSetupBinding;
import com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener;

public class LocationsViewHolder extends RecyclerView.ViewHolder {

    private ItemLocationMachineSetupBinding screen;

    public LocationsViewHolder(ItemLocationMachineSetupBinding binding) {
        super(binding.getRoot());
        this.screen = binding;
    }

    public void bind(Location location, SelectionChangedListener listener, int position, boolean isSelected) {
        screen.setLocationItem(location);
        // Flushes the location item at once so the row shows its data straight away; the listener,
        // position and selection set below are applied on the next binding pass.
        screen.executePendingBindings();
        screen.setListener(listener);
        screen.setPosition(position);
        screen.setIsSelected(isSelected);
    }
}

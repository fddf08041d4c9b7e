/*
 * Feeds a list of Location objects into checkbox rows for a RecyclerView and reuses the
 * single-selection state kept by CheckBoxRecyclerAdapter. Rows are inflated from
 * item_location_machine_setup through data binding. updateLocationsList replaces the whole list,
 * and getSelectedLocation maps the inherited selected position back to its Location.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_location.location_recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.admin.Location;
import com.sybetra.gpay.databinding.ItemLocationMachineSetupBinding;
import com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.CheckBoxRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocationsAdapter extends CheckBoxRecyclerAdapter<LocationsViewHolder> {

    /**
     * Adapter-owned list of locations; it starts empty, so getItemCount is 0 before the first
     * update.
     */
    private List<Location> mItemsList = new ArrayList<>();

    public LocationsAdapter(RecyclerViewListener listener) {
        super(listener);
    }

    @NonNull @Override
    public LocationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLocationMachineSetupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
            parent.getContext()),
            R.layout.item_location_machine_setup, parent, false);
        return new LocationsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationsViewHolder holder, int position) {
        // Passes the adapter itself as the row's selection listener, so row clicks reach the
        // inherited selection logic.
        holder.bind(mItemsList.get(position), this, position, isItemSelected(position));
    }

    @Override
    public int getItemCount() {
        return mItemsList.size();
    }

    public Location getSelectedLocation() {
        // A position of -1 means no row is selected, so this returns null instead of indexing the
        // list.
        if (selectedPosition == -1) return null;
        return mItemsList.get(selectedPosition);
    }

    public void updateLocationsList(List<Location> locations) {
        // Copies the entries into the owned list, so later changes to the caller's list do not
        // show here.
        mItemsList.clear();
        mItemsList.addAll(locations);
        notifyDataSetChanged();
    }
}

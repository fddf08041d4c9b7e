package com.sybetra.gpay.ui.admin.base_devices_ineraction.machine_network_recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.databinding.ItemMachineNetworkBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Адаптер для отображения списка устройств
 */
public class MachineNetworkAdapter extends RecyclerView.Adapter<MachineNetworkViewHolder> {

    /**
     * Слушаем элементы
     */
    public interface MachineInteraction {

        /**
         * On click.
         *
         * @param machine  the machine
         * @param position the position
         */
        void onClick(Machine machine, int position);
    }

    /**
     * Optional; clicks only deselect others while this is null.
     */
    private MachineInteraction interactionItem;
    private List<Machine> mItemList = new ArrayList<>();

    /**
     * All rows share one layout, so viewType is not checked.
     */
    @Override
    public MachineNetworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMachineNetworkBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_machine_network, parent, false);

        return new MachineNetworkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MachineNetworkViewHolder holder, int position) {
        // The position is read from the holder when the click happens, not captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            // Deselects every other machine and leaves the clicked machine's flag unchanged. No
            // row is redrawn here.
            for (int i = 0; i < mItemList.size(); i++) {
                if (i != clicked) {
                    mItemList.get(i).setSelectedMachine(false);
                }
            }

            if (interactionItem != null) {
                interactionItem.onClick(mItemList.get(clicked), clicked);
            }
        });

        holder.bind(mItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Replace all.
     *
     * @param list the list
     */
    public void replaceAll(List<Machine> list) {
        // Copies the elements, so the caller's list stays separate from the adapter's.
        mItemList.clear();
        mItemList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Update machines list.
     *
     * @param union the machines list
     */
    public void updateMachinesList(List<Machine> union) {
        mItemList.clear();
        mItemList.addAll(union);
        notifyDataSetChanged();
    }

    /**
     * Remove machine.
     *
     * @param machine the machine
     */
    public void removeMachine(Machine machine) {
        // Matches by equals and removes the first match only. An absent machine is a no-op.
        int position = mItemList.indexOf(machine);
        if (position >= 0) {
            mItemList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Gets items.
     *
     * @return the items
     */
    public List<Machine> getItems() {
        // Returns the live backing list; edits through it bypass the notify calls.
        return mItemList;
    }

    /**
     * Clear.
     */
    public void clear() {
        mItemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Click listener.
     *
     * @return returns the callback
     */
    public MachineInteraction getInteractionItem() {
        return interactionItem;
    }

    /**
     * Click listener.
     *
     * @param interactionItem callback
     */
    public void setInteractionItem(MachineInteraction interactionItem) {
        this.interactionItem = interactionItem;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is the single view type and matches the layout inflated in
        // onCreateViewHolder.
        return R.layout.item_machine_network;
    }
}
